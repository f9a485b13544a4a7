/*
 * Lets the user write a text review with photos for an event and post it. Photos chosen from the
 * gallery picker or taken with the camera come back through onActivityResult. They are appended to
 * mPicLists and to the static Bimp.drr list, which the grid and the add cell rely on, so the two
 * lists must stay in the same order. Posting goes through a confirmation dialog. It uploads the
 * photos one at a time, each success callback starting the next, and after the last one save()
 * sends the text and the comma-joined photo URLs. The draft text is cached per mResId in onPause,
 * restored in onCreate and cleared after a successful post.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.ui.activity.PermissionClickListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.image.PhotoViewActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加美食圈美图评论
 */
public class AddMeetPhotoReviewActivity extends PublicActivity {
    private GridView noScrollgridview;
    private ChooseFoodGridAdapter adapter;
    private int mTotalUploadImages = 0;
    /**
     * Index of the next photo to upload, which is also the count already uploaded in the current
     * chain; it is reset to 0 once every photo has succeeded.
     */
    private int mAlreadyUploadImages = 0;
    /**
     * Collects the uploaded photo URLs joined by commas, for example "u1,u2"; it is emptied just
     * before save() is called so the next post starts fresh.
     */
    private String uploadImagesPath = "";
    private boolean mPicUploadFinish = true;
    /**
     * Set to true only after a successful post, so that the onPause triggered by finish() does not
     * write the draft back into the cache.
     */
    private boolean mIsNotCache = false;

    /**
     * Photos in grid order; each entry holds the local file and, once uploaded, its gallery URL.
     * Its order must match the start of Bimp.drr, because onActivityResult copies only the entries
     * of Bimp.drr beyond this list's size.
     */
    private List<FoodGalleryBean> mPicLists = new ArrayList<>();
    /**
     * 添加评论成功
     */
    public static final int ADD_REVIEW_SUCCESS = 2222;
    private EditText add_review_content_et;
    private ImageView meet_add_review_avatar_iv;
    private String mMeetId;
    /**
     * Read from the launching intent and only passed on to MeetLiveNowActivity after a successful
     * post.
     */
    private int mliveNowStatus;


    private SelectPicPopupWindow mMenuWindow;//底部弹窗栏

    /**
     * On message what 1 the photo grid is refreshed; returning false lets the Handler's own
     * handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            }

            return false;
        }
    });
    /**
     * 匿名内部类   底部弹窗栏监听事件
     */
    private PermissionClickListener itemsOnClick = new PermissionClickListener() {

        // The popup is dismissed first. The camera item goes through the permission check. The
        // album item only allows the remaining slots, for example a limit of 9 with 3 photos
        // chosen allows 6 more, and its compressed results return with request code
        // CHOOSE_REQUEST.
        public void onClick(View v) {
            mMenuWindow.dismiss();
            switch (v.getId()) {
                // 相机拍照
                case R.id.bottom_popup_first_ll: {
                    mainCheckCamera();
                    break;
                }
                // 我的相册
                case R.id.bottom_popup_second_ll: {
                    PictureSelector.create(AddMeetPhotoReviewActivity.this)
                            .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .maxSelectNum(Constant.MAX_CHOOSED_PIC - mPicLists.size())// 最大图片选择数量 int
                            .selectionMode(PictureConfig.MULTIPLE)
                            .previewImage(false)
                            .isCamera(false)
                            .compress(true)//是否压缩 true or false
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                }
            }
        }

    };//匿名内部类   底部弹窗栏监听事件


    /**
     * Path of the temp file for the pending camera capture; set before the camera starts and
     * handed to ImageUtil when the result arrives.
     */
    private String path = "";


