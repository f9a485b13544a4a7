/*
 * A plain Activity base that applies the custom density before super.onCreate, then switches the
 * locale to the stored appLanguage (default "en") and passes the stored currentLang (default "0")
 * to PublicApplication; it sets no layout itself.
 */
package com.quasarex.newkotlin.base

import android.app.Activity
import android.os.Bundle

import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.AppLanguageUtils
import com.quasarex.newkotlin.util.Density
import com.quasarex.ui.activity.PublicApplication

open class BaseDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Density.setCustomDensity(this, PublicApplication.getInstance())
        super.onCreate(savedInstanceState)
        AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(SPUtil.getInstance().getValue("appLanguage", "en")))
        val instance = PublicApplication.getInstance()
        instance.setLang(SPUtil.getInstance().getValue("currentLang", "0"))
    }
}
