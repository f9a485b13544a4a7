/*
 * Lets the user assemble up to six photos in a draggable grid, prefilled from a comma-joined list
 * of image URLs. It returns the final list as a comma-joined string under the "Photos" result
 * extra. When the grid asks to take or pick an image, the request goes through the permission
 * check to the gallery picker. Picked, camera or album images are added to the grid in
 * onActivityResult. On save, every item that does not start with "http" is uploaded, and the last
 * upload to succeed builds the result in grid order. imageStatus, isModify and mPath carry the
 * grid's request over to the matching activity result.
 */
package com.quasarex.ui.activity.meet;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.databinding.ViewSelectProfileImagetBinding;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.model.SquareImageBean;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.draggableSquareView.DraggableItemView;
import com.quasarex.ui.widget.image.AlbumHelper;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;

import core.util.DialogUtils;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.PermissionUtils;
import core.util.UriUtil;
import core.util.WindowsUtil;
import core.util.permission.PermissionActivity;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择照片
 */
public class MeetPhotosChoseActivity extends PublicActivity implements View.OnClickListener, DraggableItemView.TakeOrPickImage, PermissionActivity.CheckPermListener {

    /**
     * This constant is the key of the intent extra; its value is read as comma-separated image
     * URLs.
     */
    public static final String EXTRA_PICS_PATH = "传入的图片path，多个使用，拼接";

    /**
     * isModify and imageStatus are whatever the grid passed in its last takeImage or pickImage
     * call; they are handed back to fillItemImage so a camera result lands in the right slot.
     */
    private boolean isModify;
    private int imageStatus;
    private String mPath = "";
    ViewSelectProfileImagetBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarLightMode(this);

        //要展示的图片网络地址
        String path = getIntent().getStringExtra(EXTRA_PICS_PATH);


