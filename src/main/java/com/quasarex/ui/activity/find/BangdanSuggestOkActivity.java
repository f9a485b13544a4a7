/*
 * Confirmation screen shown after a restaurant has been added to a list: it displays the
 * restaurant name and picture passed in the launch extras and closes when the OK button is tapped.
 * The static startActivity helper and onCreate use the same two Bundle key constants, so a launch
 * through the helper is what fills the screen.
 */
package com.quasarex.ui.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.ImageUtil;

/**
 *@description: 榜单添加餐厅成功
 */
public class BangdanSuggestOkActivity extends PublicActivity {

    /** 传递的餐厅名称 */
    public static final String BUNDLE_EXTRA_KEY_OF_RESTAURANTINAME = "传递的餐厅名称";
    /** 传递的餐厅图图片URL */
    public static final String BUNDLE_EXTRA_KEY_OF_RESTAURANTI_URL = "传递的餐厅图图片url";

    /**
     *@param mContext
     *@param resName 传递的餐厅名称
     *@param resPicUrl 传递的餐厅图图片URL
     */
    public static void startActivity(Context mContext, String resName, String resPicUrl) {
        // Name and picture URL are stored under the class's own key constants, which onCreate
        // reads back.
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_KEY_OF_RESTAURANTINAME, resName);
        bundle.putString(BUNDLE_EXTRA_KEY_OF_RESTAURANTI_URL, resPicUrl);
        Intent intent = new Intent(mContext, BangdanSuggestOkActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_ok);

        ImageView imv_food_pic = (ImageView) findViewById(R.id.restaurant_avatar_iv);
        Bundle bundle = getIntent().getExtras();
        // Without extras, the name and image keep their layout defaults; the OK button still works
        // because its listener is set outside this check.
        if (bundle != null) {
            // 餐厅名称
            TextView txv_food_name = (TextView) findViewById(R.id.txv_res_name);
            txv_food_name.setText(bundle.getString(BUNDLE_EXTRA_KEY_OF_RESTAURANTINAME));

            // 图片
            String picUrl = bundle.getString(BUNDLE_EXTRA_KEY_OF_RESTAURANTI_URL);
            // The raw URL goes through ImageUtil.parseUrl before loading with the small-resource
            // display options.
            ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(picUrl),
                    imv_food_pic, ImageUtil.smallResOptions);
        }

        // 确定
        findViewById(R.id.txv_ok).setOnClickListener(v -> finish());
    }


}
