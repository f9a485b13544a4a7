/*
 * Shows a full-screen transparent popup. Tapping its content area closes it and opens the current
 * user's user-level page, while the close icon or back only closes it.
 */
package com.quasarex.ui.activity.popactivity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseDialogActivity
import com.quasarex.ui.web.AP

import core.util.Constant
import core.util.ToWebPageUtil

import kotlinx.android.synthetic.main.tap_in_activity.*

class TapInActivity : BaseDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        findViewById<View>(android.R.id.title)?.let { it.visibility = View.GONE }
        setContentView(R.layout.tap_in_activity)
        // The transparent background and MATCH_PARENT size make the dialog-style window cover the
        // whole screen with the layout showing through.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        initView()
        initListener()
    }

    private fun initListener() {

        ll_tap_in.setOnClickListener {
            // finish only schedules the close, so the redirect and analytics call below still run.
            // The page gets JSON built from the current user's id, for example {"otherUserId":42}
            // for id 42.
            finish()

            val userEntity = Constant.getUserEntity()

            ToWebPageUtil.redirectRequireLogin("user-level","{\"otherUserId\":" + userEntity.userId + "}", true, this, 999)
            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_USER_LEVEL_RING_CLICK")
        }
        iv_close.setOnClickListener {
            finish()

        }

    }

    private fun initView() {

    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }
}
