/*
 * Pairs an Int code and a Body value with a nullable message that defaults to empty.
 */
package com.quasarex.newkotlin.venues.detail.model

data class VenuesDetailModel(
    val code: Int,
    val body: Body,
    val message: String?=""
)
{


}
