/*
 * Shows a list of food pictures, passed in as JSON, in a swipeable full-screen pager with a name
 * and price editor, and hands the edited list back to the caller. The entry type sets the
 * behaviour. Comment entry opens in edit mode with a thumbnail strip and a local delete button,
 * and returns the list through finishWithResult. Gallery entry opens in look-through mode, edits
 * one picture at a time and saves it to the server. mDataArray is the one list shared by the pager
 * adapter, the thumbnail adapter and the text watchers, which write edits straight into the bean
 * under the current page. Leaving with back sends the list both as an activity result and as an
 * EventBus event.
 */
package com.quasarex.ui.widget.touchgallery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityFoodGalleryBinding;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.adapter.FoodGalleryBottomPicAdapter;
import com.quasarex.ui.activity.find.event.ResDetailsTopPicRefreshEvent;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.touchgallery.galleryWidget.FoodGalleryPagerAdapter;
import com.quasarex.ui.widget.touchgallery.galleryWidget.GalleryViewPager;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.LogUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 餐厅食物图片 & 大众投稿图片
 */
public class FoodGalleryActivity extends PublicActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * The entry values share numbers with the mode values below: comment and edit are both 1, and
     * gallery and look-through are both 2. This lets onCreate pass mComeType straight to
     * initTypeView as the starting mode.
     */
    private static int COME_FROM_COMMENT = 1;
    private static int COME_FROM_GALLERY = 2;

    private static int EDIT_MODE = 1;
    private static int LOOKTHROUGH_MODE = 2;
    /**
     * 当前图片显示状态：1=编辑，2=查看
     */
    int mCurrentType;

    private ActivityFoodGalleryBinding mBinding;
    /**
     * Passed to both adapters when they are built. Edits and deletes change this list in place,
     * and the delete paths notify the adapters afterwards.
     */
    private List<FoodGalleryBean> mDataArray;
    private GalleryViewPager mViewPager;//触摸手势显示
    private FoodGalleryPagerAdapter pagerAdapter;
    private FoodGalleryBottomPicAdapter mBottomPicAdapter;

    /** 1:从餐厅评论进入,2:从餐厅画廊进入 */
    private int mComeType = COME_FROM_COMMENT;

    /** Name and price of the current picture when edit mode was opened */
    private String mEditOriginalName;
    private String mEditOriginalPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_gallery);
        mViewPager = (GalleryViewPager) findViewById(R.id.viewer);

        WindowsUtil.setTransTitleBarMargin(mBinding.topTrans);

        // The list comes as a JSON string extra. When that is empty it is read from mLsm under the
        // key in the FoodGalleryListKey extra. If both are empty the page shows a toast and closes
        // before any view is set up.
        String mListStr = getIntent().getStringExtra("FoodGalleryList");
        if (StringUtil.isEmpty(mListStr)) {
            //如果传来的是key，则在缓存中寻找
            mListStr = mLsm.getValue(getIntent().getStringExtra("FoodGalleryListKey"), "");
        }
        if (StringUtil.isEmpty(mListStr)) {
            showToast(R.string.MSGE0016);
            finish();
            return;
        }
        // The TypeToken keeps the generic element type FoodGalleryBean, so Gson builds a list of
        // beans rather than of plain maps.
        mDataArray = GsonUtil.getGson().fromJson(mListStr, new TypeToken<List<FoodGalleryBean>>() {
        }.getType());

        mComeType = getIntent().getIntExtra("type", COME_FROM_COMMENT);
        // Index of the tapped picture, used directly with get, so it must lie inside the list; for
        // example, a 3-item list accepts 0 to 2.
        int currentClickIndex = getIntent().getIntExtra("current", 1);

        FoodGalleryBean bean = mDataArray.get(currentClickIndex);

        setTopLayout(bean);

        initViewPager(currentClickIndex);

        // The starting mode is the entry type itself: comment entry (1) opens in edit mode and
        // gallery entry (2) opens in look-through mode.
        initTypeView(mComeType);

        // initView runs after initViewPager. The first setDishNamePrice therefore fills the edit
        // fields before any text watcher exists, so it neither writes back into the list nor
        // reaches the thumbnail adapter before initTypeView creates it.
        initView();

        initExtraRequirement(getIntent().getIntExtra("extra", -1));

        // Pictures with no owning restaurant hide the add-dish and info rows, even after
        // look-through mode has made the info row visible.
        if (bean.getBelongRestaurant() == null) {
            mBinding.foodGalleryAddDishLl.setVisibility(View.GONE);
            mBinding.foodGalleryShowTopLl.setVisibility(View.GONE);
        }
    }

    /**
     * Mode 1 from the extra hides the price text and the edit label; INVISIBLE keeps their space
     * in the layout. Any other value, including the default -1, changes nothing.
     */
    private void initExtraRequirement(int mode) {
        if (mode == 1) {
            mBinding.foodGalleryDishPriceTv.setVisibility(View.INVISIBLE);
            mBinding.foodGalleryEditTv.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        mBinding.foodGalleryBack.setOnClickListener(this);
        mBinding.foodGalleryCancel.setOnClickListener(this);
        mBinding.foodGallerySave.setOnClickListener(this);
        mBinding.foodGalleryEditLl.setOnClickListener(this);
        mBinding.foodGalleryShowAddDishLl.setOnClickListener(this);
        mBinding.foodGalleryEditLl.setOnClickListener(this);
        // Each change to the name goes into the bean under the current page. The header and
        // thumbnail strip are then refreshed so they show the new name at once. Any setText on
        // this field, as in setDishNamePrice or Cancel, also passes through here.
        mBinding.foodGalleryDishNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mDataArray.get(mViewPager.getCurrentItem()).setGalleryName(s.toString());
                setTopLayout(mDataArray.get(mViewPager.getCurrentItem()));
                mBottomPicAdapter.notifyDataSetChanged();
            }
        });
        // Price edits are stored exactly as typed, without the leading-character cleanup that
        // getPriceEditText applies on save.
        mBinding.foodGalleryDishPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mDataArray.get(mViewPager.getCurrentItem()).setThePrice(s.toString());
            }
        });
        setDeleteFun();
    }

    /**
     * @param bean 顶部布局信息
     */
    private void setTopLayout(FoodGalleryBean bean) {
        if (mComeType != COME_FROM_GALLERY) return;
        // Only gallery entry changes this header. editStatus 0 shows the add-dish button. Values 1
        // to 3 show the name and price: 1 with no edit control, 2 with the edit label and 3 with
        // the edit icon. Any other value leaves the views as they were.
        switch (bean.getEditStatus()) {
            case 0: // 显示添加按钮
                mBinding.foodGalleryShowAddDishLl.setVisibility(View.VISIBLE);
                mBinding.foodGalleryShowDishLl.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.foodGalleryShowAddDishLl.setVisibility(View.GONE);
                mBinding.foodGalleryShowDishLl.setVisibility(View.VISIBLE);
                mBinding.foodGalleryEditIv.setVisibility(View.GONE);
                mBinding.foodGalleryEditTv.setVisibility(View.GONE);
                // A null or empty name or price is shown as an empty field.
                if (!StringUtil.isEmpty(bean.getGalleryName())) {
                    mBinding.foodGalleryDishNameTv.setText(bean.getGalleryName());
                } else {
                    mBinding.foodGalleryDishNameTv.setText("");
                }
                if (!StringUtil.isEmpty(bean.getThePrice())) {
                    mBinding.foodGalleryDishPriceTv.setText(bean.getThePrice());
                } else {
                    mBinding.foodGalleryDishPriceTv.setText("");
                }
                break;
            case 2:
                mBinding.foodGalleryShowAddDishLl.setVisibility(View.GONE);
                mBinding.foodGalleryShowDishLl.setVisibility(View.VISIBLE);
                mBinding.foodGalleryEditIv.setVisibility(View.GONE);
                mBinding.foodGalleryEditTv.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(bean.getGalleryName())) {
                    mBinding.foodGalleryDishNameTv.setText(bean.getGalleryName());
                } else {
                    mBinding.foodGalleryDishNameTv.setText("");
                }
                if (!StringUtil.isEmpty(bean.getThePrice())) {
                    mBinding.foodGalleryDishPriceTv.setText(bean.getThePrice());
                } else {
                    mBinding.foodGalleryDishPriceTv.setText("");
                }
                break;
            case 3:
                mBinding.foodGalleryShowAddDishLl.setVisibility(View.GONE);
                mBinding.foodGalleryShowDishLl.setVisibility(View.VISIBLE);
                mBinding.foodGalleryEditIv.setVisibility(View.VISIBLE);
                mBinding.foodGalleryEditTv.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(bean.getGalleryName())) {
                    mBinding.foodGalleryDishNameTv.setText(bean.getGalleryName());
                } else {
                    mBinding.foodGalleryDishNameTv.setText("");
                }
                if (!StringUtil.isEmpty(bean.getThePrice())) {
                    mBinding.foodGalleryDishPriceTv.setText(bean.getThePrice());
                } else {
                    mBinding.foodGalleryDishPriceTv.setText("");
                }
                break;
        }
    }

    private void initTypeView(int type) {
        mCurrentType = type;
        // Edit mode shows the edit bar and thumbnail strip and hides the look-through header and
        // bottom bar. The delete button appears only for comment entry.
        if (type == EDIT_MODE) {
            mBinding.foodGalleryEditTopLl.setVisibility(View.VISIBLE);
            if (mComeType == COME_FROM_GALLERY) {
                mBinding.foodGalleryDelete.setVisibility(View.GONE);
            } else {
                mBinding.foodGalleryDelete.setVisibility(View.VISIBLE);
            }
            // setBottomPicLl hides the strip again for gallery entry, so the strip stays visible
            // only for comment entry.
            mBinding.foodGalleryPicBottomLl.setVisibility(View.VISIBLE);
            setBottomPicLl();
            mBinding.foodGalleryShowTopLl.setVisibility(View.GONE);
            mBinding.foodGalleryPplBottomLl.setVisibility(View.GONE);
            // Gallery entry edits a single picture, so swiping is locked and the name field takes
            // focus with the keyboard until Save or Cancel returns to look-through mode.
            if (mComeType == COME_FROM_GALLERY) {
                mViewPager.setScrollable(false);
                mBinding.foodGalleryDishNameEt.requestFocus();
                showInput();
            } else {
                mViewPager.setScrollable(true);
            }
        } else if (type == LOOKTHROUGH_MODE) {
            mBinding.foodGalleryEditTopLl.setVisibility(View.GONE);
            mBinding.foodGalleryDelete.setVisibility(View.GONE);
            mBinding.foodGalleryPicBottomLl.setVisibility(View.GONE);
            setBottomPicLl();
            mBinding.foodGalleryShowTopLl.setVisibility(View.VISIBLE);
            mBinding.foodGalleryPplBottomLl.setVisibility(View.VISIBLE);
            // Refreshes the header from the current page, because a save may have changed that
            // picture's editStatus.
            setTopLayout(mDataArray.get(mViewPager.getCurrentItem()));
            mViewPager.setScrollable(true);
        }
    }

    /**
     * 设置删除方法
     */
    private void setDeleteFun() {
        mBinding.foodGalleryDelete.setOnClickListener(v -> {
            // The thumbnail adapter is told about the removal at the current index before the
            // entry leaves the list, and the pager is refreshed afterwards.
            mBottomPicAdapter.notifyItemRemoved(mViewPager.getCurrentItem());
            mDataArray.remove(mViewPager.getCurrentItem());
            pagerAdapter.notifyDataSetChanged();
            // Removing the last picture returns the empty list through finishWithResult. Otherwise
            // the fields are refilled from the page now current, which fires the watchers and
            // writes the shown values back into that entry, turning a null name or price into an
            // empty string.
            if (mDataArray.size() == 0) finishWithResult();
            else setDishNamePrice(mViewPager.getCurrentItem());
        });
    }


    private void setBottomPicLl() {
        // For gallery entry the strip is hidden, but the adapter is still created because the name
        // watcher notifies it.
        if (mComeType == COME_FROM_GALLERY) {
            mBinding.foodGalleryPicBottomLl.setVisibility(View.GONE);
        }
        // The adapter is created once, on first use, and later calls only refresh it. Tapping a
        // thumbnail moves the pager to that index.
        if (mBottomPicAdapter == null) {
            mBottomPicAdapter = new FoodGalleryBottomPicAdapter(this, mDataArray);
            mBottomPicAdapter.setBottomResClickCallback(new AdapterCallbackAdapter() {
                @Override
                public void onCustomChange(int index) {
                    super.onCustomChange(index);
                    mViewPager.setCurrentItem(index);
                }
            });
            mBinding.foodGalleryPicBottomRv.setAdapter(mBottomPicAdapter);
            mBinding.foodGalleryPicBottomRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
                    .HORIZONTAL, false));
            mBinding.foodGalleryPicBottomRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        } else {
            mBottomPicAdapter.notifyDataSetChanged();
        }
    }

    private void initViewPager(int index) {
        pagerAdapter = new FoodGalleryPagerAdapter(mDataArray, this, deletePhotoDialogCallback);
        // Fills the name and price fields from the tapped picture before the pager shows it.
        setDishNamePrice(index);

        // Keeps up to three pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(index);
        mViewPager.setBackgroundColor(Color.BLACK);
        mViewPager.addOnPageChangeListener(this);
        // Each touch image gets a click handler. In look-through mode a tap leaves the page just
        // like back; in edit mode it only hides the keyboard.
        pagerAdapter.setGalleryTouchIVCallback(touchImageView -> touchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mCurrentType == LOOKTHROUGH_MODE) {
                    onBackPressed();
                } else {
                    closeInput();
                }
            }
        }));
    }

    private void pageFinishedBackResult() {
        Intent data = new Intent();
        // Result code 6512 carries the whole list as JSON, while the event carries at most the
        // first 30 entries; for example, a 45-item list sends items 0 to 29.
        data.putExtra("galleryList", GsonUtil.getGson().toJson(mDataArray));
        setResult(6512, data);
        ResDetailsTopPicRefreshEvent event = new ResDetailsTopPicRefreshEvent();
        if (mDataArray != null && mDataArray.size() > 30) {
            event.setmDataArray(mDataArray.subList(0, 30));
        } else {
            event.setmDataArray(mDataArray);
        }
        EventBus.getDefault().post(event);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.foodGalleryBack: // 返回键返回按钮
                onBackPressed();
                break;
            case R.id.foodGalleryCancel: //编辑模式的取消按钮或者返回按钮
                // Cancel closes the page without a result for comment entry. For gallery entry it
                // restores the name and price from before editing and returns to look-through mode.
                if (mComeType == COME_FROM_COMMENT) {
                    finish();
                } else if (mComeType == COME_FROM_GALLERY) {
                    mBinding.foodGalleryEditTopLl.setVisibility(View.GONE);
                    mBinding.foodGalleryShowTopLl.setVisibility(View.VISIBLE);
                    // setText runs the text watchers, which write the saved name and price back
                    // into the current bean. A null saved value ends up there as an empty string.
                    mBinding.foodGalleryDishNameEt.setText(mEditOriginalName);
                    mBinding.foodGalleryDishPriceEt.setText(mEditOriginalPrice);
                    initTypeView(LOOKTHROUGH_MODE);
                }
                break;

            case R.id.foodGallerySave: // 编辑模式下的保存按钮
                // Comment entry saves locally: the list, with the typed fields applied to the
                // current picture, is returned with result code 6510.
                if (mComeType == COME_FROM_COMMENT) {
                    finishWithResult();
                    return;
                }
                // Gallery entry sends the current picture's id, its name and the cleaned price to
                // the server, and the result is applied only when the reply arrives.
                String galleryName = mBinding.foodGalleryDishNameEt.getText().toString();
                String price = getPriceEditText();
                BonRPsAdapter adapter = new BonRPsAdapter();
                adapter.addBodyParameter("galleryId", String.valueOf(mDataArray.get(mViewPager
                        .getCurrentItem()).getGalleryId()));
                adapter.addBodyParameter("galleryName", galleryName);
                adapter.addBodyParameter("price", price);
                LogUtil.i("Food" + adapter.toString());
                HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/gallery/updateGallery", adapter,
                        new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String result) throws JSONException {
                                // The reply's resultObject replaces the name, price and editStatus
                                // of the bean under the current page, storing a missing name or
                                // price as an empty string. Gallery entry then goes back to
                                // look-through mode.
                                JSONObject object = new JSONObject(result);
                                FoodGalleryBean bean = GsonUtil.getGson()
                                        .fromJson(object.optString("resultObject"), FoodGalleryBean.class);
                                if (!StringUtil.isEmpty(bean.getGalleryName())) {
                                    mDataArray.get(mViewPager.getCurrentItem()).setGalleryName(bean.getGalleryName());
                                } else {
                                    mDataArray.get(mViewPager.getCurrentItem()).setGalleryName("");
                                }
                                if (!StringUtil.isEmpty(bean.getThePrice())) {
                                    mDataArray.get(mViewPager.getCurrentItem()).setThePrice(bean.getThePrice());
                                } else {
                                    mDataArray.get(mViewPager.getCurrentItem()).setThePrice("");
                                }
                                mDataArray.get(mViewPager.getCurrentItem()).setEditStatus(bean
                                        .getEditStatus());
                                if (mComeType == COME_FROM_GALLERY) {
                                    initTypeView(LOOKTHROUGH_MODE);
                                }
                                super.parseJsonData(result);
                            }
                        }, true);
                break;

            case R.id.foodGalleryShowAddDishLl: //点击添加菜图标
            case R.id.foodGalleryEditLl: //点击编辑图标
                // Editing applies only to gallery entry. The current name and price are kept so
                // Cancel can restore them, then edit mode opens.
                if (mComeType == COME_FROM_GALLERY) {
                    mEditOriginalName = mDataArray.get(mViewPager.getCurrentItem()).getGalleryName();
                    mEditOriginalPrice = mDataArray.get(mViewPager.getCurrentItem()).getThePrice();
                    initTypeView(EDIT_MODE);
                }
                break;

        }
    }

    //结束的时候带回结果值
    private void finishWithResult() {
        Intent mIntent = new Intent();
        // The typed name and price go into the current picture only when they are non-empty and
        // the list still has entries. An empty field leaves the stored value unchanged. Result
        // code 6510 here differs from the 6512 sent when leaving by back.
        if (!StringUtil.isEmpty(mBinding.foodGalleryDishNameEt.getText().toString())
                && mDataArray.size() > 0) {
            mDataArray.get(mViewPager.getCurrentItem())
                    .setGalleryName(mBinding.foodGalleryDishNameEt.getText().toString());
        }
        if (!StringUtil.isEmpty(getPriceEditText()) && mDataArray.size() > 0) {
            mDataArray.get(mViewPager.getCurrentItem())
                    .setThePrice(getPriceEditText());
        }
        mIntent.putExtra("galleryList", GsonUtil.getGson().toJson(mDataArray));
        setResult(6510, mIntent);
        finish();
    }

    @NonNull
    private String getPriceEditText() {
        try {
            String price = mBinding.foodGalleryDishPriceEt.getText().toString();
            // Anything that is not digits with an optional decimal part loses its first
            // character, e.g. "¥12" becomes "12". An empty field matches, so "" comes back as "".
            if (!price.matches("[0-9]*(\\.[0-9]*)?")) {
                price = price.substring(1, price.length());
            }
            return price;
        } catch (Exception e) {
            e.printStackTrace();
            return mBinding.foodGalleryDishPriceEt.getText().toString();
        }
    }

    @Override
    public void onBackPressed() {
        // The result and event are set before super.onBackPressed finishes the activity, so the
        // caller receives them.
        pageFinishedBackResult();
        super.onBackPressed();
    }

    /**
     * 监听到页面切换的时候，修改上方的菜名图片
     */
    @Override
    public void onPageSelected(int position) {
        setDishNamePrice(position);
    }

    private void setDishNamePrice(int position) {
        // Fills both fields from the entry at position and puts the cursor at the end; empty
        // values clear the field. Once the watchers are attached, this also writes the values into
        // the entry under the current page.
        if (!StringUtil.isEmpty(mDataArray.get(position).getGalleryName())) {
            mBinding.foodGalleryDishNameEt.setText(mDataArray.get(position).getGalleryName());
            mBinding.foodGalleryDishNameEt.setSelection(mDataArray.get(position).getGalleryName().length());
        } else {
            mBinding.foodGalleryDishNameEt.setText("");
        }
        if (!StringUtil.isEmpty(mDataArray.get(position).getThePrice())) {
            String price = mDataArray.get(position).getThePrice();
            mBinding.foodGalleryDishPriceEt.setText(price);
            mBinding.foodGalleryDishPriceEt.setSelection(price.length());
        } else {
            mBinding.foodGalleryDishPriceEt.setText("");
        }
        // Logs a scroll analytics event with the restaurant id, but only when the picture belongs
        // to a restaurant.
        RestaurantSearchResultVo bean = mDataArray.get(position).getBelongRestaurant();
        if (bean != null) {
            Map<String, String> googleEventlabel = new HashMap<>();
            googleEventlabel.put("RESTAURANT_ID", String.valueOf(bean.getRestaurantId()));
            AP.gIns().p("ANDROID_MD_BIG_GALLERY_SCROLL", googleEventlabel);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 删除照片弹框回调
     */
    private DialogUtils.TwoBtnDialogCallback deletePhotoDialogCallback = new DialogUtils.TwoBtnDialogCallback() {
        @Override
        public void positiveClick(TextView txt, final int position, String name) {
            // The dialog's position names the picture to delete on the server, sent together with
            // the logged-in user's id. An empty or null list makes the click do nothing.
            if (mDataArray == null || mDataArray.size() < 1) {
                return;
            }
            BonRPsAdapter adapters = new BonRPsAdapter();
            adapters.addBodyParameter("galleryId",
                    String.valueOf(mDataArray.get(position).getGalleryId()));
            adapters.addBodyParameter("userId", String.valueOf(Constant.getUserEntity().getUserId()));
            HttpUtil.postData(mContext, "/gallery/delete.json",
                    adapters, new HttpUtil.HttpCallbackAdapter() {
                        @Override
                        public void parseJsonData(String result) throws JSONException {
                            if (mDataArray != null) {
                                // The entry is removed locally only after the server replies.
                                // Removing the last one returns the empty list through
                                // finishWithResult, and the pager is notified in both cases.
                                mDataArray.remove(position);
                                if (mDataArray.size() == 0) finishWithResult();
                                pagerAdapter.notifyDataSetChanged();
                            }
                            DialogUtils.showToast(mContext, R.string.GalleryUrlActivity009);
                            super.parseJsonData(result);
                        }
                    }, true, true, false, null, null);
        }

        @Override
        public void negativeClick(TextView txt) {
        }
    };

}
