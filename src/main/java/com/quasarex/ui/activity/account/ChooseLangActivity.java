/*
 * Lets the user choose English or Chinese. onCreate shows the tick for the saved language by
 * reading currentLang from SPUtil; 0, which is also the default, means English, and any other
 * value means Chinese. A tap on the other language calls Util.transferLanguage and then starts
 * MainActivity with clear-top and clear-task flags. A tap on the language that
 * PublicApplication.getLang reports as active returns without doing anything.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;

import core.util.Util;

/**
 * Title:ChooseLangActivity
 * description:   选择语言
 */
public class ChooseLangActivity extends PublicActivity implements View.OnClickListener {

    /**
     * Tick marks; onCreate makes exactly one of them visible.
     */
    private View chooseLangChineseIv, chooseLangEnglishIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_lang);
        findViewById(R.id.chooseLangEnglishLl).setOnClickListener(this);
        findViewById(R.id.chooseLangChineseLl).setOnClickListener(this);
        chooseLangChineseIv = findViewById(R.id.chooseLangChineseIv);
        chooseLangEnglishIv = findViewById(R.id.chooseLangEnglishIv);
        if("0".equals(SPUtil.getInstance().getValue("currentLang","0"))){
            chooseLangEnglishIv.setVisibility(View.VISIBLE);
            chooseLangChineseIv.setVisibility(View.INVISIBLE);
        }else {
            chooseLangChineseIv.setVisibility(View.VISIBLE);
            chooseLangEnglishIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.chooseLangEnglishLl://切换英文
                // Language code 0 is English and 1 is Chinese, so choosing the active language
                // returns before the switch and the restart.
                if("0".equals(PublicApplication.getInstance().getLang()))
                    return;
                Util.transferLanguage(this, "en");
                break;
            case R.id.chooseLangChineseLl: //切换中文
                if("1".equals(PublicApplication.getInstance().getLang()))
                    return;
                Util.transferLanguage(this, "zh-cn");
                break;
        }
        // Reached only after one of the two switches, because a tap on the current language
        // returns early.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
