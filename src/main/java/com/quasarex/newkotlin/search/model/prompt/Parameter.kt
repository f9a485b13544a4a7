/*
 * Unlike its sibling models, every field here is var, so holders can reassign values after
 * construction.
 */
package com.quasarex.newkotlin.search.model.prompt

data class Parameter(
    var key: String,
    var customLat: Double,
    var customLng: Double,
    var venueName: String,
   var  paramList: List<Param>
)
