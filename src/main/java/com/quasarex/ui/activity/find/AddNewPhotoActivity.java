package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.widget.draggableSquareView.ChoosePicTakePicDialog;
import com.quasarex.ui.widget.image.FileUtils;
import com.quasarex.ui.widget.soundcloud.android.crop.Crop;

import core.util.ImageUtil;
import core.util.PermissionUtils;
import core.util.WindowsUtil;
import core.util.permission.PermissionActivity;

import java.io.File;

public class AddNewPhotoActivity extends PublicActivity implements View.OnClickListener,PermissionActivity.CheckPermListener{
	private ImageView imagephoto;
	private String mPath ;
	private String mCameraPath ;
	/**
	 * One key serves both as the input extra and as the result extra.
	 */
	public static final String EXTRA_KEY_PATH = "图片路径" ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_new_photo);
		WindowsUtil.setTransTitleBarMargin(findViewById(R.id.transTopView));
		findViewById(R.id.txv_confirm).setOnClickListener(this);
		findViewById(R.id.txv_add_new).setOnClickListener(this);
		findViewById(R.id.img_back).setOnClickListener(this);
		imagephoto = (ImageView)findViewById(R.id.img_photo);
		mPath = getIntent().getStringExtra(EXTRA_KEY_PATH);
		if(StringUtil.isEmpty(mPath)){
			takeImage();
		}else if(!mPath.contains("://")){
			ImageUtil.getImageLoader().displayImage("file://"+mPath, imagephoto);
		}else{
			ImageUtil.getImageLoader().displayImage(mPath, imagephoto);
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.txv_add_new:
				ChoosePicTakePicDialog dia = new ChoosePicTakePicDialog(this, -1);
				dia.setClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						if (view.getId() == R.id.clipboard) {
							Crop.pickImage(AddNewPhotoActivity.this);
						} else if (view.getId() == R.id.directmesg) {
							takeImage();
						}
					}
				});
				dia.show();
				VdsAgent.showDialog((Dialog) dia);
				break;
			case R.id.txv_confirm:
				// mPath can still be empty, for example when the camera opened at start was
				// cancelled.
				if(StringUtil.isEmpty(mPath)){
					showLongToast("当前没有照片");
					return ;
				}
				Intent intent = new Intent() ;
				intent.putExtra(EXTRA_KEY_PATH,mPath) ;
				setResult(RESULT_OK,intent);
				finish();
				break;
		}
	}
	public void takeImage(){
		mainCheckCamera();
	}


	private void mainCheckCamera() {
		boolean isOpenCamera = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
		boolean isWriteStorge = PermissionUtils.hasPermission(
				this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if(isOpenCamera && isWriteStorge){
			meetCameraPermission();
		} else {
			// The activity is its own callback, so superPermission reruns this check after the
			// user grants permission.
			checkPermission(this,this,
					R.string.RequestPermission001,  Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
	}

    private void meetCameraPermission(){
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        File f = new File(FileUtils.SD_PIC_PATH,"CameraTemp" + System.currentTimeMillis() + ".jpg");
        // The pending path is stored before the camera opens, and the 10007 result adopts it once
        // the camera reports a capture.
        mCameraPath = f.getPath();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			doTakePhotoIn7(f.getAbsolutePath());
		}else{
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
			contentValues.put(MediaStore.Images.Media.DATA, path);
			Uri uri = getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			takePhoto(10007, uri);
		} catch (Exception e) {
			// The pending path is cleared when the camera cannot be launched, so no stale path
			// stays recorded.
			mCameraPath = null;
			e.printStackTrace();
		}
	}
	public void takePhoto(int requestCode, Uri uri){
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
		startActivityForResult(intent, requestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent picdata) {
		super.onActivityResult(requestCode, resultCode, picdata);
		// Cancelled or failed results leave mPath and the shown image unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode){
			case Crop.REQUEST_PICK:
				if (picdata != null && picdata.getData() != null) {
					// mPath becomes the picked URI string, so confirming returns a URI rather than
					// a file path.
					mPath = picdata.getData().toString();
					ImageUtil.getImageLoader().displayImage(mPath, imagephoto);
				}
				break;
			case 10007:
				if (mCameraPath != null) {
					mPath = mCameraPath;
					ImageUtil.getImageLoader().displayImage("file://"+mPath, imagephoto);
				}
				break;
		}
	}

	@Override
	public void superPermission() {
		mainCheckCamera();
	}
}
