/*
 * Shows a restaurant's photo gallery as one swipeable tab per category. The categories come either
 * from a JSON list in the intent or from a server request. Once the list is non-empty, initView
 * builds the pager and selects the tab whose key matches galleryType, which is forced to 4 when
 * the screen is opened as a menu. The add-picture button opens the upload screen with the category
 * key of the currently shown tab.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.adapter.GallerySectionsPagerAdapter;
import com.quasarex.ui.activity.find.findModel.GalleryCategoryBean;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantGalleryMainActivity extends PublicActivity implements View.OnClickListener{

    private GallerySectionsPagerAdapter mSectionsPagerAdapter;
    private List<GalleryCategoryBean> mCategoryList;
    private String mResId;
    private String mGalleryCategory;
    private ViewPager mViewPager;
    private SlidingTabLayout menu_tab;     // 滑动tab控件

    private double mCurrentTab = 0;

    private int galleryType = 0;
    private boolean mIsMenu = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_gallery_main);

        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_bar_padding));

        int resId = getIntent().getIntExtra("resId", -1);
        galleryType = getIntent().getIntExtra("galleryType", 0);
        mIsMenu = getIntent().getBooleanExtra("isMenu", false);

        // Without a restaurant id, nothing more is set up: no categories load, no pager is built
        // and no click listeners are attached.
        if (resId == -1) {
            return;
        }
        if(mIsMenu){
            // Menu mode preselects the category with key 4, and it also makes the upload screen
            // receive comeType 4.
            galleryType = 4;
        }

        mResId = String.valueOf(resId);
        // A JSON list of categories can be passed in to skip the server request; when it is absent
        // or empty, they are fetched.
        mGalleryCategory = getIntent().getStringExtra("mGalleryCategoryList");
        if(StringUtil.isEmpty(mGalleryCategory)){
            loadCategory();
        }else{
            mCategoryList = GsonUtil.getGson().fromJson(mGalleryCategory, new TypeToken<List<GalleryCategoryBean>>() {
            }.getType());
            loadData();
        }
    }

    private void initView(){
        findViewById(R.id.resPictureBackIv).setOnClickListener(this);
        findViewById(R.id.resPictureAddPicLl).setOnClickListener(this);
        findViewById(R.id.resPictureBackLl).setOnClickListener(this);

        mSectionsPagerAdapter = new GallerySectionsPagerAdapter(getSupportFragmentManager(), mCategoryList, mResId);
        mViewPager = (ViewPager) findViewById(R.id.container);
        // Keeps one page on each side of the visible tab alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        menu_tab = (SlidingTabLayout) findViewById(R.id.menu_tab);
        menu_tab.setViewPager(mViewPager);
        // Selects the first category whose key equals galleryType; if none matches, the pager
        // stays on the first tab.
        for(int i=0;i<mCategoryList.size();i++){
            if(galleryType == mCategoryList.get(i).getKey()){
                mViewPager.setCurrentItem(i);
                break;
            }
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void loadData(){
        // A null or empty category list builds nothing, which leaves the screen without tabs.
        if(mCategoryList == null || mCategoryList.size() == 0){

        }else{
            initView();
        }
    }

    private void loadCategory(){
        BonRPsAdapter requestParams = new BonRPsAdapter();

        // The request sends no body parameters and shows a progress dialog.
        HttpUtil.postData(mContext, "@SERVER_NEW@/restaurant/restaurant/queryGalleryCategory", requestParams, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject reader = new JSONObject(jsonData);

                mCategoryList = GsonUtil.getGson().fromJson(reader.optString("resultList"), new TypeToken<List<GalleryCategoryBean>>() {
                }.getType());

                loadData();

                super.parseJsonData(jsonData);
            }

        }, true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.resPictureBackIv:
            case R.id.resPictureBackLl:
                onBackPressed();
                break;
            case R.id.resPictureAddPicLl:

                // When the login check returns true, the upload screen is not opened.
                if(AccountUtil.isNeedshowLogin(null, null, "resId", String.valueOf(mResId))){

                }else{
                    // The category key of the tab on screen is sent as a string; comeType is 4 in
                    // menu mode and -1 otherwise.
                    startActivityForResult(new Intent(mContext, FoodGalleryUploadActivity.class)
                            .putExtra("mResId", String.valueOf(mResId))
                            .putExtra("galleryType", String.valueOf(mCategoryList.get(mViewPager.getCurrentItem()).getKey()))
                            .putExtra("comeType", mIsMenu?4:-1), 1984);
                }
                break;
        }
    }
}
