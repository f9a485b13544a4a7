/*
 * Shows a recorded video on a looping SurfaceView and lets the user write a review for one meet,
 * then uploads the video and posts the review. The video path and meet id come from the launching
 * intent. The text draft is stored in mLsm under "resReviewCache" plus the meet id on every pause
 * and restored in onCreate. Confirming the title-bar action opens a dialog, then uploads the file
 * through FileUtils. The upload callback calls save, and a server reply clears the draft, returns
 * ADD_REVIEW_SUCCESS with a "point" extra and reopens MeetLiveNowActivity. A bottom popup can also
 * start the camera, gated by permission checks, or a photo chooser.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PermissionClickListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.image.PhotoChooserActivity;
import com.qiniu.android.http.ResponseInfo;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddMeetVideoReviewActivity extends PublicActivity implements View.OnClickListener {
    private SelectPicPopupWindow mMenuWindow;
    private EditText add_review_content_et;
    private int mTotalUploadImages = 0;
    private String mMeetId;
    private MediaPlayer mediaPlayer;
    private File vecordFile;
    private ImageView meet_add_review_avatar_iv;
    /**
     * Comma-joined list of uploaded paths built by the upload success callback; the first path is
     * stored alone, later ones are appended after a comma.
     */
    private String uploadFilePath = "";
    private boolean mPicUploadFinish = true;
    /**
     * Set only after a successful post, so the onPause that follows finish() does not write the
     * just-cleared draft back.
     */
    private boolean mIsNotCache = false;
    /**
     * Result code handed to the caller together with the "point" extra.
     */
    public static final int ADD_REVIEW_SUCCESS = 2222;
    private int mliveNowStatus;
    String likeIt;

    /**
     * Passed to checkPermission as the callback, so superPermission resumes the camera flow once
     * permission is granted.
     */
    private PermissionClickListener itemsOnClick = new PermissionClickListener() {
        @Override
        public void superPermission() {
            meetCameraPermission();
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The popup is dismissed before either choice runs, and also for clicks on any other
            // view.
            mMenuWindow.dismiss();
            switch (v.getId()) {
                case R.id.bottom_popup_first_ll:
                    mainCheckCamera();
                    break;
                case R.id.bottom_popup_second_ll:
                    Intent intent = new Intent(mContext, PhotoChooserActivity.class);
                    // Request code 10008 marks results coming back from the photo chooser.
                    startActivityForResult(intent, 10008);
                    break;
            }
        }
    };


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_res_add_video);
        // Makes sure the picture directory exists before a camera capture writes a temporary file
        // into it.
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);

        meet_add_review_avatar_iv = (ImageView) findViewById(R.id.meet_add_review_avatar_iv);
        add_review_content_et = (EditText) findViewById(R.id.add_review_content_et);
        mMeetId = getIntent().getStringExtra("mMeetId");
        // Defaults to 0 when the extra is absent; the value is only forwarded to
        // MeetLiveNowActivity after a successful post.
        mliveNowStatus = getIntent().getIntExtra("liveNowStatus", 0);
        // Only registers a surface callback here; playback starts later, when the surface is
        // created.
        playVideo();

        TitleBar titleBar = (TitleBar) this.findViewById(R.id.title_bar);
        titleBar.showLeftIv();
        titleBar.setRightTvTitleBoldClick(R.string.AddReviewActivity005, postReviewOnclick, true);

        loadUserBase();
        // Writes a static shared value, so the limit of 9 stays in force after this screen closes.
        Constant.MAX_CHOOSED_PIC = 9;

        // An empty default means no draft is restored for a meet that has never been cached.
        String cache = mLsm.getValue("resReviewCache" + mMeetId, "");

        if (!StringUtil.isEmpty(cache)) {
            add_review_content_et.setText(cache);
            // Puts the cursor after the restored text.
            add_review_content_et.setSelection(cache.length());
        }

        List<View> views = new ArrayList<View>();
        views.add(add_review_content_et);
        keyboardControl(views);

        // Clears static Bimp bitmap state that an earlier screen may have left.
        Bimp.recycleAll();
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
                // Pasting 5003 characters, for example, cuts the text to its first 5000 and shows
                // a toast. The setText call fires afterTextChanged again, but the length is then
                // 5000, so it does not loop.
                if (add_review_content_et.length() > maxLenth) {
                    showToast(String.format(getString(R.string.MSGI0027), maxLenth + ""));
                    add_review_content_et.setText(add_review_content_et.getText().toString()
                            .subSequence(0, maxLenth));
                    add_review_content_et.setSelection(add_review_content_et.length());
                }

            }
        });
    }

    /**
     * Shows the user name, falls back to the nickname, and leaves the layout's text when both are
     * empty. The avatar is loaded only when a head image URL exists.
     */
    private void loadUserBase() {

        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
            ((TextView) findViewById(R.id.add_review_res_name_tv)).setText(Constant.getUserEntity().getUserName());
        } else if (!StringUtil.isEmpty(Constant.getUserEntity().getNickName())) {
            ((TextView) findViewById(R.id.add_review_res_name_tv)).setText(Constant.getUserEntity().getNickName());
        }

        if (!StringUtil.isEmpty(Constant.getUserEntity().getHeadImage())) {
            ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(Constant.getUserEntity().getHeadImage()), meet_add_review_avatar_iv,
                    ImageUtil.emptyloadingOptions);
        }

    }

    /**
     * Detaches the display before reset and release, and nulls the field so a second call returns
     * at once.
     */
    public void destoryMediaPlayer() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setDisplay(null);
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;

    }

    public void playVideo() {
        String videoAbsolutePath = getIntent().getStringExtra("videoAbsolutePath");
        // When the extra is empty, vecordFile stays null; the NullPointerException in
        // surfaceCreated is then caught and nothing plays.
        if (!StringUtil.isEmpty(videoAbsolutePath)) {
            vecordFile = new File(videoAbsolutePath);
        }
        //实例化SurfaceView
        final SurfaceView videoSurfaceView = (SurfaceView) findViewById(R.id.playView);
        videoSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A new player is built each time the surface appears, because surfaceDestroyed
                // releases the old one, for example when the screen goes to the background.
                mediaPlayer = new MediaPlayer();
                try {

                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(vecordFile.getAbsolutePath());
                    mediaPlayer.setDisplay(videoSurfaceView.getHolder());
                    mediaPlayer.setLooping(true);
                    // prepare() is synchronous, so the UI thread waits until the file is ready
                    // before start() begins looping playback.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                destoryMediaPlayer();
            }
        });
    }

    @Override
    protected void onPause() {
        // Empty text is also written, so clearing the field replaces the stored draft with an
        // empty string.
        if (add_review_content_et != null) {
            // Empty text is written too, so clearing the field removes an earlier draft.
            if (!mIsNotCache) {
                mLsm.saveValue("resReviewCache" + mMeetId, add_review_content_et.getText().toString());
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Delegates to onDestory, which calls super.onDestroy, then empties the static Bimp lists
        // and requests a garbage collection.
        onDestory();
    }

    protected void onDestory() {
        super.onDestroy();
        Bimp.recycleAll();
        Bimp.bmp.clear();
        Bimp.drr.clear();
        System.gc();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Hides the keyboard, builds the popup once and reuses it on later calls, then dims the
     * background behind it.
     */
    public void startSelect(View view) {
        closeInput();
        if (mMenuWindow == null) {
            mMenuWindow = new SelectPicPopupWindow(this, itemsOnClick, R.drawable.detail_camera_icon,
                    R.drawable.detail_album_icon, R.string.MSGC0006, R.string.MSGC0007);
        }

        mMenuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Reports the popup display to the GrowingIO agent, in the same way as VdsAgent.onClick in
        // the click handlers.
        VdsAgent.showAtLocation((PopupWindow) mMenuWindow, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBgDarken(mMenuWindow);
    }

    /**
     * Path of the temporary camera file, recorded before the camera is launched.
     */
    private String path = "";

    private void mainCheckCamera() {
        boolean isOpenCamera = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
        boolean isWriteStorge = PermissionUtils.hasPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Both camera and storage permission are needed; otherwise a request is made and
        // itemsOnClick.superPermission continues after it is granted.
        if (isOpenCamera && isWriteStorge) {
            meetCameraPermission();
        } else {
            checkPermission(this, itemsOnClick,
                    R.string.RequestPermission001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void meetCameraPermission() {
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        // The millisecond timestamp gives each capture its own file name.
        File f = new File(FileUtils.SD_PIC_PATH, "CameraTemp" + System.currentTimeMillis() + ".jpg");
        path = f.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(f.getAbsolutePath());
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //将拍照结果保存至file对应的uri中，不保留在相册中
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
            startActivityForResult(intent, 10007);
        }
    }

    private void doTakePhotoIn7(String path) {
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            // The DATA column points the new MediaStore row at the temporary file path.
            contentValues.put(MediaStore.Images.Media.DATA, path);
            Uri uri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            takePhoto(10007, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void takePhoto(int requestCode, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With a null URI the camera starts without EXTRA_OUTPUT and does not write into the
        // prepared file.
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key clears the same FileUtils directory that a successful post clears, then
            // default handling runs.
            FileUtils.deleteDir();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On success it appends the returned path, deletes the local video and posts the review. On
     * failure it only dismisses the progress dialog, so the draft and the video file stay.
     */
    QiniuUploadPicCallbackAdapter mUploadPostCallback = new QiniuUploadPicCallbackAdapter() {
        @Override
        public void uploadPicSuccessCallback(String filePath) {
            if (!"".equals(uploadFilePath)) {
                uploadFilePath += "," + filePath;
            } else {
                uploadFilePath = filePath;
            }
            if (vecordFile.exists()){
                vecordFile.delete();
            }
            save(uploadFilePath);
        }

        @Override
        public void uploadPicFailCallback(Context mContet, String key, ResponseInfo info, JSONObject response) {
            DialogUtils.dismissProgressDialog();
        }
    };

    private void save(String uploadVideoPath) {
        BonRPsAdapter ben = new BonRPsAdapter();
        try {
            // URLEncoder turns spaces into "+", so spaces are swapped for a marker before encoding
            // and restored after. For example "a b" becomes "atihuanfu112b", encodes unchanged and
            // comes back as "a b". Any marker text typed by the user also becomes a space.
            String contents = add_review_content_et.getText().toString().replaceAll(" ", "tihuanfu112");
            ben.addBodyParameter("reviewCont", URLEncoder.encode(contents, "UTF-8").replaceAll("tihuanfu112", " "));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // videoUrl is sent only when some upload path was collected.
        if (!StringUtil.isEmpty(uploadVideoPath)) {
            ben.addBodyParameter("videoUrl", uploadVideoPath);
        }
        ben.addBodyParameter("eventId", mMeetId);
        ben.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(this, "@ALAN_NEW@event/eventreviews/post", ben,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void processData(String result) {
                        // point defaults to 4. optInt returns 0 for a missing key, so a missing,
                        // zero or unparsable resultData keeps 4, while {"resultData":10} gives 10.
                        int point = 4;
                        try {
                            JSONObject json = new JSONObject(result);

                            point = json.optInt("resultData");
                            if (point == 0) {
                                point = 4;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("point", point);
                        FileUtils.deleteDir();
                        // The flag is set before finish() so the coming onPause skips the draft
                        // save, and the stored draft is emptied right after.
                        mIsNotCache = true;
                        mLsm.saveValue("resReviewCache" + mMeetId, "");
                        // The result is set before finish() so the caller receives the point
                        // value.
                        setResult(ADD_REVIEW_SUCCESS, intent);
                        finish();
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MeetLiveNowActivity in the
                        // task and removes the activities above it.
                        startActivity(new Intent(mContext, MeetLiveNowActivity.class).putExtra("meetId", mMeetId)
                                .putExtra("liveNowStatus", mliveNowStatus)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }, false);

    }

    /**
     * Opens a confirmation dialog that cannot be cancelled, so it closes only through one of its
     * two buttons. The negative button just dismisses it. The positive button hides the keyboard,
     * shows progress and starts the video upload, whose result reaches mUploadPostCallback.
     */
    private View.OnClickListener postReviewOnclick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            View likeView = LayoutInflater.from(mContext).inflate(R.layout.view_meet_post_review_dialog, null);

            final Dialog dialog = new Dialog(mContext, R.style.dialogStyle);
            dialog.setCancelable(false);
            dialog.setContentView(likeView);
            TextView positiveBtn = (TextView) likeView.findViewById(R.id.dialog_positive_btn);
            TextView negativeBtn = (TextView) likeView.findViewById(R.id.dialog_negative_btn);
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    try {
                        dialog.dismiss();
                        likeIt = "1";
                        closeInput();
                        DialogUtils.showProgressDialog(mContext);
                        FileUtils.uploadOneFile(vecordFile, mUploadPostCallback, "2", mMeetId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    };

}
