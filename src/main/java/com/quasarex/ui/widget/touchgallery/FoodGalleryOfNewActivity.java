/*
 * Shows a full-screen, swipeable pager of food photos with a name, price and category for each
 * photo, and lets the user edit or remove them. The photo list comes as JSON from the launching
 * intent. mDataArray is the one list that the pager, the bottom thumbnail strip, the text watchers
 * and the category dialog all read and write, always at the pager's current index. The launch type
 * sets the starting mode. Comment entry opens in edit mode and hands the edited list back on save.
 * Gallery entry opens in browse mode, edits one photo at a time and saves it to the server.
 * Leaving returns the list as JSON through setResult, and the back path also posts a refresh
 * event.
 */
package com.quasarex.ui.widget.touchgallery;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityFoodGalleryOfNewBinding;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.video.VideoPlayActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity;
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
 * 大图活动，可以拖动查看
 */
public class FoodGalleryOfNewActivity extends PublicActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener {

    private ActivityFoodGalleryOfNewBinding mBinding;
    /**编辑状态*/
    private static int EDIT_MODE = 1;
    /**浏览状态*/
    private static int LOOKTHROUGH_MODE = 2;
    
    /**评论跳转*/
    private static int COME_FROM_COMMENT = 1;
    /**相册跳转*/
    private static int COME_FROM_GALLERY = 2;
    
    /**
     * Read from the "type" extra in onCreate. COME_FROM_COMMENT and COME_FROM_GALLERY have the
     * same values as EDIT_MODE and LOOKTHROUGH_MODE (1 and 2).
     */
    private int mComeType = COME_FROM_COMMENT;

    /**
     * Created on the first setBottomPicLl call, which initTypeView makes in both modes. The name
     * watcher depends on it existing, so initTypeView has to run before any text edit.
     */
    private FoodGalleryBottomPicAdapter mBottomPicAdapter;

    /**当前viewpager*/
    private GalleryViewPager mViewPager;

    /**当前的集合*/
    private List<FoodGalleryBean> mDataArray;

    /**viewpager适配器*/
    private FoodGalleryPagerAdapter pagerAdapter;
    
    /** 从商户点击图片进来 */
    public static final String EXTRA_KEY_IS_FROM_RESTAURANT_BIG_CLICK = "是否从餐厅大图点击进来";

    /**
     * Restaurant of the photo the activity opened on. It stays 0 when that photo has no
     * belongRestaurant.
     */
    private int mRestaurantId;
    
