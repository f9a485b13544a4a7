/*
 * Describes one article item: its ids and type are read-only, the other fields can be reassigned,
 * and venueInfo may be null.
 */
package com.quasarex.newkotlin.article.model

data class ArticleItem(
    val itemId: Int,
    val articleId: Int,
    val type: Int,
    var position: Int,
    var imgPath: String,
    var videoPath: String,
    var content: String,
    var venueId: Int,
    var actionType: Int,
    var fkId: Int,
    var parameter: String,
    var venueInfo: VenueInfo?
)
