/*
 * All four properties have defaults, so an instance can be built with no arguments.
 */
package com.quasarex.newkotlin.venues.detail.model

data class LinkWidgetVoListBean(
    val buttonTitle: String? = "",
    val type: Int = 0,
    val fkId: Int = 0,
    val parameter: String? = ""
)
