/*
 * Immutable pair of title and content strings; the data class supplies equals, hashCode and copy.
 */
package com.quasarex.newkotlin.deal.model

data class DescriptionVo(val descriptionTitle: String, val descriptionContent: String) {
}
