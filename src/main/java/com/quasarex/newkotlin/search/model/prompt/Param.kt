/*
 * Holds seven strings and an Int multipleChoice, all immutable; data-class equality compares all
 * eight fields.
 */
package com.quasarex.newkotlin.search.model.prompt

data class Param(
    val parameterKey: String,
    val title1: String,
    val title0: String,
    val notificationKey: String,
    val sectionKey: String,
    val key: String,
    val searchKey: String,
    val multipleChoice: Int
)
