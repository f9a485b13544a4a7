/*
 * Shows a profile introduction image, picked by app language, with two underlined text links. Each
 * setup step runs after setContentView, since each one touches views from that layout. Tapping
 * edit, or pressing back, opens ProfileEditActivity with loadProfileOnLine set to true and closes
 * this screen. Tapping skip only closes it.
 */
package com.quasarex.ui.activity.account

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import com.quasarex.R
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.PublicApplication

import kotlinx.android.synthetic.main.activity_profile_intro.*

import org.jetbrains.anko.startActivity

class ProfileIntroActivity: PublicActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_intro)

        initData()
        initView()
        initListener()
    }

    private fun initData() {
        // Only a lang value of "1" picks profile_intro_cn; any other value, null included, shows
        // the default image.
        if ("1" == PublicApplication.getInstance().lang) {
            iv_profile_intro.setImageResource(R.mipmap.profile_intro_cn)
        } else {
            iv_profile_intro.setImageResource(R.mipmap.profile_intro)
        }
    }

    private fun initView() {
        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing has to
        // be turned on again on the next line.
        tv_profile_skip.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tv_profile_skip.paint.isAntiAlias = true

        tv_edit_profile.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tv_edit_profile.paint.isAntiAlias = true
    }

    private fun initListener() {
        tv_edit_profile.setOnClickListener (this)
        tv_profile_skip.setOnClickListener (this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity<ProfileEditActivity>("loadProfileOnLine" to true)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_edit_profile -> {
                startActivity<ProfileEditActivity>("loadProfileOnLine" to true)
                finish()
            }

            R.id.tv_profile_skip -> this@ProfileIntroActivity.finish()
        }
    }
}
