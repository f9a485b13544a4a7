/*
 * Data class pairing a title string with a list of AwardVo entries.
 */
package com.quasarex.newkotlin.article.model

data class PraiseListVo(
        val title: String,
        val awardVoList: List<AwardVo>
)
