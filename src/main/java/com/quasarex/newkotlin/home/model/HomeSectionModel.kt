/*
 * One section carrying its own ActionVo and a mutable list of HomeItemModel entries.
 */
package com.quasarex.newkotlin.home.model

data class HomeSectionModel(val id: Int, val cityId: Int, val type: Int, val title: String, val actionTitle: String,
                            val actionVo: ActionVo, val sort: Int, val items: MutableList<HomeItemModel>)
