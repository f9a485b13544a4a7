/*
 * Immutable pair of title and content strings, compared by value like the other models here.
 */
package com.quasarex.newkotlin.deal.model

data class TermsVo(val termsTitle: String, val termsContent: String) {
}
