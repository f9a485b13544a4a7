/*
 * Connects the private-letter screen to the server. Each method posts the caller's parameters
 * through HttpUtil to its own endpoint. An anonymous callback then parses the JSON reply into a
 * MessageModel with Gson and passes it to the IPrivateLetterView given to the constructor. That
 * view is the class's only state, and nothing is cached between calls.
 */
package com.quasarex.newkotlin.chat.presenter

import android.content.Context

import com.google.gson.Gson
import com.quasarex.newkotlin.chat.model.MessageModel
import com.quasarex.newkotlin.chat.presenter.iPresenter.IPrivateLetterPresenter
import com.quasarex.newkotlin.chat.view.iviews.IPrivateLetterView

import core.util.BonRPsAdapter
import core.util.HttpUtil

class PrivateLetterPresenter(val iPrivateLetterView: IPrivateLetterView) : IPrivateLetterPresenter {
    override fun sendPrivateLetter(context: Context, params:BonRPsAdapter) {
        HttpUtil.postData(context, "@ALAN_NEW@/users/message/sendPrivateLetter", params, object : HttpUtil.HttpCallbackAdapter() {
            public override fun parseJsonData(data: String) {
                val model = Gson().fromJson<MessageModel>(data, MessageModel::class.java!!)
                // Unlike privateLetter, this callback checks neither null nor code, so
                // sendPrivateLetterData receives the parsed model as it is and must judge success
                // itself.
                iPrivateLetterView.sendPrivateLetterData(model)
                super.parseJsonData(data)
            }
        }, true, true)
    }

    override fun privateLetter(context: Context, params:BonRPsAdapter) {
        HttpUtil.postData(context, "@ALAN_NEW@/users/message/privateLetterList", params, object : HttpUtil.HttpCallbackAdapter() {
            public override fun parseJsonData(data: String) {
                val model = Gson().fromJson<MessageModel>(data, MessageModel::class.java!!)
                model?.let {
                    // Only a non-null model with code 1 reaches privateLetterData; a response
                    // that HttpUtil reports as failed reaches privateLetterFail below.
                    if (model!!.code == 1){
                        iPrivateLetterView.privateLetterData(model!!)}
                }
                super.parseJsonData(data)
            }

            // The view is told first, then the adapter's own failure handling still runs and its
            // Boolean result is returned unchanged.
            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                iPrivateLetterView.privateLetterFail()
                return super.onFailure(error, msg)
            }
        },false, false)
    }
}
