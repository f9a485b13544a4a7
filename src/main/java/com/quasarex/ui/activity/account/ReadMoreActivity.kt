/*
 * Shows the text passed in the "content" extra in one text view, after setting the status bar to
 * light mode.
 */
package com.quasarex.ui.activity.account

import android.os.Bundle

import com.quasarex.R
import com.quasarex.ui.activity.PublicActivity

import kotlinx.android.synthetic.main.activity_read_more.*

class ReadMoreActivity : PublicActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_read_more)

        val content = intent.getStringExtra("content")
        StatusBarLightMode(this)

        tv_read_more_content.text = content
    }
}
