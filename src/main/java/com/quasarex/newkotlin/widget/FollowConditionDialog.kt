/*
 * Activity shown as a full-screen transparent dialog. It displays the text from the "message"
 * extra with its first asterisk in the bg_main color. Its OK button opens ProfileEditActivity with
 * loadProfileOnLine set to true and then closes; cancel just closes. Window transitions are set to
 * zero on create and on pause, so it appears and leaves without animation.
 */
package com.quasarex.newkotlin.widget

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseDialogActivity
import com.quasarex.ui.activity.account.ProfileEditActivity

class FollowConditionDialog : BaseDialogActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        findViewById<View>(android.R.id.title)?.visibility = View.GONE
        setContentView(R.layout.dialog_follow_condition)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT for both sides, so the window fills the screen. With the transparent
        // background, only the layout's own content is drawn.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
        initListener()
    }

    private fun initView() {
        val tip = intent.getStringExtra("message")
        if (tip.contains("*", false)) {
            val value = SpannableStringBuilder(tip)
            val tipRed = ForegroundColorSpan(ContextCompat.getColor(this, R.color.bg_main))
            // The span covers only [index, index + 1), so only the first asterisk is colored: for
            // "Age * required" the index is 4 and the span is 4..5, and any later asterisks keep
            // the default color.
            val indexNum = tip.indexOf("*", ignoreCase = false)
            value.setSpan(tipRed, indexNum, indexNum + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_content)?.text = value
        } else {
            findViewById<TextView>(R.id.tv_content)?.text = tip
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // Finishing after starting the edit screen removes this dialog, so going back from
            // that screen does not show it again.
            val intent = Intent(this, ProfileEditActivity::class.java)
            intent.putExtra("loadProfileOnLine", true)
            startActivity(intent)
            finish()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { finish() }
    }


    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes the activity, and the event still goes to the superclass for its default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish()
        return super.onKeyDown(keyCode, event)
    }
}
