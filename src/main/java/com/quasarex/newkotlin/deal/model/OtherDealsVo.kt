/*
 * Groups a title with a list of Deal values, exposed through Kotlin's read-only List interface.
 */
package com.quasarex.newkotlin.deal.model

data class OtherDealsVo(val otherDealsTitle: String, val dealList: List<Deal>) {
}
