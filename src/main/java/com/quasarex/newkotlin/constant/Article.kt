package com.quasarex.newkotlin.constant

/**
 * 帖子实体
 */
class Article
