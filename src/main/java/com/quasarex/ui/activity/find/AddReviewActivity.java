/*
 * Screen for writing a new restaurant review or editing an existing one. onCreate reads the
 * restaurant, meet and existing-review values from the launching Intent, restores a cached draft,
 * and wires the like/dislike choice, the text field, an optional average price and a photo grid
 * fed by the camera or the gallery. Posting validates the form, then uploads the photos one at a
 * time through mUploadPostCallback, and only after the last upload calls save, which posts the
 * review, broadcasts a ResPicLikeEvent and opens a follow-up screen. When review text is passed
 * in, the title button sends an update instead and a delete action is shown. mPicLists is the one
 * photo list shared by the grid, the gallery viewer, the upload chain and the request body.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.model.MyRestaurantInReview;
import com.quasarex.newkotlin.widget.NoDoubleClickListener;
import com.quasarex.ui.activity.PermissionClickListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.event.ResPicLikeEvent;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.image.AlbumHelper;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nhaarman.supertooltips.ToolTip;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;
import com.nhaarman.supertooltips.ToolTipView;
import com.qiniu.android.http.ResponseInfo;

import core.util.BonRPsAdapter;
import core.util.CharUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.WebJsonObject;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 写评论界面
 */
public class AddReviewActivity extends PublicActivity implements View.OnClickListener {
    public static final int ADD_REVIEW_SHARE_SUCCESS = 2333;
    public static final int ADD_REVIEW_SUCCESS = 2222;
    private SelectPicPopupWindow mMenuWindow;
    private EditText add_review_content_et,add_review_avg_price_et;
    private ImageView add_review_res_icon_iv;
    private CheckBox add_review_checkbox_cb;
    private RadioGroup add_review_like_rg;
    private RadioButton add_review_like_rb, add_review_dislike_rb;
    /**
     * mMeetId starts from the Intent but loadMeetMsg may overwrite it; a non-empty reviewContent
     * puts the screen in edit mode, and reviewId then names the review to update or delete.
     */
    private String mMeetId, mResId, mResName, mResIcon, mLiked,reviewId,reviewContent;
    private TextView add_review_checkbox_res_tv,tv_delete_review;
    private View add_review_checkbox_ll;
    /**
     * Index of the next photo to upload, and also the count of finished uploads; it is reset to 0
     * before each post and after the last upload.
     */
    private int mAlreadyUploadImages = 0;
    private String likeIt, uploadImagesPath = "";
    /**
     * mIsNotCache turns true only after a successful post, so onPause stops writing the
     * just-cleared draft back to storage.
     */
    private boolean mPicUploadFinish = true, mIsNotCache = false;
    /**
     * Photos in grid order; the same list backs the adapter, is sent to the gallery viewer as JSON
     * and is serialized into the add request.
     */
    private List<FoodGalleryBean> mPicLists = new ArrayList<FoodGalleryBean>();
    private GridView noScrollgridview;
    private ChooseFoodGridAdapter adapter;
    /**
     * Target file of the latest camera capture, set before the camera opens and read when request
     * 10007 returns.
     */
    private String path = "";
    private ToolTipRelativeLayout picture_tooltipRelativeLayout;
    private View placeView;
    private ToolTipView mToolTipView;
    /**
     * -1 when the extra is missing; only FROM_MEET_DETAIL changes the flags in save and the
     * navigation after a successful post.
     */
    private Integer mFrom;
    public static final int FROM_MEET_DETAIL = 1;
    private boolean isShowPhotoPrice=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_add_review);
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);

        add_review_content_et = (EditText) findViewById(R.id.add_review_content_et);
        add_review_res_icon_iv = (ImageView) findViewById(R.id.add_review_res_icon_iv);
        add_review_like_rg = (RadioGroup) findViewById(R.id.add_review_like_rg);
        add_review_checkbox_ll = findViewById(R.id.add_review_checkbox_ll);
        add_review_checkbox_res_tv = (TextView) findViewById(R.id.add_review_checkbox_res_tv);
        add_review_checkbox_cb = (CheckBox) findViewById(R.id.add_review_checkbox_cb);
        add_review_like_rb = (RadioButton) findViewById(R.id.add_review_like_rb);
        add_review_dislike_rb = (RadioButton) findViewById(R.id.add_review_dislike_rb);
        add_review_avg_price_et = (EditText) findViewById(R.id.add_review_avg_price_et);
        tv_delete_review = (TextView) findViewById(R.id.tv_delete_review);
        picture_tooltipRelativeLayout = (ToolTipRelativeLayout) findViewById(R.id.picture_tooltipRelativeLayout);
        placeView = findViewById(R.id.placeView);
        mMeetId = getIntent().getStringExtra("mMeetId");
        mResName = getIntent().getStringExtra("mResName");
        mResId = getIntent().getStringExtra("mResId");
        mLiked = getIntent().getStringExtra("mLiked");
        mResIcon = getIntent().getStringExtra("resIcon");
        reviewId = getIntent().getStringExtra("reviewId");
        reviewContent = getIntent().getStringExtra("reviewContent");
        // Default -1 makes any launch without "mFrom" take the non-meet branches in save.
        mFrom=getIntent().getIntExtra("mFrom", -1);
        isShowPhotoPrice=getIntent().getBooleanExtra("ShowPriceAndPhoto", true);

        if (!StringUtil.isEmpty(mResIcon)) {
            ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(mResIcon, "300", "300"), add_review_res_icon_iv, ImageUtil.smallResOnlySimpleOption);
            add_review_res_icon_iv.setVisibility(View.VISIBLE);
        } else {
            add_review_res_icon_iv.setVisibility(View.GONE);
        }
        // "1" pre-checks like and "0" pre-checks dislike; any other value leaves both unchecked,
        // so a new post must pick one.
        if ("1".equals(mLiked)) {
            add_review_like_rb.setChecked(true);
        } else if ("0".equals(mLiked)) {
            add_review_dislike_rb.setChecked(true);
        }
        TitleBar mTitleBar = (TitleBar) findViewById(R.id.title);
        mTitleBar.showLeftIv();
        // Edit mode is chosen by the presence of review text alone, not by reviewId.
        if(!StringUtil.isEmpty(reviewContent)){
            mTitleBar.setRightTvTitleBoldClick(R.string.AddReviewActivity0051, updateReviewOnclick, true);
        }else {
            mTitleBar.setRightTvTitleBoldClick(R.string.AddReviewActivity005, postReviewOnclick, true);
        }
        if (!StringUtil.isEmpty(mResName)) {
            ((TextView) findViewById(R.id.add_review_res_name_tv)).setText(mResName);
        }



        // Sets the global photo cap that the gallery picker subtracts from, e.g. with 3 photos
        // already chosen the picker allows 6 more.
        Constant.MAX_CHOOSED_PIC = 9;
        // 检验参数，必须有饭店id
        if (StringUtil.isEmpty(mResId)) {
            showToast(R.string.MSGI0024);
            // Returning here skips the draft restore, the photo grid, the meet lookup and the
            // length limit, while the activity stays open.
            return;
        }
        // Drafts are keyed per restaurant and written in onPause, so reopening the same restaurant
        // restores unfinished text.
        String temp_data = mLsm.getValue("resReviewCache" + mResId, "");
        if (!StringUtil.isEmpty(temp_data)) {
            add_review_content_et.setText(temp_data);
            add_review_content_et.setSelection(temp_data.length());
        }
        // In edit mode the passed review text overwrites any cached draft just restored above.
        if(!StringUtil.isEmpty(reviewContent)){
            tv_delete_review.setVisibility(View.VISIBLE);
            tv_delete_review.setOnClickListener(view->{
                deleteReview();
            });
            add_review_content_et.setText(reviewContent);
            // 将光标移动到最后
            add_review_content_et.setSelection(reviewContent.length());
        }else {
            tv_delete_review.setVisibility(View.GONE);
        }

        // 照片
        noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ChooseFoodGridAdapter(this, mPicLists);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener((parent, itemView, position, id) -> {
            // The grid treats the cell after the last photo as the add button, e.g. with 2 photos
            // positions 0 and 1 open the viewer and position 2 opens the picker.
            if (position == mPicLists.size()) {
                startSelect(noScrollgridview);
            } else {
                Intent intent = new Intent(mContext, FoodGalleryOfNewActivity.class);
                intent.putExtra("current", position);
                intent.putExtra("type", 1);
                // The viewer gets the whole list as JSON; onActivityResult compares the returned
                // JSON with the current list to detect edits.
                intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mPicLists));
                startActivityForResult(intent, 6518);
            }
        });

        // Asynchronous; when the server reports a meet, the meet checkbox row is shown later.
        loadMeetMsg();

        List<View> views = new ArrayList<View>();
        views.add(add_review_like_rb);
        views.add(add_review_content_et);
        views.add(add_review_dislike_rb);
        keyboardControl(views);
        
        // Bimp keeps static picture state that outlives a screen, so it is reset here and again in
        // onDestroy.
        Bimp.recycleAll();

        //限制 晒点评内容输入长度
        add_review_content_et.addTextChangedListener(new TextWatcher() {
            private int maxLenth = 5000;
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If the text passes 5000 characters it is cut to the first 5000 and the cursor
                // moved to the end; setText fires this watcher again, but the length is then
                // exactly 5000 so it stops.
                if (add_review_content_et.length() > maxLenth) {
                    showToast(String.format(getString(R.string.MSGI0027), maxLenth + ""));
                    add_review_content_et.setText(add_review_content_et.getText().toString().subSequence(0, maxLenth));
                    add_review_content_et.setSelection(add_review_content_et.length());
                }
            }
        });

        // Hides the photo and price block; save still sends any photos or price already held.
        if(!isShowPhotoPrice){
            findViewById(R.id.layoutCompate).setVisibility(View.GONE);
        }
    }

    //删除晒点评
    private void deleteReview(){
        // Sends only reviewId; on success the screen shows a toast and closes.
        BonRPsAdapter adapter = new BonRPsAdapter();
        adapter.addBodyParameter("reviewId", reviewId);
        HttpUtil.postData(this, "@HOST_NEW@/restaurant/reviews/delete", adapter,new HttpUtil.HttpCallbackAdapter(){
            @Override
            public void parseJsonData(String json) {
                showToast(StringUtil.getResStr(R.string.RestaurantReviewComment002));
                finish();
            }
        });
    }

    //更新
    private void updateReview() {
        // Sends the trimmed text and likeIt, which updateReviewOnclick sets just before calling;
        // photos and average price are not part of an update.
        BonRPsAdapter adapter = new BonRPsAdapter();
        adapter.addBodyParameter("id", reviewId);
        adapter.addBodyParameter("ipAddress", NetUtil.getLocalIpAddress(this));
        adapter.addBodyParameter("content", add_review_content_et.getText().toString().trim());
        adapter.addBodyParameter("likeIt", likeIt);

        HttpUtil.postData(this, "/reviews/update.json", adapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) {
                showToast(StringUtil.getResStr(R.string.RestaurantReviewComment003));
                finish();
            }
        });
    }

    /**
     * 查询是否有meet
     */
    private void loadMeetMsg() {
        // Asks the server whether this user has a meet at this restaurant.
        BonRPsAdapter adapter = new BonRPsAdapter();
        adapter.addBodyParameter("restaurantId", mResId);
        adapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());

        HttpUtil.postData(this, "/restaurant/find_review_restaurant.json", adapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {
                JSONObject dataJson = new JSONObject(json);
                MyRestaurantInReview reviewRes = GsonUtil.getGson().fromJson(dataJson.optString("resultObject"), MyRestaurantInReview.class);
                // Both a meet id and a meet name are required before the checkbox row appears and
                // mMeetId is replaced.
                if (reviewRes.getMeetId() != null && !StringUtil.isEmpty(reviewRes.getMeetName())) {
                    mMeetId = String.valueOf(reviewRes.getMeetId());
                    add_review_checkbox_ll.setVisibility(View.VISIBLE);
                    add_review_checkbox_res_tv.setVisibility(View.VISIBLE);
                    add_review_checkbox_res_tv.setText(reviewRes.getMeetName());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AlbumHelper.recycleAlbumHelper();

        // The photo tip appears at most once per install: it needs at least one photo and an unset
        // flag, and the flag is saved right after showing.
        if (mPicLists != null && mPicLists.size() > 0 && !mLsm.getValue("isShowedAddReviewTips", Boolean.valueOf(false))) {
            ToolTip toolTip = new ToolTip()
                    .withText(getString(R.string.AddReviewActivity017))
                    .withColor(getResources().getColor(R.color.white))
                    .withTextColor(getResources().getColor(R.color.text_main_dark))
                    .withShadow();
            picture_tooltipRelativeLayout.setVisibility(View.VISIBLE);
            mToolTipView = picture_tooltipRelativeLayout.showToolTipForView(toolTip, placeView);
            mLsm.saveValue("isShowedAddReviewTips", Boolean.valueOf(true));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static Bimp lists keeps the next picture screen from inheriting this
        // screen's paths and bitmaps.
        Bimp.recycleAll();
        Bimp.bmp.clear();
        Bimp.drr.clear();
        System.gc();
    }

    @Override
    protected void onPause() {
        // 暂存输入的内容
        if (add_review_content_et != null && !mIsNotCache) {
            mLsm.saveValue("resReviewCache" + mResId, add_review_content_et.getText().toString());
        }
        super.onPause();
    }

    /**
     * 选拍照的方式
     *
     * @param v
     */
    public void startSelect(View v) {
        // The keyboard is hidden first so the bottom popup is not covered; the popup is built once
        // and reused.
        closeInput();
        if (mMenuWindow == null) {
            mMenuWindow = new SelectPicPopupWindow(AddReviewActivity.this, itemsOnClick
                    , R.drawable.detail_camera_icon, R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007);
        }
        mMenuWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(mMenuWindow);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 这里要清一下文件夹
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Runs before super, so the back press still closes the activity normally after the
            // folder is cleared.
            FileUtils.deleteDir();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful picker and camera results add photos here; cancelled ones fall through
        // to the code below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    // Compressed paths are read because the picker is opened with compress(true).
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        FoodGalleryBean bean = new FoodGalleryBean();
                        bean.setPicFile(selectList.get(i).getCompressPath());
                        mPicLists.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Both camera paths launch with request 10007, and the photo is the file stored in
                // path before launch.
                case 10007:
                    FoodGalleryBean bean = new FoodGalleryBean();
                    bean.setPicFile(path);
                    mPicLists.add(bean);

                    adapter.notifyDataSetChanged();
                    break;
            }
        }

        // 6510 is the result code the gallery viewer returns with the edited list; an empty or
        // unchanged list returns early, which also skips super.onActivityResult.
        if (requestCode == 6518 && resultCode == 6510) {
            if (StringUtil.isEmpty(data.getStringExtra("galleryList"))) {
                return;
            }

            if (data.getStringExtra("galleryList").equals(GsonUtil.getGson().toJson(mPicLists))) {
                return;
            }
            mPicLists.clear();

            List<FoodGalleryBean> imgList = GsonUtil.getGson().fromJson(data.getStringExtra("galleryList"), new TypeToken<List<FoodGalleryBean>>() {
            }.getType());
            mPicLists.addAll(imgList);

            // Bimp.drr is rebuilt from the edited list so the append loop in the else branch
            // starts from matching lengths.
            Bimp.drr.clear();
            for (int i = 0; i < mPicLists.size(); i++) {
                Bimp.drr.add(mPicLists.get(i).getPicFile());
            }
            adapter.notifyDataSetChanged();
        } else {
            // Every other result, including the picker and camera results handled above, also goes
            // to ImageUtil; any paths in Bimp.drr beyond the current list length are then
            // appended, e.g. 2 photos and 4 drr entries add entries 2 and 3.
            ImageUtil.getInstance().handleActivityResult(mContext, path, requestCode, resultCode, data, "2", mResId, mUploadPostCallback);
            for (int i = mPicLists.size(); i < Bimp.drr.size(); i++) {
                FoodGalleryBean bean = new FoodGalleryBean();
                bean.setPicFile(Bimp.drr.get(i));
                mPicLists.add(bean);
            }

            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uploads run one after another: each success stores the returned URL on the current photo and
     * starts the next, e.g. with 3 photos save runs after the third success; a failure only shows
     * a toast and closes the progress dialog, and the next post press restarts from photo 0.
     */
    private QiniuUploadPicCallbackAdapter mUploadPostCallback = new QiniuUploadPicCallbackAdapter() {
        @Override
        public void uploadPicSuccessCallback(String picturePath) {
            mPicLists.get(mAlreadyUploadImages).setGalleryUrl(picturePath);
            // 成功之后，再上传一份；最终等全上传完后再调取后台接口
            mAlreadyUploadImages++;
            // 上传成功之后，再找下一张未上传的
            if (mAlreadyUploadImages == mPicLists.size()) {
                mPicUploadFinish = true;
                mAlreadyUploadImages = 0;
                save(uploadImagesPath);
            } else {
                // 去继续上传
                ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback, "2", mResId);
            }
        }

        @Override
        public void uploadPicFailCallback(Context context, String string, ResponseInfo info, JSONObject response) {
            showToast(R.string.MSGE0014);
            DialogUtils.dismissProgressDialog();
        }
    };

    private void save(String content) {
        BonRPsAdapter adapter = new BonRPsAdapter();
        try {
            // URLEncoder turns spaces into "+", so spaces are swapped for a marker before encoding
            // and restored after, e.g. "a b&c" becomes "a b%26c".
            String str = add_review_content_et.getText().toString().replaceAll(" ", "tihuanfu112");
            String enstr = URLEncoder.encode(str, "UTF-8");
            enstr = enstr.replaceAll("tihuanfu112", " ");
            adapter.addBodyParameter("content", enstr);
            // The analytics event fires only when the encoded text is non-empty.
            if (!StringUtil.isEmpty(enstr)) {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_POST_ADD_REVIEW_CLICK");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event is posted before the request is sent, so subscribers receive the like state
        // and photo list whatever the server answers.
        ResPicLikeEvent event = new ResPicLikeEvent();
        makeEventBean(event);
        EventBus.getDefault().post(event);

        adapter.addBodyParameter("likeIt", likeIt);
        // The meet is linked only when a meet was found and the user left the checkbox checked.
        if (!StringUtil.isEmpty(mMeetId) && add_review_checkbox_cb.isChecked()) {
            adapter.addBodyParameter("meetId", mMeetId);
        }
        adapter.addBodyParameter("restaurantId", mResId);
        adapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        // The serialized list carries the URLs set by the upload chain and the editStatus and
        // createDiner values just set by makeEventBean.
        if (mPicLists != null && mPicLists.size() > 0) {
            adapter.addBodyParameter("galleryList", GsonUtil.getGson().toJson(mPicLists));

            Map<String, String> map = new HashMap<>();
            map.put("restaurantId", mResId);
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_PHOTO_GALLERY_CLICK", map);
            AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK", map);
        }

        // From the meet detail screen both flags go as "0"; every other origin sends "1".
        if (FROM_MEET_DETAIL == mFrom) {
            adapter.addBodyParameter("needRecentVenue", "0");
            adapter.addBodyParameter("fillInformation", "0");
        } else {
            adapter.addBodyParameter("needRecentVenue", "1");
            adapter.addBodyParameter("fillInformation", "1");
        }
        // Average price is optional and sent as the raw trimmed text.
        String avgPrice_str=add_review_avg_price_et.getText().toString().trim();
        if(!StringUtil.isEmpty(avgPrice_str)){
            adapter.addBodyParameter("avgPrice",avgPrice_str);
        }
        HttpUtil.postData(this, "/reviews/add.json", adapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String resultCode) {
                // The progress dialog is closed for every result code, success or not.
                DialogUtils.dismissProgressDialog();
                return super.resultCodeReturn(resultCode);
            }

            @Override
            public void processData(String json) {
                try {
                    JSONObject jo = new JSONObject(json);
                    // A null or missing resultExtra becomes an empty string and then an empty
                    // JSONObject, so later optString calls return empty values.
                    String resultExtra = jo.isNull("resultExtra") ? "" : jo.optString("resultExtra");

                    JSONObject resultJo = StringUtil.isEmpty(resultExtra) ? new JSONObject() : new JSONObject(resultExtra);
                    // 成功之后清图片
                    FileUtils.deleteDir();
                    // The draft is cleared and mIsNotCache set before finish so onPause cannot
                    // write the posted text back.
                    mIsNotCache = true;
                    mLsm.saveValue("resReviewCache" + mResId, "");

                    // With extra data, a propertyListVoList longer than 3 characters opens the
                    // options screen; shorter ones such as "[]", or no venueExtraProperties at
                    // all, open the recommendation screen.
                    if (!StringUtil.isEmpty(resultExtra)) {
                        if (!StringUtil.isEmpty(resultJo.optString("venueExtraProperties"))) {
                            String optionsStr = new JSONObject(resultJo.optString("venueExtraProperties")).optString("propertyListVoList");
                            if (!StringUtil.isEmpty(optionsStr) && optionsStr.length() > 3) {
                                startActivity(new Intent(mContext, VenuOptionActivity.class)
                                        .putExtra("propertyListVoList", optionsStr)
                                        .putExtra("intentRes", resultJo.optString("recentCheckinVenues"))
                                        .putExtra("mResId", mResId)
                                        .putExtra("json", json)
                                );
                            } else {
                                startActivity(new Intent(mContext, FoodReviewRecommendActivity.class).putExtra("intentRes", resultJo.optString("recentCheckinVenues")).putExtra("json", json));
                            }
                        } else {
                            startActivity(new Intent(mContext, FoodReviewRecommendActivity.class).putExtra("intentRes", resultJo.optString("recentCheckinVenues")).putExtra("json", json));
                        }
                    }

                    // Posts from the meet detail screen also open the rating web page, passing
                    // meetId both directly and inside a JSON "parameters" string.
                    if (FROM_MEET_DETAIL == mFrom) {
                        WebJsonObject data = new WebJsonObject();
                        JSONObject dataJson = new JSONObject();
                        try {
                            dataJson.put("meetId", mMeetId);
                            data.put("meetId", mMeetId);
                        } catch (JSONException ignore) {

                        }
                        data.put("parameters", dataJson.toString());
                        ToWebPageUtil.toWebpageCustom(mContext, "meet-my-rate", data, -1, true, false);
                    }

                    // Any follow-up screen is started before this one finishes; a parse exception
                    // is only printed and leaves the screen open.
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, true, true);
    }

    private void makeEventBean(ResPicLikeEvent event) {
        // likeIt is "1" for like and "2" for dislike, set by the post listener before the upload
        // chain starts.
        if (likeIt.equals("1")) {
            event.setLike(true);
        } else {
            event.setLike(false);
        }
        // The event holds the same list that save later serializes, so the bean changes below
        // appear in both.
        event.setmDataArray(mPicLists);

        CreateDinerBean creatdinerBean = new CreateDinerBean();

        try {
            creatdinerBean.setDinerId(-1);
            creatdinerBean.setIsDinerSelf(1);
            // An exception while reading the profile level skips the remaining user fields,
            // leaving them unset on the shared bean.
            creatdinerBean.setUserLevel(Constant.getUserEntity().getUserProfileLevel().getCurrentLevel());
            creatdinerBean.setUserName(Constant.getUserEntity().getUserName());
            creatdinerBean.setHeadImage(Constant.getUserEntity().getHeadImage());
            creatdinerBean.setPowerStatus(Constant.getUserEntity().getPowerStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A photo counts as edited (1) if it has a name or a price and as unedited (0) only when
        // both are empty.
        for (FoodGalleryBean fgBean : mPicLists) {
            if (StringUtil.isEmpty(fgBean.getGalleryName()) && StringUtil.isEmpty(fgBean.getThePrice())) {
                fgBean.setEditStatus(0);
            } else {
                fgBean.setEditStatus(1);
            }
            fgBean.setCreateDiner(creatdinerBean);
        }
    }

	/*
     * Pop 按钮点击监听
	 */
    private PermissionClickListener itemsOnClick = new PermissionClickListener() {
        @Override
        public void superPermission() {
            mainCheckCamera();
        }

        @Override
        public void onClick(View v) {
            mMenuWindow.dismiss();
            switch (v.getId()) {
                case R.id.bottom_popup_first_ll: // 拍照
                    mainCheckCamera();
                    break;
                case R.id.bottom_popup_second_ll: // 从相册选择
                    // The picker's limit is the room left under MAX_CHOOSED_PIC, and its result
                    // returns under PictureConfig.CHOOSE_REQUEST.
                    PictureSelector.create(AddReviewActivity.this).openGallery(PictureMimeType.ofImage()).
                            maxSelectNum(Constant.MAX_CHOOSED_PIC - mPicLists.size())
                            .selectionMode(PictureConfig.MULTIPLE).previewImage(false).isCamera(false).compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
            }
        }
    };

    /**
     * app的主要检查权限类方法
     */
    private void mainCheckCamera() {
        // Capture needs both camera and storage permission; if either is missing, checkPermission
        // is given itemsOnClick as its listener.
        boolean isCamera = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
        boolean isStorage = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (isCamera && isStorage) {// 有权限
            meetCameraPermission();
        } else {
            checkPermission(this, itemsOnClick, R.string.RequestPermission001,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void meetCameraPermission() {
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        // A timestamped name gives each capture its own file, and path is stored before launch so
        // the result handler can find it.
        File picture = new File(FileUtils.SD_PIC_PATH, "CameraTemp" + System.currentTimeMillis() + ".jpg");
        path = picture.getPath();
        // 一定要兼容7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String fileUri = picture.getAbsolutePath();
            doTakePhotoIn7(fileUri);
        } else {
            Intent takePic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri imageUri = Uri.fromFile(picture);
            takePic.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePic, 10007);
        }
    }

    // 兼容7.0的做法
    private void doTakePhotoIn7(String absolutePath) {
        // If insert returns null the camera opens without an output Uri; any exception is printed
        // and no camera opens.
        Uri cameraTempUri = null;
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, absolutePath);
            cameraTempUri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues);
            takePhoto(10007, cameraTempUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 照相
     */
    public void takePhoto(int code, Uri imageUri) {
        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app write to the content Uri passed as EXTRA_OUTPUT.
        takePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (imageUri != null) {
            takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            takePhoto.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(takePhoto, code);
    }

    private NoDoubleClickListener postReviewOnclick = new NoDoubleClickListener() {
        public void onClick(View v) {
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_POST_ADD_REVIEW_POST_YES_CLICK");
            // The counter is reset on every press so a retry after a failed upload starts again
            // from the first photo.
            mAlreadyUploadImages = 0;
            likeIt = "1";
            // -1 means no radio button is checked, so a new review cannot be posted without
            // choosing like or dislike.
            if (add_review_like_rg.getCheckedRadioButtonId() == -1) {
                showToast(R.string.AddReviewActivity006);
                return;
            } else {
                if (add_review_like_rg.getCheckedRadioButtonId() == R.id.add_review_dislike_rb) {
                    likeIt = "2";
                } else {
                    likeIt = "1";
                }
            }
            // Empty text and text under 20 counted characters after trimming get different
            // messages; either stops the post.
            if (StringUtil.isEmpty(add_review_content_et.getText().toString())) {
                showToast(R.string.AddReviewActivity007);
                return;
            } else if (CharUtil.countChar(add_review_content_et.getText().toString().trim()) < 20) {
                showToast(R.string.AddReviewActivity008);
                return;
            }

            DialogUtils.showProgressDialog(mContext);

            // The chain starts at index 0; with no photos save runs at once.
            if (mPicLists != null && mPicLists.size() > 0) {
                ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback, "2", mResId);
            } else {
                save(uploadImagesPath);
            }
        }
    };

    private View.OnClickListener updateReviewOnclick = new View.OnClickListener() {
        public void onClick(View v) {
            // Unlike posting, an unchecked group counts as like ("1"), and no photos are uploaded
            // before updateReview runs.
            if (add_review_like_rg.getCheckedRadioButtonId() == R.id.add_review_dislike_rb) {
                likeIt = "2";
            } else {
                likeIt = "1";
            }
            if (StringUtil.isEmpty(add_review_content_et.getText().toString())) {
                showToast(R.string.AddReviewActivity007);
                return;
            } else if (CharUtil.countChar(add_review_content_et.getText().toString().trim()) < 20) {
                showToast(R.string.AddReviewActivity008);
                return;
            }
            updateReview();
        }
    };
}