    /**
     * Keys the draft cache entry ("resReviewCache" plus this id) and is passed along with every
     * image upload.
     */
    private String mResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_res_add_photo);

        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        mMeetId = getIntent().getStringExtra("mMeetId");
        mResId = getIntent().getStringExtra("mResId");
        mliveNowStatus = getIntent().getIntExtra("liveNowStatus", 0);
        meet_add_review_avatar_iv = (ImageView) findViewById(R.id.meet_add_review_avatar_iv);

        add_review_content_et = (EditText) findViewById(R.id.add_review_content_et);
        loadUserBase();

        TitleBar titleBar = (TitleBar) findViewById(R.id.add_review_title);
        titleBar.showLeftIv();
        titleBar.setRightTvTitleBoldClick(R.string.AddReviewActivity005, postReviewOnclick, true);

        // Resets the shared static limit to 9 before the grid and the gallery picker read it.
        Constant.MAX_CHOOSED_PIC = 9;
        // 缓存标
        String cache = mLsm.getValue("resReviewCache" + mResId, "");
        // Restores a cached draft and puts the cursor at its end.
        if (!StringUtil.isEmpty(cache)) {
            add_review_content_et.setText(cache);
            add_review_content_et.setSelection(cache.length());
        }
        noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new ChooseFoodGridAdapter(this, mPicLists);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The cell at position Bimp.bmp.size() is the add button, which opens the picker
                // popup; any lower position opens PhotoViewActivity at that index.
                if (position == Bimp.bmp.size()) {// 添加图片
                    startSelect(noScrollgridview);
                } else {// 点击某一张图片
                    Intent intent = new Intent(mContext, PhotoViewActivity.class);
                    intent.putExtra("ID", position);
                    startActivity(intent);
                }
            }
        });
        // 有些屏幕不需要点击空白区域让软键盘消失，可以自行注释比较好。
        List<View> viewList = new ArrayList<>();
        viewList.add(add_review_content_et);
        keyboardControl(viewList);
        //文本框限制字数
        add_review_content_et.addTextChangedListener(new TextWatcher() {
            private final int maxLenth = 5000;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 5000 characters, for example 5200 after a paste, shows a toast
                // and is cut to the first 5000. Calling setText runs this watcher again, but then
                // the length is 5000 and nothing more happens.
                if (add_review_content_et.length() > maxLenth) {
                    showToast(String.format(getString(R.string.MSGI0027), maxLenth + ""));
                    add_review_content_et.setText(
                            add_review_content_et.getText().toString()
                                    .subSequence(0, maxLenth));
                    add_review_content_et.setSelection(add_review_content_et.length());
                }
            }
        });

    }

    /**
     * Shows the user name, falling back to the nickname when the name is empty; the avatar is
     * loaded only when a head image is set.
     */
    private void loadUserBase() {
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
            ((TextView) findViewById(R.id.add_review_res_name_tv)).setText(Constant.getUserEntity().getUserName());
        } else if (!StringUtil.isEmpty(Constant.getUserEntity().getNickName())) {
            ((TextView) findViewById(R.id.add_review_res_name_tv)).setText(Constant.getUserEntity().getNickName());
        }

        if (!StringUtil.isEmpty(Constant.getUserEntity().getHeadImage())) {
            ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(Constant.getUserEntity().getHeadImage()), meet_add_review_avatar_iv, ImageUtil.emptyloadingOptions);
        }
    }

    @Override
    protected void onPause() {
        // The text, even empty, is cached under a key per mResId, and never after a successful
        // post.
        if (add_review_content_et != null && !mIsNotCache) {
            mLsm.saveValue("resReviewCache" + mResId, add_review_content_et.getText().toString());
        }
        super.onPause();
    }

    /**
     * Hides the keyboard, creates the popup on first use and then reuses it, shows it at the
     * bottom centre and darkens the background behind it.
     */
    public void startSelect(View parent) {
        closeInput();
        if (mMenuWindow == null)
            // 实例化SelectPicPopupWindow
            mMenuWindow = new SelectPicPopupWindow(AddMeetPhotoReviewActivity.this, itemsOnClick, R.drawable.detail_camera_icon, R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007);
        // 显示窗口
        /**
         * 设置layout在PopupWindow中显示的位置
         */
        mMenuWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(mMenuWindow);
    }



    private void mainCheckCamera() {
        // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing,
        // checkPermission is called with the same popup listener.
        boolean isPermission = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
        boolean isWritePermission = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isPermission && isWritePermission) {
            meetCameraPermission();
        } else {
            checkPermission(this, itemsOnClick, R.string.RequestPermission001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    private void meetCameraPermission() {
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        // The timestamp in the file name gives each capture its own file, and path records it for
        // onActivityResult.
        File file = new File(FileUtils.SD_PIC_PATH, "CameraTemp" + System.currentTimeMillis() + ".jpg");
        path = file.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(file.getAbsolutePath());
        } else {
            // 跳转到调用系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(file));
            startActivityForResult(intent, 10007);
        }
    }

    private void doTakePhotoIn7(String fileName) {
        ContentValues cv = null;
        try {

            // Inserts a MediaStore image row whose DATA column points at the temp file, so the
            // camera can write to the returned content Uri. If this throws, the stack trace is
            // printed and no camera is started.
            cv = new ContentValues(1);
            cv.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
            cv.put(MediaStore.MediaColumns.DATA, fileName);
            Uri capturedImg = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            takePhoto(10007, capturedImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void takePhoto(int requestCode, Uri capturedImg) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app read and write the content Uri. With a null Uri the intent is still
        // sent, just without EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (capturedImg != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImg);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Leaving with the back key deletes the temp picture directory through
        // FileUtils.deleteDir().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FileUtils.deleteDir();
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds each compressed gallery path to both mPicLists and Bimp.drr, so the lists grow in
        // step.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                FoodGalleryBean item = new FoodGalleryBean();
                item.setPicFile(selectList.get(i).getCompressPath());
                mPicLists.add(item);
                Bimp.drr.add(selectList.get(i).getCompressPath());
            }
            adapter.notifyDataSetChanged();
        }
        // A result of 6510 for request 6518 carries the edited list as JSON. It is ignored when
        // empty or equal to the current list serialized the same way. Otherwise it replaces
        // mPicLists, and Bimp.drr is rebuilt from its files.
        if (requestCode == 6518 && resultCode == 6510) {
            if (StringUtil.isEmpty(data.getStringExtra("galleryList")) || data.getStringExtra("galleryList").equals(GsonUtil.getGson().toJson(mPicLists))) {
                return;
            }
            mPicLists.clear();
            List<FoodGalleryBean> picLists = GsonUtil.getGson().fromJson(data.getStringExtra("galleryList"), new TypeToken<List<FoodGalleryBean>>() {
            }.getType());
            mPicLists.addAll(picLists);
            Bimp.drr.clear();
            for (int i = 0; i < mPicLists.size(); i++) {
                Bimp.drr.add(mPicLists.get(i).getPicFile());
            }
            adapter.notifyDataSetChanged();
        } else {
            // Every other result, gallery picks included, reaches this branch. ImageUtil gets the
            // capture path, resId and upload callback. The loop then adds only the Bimp.drr
            // entries past mPicLists' size: with 2 listed and 3 in Bimp.drr it adds the third, and
            // after a gallery pick the sizes are already equal, so it adds none.
            ImageUtil.getInstance().handleActivityResult(mContext, path, requestCode, resultCode, data, "2", mResId, mUploadPostCallback);

            // 相机拍照
            for (int i = mPicLists.size(); i < Bimp.drr.size(); i++) {
                FoodGalleryBean item = new FoodGalleryBean();
                item.setPicFile(Bimp.drr.get(i));
                mPicLists.add(item);
            }

            adapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private View.OnClickListener postReviewOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Confirmation dialog that cannot be cancelled by back or an outside touch. The
            // negative button only dismisses it and records a cancel event.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_meet_post_review_dialog, null);
            final Dialog dialog = new Dialog(mContext, R.style.dialogStyle);
            dialog.setCancelable(false);
            dialog.setContentView(view);
            TextView dialog_positive_btn;
            dialog_positive_btn = (TextView) view.findViewById(R.id.dialog_positive_btn);
            TextView dialog_negative_btn = (TextView) view.findViewById(R.id.dialog_negative_btn);
            dialog_negative_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        ActionPoster.getInstance().postEvent("CLICK_CANCEL_POST");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            dialog_positive_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AP.gIns().p("ANDROID_MD_PLUS_POST_A_PHOTO_CLICK");
                        dialog.dismiss();
                        likeIt = "1";
                        // A post needs either some text or at least one photo; otherwise a toast
                        // is shown and nothing is sent.
                        if (StringUtil.isEmpty(add_review_content_et.getText().toString()) && (mPicLists == null || mPicLists.size() == 0)) {
                            showToast(R.string.MeetPage048);
                            return;
                        }
                        closeInput();
                        DialogUtils.showProgressDialog(mContext);
                        // Starts the upload chain at index mAlreadyUploadImages, and the success
                        // callback uploads the rest in turn. Without photos the review is saved at
                        // once with the current uploadImagesPath.
                        if (mPicLists != null && mPicLists.size() > 0) {
                            ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback, "2", mResId);
                        } else {
                            save(uploadImagesPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialog.show();
        }
    };
    String likeIt;
    QiniuUploadPicCallbackAdapter mUploadPostCallback = new QiniuUploadPicCallbackAdapter() {
        @Override
        public void uploadPicSuccessCallback(String picUrl) {
            // Stores the URL on the photo and appends it to the joined list. With three photos the
            // path grows "u1", "u1,u2", "u1,u2,u3". After the third success the count equals the
            // list size, so the counter and path are reset and save() gets the local copy of the
            // path.
            mPicLists.get(mAlreadyUploadImages).setGalleryUrl(picUrl);
            if ("".equals(uploadImagesPath)) {
                uploadImagesPath = picUrl;
            } else {
                uploadImagesPath = uploadImagesPath + "," + picUrl;
            }

            mAlreadyUploadImages++;
            if (mAlreadyUploadImages == mPicLists.size()) {
                mPicUploadFinish = true;
                mAlreadyUploadImages = 0;
                String imagesPath = uploadImagesPath;
                uploadImagesPath = "";
                save(imagesPath);
            } else {
                ImageUtil.getInstance().uploadImage(mContext, mPicLists.get(mAlreadyUploadImages).getPicFile(), mUploadPostCallback, "2", mResId);
            }
        }

        @Override
        public void uploadPicFailCallback(Context context, String key,
                                          ResponseInfo info, JSONObject response) {
            // On failure a toast is shown and the progress dialog hidden; no further upload is
            // started from here.
            showToast(R.string.MSGE0014);
            DialogUtils.dismissProgressDialog();
        }

    };

    private void save(String uploadImagesPath) {
        BonRPsAdapter adapter = new BonRPsAdapter();
        try {
            // Spaces are swapped for a placeholder before URL-encoding and restored afterwards, so
            // they stay literal spaces instead of becoming "+". For example, "a b&c" becomes "a
            // b%26c". If encoding throws, reviewCont is left out of the body.
            adapter.addBodyParameter("reviewCont", URLEncoder.encode(add_review_content_et.getText().toString().replaceAll(" ", "tihuanfu112"), "UTF-8").replaceAll("tihuanfu112", " "));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The images parameter is sent only when at least one URL was collected.
        if (!StringUtil.isEmpty(uploadImagesPath)) {
            adapter.addBodyParameter("images", uploadImagesPath);
        }
        adapter.addBodyParameter("eventId", mMeetId);
        adapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(this, "@ALAN_NEW@event/eventreviews/post", adapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void processData(String data) {
                // The "point" result defaults to 4 and stays 4 when resultData is missing,
                // unparseable or 0, because optInt returns 0 for a missing key. Any other value is
                // passed through.
                int point = 4;
                try {
                    point = new JSONObject(data).optInt("resultData");
                    if(point == 0) {
                        point = 4;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.putExtra("point", point);
                // On success the temp directory is deleted and the draft cache is cleared.
                // mIsNotCache is set first so that the onPause during finish() does not save the
                // text again. The result carries ADD_REVIEW_SUCCESS, and MeetLiveNowActivity is
                // opened with CLEAR_TOP.
                FileUtils.deleteDir();
                mIsNotCache = true;
                mLsm.saveValue("resReviewCache" + mResId, "");
                setResult(ADD_REVIEW_SUCCESS, intent);
                finish();
                startActivity(new Intent(mContext, MeetLiveNowActivity.class)
                        .putExtra("meetId", mMeetId)
                        .putExtra("liveNowStatus", mliveNowStatus).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }, false);
    }
}
