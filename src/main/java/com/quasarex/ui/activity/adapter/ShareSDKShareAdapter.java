/*
 * When ShareSDK's authorization screen is created, restyles its title bar: background color,
 * centered title, back icon, first child height and hidden extra children.
 */
package com.quasarex.ui.activity.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sharesdk.framework.TitleLayout;
import cn.sharesdk.framework.authorize.AuthorizeAdapter;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;

/**
 * 分享界面隐藏ShareSDK的logo
 */
public class ShareSDKShareAdapter extends AuthorizeAdapter {
    @Override
    public void onCreate() {
        hideShareSDKLogo();
        //修改title高度  使之匹配
        TitleLayout titleLayout = getTitleLayout();

        titleLayout.setBackgroundColor(PublicApplication.getInstance().getResources().getColor(R.color.bg_main));
        titleLayout.getTvTitle().setGravity(Gravity.CENTER);
        ((ImageView) titleLayout.getChildAt(0)).setImageResource(R.drawable.back);
        // getDimension returns the dp50 resource in pixels; the cast drops any fraction before it
        // becomes the first child's height.
        int p = (int) PublicApplication.getInstance().getResources()
                .getDimension(R.dimen.dp50);
        ViewGroup.LayoutParams params = titleLayout.getChildAt(0).getLayoutParams();
        params.height = p;
        titleLayout.getChildAt(0).setLayoutParams(params);
        // Hides the title bar's second and third children by index, so this depends on
        // TitleLayout's child order.
        titleLayout.getChildAt(1).setVisibility(View.GONE);
        titleLayout.getChildAt(2).setVisibility(View.GONE);
        disablePopUpAnimation();

    }

}
