/*
 * Turns captured or picked photos into scaled JPEG copies, uploads each copy to Qiniu storage and
 * reports the comma-joined list of keys. handleActivityResult sends camera, album and multi-pick
 * results to uploadImage. That method passes 1024 to BitmapScaler, applies rotation, writes a temp
 * file under FileUtils.SD_PIC_PATH and starts a QiniuFileUploadManager with this object as its
 * callback. The success callback and the batch setup share the counters, the key list and the
 * progress dialog, and uploadFinish fires once the success count reaches the expected total.
 */
package core.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.web.QiniuUploadPicCallback;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;

import org.json.JSONObject;

/**
 * 多张图片同时上传<br />
 * onActivityResult中增加<br />
 * handleActivityResult(requestCode, resultCode, data);<br />
 *
 *
 */
public class MzImageUploader implements QiniuUploadPicCallback {

	public final static int PHOTOHRAPH = 1;// 拍照

	public final static int PHOTOZOOM = 2; // 缩放

	public final static int PHOTORESOULT = 3;// 结果

	/**
	 * These are request codes that handleActivityResult matches. The camera code expects the photo
	 * at SD_PIC_PATH/temp.jpg.
	 */
	public final static int TAKE_PICTURE_FROM_CAMERA = 11;

	public final static int TAKE_PICTURE_FROM_ALBUM = 22;

	private Context mContext;

	/**
	 * 上传完成后将图片路径告诉回调方法
	 */
	private UploadPicCallback mUploadPicCallback;

	private Handler mHandler = new Handler();

	/**
	 * Number of images expected in the current batch. It is lowered when an image fails before its
	 * upload starts, so the batch can still finish.
	 */
	private int totalUploadImages = 0;

	private int alreadyUploadImages = 0;

	/**
	 * Keys of uploaded images joined by commas, for example keys a then b give "a,b".
	 */
	private String uploadImagesPath = "";

	/**
	 * 图片作用类型
	 *
	 */
	private String uploadType;

	/**
	 * 图片类型对应的Object id，例如餐厅id、用户id等
	 */
	private String objectId;

	/**
	 * Created only for the multi-pick batch (request 10008). It stays null for single uploads, so
	 * every dismiss checks it first.
	 */
	ProgressDialog multiUploadProgress = null;

	public String[] chooseItem;

	public MzImageUploader(Context context, String objectId, String uploadType, UploadPicCallback uploadPicCallback) {
		mContext = context;
		chooseItem = mContext.getResources().getStringArray(R.array.ResDetail001);
		mUploadPicCallback = uploadPicCallback;
		this.objectId = objectId;
		this.uploadType = uploadType;
		uploadImagesPath = "";
		// uploadType must not be null. Type "1" limits selection to one picture through the shared
		// Constant.MAX_CHOOSED_PIC, and any other type allows nine.
		if (uploadType.equals("1")) {
			Constant.MAX_CHOOSED_PIC = 1;
		} else {
			Constant.MAX_CHOOSED_PIC = 9;
		}
	}

