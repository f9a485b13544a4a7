/*
 * Pairs an integer code and a message string with a Body; the data class compares all three fields
 * for equality.
 */
package com.quasarex.newkotlin.deal.model

data class DealDetailModel(val code: Int, val body: Body, val message: String){

}
