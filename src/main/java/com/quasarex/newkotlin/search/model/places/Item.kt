/*
 * Describes one option with its keys and two titles; isSelect, an Int, is its only mutable field.
 */
package com.quasarex.newkotlin.search.model.places

data class Item(
        val multipleChoice: Int,
        val notificationKey: String,
        val parameterKey: String,
        val key: String,
        val title1: String,
        val title0: String,
        var isSelect: Int
)
