/*
 * Shows a welcome screen whose image depends on the app language. When the go button is tapped,
 * the screen closes itself and routes onward. Without coarse location permission it opens the
 * location screen. With it, a logged-in user goes to the main screen and anyone else to the
 * onboarding step, and both carry the saved tab position.
 */
package com.quasarex.newkotlin.home.view

import android.Manifest
import android.text.TextUtils

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.MainActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity

import core.util.Constant
import core.util.PermissionUtils

import kotlinx.android.synthetic.main.activity_first_open.*

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity

/**
 * 第一次打开app 欢迎界面
 */
class FirstOpenActivity :BaseActivity(){
    override fun setContentView(): Int {
        return R.layout.activity_first_open
    }

    override fun init() {
        val instance = PublicApplication.getInstance()
        // A lang value of "1" picks the Chinese image and any other value the English one;
        // instance!! throws if the application instance is null.
        if(instance!!.lang == "1"){
           iv_first_open_text.imageResource =R.mipmap.first_open_cn
        }else{
            iv_first_open_text.imageResource =R.mipmap.first_open_en
        }
        tv_let_go.setOnClickListener {
            // Finishing before the next start keeps this welcome screen off the back stack, so
            // Back does not return to it.
            finish()
            if(PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)){
                val userEntity = Constant.getUserEntity()
                //判断是否登录
                if (!TextUtils.isEmpty(userEntity.userId)) {
                    // A non-empty userId counts as logged in; the stored tabPosition, 0 if never
                    // saved, is passed on as an extra.
                    startActivity<MainActivity>("tabPosition" to SPUtil.getInstance().getValue("tabPosition", 0))
                } else {
                    startActivity<OnboardStepTwoActivity>("tabPosition" to SPUtil.getInstance().getValue("tabPosition", 0))
                }
            }else{
                startActivity<OpenLocationActivity>()
            }
        }
    }

}