    /**
     * Invoked by the pager adapter with the pager position of the photo to delete. That position
     * must still index mDataArray when the server replies, because the reply callback removes by
     * that same index.
     */
    private DialogUtils.TwoBtnDialogCallback deletePhotoDialogCallback = new DialogUtils.TwoBtnDialogCallback() {
        @Override
        public void positiveClick(TextView c, final int position, String pas) {
            // An empty or missing list means there is nothing to delete, so no request is sent.
            if (mDataArray == null || mDataArray.size() < 1) {
                return;
            }
            BonRPsAdapter userinforParam = new BonRPsAdapter();
            userinforParam.addBodyParameter("galleryId",String.valueOf(mDataArray.get(position).getGalleryId()));
            userinforParam.addBodyParameter("userId", String.valueOf(Constant.getUserEntity().getUserId()));
            HttpUtil.postData(mContext, "/gallery/delete.json",userinforParam,new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String code) throws JSONException {
                    // The local list only shrinks after the server call succeeds. If the last
                    // photo goes, finishWithResult returns the now empty list with result code
                    // 6510.
                    if (mDataArray!=null){
                        mDataArray.remove(position);
                        if (mDataArray.size()==0){
                            finishWithResult();
                        }
                        pagerAdapter.notifyDataSetChanged();
                    }
                    DialogUtils.showToast(mContext, R.string.GalleryUrlActivity009);
                    super.parseJsonData(code);
                }
            },true,true,false,null,null);

        }

        @Override
        public void negativeClick(TextView c) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_food_gallery_of_new);
        mViewPager = findViewById(R.id.viewer);
        WindowsUtil.setTransTitleBarMargin(mBinding.topTrans);
        // The JSON list comes either directly in the extra or through a key into mLsm.
        String value = getIntent().getStringExtra("FoodGalleryList");
        // The list JSON arrives either directly in the extra or through a key into mLsm. If both
        // are empty, a toast is shown, nothing is bound and the activity finishes.
        if (StringUtil.isEmpty(value)){
            value = mLsm.getValue(getIntent().getStringExtra("FoodGalleryListKey"), "");
        }
        if (StringUtil.isEmpty(value)){
            showToast(R.string.MSGE0016);
            finish();
            return;
        }
        // The located city's currency symbol is used only for the placeholder price text. It stays
        // "" when no city is stored.
        String value1 = SPUtil.getInstance().getValue("locatedCityBean", "");
        if (!com.quasarex.core.util.StringUtil.isEmpty(value1)){
            ChooseCityBean chooseCityBean = GsonUtil.getGson().fromJson(value1, ChooseCityBean.class);
            citySymbol=chooseCityBean.getCurrencySymbol();
        }
        // The adapters receive this same list instance. Later removals and setter calls therefore
        // show up in the pager and the thumbnail strip after a notify call.
        mDataArray=GsonUtil.getGson().fromJson(value,new TypeToken<List<FoodGalleryBean>>(){}.getType());
        // Because the entry types share values with the modes, passing mComeType to initTypeView
        // makes comment entry (1) start in EDIT_MODE and gallery entry (2) start in
        // LOOKTHROUGH_MODE.
        mComeType = getIntent().getIntExtra("type", COME_FROM_COMMENT);
        // "current" must be a valid index into the parsed list. The activity opens on that photo,
        // and only that photo decides whether the video button shows.
        int i = getIntent().getIntExtra("current", 0);
        FoodGalleryBean foodGalleryBean = mDataArray.get(i);
        if (TextUtils.isEmpty(foodGalleryBean.getVideoUrl())) {
            mBinding.ivVideoStart.setVisibility(View.GONE);
        }else {
            mBinding.ivVideoStart.setVisibility(View.VISIBLE);
            mBinding.ivVideoStart.setOnClickListener(v -> {
                Intent intent =  new Intent(this, VideoPlayActivity.class);
                intent.putExtra("videoPath",foodGalleryBean.getVideoUrl());
                intent.putExtra("imagePath",foodGalleryBean.getGalleryUrl());
                startActivity(intent);
            });
        }
        setButtomLayout(foodGalleryBean);
        initViewPager(i);
        //初始化状态
        initTypeView(mComeType);
        // initView attaches the text watchers after initViewPager has already filled the fields,
        // so the first fill does not run them.
        initView();
        // Extra value 1 hides the price label with INVISIBLE. The label keeps its layout space.
        // Any other value, including the default -1, leaves it as it is.
        initExtraRequirement(getIntent().getIntExtra("extra", -1));
        if(null!=foodGalleryBean && null!=foodGalleryBean.getBelongRestaurant()){
            mRestaurantId = foodGalleryBean.getBelongRestaurant().getRestaurantId();
        }
        // The button for the restaurant gallery shows only when the caller sets this extra to
        // true.
        if(getIntent().getBooleanExtra(EXTRA_KEY_IS_FROM_RESTAURANT_BIG_CLICK, false)){
            mBinding.imgMenuPhotos.setVisibility(View.VISIBLE);
        }
    }

    private void initExtraRequirement(int mode){
        if(mode==1){
            mBinding.foodGalleryShowDishPriceTv.setVisibility(View.INVISIBLE);
        }
    }

    private void initView(){
        // 返回键
        mBinding.foodGalleryBack.setOnClickListener(this);
        //取消
        mBinding.foodGalleryCancel.setOnClickListener(this);
        //保存
        mBinding.foodGallerySave.setOnClickListener(this);
        //选择元素
        mBinding.layoutOption.setOnClickListener(this);
        //菜单
        mBinding.foodGallyDrinkly.setOnClickListener(this);
        //菜单分类
        mBinding.layoutAddCategory.setOnClickListener(this);
        //不能编辑商户图片
        mBinding.foodGalleryEditIv.setOnClickListener(this);
        //图片商户列表
        mBinding.imgMenuPhotos.setOnClickListener(this);
        
        // Each finished edit to the name is written straight into the current bean, and the bottom
        // bar and thumbnails are refreshed. setDishNamePrice also sets this text, so changing the
        // page writes the stored name back onto the new page's bean.
        mBinding.foodGalleryDishNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int item = mViewPager.getCurrentItem();
                mDataArray.get(item).setGalleryName(s.toString());
                setButtomLayout(mDataArray.get(item));
                mBottomPicAdapter.notifyDataSetChanged();
            }
        });

        // Stores the raw field text, currency symbol included. Only save and finish pass the text
        // through getPriceEditText.
        mBinding.foodGalleryDishPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int item = mViewPager.getCurrentItem();
                mDataArray.get(item).setThePrice(editable.toString());
            }
        });

        setDeleteFun();
    }

    /**
     * Fills the browse-mode bottom bar from one bean. An empty name or price falls back to
     * placeholder strings, and the price placeholder is formatted with citySymbol.
     */
    private void setButtomLayout(FoodGalleryBean foodGalleryBean){
        if (!com.quasarex.core.util.StringUtil.isEmpty(foodGalleryBean.getGalleryName())){
            mBinding.foodGalleryShowAddDishLl.setText(foodGalleryBean.getGalleryName());
        }else {
            mBinding.foodGalleryShowAddDishLl.setText(R.string.FoodGallery007);
        }
        if (!com.quasarex.core.util.StringUtil.isEmpty(foodGalleryBean.getThePrice())){
            mBinding.foodGalleryShowDishPriceTv.setText(foodGalleryBean.getThePrice());
        }else {
            mBinding.foodGalleryShowDishPriceTv.setText(String.format(getString(R.string.MeetMainActivity0011_1), com.quasarex.core.util.StringUtil.loadDefaultValue(citySymbol,"")));
        }
        // 类型为9的图片不显示分类切换
        if(foodGalleryBean.getGalleryType() == 9){
        	mBinding.foodGallyDrinkly.setVisibility(View.GONE);
        }else{
        	mBinding.foodGallyDrinkly.setVisibility(View.VISIBLE);
        	// A type code that FoodDrinkType does not map (anything other than 4, 2 or 5) returns
        	// "". Both category labels then show the generic category string.
        	if (!com.quasarex.core.util.StringUtil.isEmpty(FoodDrinkType.getStatuNameByStatu(foodGalleryBean.getGalleryType()))){
        		mBinding.txvDishFood.setText(FoodDrinkType.getStatuNameByStatu(foodGalleryBean.getGalleryType()));
        		mBinding.txvAddCategoryName.setText(FoodDrinkType.getStatuNameByStatu(foodGalleryBean.getGalleryType()));
        	}else {
        		mBinding.txvDishFood.setText(R.string.FoodGallery008);
        		mBinding.txvAddCategoryName.setText(R.string.FoodGallery008);
        	}
        }
        // The edit icons follow editStatus only for gallery entry. Status 0 or 2 shows
        // foodGalleryEditImg, 3 shows foodGalleryEditIv (which only shows a toast when tapped),
        // and 1 hides both. Other values leave them as they were.
        if (mComeType==COME_FROM_GALLERY){
            switch (foodGalleryBean.getEditStatus()) {
                case 0:
                    mBinding.foodGalleryEditImg.setVisibility(View.VISIBLE);
                    mBinding.foodGalleryEditIv.setVisibility(View.GONE);
                    break;
                case 1:
                    mBinding.foodGalleryEditImg.setVisibility(View.GONE);
                    mBinding.foodGalleryEditIv.setVisibility(View.GONE);
                    break;
                case 2:
                    mBinding.foodGalleryEditImg.setVisibility(View.VISIBLE);
                    mBinding.foodGalleryEditIv.setVisibility(View.GONE);
                    break;
                case 3:
                    mBinding.foodGalleryEditImg.setVisibility(View.GONE);
                    mBinding.foodGalleryEditIv.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }




    // 切换编辑模式或浏览模式
    private void initTypeView(int type) {
        // mCurrentType is what the image tap handler checks to decide whether to close the
        // keyboard.
        mCurrentType=type;
        //编辑模式
        if (type==EDIT_MODE){
            mBinding.foodGalleryEditTopLl.setVisibility(View.VISIBLE);
            if (mComeType==COME_FROM_GALLERY){
                mBinding.foodGalleryDelete.setVisibility(View.GONE);
            }else {
                mBinding.foodGalleryDelete.setVisibility(View.VISIBLE);
            }
            // The strip is made visible here, but setBottomPicLl hides it again for gallery entry.
            // In the end it shows only for comment entry.
            mBinding.foodGalleryPicBottomLl.setVisibility(View.VISIBLE);
            setBottomPicLl();
            mBinding.foodGalleryShowTopLl.setVisibility(View.GONE);
            mBinding.foodGallerytParentBottom.setVisibility(View.GONE);
            // Gallery entry edits a single photo. Swiping is locked so the edit cannot move to
            // another bean, and the keyboard opens on the name field.
            if (mComeType==COME_FROM_GALLERY){
                mViewPager.setScrollable(false);
                mBinding.foodGalleryDishNameEt.requestFocus();
                showInput();
            }else {
                mViewPager.setScrollable(true);
            }
            //浏览模式
        }else if (type==LOOKTHROUGH_MODE){
            mBinding.foodGalleryEditTopLl.setVisibility(View.GONE);
            mBinding.foodGalleryDelete.setVisibility(View.GONE);
            mBinding.foodGalleryPicBottomLl.setVisibility(View.GONE);
            setBottomPicLl();
            mBinding.foodGalleryShowTopLl.setVisibility(View.VISIBLE);
            mBinding.foodGallerytParentBottom.setVisibility(View.VISIBLE);
            // Refreshes the bottom bar so it shows any values changed during editing or restored
            // by cancel.
            setButtomLayout(mDataArray.get(mViewPager.getCurrentItem()));
            mViewPager.setScrollable(true);
        }
    }

    /**
     * Deletion from this button changes only the local list. No request is sent, and the change
     * reaches the caller through the result list.
     */
    private void setDeleteFun(){

        // Removing the last remaining photo finishes with result code 6510 and an empty list.
        // Otherwise the fields are filled from whichever photo the pager now shows.
        mBinding.foodGalleryDelete.setOnClickListener(v -> {
            mBottomPicAdapter.notifyItemRemoved(mViewPager.getCurrentItem());
            mDataArray.remove(mViewPager.getCurrentItem());
            pagerAdapter.notifyDataSetChanged();
            if (mDataArray.size()==0){
                finishWithResult();
            }else {
                setDishNamePrice(mViewPager.getCurrentItem());
            }
        });
    }

    /**
     * 设置画廊的底部图片展示列表
     */
    private void setBottomPicLl(){
        // Called in both modes. In gallery entry the strip is always hidden, while the adapter is
        // still built or refreshed.
        if (mComeType==COME_FROM_GALLERY){
            mBinding.foodGalleryPicBottomLl.setVisibility(View.GONE);
        }
        if (mBottomPicAdapter==null){
            mBottomPicAdapter=new FoodGalleryBottomPicAdapter(this,mDataArray);
            // Tapping a thumbnail moves the pager to that position. onPageSelected then updates
            // the edit fields.
            mBottomPicAdapter.setBottomResClickCallback(new AdapterCallbackAdapter() {
                @Override
                public void onCustomChange(int position) {
                    super.onCustomChange(position);
                    mViewPager.setCurrentItem(position);
                }
            });
            mBinding.foodGalleryPicBottomRv.setAdapter(mBottomPicAdapter);
            mBinding.foodGalleryPicBottomRv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            mBinding.foodGalleryPicBottomRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }else {
            mBottomPicAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 初始化viewpager控件
     */
    private void initViewPager(int index) {
        // The pager adapter gets the delete dialog callback, which comes back into
        // deletePhotoDialogCallback with a position.
        pagerAdapter = new FoodGalleryPagerAdapter(mDataArray,this,deletePhotoDialogCallback);
        // Fills the fields for the starting photo before the adapter is attached. At this point no
        // watchers are attached yet.
        setDishNamePrice(index);
        // Keeps three pages on each side of the current one in memory.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(index);
        mViewPager.setBackgroundColor(Color.BLACK);
        mViewPager.addOnPageChangeListener(this);

        // Each image view the adapter creates gets a tap handler. In any mode other than browse, a
        // tap closes the keyboard.
        pagerAdapter.setGalleryTouchIVCallback(iv -> iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this,view);
                if (mCurrentType!=LOOKTHROUGH_MODE){
                    closeInput();
                }
            }
        }));


    }
    /**
     * 返回即保存
     */
    private void pageFinishedBackResult() {
        // Runs on every back press, including the on-screen back button. It returns the whole list
        // with code 6512, which differs from the 6510 that finishWithResult uses.
        Intent intent = new Intent();
        intent.putExtra("galleryList", GsonUtil.getGson().toJson(mDataArray));
        setResult(6512, intent);
        ResDetailsTopPicRefreshEvent event=new ResDetailsTopPicRefreshEvent();
        // The refresh event gets at most 30 items. With 31 items it carries indices 0 to 29.
        if (mDataArray != null && mDataArray.size()>30){
            event.setmDataArray(mDataArray.subList(0,30));
        }else {
            event.setmDataArray(mDataArray);
        }
        EventBus.getDefault().post(event);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // The same listener serves all the buttons wired up in initView. Cancel, save and
        // layoutOption behave differently for each entry type.
        switch (v.getId()) {
            // 返回键
            case R.id.foodGalleryBack://返回
                onBackPressed();
                break;
            case R.id.foodGalleryCancel://取消编辑
                // Switches category picks back to writing straight into the bean, which is the
                // browse-mode behaviour.
                mGalleryTypeChoiceCanUpdateBean = true;
                if (mComeType==COME_FROM_COMMENT){
                    // Comment entry leaves without setting a result in this method, so edits made
                    // in this session are not handed back.
                    finish();
                }else if (mComeType==COME_FROM_GALLERY){
                    // Putting the saved originals back in the fields also runs the watchers, which
                    // restore them on the current bean before browse mode redraws the bar.
                    mBinding.foodGalleryDishNameEt.setText(mEditOriginalName);
                    mBinding.foodGalleryDishPriceEt.setText(mEditOriginalPrice);
                    initTypeView(LOOKTHROUGH_MODE);
                }
                break;
            case R.id.foodGallerySave://保存编辑
                // Comment entry has no server save. The caller gets the edited list under code
                // 6510.
                if (mComeType==COME_FROM_COMMENT){
                    finishWithResult();
                    return;
                }
                String dishName = mBinding.foodGalleryDishNameEt.getText().toString();
                // The price sent is stripped of a leading non-numeric character, while the name is
                // sent exactly as typed.
                String dishPrice = getPriceEditText();
                BonRPsAdapter param = new BonRPsAdapter();
                param.addBodyParameter("galleryId",String.valueOf(mDataArray.get(mViewPager.getCurrentItem()).getGalleryId()));
                param.addBodyParameter("galleryName",dishName);
                // The category code is taken from the label text, so it is -1 if the label matches
                // none of the six known strings.
                param.addBodyParameter("galleryType",String.valueOf(FoodDrinkType.StatueValue(mBinding.txvAddCategoryName.getText().toString())));
                //除去价格前面的币种符号
                param.addBodyParameter("price",dishPrice);
                mGalleryTypeChoiceCanUpdateBean = true;
                HttpUtil.postData(mContext, "@SERVER_NEW@/restaurant/gallery/updateGallery", param, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        JSONObject jsonObject=new JSONObject(result);
                        // The server's name, price and editStatus replace the local values. An
                        // empty name or price from the server clears the local one. The type is
                        // still taken from the on-screen label.
                        FoodGalleryBean foodGalleryBean=GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"),FoodGalleryBean.class);
                        if (!StringUtil.isEmpty(foodGalleryBean.getGalleryName())){
                            mDataArray.get(mViewPager.getCurrentItem()).setGalleryName(foodGalleryBean.getGalleryName());
                        }else {
                            mDataArray.get(mViewPager.getCurrentItem()).setGalleryName("");
                        }
                        if (!StringUtil.isEmpty(foodGalleryBean.getThePrice())){
                            mDataArray.get(mViewPager.getCurrentItem()).setThePrice(foodGalleryBean.getThePrice());
                        }else {
                            mDataArray.get(mViewPager.getCurrentItem()).setThePrice("");
                        }
                        mDataArray.get(mViewPager.getCurrentItem()).setEditStatus(foodGalleryBean.getEditStatus());
                        mDataArray.get(mViewPager.getCurrentItem()).setGalleryType(FoodDrinkType.StatueValue(mBinding.txvAddCategoryName.getText().toString()));
                        //编辑完毕后进入浏览模式
                        if (mComeType==COME_FROM_GALLERY){
                            initTypeView(LOOKTHROUGH_MODE);
                        }
                        super.parseJsonData(result);
                    }
                },true);
                break;
            case R.id.foodGallyDrinkly:
                // The category picker in browse mode opens only while imgFoodGallyDrink is
                // visible. Otherwise the click does nothing.
                if (mBinding.imgFoodGallyDrink.getVisibility() != View.VISIBLE) {
                    return;
                }
                showPickFoodDrink(mBinding.txvDishFood, true);
                break;
            case R.id.imgMenuPhotos:
                // Both calls get a map holding only the restaurant id, and each uses a different
                // string key. The restaurant gallery then opens for the same id.
                Map<String,String> params = new HashMap<>();
                params.put("restaurantId",String.valueOf(mRestaurantId));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK",params);
                AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK",params);
                startActivity(new Intent(this, RestaurantGalleryMainActivity.class).putExtra("resId", mRestaurantId));
                break;
            case R.id.layoutOption:
                // Entering edit mode stops category picks from touching the bean until save or
                // cancel. The current name and price are kept so cancel can restore them.
                mGalleryTypeChoiceCanUpdateBean = false;
                if (mComeType==COME_FROM_GALLERY){
                    mEditOriginalName = mDataArray.get(mViewPager.getCurrentItem()).getGalleryName();
                    mEditOriginalPrice = mDataArray.get(mViewPager.getCurrentItem()).getThePrice();
                    mBinding.txvAddCategoryName.setText(FoodDrinkType.getStatuNameByStatu(mDataArray.get(mViewPager.getCurrentItem()).getGalleryType()));
                    initTypeView(EDIT_MODE);
                }
                break;
            case R.id.layoutAddCategory:
                showPickFoodDrink(mBinding.txvAddCategoryName, false);
                break;
            case R.id.foodGalleryEditIv:
                // The message shown is fixed in Chinese.
                showLongToast("当前商户已被认领");
                break;
            default:
                break;
        }
    }

    /**
     * True in browse mode, so a category pick changes the bean at once. Edit mode sets it to false
     * so only the label changes until save.
     */
    private boolean mGalleryTypeChoiceCanUpdateBean = true;

    /** Name and price of the current photo when edit mode was opened */
    private String mEditOriginalName;
    private String mEditOriginalPrice;

    /**
     * Shows a single-choice list of the three category labels in the app's language. The item
     * pre-checked is the one whose status code matches the given text view's label.
     */
    private void showPickFoodDrink(TextView textViewShowCurSelectItemName, boolean isNeedInvokeUpdateInterface){
        final TextView showCategoryTextView = textViewShowCurSelectItemName;
        final String[] foodStatu = getFooDrinkStatu();
        // For example, the label "Ambience" maps to 5, and so does the third entry of both label
        // arrays. i becomes 2.
        int curTypeStatu = FoodDrinkType.StatueValue(textViewShowCurSelectItemName.getText().toString());
        int i = -1;
        // If no entry matches, i stays -1 and the dialog opens with no item checked.
        for(int k=0;k<foodStatu.length;k++)
        {
            if(curTypeStatu == FoodDrinkType.StatueValue(foodStatu[k])){
                i = k;
            }
        }
        final boolean isNeedUpdateOnLine = isNeedInvokeUpdateInterface;
        new AlertDialog.Builder(this).setTitle(R.string.FoodGallery008)
                .setSingleChoiceItems(getFooDrinkStatu(), i, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this,dialog,which);
                        // The chosen label is shown at once, whether or not the bean and server
                        // are updated.
                        showCategoryTextView.setText(foodStatu[which]);
                        int foodDrinkType = FoodDrinkType.StatueValue(foodStatu[which]);
                        //有些类型的图片不允许切换类型，hi浏览大图弹出的分类选择就是这种类型
                        if(mGalleryTypeChoiceCanUpdateBean){
                        	mDataArray.get(mViewPager.getCurrentItem()).setGalleryType(foodDrinkType);
                        }
                        // Only the browse-mode picker passes true, so only that path sends the new
                        // type to the server right away.
                        if(isNeedUpdateOnLine){
	                        uploadGrallyType(mDataArray.get(mViewPager.getCurrentItem()).getGalleryId(),foodDrinkType);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Both label arrays list Menu, Food & Drinks and Ambience in the same order. The index of a
     * choice is therefore the same in either language.
     */
    private String[] getFooDrinkStatu(){
        if (PublicApplication.getInstance().getIsCnLanguage()){
            return FoodDrinkType.FOODRINK_STATUE_CN;
        }else {
            return FoodDrinkType.FOODRINK_STATUE_EN;
        }
    }

    /**
     * 编辑完成返回列表
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        // A field that is not empty overwrites the current bean before the list is serialized.
        // Empty fields leave the bean's values unchanged, and an empty list skips both writes.
        if (!StringUtil.isEmpty(mBinding.foodGalleryDishNameEt.getText().toString()) && mDataArray.size()>0){
            mDataArray.get(mViewPager.getCurrentItem()).setGalleryName(mBinding.foodGalleryDishNameEt.getText().toString());
        }
        if (!StringUtil.isEmpty(getPriceEditText()) && mDataArray.size()>0){
            mDataArray.get(mViewPager.getCurrentItem()).setThePrice(getPriceEditText());
        }
        LogUtil.i("galley:" + GsonUtil.getGson().toJson(mDataArray));
        intent.putExtra("galleryList", GsonUtil.getGson().toJson(mDataArray));
        // Code 6510 marks an edit result. The back path uses 6512 instead.
        setResult(6510, intent);
        finish();
    }

    /**
     * Used by save and by finishWithResult. It returns the price field's text without a leading
     * currency symbol.
     */
    @NonNull
    private String getPriceEditText() {
        try {
            String price=mBinding.foodGalleryDishPriceEt.getText().toString();
            // Any text that is not digits, dots and commas only is treated as carrying a leading currency symbol,
            // and its first character is dropped. For example, "¥25" becomes "25". An empty field
            // fails the pattern, substring(1, 0) throws, and the catch returns the raw text "".
            if (!price.matches("[0-9.,]+")) {
                return price.substring(1,price.length());
            }else {
                return price;
            }
        }catch (Exception e){
            e.printStackTrace();
            // On any exception the untouched field text is returned, so the result is never null.
            return mBinding.foodGalleryDishPriceEt.getText().toString();
        }

    }

    @Override
    public void onBackPressed() {
        // The result and refresh event have to be set before super.onBackPressed finishes the
        // activity.
        pageFinishedBackResult();
        super.onBackPressed();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Keeps the edit fields in step with the page shown after every swipe or programmatic page
     * change.
     */
    @Override
    public void onPageSelected(int position) {
        setDishNamePrice(position);
    }
    
    /**
     * Loads the name and price of one photo into the edit fields, with the cursor at the end. With
     * the watchers attached, this also writes the values back to the bean.
     */
    private void setDishNamePrice(int position){
        if (!StringUtil.isEmpty(mDataArray.get(position).getGalleryName())){
            mBinding.foodGalleryDishNameEt.setText(mDataArray.get(position).getGalleryName());
            mBinding.foodGalleryDishNameEt.setSelection(mDataArray.get(position).getGalleryName().length());
        }else {
            mBinding.foodGalleryDishNameEt.setText("");
        }
        if (!StringUtil.isEmpty(mDataArray.get(position).getThePrice())){
            String price = mDataArray.get(position).getThePrice();

            mBinding.foodGalleryDishPriceEt.setText(price);

            mBinding.foodGalleryDishPriceEt.setSelection(price.length());
        }else {
            mBinding.foodGalleryDishPriceEt.setText("");
        }
        // For photos with a restaurant, the restaurant id is passed to AP.gIns().p with a fixed
        // key.
        RestaurantSearchResultVo belongRestaurant = mDataArray.get(position).getBelongRestaurant();
        if(null != belongRestaurant){
            Map<String,String> params = new HashMap<>();
            params.put("RESTAURANT_ID",String.valueOf(belongRestaurant.getRestaurantId()));
            AP.gIns().p("ANDROID_MD_BIG_GALLERY_SCROLL", params);
        }
    }

    /**
     * Sends only the gallery id and the new type code. The callback does nothing beyond the
     * superclass handling, so local state is not rolled back if the request fails.
     */
    private void uploadGrallyType(int galleryid,int foodDrinkType){
        BonRPsAdapter adapter=new BonRPsAdapter();
        adapter.addBodyParameter("galleryId",String.valueOf(galleryid));
        adapter.addBodyParameter("galleryType",String.valueOf(foodDrinkType));
        HttpUtil.postData(mContext, "/gallery/updateGalleryType.json", adapter,new HttpUtil.HttpCallbackAdapter(){
            @Override
            public void parseJsonData(String code) throws JSONException {
                super.parseJsonData(code);
            }
        }, true,true,false,null,null);
    }

    /**
     * Holds the value last passed to initTypeView, either EDIT_MODE or LOOKTHROUGH_MODE.
     */
    int mCurrentType;
    private int mPopularGalleryTypeIndex = -1;
    /**
     * Set in onCreate from the stored city. It falls back to "" in the price placeholder.
     */
    private String citySymbol = "";

    /**
     * Maps the three category labels to the server's type codes: Menu is 4, Food & Drinks is 2 and
     * Ambience is 5.
     */
    enum FoodDrinkType {
        MENU_KEY_1(4),
        MENU_KEY_2(2),
        MENU_KEY_3(5);

        public static final String[] FOODRINK_STATUE_CN= {"菜单","食物酒水","环境"};
        public static final String[] FOODRINK_STATUE_EN= {"Menu","Food & Drinks","Ambience"};

        private int Status;

        private FoodDrinkType(int status) {
            this.Status = status;
        }

        /**
         * Turns either language's label into a type code in two steps, first to a label index and
         * then to the constant's Status. For example, "食物酒水" gives index 2 and then MENU_KEY_2,
         * which is 2. Unknown text gives -1. statu must not be null, because a switch on a null
         * String throws NullPointerException.
         */
        public static int StatueValue(String statu) {
            int re = -1;
            switch (statu) {
                case "菜单":
                    re = 0;
                    break;
                case "Menu":
                    re = 1;
                    break;
                case "食物酒水":
                    re = 2;
                    break;
                case "Food & Drinks":
                    re = 3;
                    break;
                case "环境":
                    re = 4;
                    break;
                case "Ambience":
                    re = 5;
                    break;
                default:
                    re = -1;
                    break;
            }
            switch (re) {
                case 1:
                case 0:
                    return MENU_KEY_1.Status;
                case 3:
                case 2:
                    return MENU_KEY_2.Status;
                case 5:
                case 4:
                    return MENU_KEY_3.Status;
            }
            return -1;
        }

        /**
         * The reverse of StatueValue. It returns the label in the current app language for codes
         * 4, 2 and 5, and "" for any other code.
         */
        public static String getStatuNameByStatu(int statu) {
            switch (statu) {
                case 4:
                    if (PublicApplication.getInstance().getIsCnLanguage()){
                        return FOODRINK_STATUE_CN[0];
                    }else {
                        return FOODRINK_STATUE_EN[0];
                    }
                case 2:
                    if (PublicApplication.getInstance().getIsCnLanguage()){
                        return FOODRINK_STATUE_CN[1];
                    }else {
                        return FOODRINK_STATUE_EN[1];
                    }
                case 5:
                    if (PublicApplication.getInstance().getIsCnLanguage()){
                        return FOODRINK_STATUE_CN[2];
                    }else {
                        return FOODRINK_STATUE_EN[2];
                    }
            }
            return "";
        }
    }
}
