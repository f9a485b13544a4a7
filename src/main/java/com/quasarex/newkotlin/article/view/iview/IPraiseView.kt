/*
 * Declares three callbacks, each handed a single String from the caller.
 */
package com.quasarex.newkotlin.article.view.iview

interface IPraiseView {
    fun like(data: String) //喜欢接口
    fun praise(content: String) //点赞接口
    fun praisePay(content: String)

}
