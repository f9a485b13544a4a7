package com.quasarex.newkotlin.article.model;

public class EventCommentData {
}
