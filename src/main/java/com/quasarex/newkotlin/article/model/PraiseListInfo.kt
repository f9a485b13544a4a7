/*
 * Data class holding an Int code, a String message and a PraiseListVo body, with value equality.
 */
package com.quasarex.newkotlin.article.model

data class PraiseListInfo(
        val code: Int,
        val body: PraiseListVo,
        val message: String
)
