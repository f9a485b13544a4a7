/*
 * Lets the user gather up to nine photos for a restaurant, from the camera or from a multi-select
 * gallery picker, shows them in a grid, then uploads them and posts the resulting gallery list to
 * "/gallery/add.json". The list mPicLists is shared by the grid adapter, by onActivityResult
 * (which appends items or replaces the whole list), by the upload callback (which fills in each
 * item's gallery URL) and by save(). Uploading is a chain. The post button starts item 0, and each
 * success callback moves mAlreadyUploadImages on and starts the next item, calling save() after
 * the last one. A successful save sets result 3581, posts a RefreshMenuEvent and shows a points
 * popup before the screen finishes.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PermissionClickListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.event.RefreshMenuEvent;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;

import core.util.BonRPsAdapter;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FoodGalleryUploadActivity extends PublicActivity {

    private GridView noScrollgridview;
    private ChooseFoodGridAdapter adapter;
    private SelectPicPopupWindow mMenuWindow;
    private String mResId;
    private String path = "";
    /**
     * Index into mPicLists of the picture currently being uploaded; it is reset to 0 when the post
     * button is pressed and after the last upload succeeds.
     */
    private int mAlreadyUploadImages = 0;//已经上传的第几章photo
    private boolean mPicUploadFinish = true;//是否所有图片已经上传完成

    /**
     * Taken from the "comeType" extra and -1 when absent; 4 chooses a title here and, when no
     * gallery type is given, is sent as the galleryType in save().
     */
    private int mComeType;
    private String mGalleryType;


    private List<FoodGalleryBean> mPicLists = new ArrayList<FoodGalleryBean>();

    private TitleBar view_title;

    /**
     * Limit on mPicLists; the gallery picker is asked only for the remaining slots, so with 6
     * already chosen it allows 3 more.
     */
    private static final int MAX_CHOOSED_PIC = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_upload);
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        mResId = getIntent().getStringExtra("mResId");
        mComeType = getIntent().getIntExtra("comeType", -1);
        mGalleryType = getIntent().getStringExtra("galleryType");
        view_title = (TitleBar) findViewById(R.id.gallery_upload_view_title);
        view_title.setLeftIvClickListener(-1, R.string.MSGI0002, v -> finish());
        view_title.setRightTvTitleBoldClick(R.string.AddReviewActivity005, postReviewOnclick, true);
        // Only -1 and 4 set a center title here; any other comeType leaves it untouched.
        if (mComeType == -1) {
            view_title.setCenterText(getResStr(R.string.FoodGallery003));
        } else if (mComeType == 4) {
            view_title.setCenterText(getResStr(R.string.FoodGallery004));
        }
        // Without a restaurant id, a toast is shown and the grid is never given its adapter or
        // click listener.
        if (StringUtil.isEmpty(mResId)) {
            showToast(R.string.MSGI0024);
            return;
        }
        noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(0));
        adapter = new ChooseFoodGridAdapter(this, mPicLists);
        noScrollgridview.setAdapter(adapter);
        // A click at the position equal to the list size is treated as the trailing add cell; any
        // lower position opens the viewer on that picture.
        noScrollgridview.setOnItemClickListener((parent, v, position, id) -> {

            if (position == mPicLists.size()) {
                startSelect(noScrollgridview);
            } else {
                Intent vIntent = new Intent(mContext,
                        FoodGalleryOfNewActivity.class);
                vIntent.putExtra("current", position);
                vIntent.putExtra("type",1);
                // The viewer gets the whole list as JSON under request 6518 and may send back an
                // edited list with result 6510, handled in onActivityResult.
                vIntent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mPicLists));
                startActivityForResult(vIntent, 6518);
            }
        });
        // Posted so the picker popup opens once the grid is attached, because showing a
        // PopupWindow needs the anchor view's window token.
        noScrollgridview.post(() -> startSelect(noScrollgridview));
        this.keyboardControl(new ArrayList<>());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picker library's cache directory, which holds the compressed copies whose
        // paths were put into mPicLists.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    //点击图库和拍照
    private PermissionClickListener itemsOnClick = new PermissionClickListener() {

        // Re-enters mainCheckCamera, which opens the camera only when both permissions are now
        // held and otherwise asks again.
        @Override
        public void superPermission() {
            //入口，这个地方回调判断，如果都有权限则拍照
            mainCheckCamera();
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this,v);
            // The popup is dismissed before the switch so it also closes when a limit toast
            // returns early.
            mMenuWindow.dismiss();
            switch (v.getId()) {
                case R.id.bottom_popup_first_ll:
                    if (mPicLists.size() >= MAX_CHOOSED_PIC){
                        showLongToast(getString(R.string.ProfileActivity019));
                        return;
                    }
                    mainCheckCamera();
                    break;
                case R.id.bottom_popup_second_ll:
                    if (mPicLists.size() == MAX_CHOOSED_PIC){
                        showLongToast(getString(R.string.ProfileActivity019));
                        return;
                    }
                    // compress(true) is needed because onActivityResult reads getCompressPath()
                    // from each selected item; maxSelectNum keeps the combined total at nine.
                    PictureSelector.create(FoodGalleryUploadActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(MAX_CHOOSED_PIC-mPicLists.size())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(false)
                            .isCamera(false)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The capture writes to external storage, so both CAMERA and WRITE_EXTERNAL_STORAGE are
     * required; if either is missing, checkPermission asks for both with itemsOnClick as the
     * listener.
     */
    private void mainCheckCamera() {
        boolean firstPermission = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
        boolean secondPermission = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (firstPermission && secondPermission) {
            //说明申请过权限了
            meetCameraPermission();
        } else {
            //说明第一次申请权限,或者已经申请了权限但是被拒绝了
            checkPermission(this, itemsOnClick, R.string.RequestPermission001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void meetCameraPermission() {
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        // The timestamp keeps each capture from overwriting the last; the path is kept in a field
        // because the 10007 result branch reads it instead of anything in the returned Intent.
        File vCameraTempFile = new File(FileUtils.SD_PIC_PATH, "CameraTemp" + System.currentTimeMillis() + ".jpg");
        path = vCameraTempFile.getPath();
        //适配7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ){
            doTakePhotoIn7(vCameraTempFile.getAbsolutePath());
        }else{
            Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            i.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(vCameraTempFile));
            startActivityForResult(i, 10007);
        }
    }

    /**
     * Inserts a MediaStore row whose DATA column points at the temp file so the camera writes
     * there, then starts capture with request 10007; if anything throws, the trace is printed and
     * no camera opens.
     */
    private void doTakePhotoIn7(String absolutePath) {
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA,absolutePath);
            takePhoto(10007,getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void takePhoto(int request, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // When no output Uri is given, the camera is started without EXTRA_OUTPUT.
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(intent, request); // 执行相机
    }

    /**
     * start select picture.
     */
    public void startSelect(View v) {
        // The keyboard is closed first; the popup is built once on first use and reused after
        // that.
        this.closeInput();
        if (null == mMenuWindow) {
            mMenuWindow = new SelectPicPopupWindow(this, itemsOnClick, R.drawable.detail_camera_icon, R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007);
        }
        mMenuWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) mMenuWindow, v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(mMenuWindow);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera (10007) and picker results arrive with RESULT_OK; the viewer branch below is
        // checked separately because it returns the custom code 6510.
        if (resultCode == RESULT_OK /*-1*/) {
            switch (requestCode) {
                case 10007:
                    // Appends the temp file path that meetCameraPermission saved before launching
                    // the camera.
                    FoodGalleryBean bean = new FoodGalleryBean();
                    bean.setPicFile(path);
                    mPicLists.add(bean);
                    adapter.notifyDataSetChanged();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Map<String, String> umsPostFoodReview = new HashMap<>();
                    umsPostFoodReview.put("restaurantId", mResId);
                    AP.gIns().p("ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_UPLOAD_PHOTO_SUCCESS", umsPostFoodReview);


                    // Each selected image is appended by its compressed path, after the ones
                    // already in the list.
                    for (int i = 0; i < selectList.size(); i++) {
                        FoodGalleryBean model = new FoodGalleryBean();
                        model.setPicFile(selectList.get(i).getCompressPath());
                        mPicLists.add(model);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }

        }

        if (requestCode == 6518 && resultCode == 6510) {
            // An empty extra is ignored, and a list whose JSON matches the current one means
            // nothing changed, so the grid is not rebuilt.
            if (StringUtil.isEmpty(data.getStringExtra("galleryList")))
                return;
            if (data.getStringExtra("galleryList").equals(GsonUtil.getGson().toJson(mPicLists))) {
                return;
            }
            // The list is replaced with the viewer's version (for example, 5 pictures with 2
            // deleted come back as 3), and Bimp.drr is rebuilt to hold the same file paths in the
            // same order.
            mPicLists.clear();
            List<FoodGalleryBean> list = GsonUtil.getGson().fromJson(data.getStringExtra("galleryList"), new TypeToken<List<FoodGalleryBean>>() {
            }.getType());
            mPicLists.addAll(list);
            Bimp.drr.clear();
            for (int i = 0; i < mPicLists.size(); i++) {
                Bimp.drr.add(mPicLists.get(i).getPicFile());
            }
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private QiniuUploadPicCallbackAdapter mUploadPostCallback = new QiniuUploadPicCallbackAdapter() {
        @Override
        public void uploadPicSuccessCallback(String data) {
            // Trace for 3 pictures: the first success stores URL 0 and starts item 1; the third
            // success brings the index to 3, which equals the size, so the dialog closes, the
            // index resets and save() posts the list.
            mPicLists.get(mAlreadyUploadImages).setGalleryUrl(data);//上传来的图片回来
            mAlreadyUploadImages++;
            if (mAlreadyUploadImages == mPicLists.size()) {
                mPicUploadFinish = true;
                DialogUtils.dismissProgressDialog();
                mAlreadyUploadImages = 0;
                save();
            } else {
                ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback, "2", mResId);
            }
        }

        @Override
        public void uploadPicFailCallback(Context context, String nextStepCommand, ResponseInfo info, JSONObject response) {
            // The chain stops here with the index left where it failed; the post button resets it
            // to 0, so a retry uploads from the first picture again.
            showToast(R.string.MSGE0014);
            DialogUtils.dismissProgressDialog();
        }
    };

    private View.OnClickListener postReviewOnclick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this,v);
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_POST_ADD_REVIEW_POST_YES_CLICK");
            mAlreadyUploadImages = 0;
            DialogUtils.showProgressDialog(mContext);
            // With no pictures, nothing is uploaded and save() posts only the restaurant id plus
            // any gallery type.
            if (mPicLists != null && mPicLists.size() > 0) {
                ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback, "2", mResId);
            } else {
                save();
            }
        }
    };

    private void save() {
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("restaurantId", mResId);
        if (mPicLists != null && mPicLists.size() > 0) {
            // The list JSON includes the galleryUrl values filled in by the upload callback.
            params.addBodyParameter("galleryList", GsonUtil.getGson().toJson(mPicLists));
        }
        // Precedence: a non-empty mGalleryType other than "-1" is sent as is; otherwise comeType 4
        // is sent as "4"; otherwise galleryType is omitted.
        if (!StringUtil.isEmpty(mGalleryType) && !"-1".equals(mGalleryType)){
            params.addBodyParameter("galleryType", mGalleryType);
        }else if (mComeType == 4){
            params.addBodyParameter("galleryType", String.valueOf(mComeType));
        }
        HttpUtil.postData(this, "/gallery/add.json", params, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public void processData(String object) {
                try {
                    // Result code 3581 tells the caller the post succeeded, and the event carries
                    // the gallery type and the list to any subscriber.
                    setResult(3581);
                    RefreshMenuEvent menuEvent = new RefreshMenuEvent();
                    menuEvent.setType(mGalleryType);
                    menuEvent.setmPicLists(mPicLists);
                    EventBus.getDefault().post(menuEvent);
                    loadAddPointAnim(object);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, false);
    }

    /**
     * Parses the save response; when resultExtra holds data it shows a points popup and schedules
     * finish() 3 seconds later; otherwise, or on a parse error, it finishes at once.
     */
    private void loadAddPointAnim(String object) {
        try {
            JSONObject jsonObj = new JSONObject(object);
            if (!StringUtil.isJsonEmpty(jsonObj.optString("resultExtra"))) {
                JSONObject extraObj = new JSONObject(jsonObj.optString("resultExtra"));
                // optInt gives 0 for a missing or non-numeric resultData, and 0 is shown as 4
                // points.
                int point = jsonObj.optInt("resultData");
                // The value placed into the format string as lastCheckinInvite comes from the
                // "pointExtra" key.
                String lastCheckinInvite = extraObj.optString("pointExtra");
                String pointExtraText = extraObj.optString("pointExtraText");
                if (point == 0) {
                    point = 4;
                }
                view_title.postDelayed(() -> {
                    finish();
                }, 3000);
                // A non-empty pointExtraText chooses the extra-points popup; otherwise the plain
                // "+N" popup is shown.
                if (!StringUtil.isEmpty(pointExtraText)) {
                    loadMorePoint(point, lastCheckinInvite, pointExtraText);
                } else {
                    normalCheckin(point);
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Shows the plain popup with the point count prefixed by "+", for example "+4".
     */
    private void normalCheckin(int point) {
        View shadowView = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView pointNumTv = (TextView) shadowView.findViewById(R.id.profile_point_num_tv);
        pointNumTv.setText("+" + point);
        DialogUtils.showBigShadowNotify((Activity) mContext, shadowView);
    }

    /**
     * Builds the extra-points popup: pointExtraText as a label, a formatted line built from
     * lastCheckinInvite, and the bare point number, shown for 3000 ms.
     */
    private void loadMorePoint(int point, String lastCheckinInvite, String pointExtraText) {
        View shadowView = LayoutInflater.from(mContext).inflate(R.layout.view_extra_point, null);
        TextView pointNumTv = (TextView) shadowView.findViewById(R.id.profile_point_num_tv);

        TextView doublePointCBT = (TextView) shadowView.findViewById(R.id.doublePointCBT);
        doublePointCBT.setText(pointExtraText);
        TextView doublePointTv = (TextView) shadowView.findViewById(R.id.doublePointTv);
        SpannableString extraPointStr = new SpannableString(String.format(getString(R.string.RestaurantDetailsActivity143), lastCheckinInvite));
        // Only the first character of the formatted text (span 0 to 1, exclusive) is enlarged to
        // the sp26 dimension, given in pixels.
        extraPointStr.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp26), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        doublePointTv.setText(extraPointStr);

        pointNumTv.setText(String.valueOf(point));
        DialogUtils.showBigShadowNotify((Activity) mContext, shadowView,3000L);
    }
}
