/*
 * Callback a view implements to receive the qualified-recommendation response as text.
 */
package com.quasarex.newkotlin.meet.view

interface IFullProfileView {

    //条件满足时推荐功能
    fun qualifiedRecommend(data: String)
}
