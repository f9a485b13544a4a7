/*
 * Immutable description of one list, which carries both a diner id field and that diner's full
 * profile.
 */
package com.quasarex.newkotlin.search.model.list

data class Result(
    val listId: Int,
    val listType: Int,
    val listName: String,
    val listImage: String,
    val actionType: String,
    val isValid: Int,
    val tags: String,
    val fkDinerId: Int,
    val venueAmount: Int,
    val savedAmount: Int,
    val dinerInfo: DinerInfo,
    val listReason: String
)
