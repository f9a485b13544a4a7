package com.quasarex.newkotlin.article.model

/**
 * EventBus message carrying the raw JSON of a freshly loaded first page of article comments.
 */
data class EventCommentData(val content: String)