        mBinding = DataBindingUtil.setContentView(this, R.layout.view_select_profile_imaget);
        WindowsUtil.setTransTitleBarMargin(mBinding.titleTransView);
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this,true);
        //设置 监听
        mBinding.profileEditCancelTv.setOnClickListener(this);
        mBinding.profileEditSaveTv.setOnClickListener(this);

        //模拟点击，跳转相册
        mBinding.dragSquare.postDelayed(new Runnable() {
            // The grid is given 500 ms to be laid out before a synthetic ACTION_DOWN lands 5 px
            // inside its top-left corner, which opens the picker without a real tap.
            @Override
            public void run() {
                //模拟点击加号来打开相册
                mBinding.dragSquare.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN, mBinding.dragSquare.getLeft() + 5, mBinding.dragSquare.getTop() + 5, 0));
            }
        }, 500);

        //填充进来的 url path
        if (!StringUtil.isEmpty(path)) {
            String[] paths = path.split(",");
            if (paths != null && paths.length > 0) {
                // At this point imageStatus and isModify still hold their defaults of 0 and false,
                // so each prefilled URL is added the same way.
                for (String showPic : paths) {
                    //parsePicSizeAndURL，宽高都按照 300 设定
                    mBinding.dragSquare.fillItemImage(imageStatus, ImageUtil.parsePicSizeAndURL(showPic, "300", "300"), isModify);
                }
            }
        }
        // The take/pick callback is registered only after the prefill, so filling the grid does
        // not route through pickImage or takeImage.
        mBinding.dragSquare.setTakeOrPickImageFace(this);
    }

    /**
     * back 点击
     */
    private void backConfirm() {
        DialogUtils.twoBtnDialog(mContext, getString(R.string.MSGI0036), "", getString(R.string.MSGI0001), getString(R.string.MSGI0002), new DialogUtils.TwoBtnDialogCallback() {
            @Override
            public void positiveClick(TextView tv, int id, String content) {

                // Confirming leaves with RESULT_OK but no "Photos" extra; cancelling the dialog
                // keeps the screen open.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void negativeClick(TextView tv) {
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.profileEditCancelTv:
                backConfirm();
                break;

            case R.id.profileEditSaveTv:
                final List<SquareImageBean> squareImageList = mBinding.dragSquare.getOrderUriList();
                // Saving with an empty grid only shows a toast, and nothing is returned.
                if (squareImageList == null || squareImageList.size() < 1) {
                    Toast toast = Toast.makeText(this, getString(R.string.select_photos), Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                // The progress dialog stays up until the last upload succeeds, an upload fails, or
                // the all-remote branch below finishes.
                DialogUtils.showProgressDialog(this);
                final StringBuilder stringBuilder = new StringBuilder();
                boolean isMediaUri = false;
                for (final SquareImageBean squareImage : squareImageList) {

                    //http 开头的表示网络图片，不再重新上传，只拼接结果
                    if (squareImage.getUri().startsWith("http")) {
                        continue;
                    }
                    // Any non-http item means at least one upload; the synchronous branch below
                    // then stays skipped, and finishing is left to the upload callbacks.
                    isMediaUri = true;

                    String path = squareImage.getUri();
                    if (squareImage.getUri().startsWith("content")) {
                        path = UriUtil.getPath(PublicApplication.getInstance(), Uri.parse(squareImage.getUri()));
                    }

                    // Uploads are started one per local item in a loop, and their callbacks can
                    // run in any order.
                    ImageUtil.getInstance().uploadImage(mContext, path, new QiniuUploadPicCallbackAdapter() {
                        @Override
                        public void uploadPicSuccessCallback(String httpResult) {
                            squareImage.setHttpResult(httpResult);

                            // Each success re-checks the whole list; only when no local item still
                            // lacks a result does this callback build the answer, so the joined
                            // result is built only once, after every upload has succeeded. E.g.
                            // with [remote A, local B, local C], if B finishes first it sees C
                            // pending and returns, then C builds the answer.
                            boolean uploadComplete = true;
                            //拼接结果，这儿循环判断所有图片是否上传完成
                            for (SquareImageBean squareImage2 : squareImageList) {
                                if (core.util.StringUtil.isJsonEmpty(squareImage2.getHttpResult())) {
                                    if (!squareImage2.getUri().startsWith("http")) {
                                        uploadComplete = false;
                                        break;
                                    }
                                }
                            }

                            if (uploadComplete) {

                                // Order follows the grid: each item contributes its uploaded
                                // result, or its original URI for remote items, followed by a
                                // comma; for the example above the output is "A,resultB,resultC"
                                // once the trailing comma is cut at lastIndexOf.
                                for (SquareImageBean squareImage3 : squareImageList) {
                                    if (!core.util.StringUtil.isJsonEmpty(squareImage3.getHttpResult())) {
                                        stringBuilder.append(squareImage3.getHttpResult());
                                    } else {
                                        if (!core.util.StringUtil.isJsonEmpty(squareImage3.getUri())) {
                                            stringBuilder.append(squareImage3.getUri());
                                        }
                                    }
                                    stringBuilder.append(",");
                                }

                                LogUtil.i("活动选择图片:uploadPicSuccessCallback: " + stringBuilder.subSequence(0, stringBuilder.toString().lastIndexOf(",")));

                                DialogUtils.dismissProgressDialog();
                                setResult(RESULT_OK, new Intent().putExtra("Photos", stringBuilder.subSequence(0, stringBuilder.toString().lastIndexOf(","))));
                                finish();

                                super.uploadPicSuccessCallback(httpResult);
                            }
                        }

                        @Override
                        public void uploadPicFailCallback(Context context, String errMsg, ResponseInfo responseInfo, JSONObject response) {
                            // A failed upload only closes the dialog and shows a toast; the
                            // activity stays open, so the user can press save again.
                            showToast(R.string.MSGE0014);
                            DialogUtils.dismissProgressDialog();
                        }
                    }, "1", "");
                }

                //拼接所有uri
                if (!isMediaUri) {
                    //拼接结果
                    for (SquareImageBean squareImage3 : squareImageList) {
                        // When every item is already remote, no upload runs, and the same join is
                        // built and returned right away.
                        if (!core.util.StringUtil.isJsonEmpty(squareImage3.getHttpResult())) {
                            stringBuilder.append(squareImage3.getHttpResult());
                        } else {
                            if (!core.util.StringUtil.isJsonEmpty(squareImage3.getUri())) {
                                stringBuilder.append(squareImage3.getUri());
                            }
                        }
                        stringBuilder.append(",");
                    }
                    DialogUtils.dismissProgressDialog();
                    setResult(RESULT_OK, new Intent().putExtra("Photos", stringBuilder.subSequence(0, stringBuilder.toString().lastIndexOf(","))));
                    finish();
                }
                break;
        }
    }

    /**
     * 选择回调Callback
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 10008 copies Bimp.drr into the grid and then clears it, so the static list is empty for
        // the next use.
        if (requestCode == 10008) {
            for (int i = 0; i < Bimp.drr.size(); i++) {
                mBinding.dragSquare.addNewImage(Bimp.drr.get(i));
            }
            Bimp.drr.clear();
            AlbumHelper.recycleAlbumHelper();
        } else if (requestCode == 10007) {
            if (resultCode == RESULT_OK) {
                // 10007 is the camera request; only on RESULT_OK is the file written at mPath put
                // into the slot recorded by the grid's last request.
                mBinding.dragSquare.fillItemImage(imageStatus, "file://" + mPath, isModify);
            }
        } else if (requestCode == 188) {
            // 更多相册的图片选择器选择过来的图
            if (resultCode == RESULT_OK) {
                // 188 is the request code passed to forResult in selectPhoto; the compressed paths
                // are used because that call enables compression.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                for (int i = 0; i < selectList.size(); i++) {
                    mBinding.dragSquare.addNewImage(selectList.get(i).getCompressPath());
                }
            }
        }
    }

    /**
     * 从相册选择
     *
     * @param imageStatus
     */
    @Override
    public void pickImage(int imageStatus, boolean isModify) {
        this.imageStatus = imageStatus;
        this.isModify = isModify;
        // Picking and taking both go through the same permission check and end in the gallery
        // picker, which offers its own camera button.
        mainCheckCamera();
    }

    /***
     * 更多图片选择
     */
    private void selectPhoto() {
        List<SquareImageBean> list = mBinding.dragSquare.getOrderUriList();
        // The grid holds at most six photos, so a full grid only shows a toast and opens nothing.
        if (list.size() == 6){
            showLongToast(getString(R.string.ProfileActivity019));
            return;
        }

        // The selection limit is what is left of six, e.g. 4 photos in the grid allow up to 2
        // more.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(6 - (list.size())) //图片或者视频可选择的最大总数,int
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .minimumCompressSize(500)// 压缩小于500kb的不压缩
                .compress(true)
                .forResult(188);
    }

    /**
     * 入口检测权限
     *
     * @param imageStatus
     */
    @Override
    public void takeImage(int imageStatus, boolean isModify) {
        // Stores the same slot state as pickImage; the camera result code reads imageStatus and
        // isModify later to place the photo.
        this.imageStatus = imageStatus;
        this.isModify = isModify;
        mainCheckCamera();
    }

    /**
     * 权限申请
     */
    private void mainCheckCamera() {
        // 只有在没有权限的情况下才申请
        boolean hasCameraPermission = PermissionUtils.hasPermission(this, "android.permission.CAMERA");
        boolean hasStoragePermission = PermissionUtils.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        // The picker is opened only when both camera and storage permissions are held; otherwise
        // they are requested, and superPermission re-enters this method after they are granted.
        if (hasCameraPermission && hasStoragePermission) {
            // 允许
            selectPhoto();
        } else {
            // 请求权限
            checkPermission(this, this, R.string.RequestPermission001, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    /**
     * 照相
     */
    private void meetCameraPermission() {
        // A timestamped name keeps each capture in its own file, and its path is kept in mPath for
        // the camera result.
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        File file = new File(FileUtils.SD_PIC_PATH, "CameraTemp" + System.currentTimeMillis() + ".jpg");
        mPath = file.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(file.getAbsolutePath());
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            startActivityForResult(intent, 10007);
        }
    }


    /**
     * 调用系统相机拍照
     */
    private void doTakePhotoIn7(String filePath) {
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, filePath);
            // The MediaStore insert returns a content Uri the camera app can write to; if any step
            // throws, the trace is printed and the camera is not started.
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            takePhoto(10007, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用系统相机拍照
     */
    public void takePhoto(int requestCode, Uri uri) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app read and write the content Uri it is given as output.
        takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Without an output Uri the camera is still started, but there is no target file, so mPath
        // points at nothing it wrote.
        if (uri != null) {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            takeIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(takeIntent, requestCode);
    }

    @Override
    public void superPermission() {
        // Runs after the permissions are granted; repeating the check opens the picker once both
        // are held.
        mainCheckCamera();
    }

}
