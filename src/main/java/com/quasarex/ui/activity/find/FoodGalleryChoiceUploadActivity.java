/*
 * Collects photos for a restaurant gallery from the camera or an image picker, lets the user
 * preview and edit them, and then publishes them. The photos live in mPicLists, which is shared by
 * the grid adapter, the preview screen's result, the upload chain and the final save request.
 * Publishing runs in a fixed order: each photo is uploaded one at a time through ImageUtil, and
 * its returned key is stored on its bean. Only when every upload has succeeded, or when the list
 * is empty, does save() post the list to the gallery endpoint. After that the screen broadcasts a
 * RefreshMenuEvent, may show a points dialog, and finishes with a result bundle.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.ui.activity.PermissionClickListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.event.RefreshMenuEvent;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.ActionPoster;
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
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.PermissionUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FoodGalleryChoiceUploadActivity extends PublicActivity implements OnClickListener {
    /**
     * 信息保存成功
     */
    public static final int           ADD_REVIEW_SUCCESS         = 2222;
    /**
     * Shared Review 保存成功
     */
    public static final int           ADD_REVIEW_SHARE_SUCCESS   = 2333;
    private ChooseFoodGridAdapter     adapter;
    private SelectPicPopupWindow      mMenuWindow;

    private TitleBar                  view_title;
    /**
     * Restaurant id, read from the "ResId" extra. It is passed to every image upload and sent as
     * "restaurantId" in save(). It stays null when the intent has no extras.
     */
    String                            mResultResId;

    /**
     * Read from the "comeType" extra, defaulting to -1. The value 4 picks the second title and
     * also serves as the galleryType fallback in save().
     */
    private int                       mComeType;
    private int                       mTotalUploadImages         = 0;
    /**
     * Acts both as the index of the photo being uploaded and as the count of finished uploads. It
     * is reset to 0 before the chain starts and again once it completes.
     */
    private int                       mAlreadyUploadImages       = 0;
    private String                    uploadImagesPath           = "";
    private boolean                   mPicUploadFinish           = true;
    private boolean                   mIsNotCache                = false;
    private GridView                  noScrollgridview;
    /**
     * Backs the grid adapter, so every change here must be followed by notifyDataSetChanged().
     * Grid positions 0..size-1 are photos, and position size is treated as the add cell.
     */
    private List<FoodGalleryBean>     mPicLists                  = new ArrayList<FoodGalleryBean>();
    /**
     * 类型：美食图库 ， 环境图库 ， 图库
     */
    private String                    mGalleryType;
    /**
     * Output file of the pending camera capture. It is set just before the camera launches and
     * read back when result 10007 arrives.
     */
    private String                    path                       = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_upload);
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);

        this.mComeType = getIntent().getIntExtra("comeType", -1);
        mGalleryType = getIntent().getStringExtra("galleryType");
        view_title = (TitleBar) findViewById(R.id.view_title);
        // The layout is shared with FoodGalleryUploadActivity, whose title bar shows by default.
        view_title.setVisibility(View.VISIBLE);
        findViewById(R.id.gallery_upload_view_title).setVisibility(View.GONE);
        // Back in the title bar returns the current selection as JSON under "choicedPics" with
        // "isFinish" false, so the caller gets the photos without anything being uploaded or
        // saved.
        view_title.setLeftIvClickListener(-1, R.string.MSGI0002, view -> {
            Bundle bundle = new Bundle();
            bundle.putString("choicedPics", GsonUtil.getGson().toJson(mPicLists));
            bundle.putBoolean("isFinish", false);
            normalFinish(bundle);
        });

        // The right-hand title action starts the upload-then-save flow in postReviewOnclick.
        view_title.setRightTvTitleBoldClick(R.string.MSGI0007, postReviewOnclick, true);

        // Any comeType other than -1 or 4 leaves the center title as the layout sets it.
        if (mComeType == -1) {
            view_title.setCenterText(getResStr(R.string.FoodGallery003));
        } else if (mComeType == 4) {
            view_title.setCenterText(getResStr(R.string.FoodGallery004));
        }

        noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ChooseFoodGridAdapter(this, mPicLists);
        noScrollgridview.setAdapter(adapter);

        // A tap one past the last photo opens the camera/album chooser. A tap on a photo opens the
        // preview screen with the whole list as JSON, and its edited list comes back under request
        // 6518 with result code 6510.
        noScrollgridview.setOnItemClickListener((parent, view, position, id) -> {

            if (position == mPicLists.size()) {
                // 点击选择添加按钮
                startSelect(noScrollgridview);
            } else {
                Intent intent = new Intent(mContext, FoodGalleryOfNewActivity.class);
                intent.putExtra("current", position);
                intent.putExtra("type", 1);
                intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mPicLists));
                startActivityForResult(intent, 6518);
            }

        });

        keyboardControl(new ArrayList<>());
        // Runs before the incoming photos are copied into Bimp.drr, so that list is refilled only
        // from this intent.
        Bimp.recycleAll();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // "picList" is a JSON array of FoodGalleryBean that restores an earlier selection. An
            // empty or missing string leaves the list empty.
            String picList = getIntent().getExtras().getString("picList");
            if (!StringUtil.isEmpty(picList)) {
                List<FoodGalleryBean> photoList = GsonUtil.getGson().fromJson(picList,
                        new TypeToken<List<FoodGalleryBean>>() {
                        }.getType());
                mPicLists.addAll(photoList);
                for (FoodGalleryBean bean : mPicLists) {
                    Bimp.drr.add(bean.getPicFile());
                }
                mTotalUploadImages = Bimp.drr.size();
            }

            mResultResId = bundle.getString("ResId");

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        AlbumHelper.recycleAlbumHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the picture selector's cache files when the screen is destroyed.
        PictureFileUtils.deleteCacheDirFile(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Hides the keyboard, then shows the bottom chooser. The popup is built on first use and
     * reused on later taps.
     */
    public void startSelect(View view) {
        closeInput();
        if (mMenuWindow == null) {
            mMenuWindow = new SelectPicPopupWindow(FoodGalleryChoiceUploadActivity.this, itemsOnClick, R.drawable.detail_camera_icon,
                                                   R.drawable.detail_album_icon, R.string.MSGC0006,
                                                   R.string.MSGC0007);
        }

        mMenuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Reports the shown popup to the analytics agent, which tracks popups shown this way.
        VdsAgent.showAtLocation((PopupWindow) mMenuWindow, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(mMenuWindow);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        v.getId();
    }

    //为弹出窗口实现监听类
    private PermissionClickListener itemsOnClick = new PermissionClickListener() {
        /**
         * 取得了所需要的所有权限
         */
        @Override
        public void superPermission() {
            mainCheckCamera();
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            mMenuWindow.dismiss();
            int id = v.getId();
            switch (id) {
                case R.id.bottom_popup_first_ll:
                    // 拍照
                    mainCheckCamera();
                    break;
                case R.id.bottom_popup_second_ll:
                    // The selection limit is what remains under Constant.MAX_CHOOSED_PIC. For
                    // example, if the limit were 9 with 3 photos already chosen, at most 6 more
                    // could be picked. compress(true) is why the result handler reads
                    // getCompressPath().
                    PictureSelector.create(FoodGalleryChoiceUploadActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(Constant.MAX_CHOOSED_PIC - mPicLists.size())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(false).isCamera(false).compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Taking a photo needs both CAMERA and WRITE_EXTERNAL_STORAGE. If either is missing,
     * checkPermission asks for both with itemsOnClick as the listener.
     */
    private void mainCheckCamera() {
        boolean hasCamera = PermissionUtils.hasPermission(FoodGalleryChoiceUploadActivity.this, Manifest.permission.CAMERA);
        boolean hasWriteExeternalPermission = PermissionUtils
                .hasPermission(FoodGalleryChoiceUploadActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasCamera && hasWriteExeternalPermission) {
            meetCameraPermission();
        } else {
            checkPermission(FoodGalleryChoiceUploadActivity.this, itemsOnClick, R.string.RequestPermission001, Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    /**
     * A timestamp in the file name gives each capture its own file. The path is kept in the field
     * because the camera result carries no file name.
     */
    private void meetCameraPermission() {
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        File picDir = new File(FileUtils.SD_PIC_PATH,
                "CameraTemp" + System.currentTimeMillis() + ".jpg");
        path = picDir.getPath();

        // 判斷是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(picDir.getAbsolutePath());
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri photoUri = Uri.fromFile(picDir);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(intent, 10007);
        }

    }

    /**
     * Inserts a MediaStore row whose DATA column points at the target file, and hands the returned
     * Uri to the camera. Any exception is printed and swallowed, so the camera then never opens.
     */
    private void doTakePhotoIn7(String path) {
        try {
            ContentResolver contentResolver = getContentResolver();
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            values.put(MediaStore.Images.Media.DATA, path);
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            takePhoto(10007, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void takePhoto(int requestTag, Uri fileUri) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app write to the content Uri it receives.
        takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (fileUri != null) {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            takeIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(takeIntent, requestTag);
    }

    //点击监听器
    private OnClickListener postReviewOnclick = new OnClickListener() {

        // Starts the upload chain with the first photo. Each later upload is started from
        // mUploadPostCallback, so only one upload runs at a time. With no photos it goes straight
        // to save().
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ActionPoster.getInstance().postEvent("ANDROID_MD_VENUE_DETAIL_POST_ADD_REVIEW_POST_YES_CLICK");
            mAlreadyUploadImages = 0;
            DialogUtils.showProgressDialog(mContext);
            if (mPicLists != null && mPicLists.size() > 0) {
                ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback,
                        "2", mResultResId);

            } else {
                save();
            }

        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the picker and the camera are only used when the user confirmed. Cancelled
        // captures leave the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片/视频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                    for (int i = 0; i < selectList.size(); i++) {
                        FoodGalleryBean bean = new FoodGalleryBean();
                        // Uses the compressed copy because the picker was opened with compression
                        // on.
                        bean.setPicFile(selectList.get(i).getCompressPath());
                        mPicLists.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Camera capture finished: the photo is the file prepared in
                // meetCameraPermission().
                case 10007:
                    FoodGalleryBean bean = new FoodGalleryBean();
                    bean.setPicFile(path);
                    mPicLists.add(bean);
                    adapter.notifyDataSetChanged();
                    break;
            }


        }

        // The preview screen answers with result code 6510 and its edited list. Nothing changes
        // when that list is empty or its JSON equals the current list. Otherwise the current list
        // is replaced wholesale.
        if (requestCode == 6518 && resultCode == 6510) {
            if (core.util.StringUtil.isEmpty(data.getStringExtra("galleryList")) || data.getStringExtra("galleryList").equals(GsonUtil.getGson().toJson(mPicLists))) {
                return;
            }
            mPicLists.clear();
            List<FoodGalleryBean> photoList = GsonUtil.getGson().fromJson(data.getStringExtra("galleryList"),
                    new TypeToken<List<FoodGalleryBean>>() {
                    }.getType());
            mPicLists.addAll(photoList);
            adapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Clears the FileUtils directory before the default back handling runs.
            FileUtils.deleteDir();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts the restaurant id, the photo list (whose galleryUrl fields were filled by the uploads)
     * and an optional galleryType. An explicit galleryType other than empty or "-1" wins.
     * Otherwise comeType 4 is sent as "4". Otherwise no galleryType is sent.
     */
    private void save() {

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("restaurantId", mResultResId);
        if (mPicLists != null && mPicLists.size() > 0) {
            params.addBodyParameter("galleryList", GsonUtil.getGson().toJson(mPicLists));
        }
        LogUtil.i("galleryList" + mPicLists.toString());

        if (!core.util.StringUtil.isEmpty(mGalleryType) && !"-1".equals(mGalleryType)) {
            params.addBodyParameter("galleryType", mGalleryType);
        } else if (mComeType == 4) {
            params.addBodyParameter("galleryType", String.valueOf(mComeType));
        }

        HttpUtil.postData(FoodGalleryChoiceUploadActivity.this, "/gallery/add.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void processData(String data) {
                try {
                    // On success, subscribers receive the gallery type and the uploaded list so
                    // other screens can refresh, and then the reward dialog is handled.
                    RefreshMenuEvent refreshMenuEvent = new RefreshMenuEvent();
                    refreshMenuEvent.setType(mGalleryType);
                    refreshMenuEvent.setmPicLists(mPicLists);
                    EventBus.getDefault().post(refreshMenuEvent);

                    loadAddPointAnim(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onFailure(Throwable error, String msg) {
                // On failure the server message is shown and the screen stays open, so the user
                // can post again.
                showToast(msg);
                return super.onFailure(error, msg);
            }
        }, false);
    }

    /**
     * Every path through here finishes the screen with "isFinish" true. With a non-empty
     * "resultExtra", finishing is delayed 3000 ms so the points dialog stays visible. Without it,
     * or when parsing throws, the screen finishes immediately.
     */
    private void loadAddPointAnim(String data) {
        Bundle bundle = new Bundle();
        try {
            bundle.putBoolean("isFinish", true);
            JSONObject rootObj = new JSONObject(data);

            if (!core.util.StringUtil.isJsonEmpty(rootObj.optString("resultExtra"))) {

                JSONObject extraObj = new JSONObject(rootObj.optString("resultExtra"));

                int point = rootObj.optInt("resultData");
                extraObj.optString("lastCheckinInvite");
                //额外赠送
                String exteraPointNum = extraObj.optString("pointExtra");
                String exteraPointMessage = extraObj.optString("pointExtraText");

                // A zero or missing "resultData" is shown as 4 points.
                if (point == 0) point = 4;
                view_title.postDelayed(() -> normalFinish(bundle), 3000);

                // A non-empty "pointExtraText" switches to the dialog that also shows bonus
                // points. Otherwise the plain points dialog is used.
                if (!core.util.StringUtil.isEmpty(exteraPointMessage)) {
                    loadMorePoint(point,exteraPointNum, exteraPointMessage);
                } else {
                    normalCheckin(point);
                }
            } else {
                normalFinish(bundle);
            }

        } catch (Exception e) {
            e.printStackTrace();
            normalFinish(bundle);
        }
    }

    /**
     * With a null bundle the caller gets RESULT_OK and no extras.
     */
    private void normalFinish(Bundle bundle) {
        if (bundle != null) {
            setResult(RESULT_OK, new Intent().putExtras(bundle));
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    private void normalCheckin(int point) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView pointNumTv = v.findViewById(R.id.profile_point_num_tv);
        // For example, point 4 is shown as "+4".
        pointNumTv.setText("+" + point);
        DialogUtils.showBigShadowNotify((Activity) mContext, v);
    }

    private void loadMorePoint(int point,String extraPoints, String extraMessage) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.view_extra_point, null);
        TextView checkinPointTv = v.findViewById(R.id.profile_point_num_tv);
        TextView active = v.findViewById(R.id.doublePointCBT);
        active.setText(extraMessage);
        TextView doublePointTv = v.findViewById(R.id.doublePointTv);
        // The bonus count is formatted into the message, and then only the first character is
        // enlarged to the sp26 dimension.
        SpannableString spText = new SpannableString(String.format(getString(R.string.RestaurantDetailsActivity143), extraPoints));
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp26), false);
        spText.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        doublePointTv.setText(spText);
        checkinPointTv.setText(String.valueOf(point));

        // This dialog lasts 3000 ms, matching the delayed finish scheduled in loadAddPointAnim().
        DialogUtils.showBigShadowNotify((Activity) mContext, v, 3000);
    }

    /**
     * 七牛云，上传回调
     */
    private QiniuUploadPicCallbackAdapter mUploadPostCallback = new QiniuUploadPicCallbackAdapter() {

        // Stores the returned key on the photo just uploaded, then either starts the next upload
        // or, once the count reaches the list size, dismisses the progress dialog and saves. For
        // example, with 3 photos the count goes 1, 2, 3, and save() runs at 3. The list must not
        // change during the chain, because the count is used as an index.
        @Override
        public void uploadPicSuccessCallback(String uploadResultKey) {

            mPicLists.get(mAlreadyUploadImages).setGalleryUrl(uploadResultKey);
            mAlreadyUploadImages++;

            if (mAlreadyUploadImages == mPicLists.size()) {//上传完所有的图片

                mPicUploadFinish = true;
                DialogUtils.dismissProgressDialog();
                mAlreadyUploadImages = 0;

                save();
            } else {
                ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback,
                        "2", mResultResId);

            }

        }

        // A failed upload stops the chain and keeps the keys already stored. The next tap on post
        // resets the count and uploads every photo again from the first one.
        @Override
        public void uploadPicFailCallback(Context context, String key, ResponseInfo info,
                                          JSONObject response) {
            showToast(R.string.MSGE0014);
            DialogUtils.dismissProgressDialog();
        }
    };

}
