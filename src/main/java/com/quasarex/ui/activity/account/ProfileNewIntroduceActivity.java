/*
 * Shows a one-off profile introduction screen. It displays an illustration scaled to the screen
 * width, and a title and arrow image, all chosen by the app's Chinese-language flag. The edit
 * button opens the profile editor, asking it to load the profile online. The skip button just
 * closes the screen. Both buttons save the "HadPlayVedio" preference as true. Touching the cover
 * layer hides it. Back is ignored, so one of the two buttons must be used.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ViewVedioBinding;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;

import core.util.ImageUtil;
import core.util.ScreenUtil;

public class ProfileNewIntroduceActivity extends PublicActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewVedioBinding mBinding = DataBindingUtil.setContentView(this, R.layout.view_vedio);
        Bitmap tmp = BitmapFactory.decodeResource(getResources(), PublicApplication.getInstance().getIsCnLanguage() ? R.drawable.profile_fun_cn : R.drawable.profile_fun_en);
        // 按屏幕宽度等比缩放
        Bitmap b = Bitmap.createScaledBitmap(tmp, ScreenUtil.getScreenWidth(this), (int) (ScreenUtil.getScreenWidth(this) * ((float) tmp.getHeight() / tmp.getWidth())), true);
        // createScaledBitmap can return the source itself when the size already matches. The
        // source is therefore recycled only when a separate bitmap was made, so the bitmap about
        // to be displayed is never recycled.
        if (b != tmp) ImageUtil.recycleQuietly(tmp);
        mBinding.imgProfileFun.setImageBitmap(b);
        mBinding.imgTitle.setImageResource(PublicApplication.getInstance().getIsCnLanguage() ? R.drawable.profile_introduction_title_cn : R.drawable.profile_introduction_title_en);
        mBinding.imgArrow.setImageResource(PublicApplication.getInstance().getIsCnLanguage() ? R.drawable.profile_introduction_arrow_cn : R.drawable.profile_introduction_arrow_en);

        mBinding.txvEditProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mContext.startActivity(new Intent(mContext, ProfileEditActivity.class)
                        .putExtra("loadProfileOnLine", true)
                );
                finish();
                // finish() does not stop this method, so the preference is still written after the
                // activity is told to close.
                SPUtil.getInstance().saveValue("HadPlayVedio", true);

            }
        });
        mBinding.layoutConvery .setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mBinding.layoutConvery.setVisibility(View.GONE);
                // Returning false leaves the touch unconsumed by this listener, so the view's
                // normal touch handling still runs after the cover is hidden.
                return false;
            }
        });
        mBinding.txvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SPUtil.getInstance().saveValue("HadPlayVedio", true);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        // 系统返回键不可点击
    }
}
