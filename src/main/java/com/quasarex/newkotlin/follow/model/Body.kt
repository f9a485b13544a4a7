/*
 * Groups a count, title strings, filter entries and DinerVo entries together.
 */
package com.quasarex.newkotlin.follow.model

data class Body(
        val count: Int,
        val titles: List<String>,
        val followFilterList: List<FollowFilterVo>,
        val dinerVoList: List<DinerVo>
)
