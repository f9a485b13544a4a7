/*
 * Pairs a SourceDiner with a recommendation text string; as a data class it compares and hashes by
 * both values.
 */
package com.quasarex.newkotlin.home.model

data class Body(val sourceDiner:SourceDiner,
val recommendText:String)
