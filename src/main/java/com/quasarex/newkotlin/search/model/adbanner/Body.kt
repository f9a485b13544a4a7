/*
 * Holds one banner entry: its title, fkId, position, advImage and clickParameters, all as plain
 * strings or ints.
 */
package com.quasarex.newkotlin.search.model.adbanner

data class Body(
    val title: String,
    val fkId: Int,
    val position: Int,
    val advImage:String,
    val clickParameters: String
)
