/*
 * Lets the user edit one text item of an article and save it. initView reads the item's type,
 * position, article id, item id and current text from the launching Intent, then sets the editor's
 * character limit, font size and style for that type. A text watcher keeps the counter and a
 * length filter in step with maxLength while typing. The save button sends the item through
 * CommitItemPresenter. showDataView reads the JSON reply and, on success, returns the edited text
 * and any new item id to the caller before finishing.
 */
package com.quasarex.newkotlin.article.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.article.presenter.CommitItemPresenter
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.base.IBaseView
import com.quasarex.newkotlin.util.ContainsEmojiEditText
import com.quasarex.newkotlin.util.SoftHideKeyBoardUtil
import com.quasarex.ui.activity.PublicApplication

import core.util.BonRPsAdapter
import core.util.WindowsUtil

import kotlinx.android.synthetic.main.activity_article_text_edit.*

class ArticleTextEditActivity :BaseActivity(), View.OnClickListener, IBaseView<String>{

    private lateinit var commitItemPresenter: CommitItemPresenter

    private var  position = 0
    private var  articleId = 0
    private var  content: String? = ""
    private var  itemId = 0

    private var type = 2

    // Character limit shown in the counter and enforced by the filter; initView replaces it for
    // types 2, 3 and 4, while type 9 and any other type keep this default of 35.
    private var maxLength = 35
    override fun init() {
        initView()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        openInput(et_content)
    }

    private fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        WindowsUtil.setLinearTransTitleBarMargin(title_trans_view)
        titlebar_right_tv.visibility = View.VISIBLE
        titlebar_right_tv.text = getString(R.string.edit_save)
        // Missing extras fall back to type 2, position 0 and ids 0, so an item without an id is
        // sent with articleItemId 0.
        type = intent.getIntExtra("type",2)
        position = intent.getIntExtra("position",0)
        articleId = intent.getIntExtra("articleId",0)
        content = intent.getStringExtra("content")
        itemId = intent.getIntExtra("itemId",0)
        // Only non-empty text is loaded; the cursor is put at its end so typing continues after
        // the existing content.
        if (! TextUtils.isEmpty(content)){
            et_content.setText(content)
            et_content.setSelection(content.toString().length)
        }
        // Limits by type: 2 gives 35 when lang is "1", else 60; 3 gives 35 or 80; 4 gives 600.
        // Type 9 instead asks for a meeting id, with an empty counter and cleared text.
        when(type) {
            2 -> {
                if (PublicApplication.getInstance().lang == "1") {
                    tv_num.text = "${et_content.text?.length}/35"
                    maxLength = 35
                } else {
                    tv_num.text = "${et_content.text?.length}/60"
                    maxLength = 60
                }
                et_content.textSize = 20f
                et_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            3->{
                if (PublicApplication.getInstance().lang == "1") {
                    tv_num.text = "${et_content.text?.length}/35"
                    maxLength = 35
                } else {
                    tv_num.text = "${et_content.text?.length}/80"
                    maxLength = 80
                }
                et_content.textSize = 18f
                et_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }

            4->{
                tv_num.text = "${et_content.text?.length}/600"
                maxLength = 600
                et_content.textSize = 16f
                et_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            9->{
                //关联的会议
                tv_num.text = ""
                et_content.setText("")
                et_content.setHint("Please input meetId")
                et_content.textSize = 16f
                et_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            }
        }
        // The watcher runs after initView has fixed maxLength, so every later change is checked
        // against the type's limit.
        et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val length = text.toString().length
                tv_num.text = "$length/$maxLength"
                // The LengthFilter is installed on the first change and replaced on each one
                // after, so text loaded from the Intent is not cut until the user edits it.
                et_content.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
                // Reaching the limit, e.g. 35 characters with maxLength 35, shows "35/35", writes
                // the text back and shows the limit toast. The watcher is detached during setText
                // so that the call does not re-enter this method.
                if (length >= maxLength){
                    // re-set the text without this watcher so the length filter applies
                    et_content.removeTextChangedListener(this)
                    val newText = text.toString().substring(0,length)
                    et_content.setText(newText)
                    et_content.text?.run {
                        et_content.setSelection(this.length)
                    }
                    et_content.addTextChangedListener(this)
                    showLongToast(String.format(resources.getString(R.string.article_item_num),maxLength))
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }


    private fun initListener() {
        titlebar_right_tv.setOnClickListener(this)
    }

    @Instrumented
    override fun onClick(v: View) {
        // The click is passed to VdsAgent before the save button is handled.
        VdsAgent.onClick(this, v)
        if (v.id == R.id.titlebar_right_tv) {
            sendArticleItem()
        }
    }

    override  fun showDataView(content:String){
        // A reply with code 1 counts as success; any other code only shows the server message and
        // keeps the screen open.
        var resultModel =  Gson().fromJson(content,BaseModel::class.java)
        resultModel?.run {
            if (code == 1){
                showLongToast(message)
                val intent = Intent()
                intent.putExtra("content",et_content.text.toString())
                // A numeric body is returned as itemId. A body that is not a number only prints a
                // stack trace, and the result is still sent without itemId.
                if (!TextUtils.isEmpty(body)){
                    try {
                        intent.putExtra("itemId",Integer.parseInt(body))
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
                setResult(Activity.RESULT_OK,intent)
                finish()
            }else{
                showLongToast(message)
            }
        }
    }

    private fun sendArticleItem() {

        // Text containing emoji is never sent; the user only gets a warning toast.
        if (ContainsEmojiEditText.containsEmoji(et_content.text.toString())) {
            showLongToast(getString(R.string.message_emoji))
        }else {
            // A new presenter is made on each save, and this is the only place the lateinit field
            // is set.
            commitItemPresenter = CommitItemPresenter(this)
            val map = BonRPsAdapter()
            map.addBodyParameter("articleId",   articleId.toString())
            map.addBodyParameter("type",   type.toString())
            map.addBodyParameter("position",   position.toString())
            map.addBodyParameter("articleItemId",   itemId.toString())
            // Type 9 sends the typed text as fkId with actionType 17 instead of as content.
            if (type == 9){
                map.addBodyParameter("actionType", "17")
                map.addBodyParameter("fkId", et_content.text.toString())
            }else {
                map.addBodyParameter("content", et_content.text.toString())
            }
            commitItemPresenter.getData(this, map)
        }

    }


    override fun setContentView() : Int= R.layout.activity_article_text_edit
}
