/*
 * Shows a full-screen, swipeable image gallery built from the "imageUrls" intent extra. Text
 * starting with "{" is read as JSON gallery records, which get a deletable adapter; any other text
 * is read as a comma-separated list of URLs. Once the adapter is attached, the pager opens at the
 * requested index, and tapping a reported touch image closes the screen. A confirmed delete posts
 * the record's ids to the server. On response it removes the record and refreshes the pager,
 * finishing when the list is empty.
 */
package com.quasarex.ui.widget.touchgallery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager;
import com.quasarex.ui.widget.touchgallery.galleryWidget.UrlPagerAdapter;
import com.quasarex.ui.widget.touchgallery.touchView.TouchImageView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class GalleryUrlActivity extends PublicActivity {
    private GalleryViewPager mViewPager;
    private UrlPagerAdapter pagerAdapter;
    private List<RestaurantGallery> mDataArray;
    private TouchImageView touchImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_url);
        mViewPager = (GalleryViewPager) this.findViewById(R.id.viewer);
        //immersive mode: hide status bar & navigation bar
        mViewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        //读取传值
        String imageUrls = getIntent().getStringExtra("imageUrls");
        // When the extra is missing this defaults to 1, which is passed unchanged to
        // setCurrentItem below.
        int current_url_id = getIntent().getIntExtra("current", 1);
        //是否显示底部删除
        boolean isShowBottomMsg = getIntent().getBooleanExtra("isShowBottomMsg",
                true);
        // Null or under three characters shows a toast and finishes before any adapter is set.
        if (imageUrls == null || imageUrls.length() < 3) {
            showToast(R.string.MSGE0016);
            finish();
            return;
        }
        try {
            // Only the first character picks the format; the text is wrapped in brackets so that
            // one object or several comma-joined objects parse as a list, e.g. {"a":1},{"a":2}
            // becomes a two-element list.
            if (imageUrls.substring(0, 1).equals("{")) {
                imageUrls = "[" + imageUrls + "]";
                Gson gson = new Gson();
                mDataArray = gson.fromJson(imageUrls,
                        new TypeToken<List<RestaurantGallery>>() {
                        }.getType());
                pagerAdapter = new UrlPagerAdapter(mDataArray,
                        GalleryUrlActivity.this, deletePhotoDialogCallback,
                        isShowBottomMsg);
            } else {
                // For example, "a.jpg,b.jpg" gives two pages; String.split drops trailing empty
                // entries, so "a.jpg," gives one. This path leaves mDataArray null, so deletes are
                // ignored.
                String[] imageUrlsArray = imageUrls.split(",");
                List<String> tmpImage = new ArrayList<String>();
                Collections.addAll(tmpImage, imageUrlsArray);
                pagerAdapter = new UrlPagerAdapter(GalleryUrlActivity.this,
                        tmpImage);
                pagerAdapter
                        .setOnItemChangeListener(new UrlPagerAdapter.OnItemChangeListener() {
                            @Override
                            public void onItemChange(int currentPosition) {
                            }
                        });
            }
        } catch (Exception e) {
            // A parse failure returns without finishing or setting an adapter, so the screen stays
            // open with no pages.
            e.printStackTrace();
            return;
        }
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(current_url_id);
        mViewPager.setBackgroundColor(Color.BLACK);
        // Each view the adapter reports replaces the stored touchImageView, so only the latest one
        // is kept for onDestroy.
        pagerAdapter
                .setGalleryTouchIVCallback(new UrlPagerAdapter.getGalleryTouchImageViewListener() {
                    @Override
                    public void galleryOneClick(TouchImageView view) {
                        touchImageView = view;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                GalleryUrlActivity.this.finish();
                            }
                        });
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the adapter never reported a view; otherwise only that last view's timer is
        // stopped.
        if(touchImageView != null){
            touchImageView.cancelTimer();
        }
    }

    //删除图片回调
    DialogUtils.TwoBtnDialogCallback deletePhotoDialogCallback =
            new DialogUtils.TwoBtnDialogCallback() {
                // This callback is a field initializer, so it already exists when onCreate passes
                // it to the JSON adapter. The position indexes mDataArray, and the guard covers
                // the URL-list path and an emptied list.
                @Override
                public void positiveClick(TextView textview, final int position,
                                          String result) {
                    if (mDataArray == null || mDataArray.size() < 1) {
                        return;
                    }
                    BonRPsAdapter rPsAdapter = new BonRPsAdapter();
                    rPsAdapter.addBodyParameter("galleryId",
                            String.valueOf(mDataArray.get(position).getGalleryId()));
                    rPsAdapter.addBodyParameter("userId",
                            String.valueOf(Constant.getUserEntity().getUserId()));
                    HttpUtil.postData(mContext, "/gallery/delete.json",
                            rPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void parseJsonData(String jsonData)
                                        throws JSONException {
                                    if (mDataArray != null) {
                                        // The final captured position is reused here. For example,
                                        // deleting index 2 of three records leaves two, and the
                                        // pager is then refreshed.
                                        mDataArray.remove(position);
                                        if (mDataArray.size() == 0) {
                                            // finish() does not return, so the adapter refresh and
                                            // toast below still run for the emptied list.
                                            GalleryUrlActivity.this.finish();
                                        }
                                        pagerAdapter.notifyDataSetChanged();
                                    }
                                    DialogUtils.showToast(mContext, R.string.GalleryUrlActivity009);
                                    super.parseJsonData(jsonData);
                                }
                            }, true, true, false, null, null);
                }

                @Override
                public void negativeClick(TextView textview) {
                }
            };
}