	/**
	 * 获取File路径
	 *
	 * @param context
	 * @param contentUri
	 * @return
	 */
	public static String getRealFilePath(final Context context, final Uri contentUri) {
		String pathWeChat = null;
		if (null == contentUri) {
			return null;
		}
		// A URI with no scheme or the file scheme uses its path. The content scheme reads
		// MediaStore's DATA column from the first row. Any other scheme, a null cursor or a
		// missing column gives null.
		String scheme = contentUri.getScheme();
		if (scheme == null)
			pathWeChat = contentUri.getPath();
		else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
			pathWeChat = contentUri.getPath();
		} else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
			Cursor cursor = context.getContentResolver().query(contentUri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (null != cursor) {
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					if (columnIndex > -1) {
						pathWeChat = cursor.getString(columnIndex);
					}
				}
				cursor.close();
			}
		}
		return pathWeChat;
	}

	/**
	 * 上传单一文件
	 *
	 * @param imagePathTemp
	 *
	 */
	public void doUploadFile(Context context, final String imagePathTemp) {

		String mFileName = ""; // 上传使用的文件名

		try {

			// Types "0" and "2" give the key restaurant/<objectId>/<millis>, and "1" gives
			// diner/<millis>. Any other type leaves the key empty, so nothing is uploaded.
			if ("0".equals(uploadType)) {
				// 餐厅图片keys/routes/restaurantId/currentTimeMillis
				mFileName = "restaurant/" + objectId + "/" + System.currentTimeMillis();
			} else if ("1".equals(uploadType)) {
				// 用户头像
				mFileName = "diner/" + System.currentTimeMillis();
			} else if ("2".equals(uploadType)) {
				// 评论图片keys/routes/restaurantId/currentTimeMillis
				mFileName = "restaurant/" + objectId + "/" + System.currentTimeMillis();
			}
			
			if (!"".equals(mFileName)) {
				new QiniuFileUploadManager(context, imagePathTemp, mFileName, this).startUpload(multiUploadProgress);
			}
				
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void uploadImage(Context context, Uri uri) {
		String imagePath = getRealFilePath(context, uri);
		try {
			// The original file is never uploaded; a scaled and rotated copy is saved under a new
			// temp name and that copy is sent.
			Bitmap b = IOHelper.rotateFileIfNeeded(imagePath, new BitmapScaler(new File(imagePath), 1024).getScaled());
			File target = new File(FileUtils.SD_PIC_PATH, "temp" + System.currentTimeMillis() + ".jpg");
			target.createNewFile();
			IOHelper.savePicToSdcard(b, target.getAbsolutePath());
			doUploadFile(context, target.getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 上传图片
	 *
	 * @param imagePath
	 *            图片本地路径
	 */
	public void uploadImage(Context context, String imagePath) {
		try {
			BitmapScaler imageCompressUtil = new BitmapScaler(new File(imagePath), 1024);
			Bitmap b = imageCompressUtil.getScaled();

			b = IOHelper.rotateFileIfNeeded(imagePath, b);

			FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
			File target = new File(FileUtils.SD_PIC_PATH, "temp" + System.currentTimeMillis() + ".jpg");

			target.createNewFile();
			IOHelper.savePicToSdcard(b, target.getAbsolutePath());
			String picPath = target.getAbsolutePath();
			try {
				String mFileName = "";
				if ("0".equals(uploadType)) {
					mFileName = "restaurant/" + objectId + "/" + System.currentTimeMillis();
				} else if ("1".equals(uploadType)) {
					// 用户头像
					mFileName = "diner/" + System.currentTimeMillis();
				} else if ("2".equals(uploadType)) {
					// 评论图片keys/routes/restaurantId/currentTimeMillis
					mFileName = "restaurant/" + objectId + "/" + System.currentTimeMillis();
				}
				if (!"".equals(mFileName)) {
					new QiniuFileUploadManager(context, picPath, mFileName, false, this).startUpload(multiUploadProgress);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// An image that fails before its upload starts counts as one fewer expected. For
			// example, with a total of 3, two successes and a scaling failure, the total drops to
			// 2 and 2 >= 2 closes the batch here. Keys are reported only if at least one image
			// succeeded.
			totalUploadImages--;
			if (multiUploadProgress != null && alreadyUploadImages >= totalUploadImages) {
				if (mUploadPicCallback != null && alreadyUploadImages > 0)
					mUploadPicCallback.uploadFinish(uploadImagesPath, uploadType, objectId);
				multiUploadProgress.dismiss();
			}
		}
	}

	/**
	 * 一张图片上传成功后的返回
	 *
	 * @param subUrl
	 *
	 */
	@Override
	public void uploadPicSuccessCallback(String subUrl) {
		alreadyUploadImages++;

		if ("".equals(uploadImagesPath)) {
			uploadImagesPath = subUrl;
		} else {
			uploadImagesPath += "," + subUrl;
		}

		// The initial total is 0, so a single upload outside a batch reports on its first success.
		if (alreadyUploadImages >= totalUploadImages) {
			if (mUploadPicCallback != null)
				mUploadPicCallback.uploadFinish(uploadImagesPath, uploadType, objectId);
			if (multiUploadProgress != null)
				multiUploadProgress.dismiss();
		}
		// 实时刷新本地头像
		if ("1".equals(uploadType)) {
			// For avatars the shared user entity gets the new URL at once, built from the key with
			// a fixed host and 100x100 thumbnail parameters.
			Constant.getUserEntity().setHeadImage("http://images.example/" + subUrl + "?imageView2/1/w/100/h/100/q/50/format/jpg");
		}

	}

	/**
	 * 图片上传失败时回调
	 *
	 *
	 */
	@Override
	public void uploadPicFailCallback(Context context, String key, ResponseInfo info, JSONObject response) {

	}

	/**
	 * 图片选择回调方法
	 *
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == TAKE_PICTURE_FROM_CAMERA && resultCode == Activity.RESULT_OK) {
			// 拍照方式获得图片
			File picture = new File(FileUtils.SD_PIC_PATH, "temp.jpg");
			uploadImage(mContext, Uri.fromFile(picture));

		} else if (requestCode == 10007 && resultCode == Activity.RESULT_OK) {
			// 拍照方式获得图片
			File picture = new File(FileUtils.SD_PIC_PATH, "temp_photo.jpg");
			uploadImage(mContext, Uri.fromFile(picture));

		} else if (requestCode == TAKE_PICTURE_FROM_ALBUM && resultCode == Activity.RESULT_OK) {
			// 相册方式1获得图片
			uploadImage(mContext, data.getData());

		} else if (requestCode == 10008 && Bimp.drr != null && Bimp.drr.size() > 0) {
			// 新的相册方式2获得图片
			multiUploadProgress = new ProgressDialog(mContext);
			// The counters and key list are reset before any upload starts, so this batch counts
			// from zero. The total is the number of paths in Bimp.drr.
			alreadyUploadImages = 0;
			uploadImagesPath = "";
			totalUploadImages = Bimp.drr.size(); // 图片总数
			multiUploadProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			multiUploadProgress.setMessage(mContext.getResources().getString(R.string.QiniuFileUploadManager001));
			multiUploadProgress.setCancelable(false);
			// The Cancel button only dismisses the dialog.
			multiUploadProgress.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(DialogInterface dialog, int which) {
					VdsAgent.onClick(this, dialog, which);
					dialog.dismiss();
				}
			});
			multiUploadProgress.show();
			VdsAgent.showDialog((Dialog) multiUploadProgress);

			// Each path goes through uploadImage in turn on the calling thread. Bimp.recycleAll
			// runs only after the loop has handed over every path.
			for (String photo : Bimp.drr) {
				uploadImage(mContext, photo);
			}

			Bimp.recycleAll();
		}

	}

	/**
	 * Receives the comma-joined keys when a single upload or a whole batch completes, together
	 * with the uploader's type and object id.
	 */
	public interface UploadPicCallback {

		/**
		 * 上传完成的图片地址回调
		 *
		 * @param relativePath
		 * @param type
		 * @param objectId
		 *
		 */
		public void uploadFinish(String relativePath, String type, String objectId);
	}

}
