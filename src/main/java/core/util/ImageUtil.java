/*
 * Builds image URLs, shows images, mirrors downloads into a local cache and prepares picked photos
 * for upload. URL helpers turn a stored key into a full host URL through parseUrl, then append
 * image-processing query parameters. The loadImg overloads display images through the shared
 * ImageLoader with one of the preset DisplayImageOptions. For keys that are not http URLs, they
 * first look for a copy under Constant.LOCAL_URL and write a PNG copy there after a download. The
 * singleton instance keeps picture-selection state set by startSelect, which crop, save,
 * getRealPathFromURI and compressImageToFile read later, so startSelect must come first.
 * uploadImage scales and rotates a local copy and hands it to QiniuFileUploadManager under a
 * folder chosen by type.
 */
package core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.QiniuUploadPicCallback;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ImageUtil {

	private static final String TAG = ImageUtil.class.getSimpleName();
	/**
	 * Created lazily by getInstance. Because every caller shares it, the selection fields below
	 * carry over from one caller to the next.
	 */
	private static ImageUtil defaultInstance;
	private SelectPicPopupWindow mMenuWindow;
	/**
	 * Request code that crop passes to startActivityForResult, so the cropped result can be told
	 * apart in the activity.
	 */
	public final static int PHOTO_REQUEST_CUT = 3;
	public static final String PHOTO_FILE_NAME = "temp_photo.jpg";
	/**
	 * One loader shared by every static helper. loadImg initializes it with a custom configuration
	 * and getImageLoader with the default one, each only if it is not yet initialized, so
	 * whichever runs first fixes the configuration for the rest of the process.
	 */
	public static ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Selection state written by startSelect and read by save, crop and compressImageToFile. It is
	 * not reset between calls, so stale values from an earlier selection stay in place until
	 * overwritten.
	 */
	private boolean isNeedCut;
	private String destFileName;
	private File tempFile;
	private ImageView parent;
	private Activity context;
	private boolean isCustomGallery = false;

	private ImageUtil() {
	}
	private static List<Integer> randomPicItem = new ArrayList<Integer>();
	private static Random mRand = new Random();
	/**
	 * Decodes at inSampleSize 8, so each dimension is one eighth; a 4000x3000 photo becomes
	 * 500x375. It then reads the EXIF orientation. For 90, 180 or 270 degrees it rotates the
	 * bitmap and overwrites the file at pathName with that rotated, down-sampled JPEG at quality
	 * 100. Any other orientation value leaves angle at 0 and the file unchanged. On IOException it
	 * logs and returns the bitmap decoded so far.
	 */
	private static Bitmap rotaingImage(String pathName) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		newOpts.inSampleSize = 8;
		Bitmap bitmap = BitmapFactory.decodeFile(pathName, newOpts);

		// readPictureDegree
		int angle = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(pathName);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				angle = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				angle = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				angle = 270;
				break;
			}
		
			if (angle != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(angle);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),bitmap.getHeight(), matrix, true);
				BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(pathName));
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
				bos.flush();
				bos.close();
			}
			
		} catch (IOException e) {
			Log.e(TAG, e.getMessage(), e);
		}

		
		return bitmap;
	}

	public static ImageUtil getInstance() {
		if (defaultInstance == null) {
			defaultInstance = new ImageUtil();
		}
		return defaultInstance;
	}

	/**
	 * Request codes matched against requestCode in handleActivityResult.
	 */
	public static final int PHOTO_REQUEST_CAMERA = 10007;
	public static final int PHOTO_REQUEST_GALLERY = 10008;

	/**
	 * Message 1 clears both the memory and the disk cache of the shared loader; 2 and 3 do
	 * nothing. The loadImg listeners use the same codes: 0 started, 1 complete, 2 failed, 3
	 * cancelled.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				imageLoader.clearMemoryCache();
				imageLoader.clearDiskCache();
				break;
			case 2:

				break;
			case 3:

				break;
			default:
				break;
			}

		}
	};

	/**
	 * Uses the URL itself as the local cache key, the default options and no handler.
	 */
	public static void loadImg(ImageView parent, String iconUrl) {
		loadImg(parent, iconUrl, null);
	}
	
	/**
	 * Same settings as options below: loading and fallback placeholders, memory and disk caching,
	 * EXIF rotation applied, and decoding scaled exactly to the view size.
	 */
	public static final DisplayImageOptions bigResOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(
			R.drawable.icon_pic_loading)
	.showImageForEmptyUri(
			R.drawable.default_restaurant_b)
	.showImageOnFail(
			R.drawable.default_restaurant_b)
	.cacheInMemory(true)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(
			ImageScaleType.EXACTLY)
	.build();
	
	public static final DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageOnLoading(
			R.drawable.icon_pic_loading)
	.showImageForEmptyUri(
			R.drawable.default_restaurant_b)
	.showImageOnFail(
			R.drawable.default_restaurant_b)
	.cacheInMemory(true)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(
			ImageScaleType.EXACTLY)
	.build();
	
	
	/**
	 * RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, which halves bitmap memory
	 * at the cost of the alpha channel.
	 */
	public static final DisplayImageOptions smallResOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(
			R.drawable.icon_food_random_min_a)
	.showImageForEmptyUri(
			R.drawable.icon_food_random_min_c)
	.showImageOnFail(
			R.drawable.icon_food_random_min_b)
	.cacheInMemory(true)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(
			ImageScaleType.EXACTLY)
	.build();
	
	public static final DisplayImageOptions avatarOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(
			R.drawable.icon_pic_loading)
	.showImageForEmptyUri(
			R.drawable.icon_pic_default)
	.showImageOnFail(
			R.drawable.icon_pic_default)
	.cacheInMemory(true)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(ImageScaleType.EXACTLY)
	.build();

	
	public static final DisplayImageOptions notificationAvatarOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.mipmap.icon_notify_default)
			.showImageForEmptyUri(R.mipmap.icon_notify_default)
			.showImageOnFail(R.mipmap.icon_notify_default)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();
	/**
	 * No caching at all. disDra and disFile use it for images that are already local.
	 */
	public static final DisplayImageOptions imgDrawableOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(false)
			.cacheOnDisk(false)
			.build();
	/**
	 * The next three sets have no placeholders, so the view keeps its current content while
	 * loading and on failure.
	 */
	public static final DisplayImageOptions smallNodefaulOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();
	public static final DisplayImageOptions NoAlphaOption = new DisplayImageOptions.Builder()
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();
	public static final DisplayImageOptions nothingOption = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();
	public static final DisplayImageOptions avatarOptionsWithNoAlpha = new DisplayImageOptions.Builder()
	.showImageOnLoading(
			R.drawable.icon_pic_loading)
	.showImageForEmptyUri(
			R.drawable.icon_pic_default)
	  .bitmapConfig(Bitmap.Config.RGB_565)
	.showImageOnFail(
			R.drawable.icon_pic_default)
	.cacheInMemory(true)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(
			ImageScaleType.EXACTLY)
	.build();
	
	public static final DisplayImageOptions avatarOnlySimpleOptions = new DisplayImageOptions.Builder()
	.showImageOnLoading(
			R.drawable.icon_profile_head_big)
	.showImageForEmptyUri(
			R.drawable.icon_profile_head_big)
	  .bitmapConfig(Bitmap.Config.RGB_565)
	.showImageOnFail(
			R.drawable.icon_profile_head_big)
	.cacheInMemory(true)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(
			ImageScaleType.EXACTLY)
	.build();
	
	public static final DisplayImageOptions smallResOnlySimpleOption = new DisplayImageOptions.Builder()
	.showImageOnLoading(
			R.drawable.icon_food_random_min_b)
	.showImageForEmptyUri(
			R.drawable.icon_food_random_min_a)
	.showImageOnFail(
			R.drawable.icon_food_random_min_c)
	.cacheInMemory(true)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(ImageScaleType.EXACTLY)
	.build();
	
	public static final DisplayImageOptions bigResOnlySimpleOption = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.drawable.icon_food_random_b)
	.showImageForEmptyUri(R.drawable.icon_food_random_a)
	.showImageOnFail(R.drawable.icon_food_random_c)
	.cacheInMemory(true)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(ImageScaleType.EXACTLY)
	.build();
	
	public static final DisplayImageOptions appStartAdvOption = new DisplayImageOptions.Builder()
	.showImageForEmptyUri(R.drawable.icon_app_start_adv)
	.showImageOnFail(R.drawable.icon_app_start_adv)
	.cacheInMemory(true)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.cacheOnDisk(true)
	.considerExifParams(true)
	.imageScaleType(ImageScaleType.EXACTLY)
	.build();

	public static final DisplayImageOptions avatarOptionsWithEmptyLoading = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.icon_pic_default)
			.showImageOnFail(R.drawable.icon_pic_default)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY).
		              build();

	/**
	 * The loading placeholder here is a color resource, so the view shows a solid fill until the
	 * image arrives.
	 */
	public static final DisplayImageOptions emptyloadingOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.color.bg_blue)
			.showImageForEmptyUri(R.drawable.default_restaurant_b)
			.showImageOnFail(R.drawable.default_restaurant_b)
			.cacheInMemory(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true).considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY).
	build();
	
	public static final DisplayImageOptions newEmptyloadingOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.color.bg_blue)
			.showImageForEmptyUri(R.drawable.icon_food_random_c)
			.showImageOnFail(R.drawable.icon_food_random_c)
			.cacheInMemory(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.cacheOnDisk(true).considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY).
	build();
	
			public static final DisplayImageOptions emptyloadingBigProfileOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.color.bg_blue)
					.showImageForEmptyUri(R.drawable.icon_profile_head_big)
					.showImageOnFail(R.drawable.icon_profile_head_big)
					.cacheInMemory(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisk(true).considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY).
			build();
			public static final DisplayImageOptions listAvatarOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.icon_food_random_c)
					.showImageForEmptyUri(R.drawable.icon_food_random_a)
					.showImageOnFail(R.drawable.icon_food_random_b)
					.cacheInMemory(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.cacheOnDisk(true).considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
			.build();
	
	 public static final DisplayImageOptions whiteLoadingOption = new DisplayImageOptions.Builder()
	  .showImageOnLoading(R.color.white)
		.showImageForEmptyUri(R.color.white)
		.showImageOnFail(R.color.white)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.imageScaleType(
				ImageScaleType.EXACTLY)
		.build();
	 
	
/**
 * Used by loadOriginalImg. Memory caching is off, so large originals are kept only in the disk
 * cache.
 */
public static final DisplayImageOptions optionsOriginal = new DisplayImageOptions.Builder()
		.showImageForEmptyUri(
				R.drawable.icon_pic_default)
		.showImageOnFail(
				R.drawable.default_restaurant_b)
				.imageScaleType(ImageScaleType.NONE)
				.cacheInMemory(false)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.imageScaleType(
				ImageScaleType.EXACTLY)
		.build();

public static final DisplayImageOptions optionsAdv = new DisplayImageOptions.Builder()
.showImageForEmptyUri(
		R.drawable.icon_pic_default)
.showImageOnFail(
		R.drawable.icon_pic_default)
	.imageScaleType(ImageScaleType.NONE)
	.cacheInMemory(false)
.cacheOnDisk(true)
.considerExifParams(true)
.imageScaleType(
		ImageScaleType.EXACTLY)
.build();
	
	public static void loadOriginalImg(ImageView parent, String url) {
		loadOriginalImg(parent, url, null);
	}

	/**
	 * Derives a separate local cache key so originals do not collide with resized copies:
	 * "a/b.jpg" is cached as "a/b.jpg.original.jpg". A URL that already ends that way is used as
	 * both URL and key.
	 */
	public static void loadOriginalImg(ImageView parent, String url, final Handler handler) {
		if (url != null && !url.endsWith(".original.jpg")) {
			loadImg(parent, url, url + ".original" + ".jpg", handler, optionsOriginal);
		} else {
			loadImg(parent, url, url, handler, optionsOriginal);
		}
	}
	
	public static void loadImg(ImageView parent, String iconUrl, final Handler handler) {
		loadImg(parent, iconUrl, iconUrl, handler, options);
	}

	/**
	 * Same as the three-argument form, but the caller picks the options and no handler is
	 * notified.
	 */
	public static void loadImg(ImageView parent, DisplayImageOptions options, String iconUrl) {
		loadImg(parent, iconUrl, iconUrl, null, options);
	}

	public static String parseUrl(String iconUrl) {
		
		if (StringUtil.isJsonEmpty(iconUrl))
			return "";

		String qiniuPrefixUrl = "http://images.example/";

		if (iconUrl.length() > 4 && iconUrl.substring(0, 4).equals("http")) {
			return iconUrl;
		} else {
			String imgUrl = "";
			if (iconUrl.contains("?imageView")) {
				String objurl = iconUrl.substring(0,iconUrl.indexOf("?imageView"));
				imgUrl = qiniuPrefixUrl + objurl;
			} else {
				imgUrl = qiniuPrefixUrl + iconUrl;
			}

			return imgUrl;
		}
	}

	/**
	 * Skips null or already-recycled bitmaps and swallows any exception, so callers can pass
	 * anything.
	 */
	public static void recycleQuietly(Bitmap b) {
		if (b != null && !b.isRecycled()) {
			try {
				b.recycle();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Appends a frame-grab parameter to the normalized URL. An empty key normalizes to "", so the
	 * result is only the query string.
	 */
	public static String parseVideoUrl(String iconUrl,String featurePic,
				String size) {
		String str = null;
		str = ImageUtil.parseUrl(iconUrl);
	
		str += "?vframe/jpg/offset/0";
		return str;
	}
	
	public static String parseVideoUrl(String iconUrl) {
		String str = null;
		str = ImageUtil.parseUrl(iconUrl);
		str += "?vframe/jpg/offset/0";
	
		return str;
	}

	/**
	 * Same normalization, with "?imageInfo" appended instead of a processing parameter.
	 */
	public static String getImageInfo(String iconUrl) {
		String str = null;
		str = ImageUtil.parseUrl(iconUrl);
		str += "?imageInfo";
		return str;
	}

	/**
	 * Any URL already containing "/w/" counts as sized and comes back unchanged. Otherwise it gets
	 * a 500x500 JPEG template at quality 70, which parsePicSizeAndURL then rewrites.
	 */
	private static String setQiniuParam(String str) {
		if (str.contains("/w/")) {
			return str;
		} else {
			str += "?imageView2/1/w/500/h/500/q/70/format/jpg";
			return str;
		}
	}
	
	/**
	 * Same as setQiniuParam, but the template is PNG at quality 100; parsePNGPicSizeAndURL
	 * rewrites it.
	 */
	private static String setQiniuPNGParam(String str) {
		if (str.contains("/w/")) {
			return str;
		} else {
			str += "?imageView2/1/w/500/h/500/q/100/format/png";
			return str;
		}
	}
	


	/**
	 * 按宽度等比例缩放照片
	 * 
	 * @param baseUrl
	 * @param width
	 * @param quality    照片质量
	 * @return
	 */

	public static String setWidthAutoHeight1(String baseUrl, int width, int quality) {
		baseUrl = parseUrl(baseUrl);
		// For width 300 and quality 75 this appends
		// "?imageMogr2/auto-orient/thumbnail/300x/blur/1x0/quality/75". The height is left out,
		// matching the width-only scaling the doc comment describes.
		String newUrl = baseUrl + "?imageMogr2/auto-orient/thumbnail/" + width + "x/blur/1x0/quality/" + quality;
		return newUrl;
	}

	public static String setWidthAutoHeight(String baseUrl, int width, int quality) {
		baseUrl = parseUrl(baseUrl);
		//webp
		String newUrl = baseUrl + "?imageMogr2/auto-orient/thumbnail/" + width + "x/format/webp/interlace/1/blur/1x0/quality/" + quality;
		return newUrl;
	}

	public static String setHighQiniuParamWithClip(String baseUrl, int width, int height, int offsetX, int offsetY) {
		baseUrl = parseUrl(baseUrl);
		// Width 640 and height 480 give
		// "thumbnail/640x480!/gravity/SouthWest/crop/!640x-0-0/format/jpg/blur/1x0/quality/75|imageslim".
		// The "|" chains a second processing step onto the first.
		String newUrl = baseUrl + "?imageMogr2/auto-orient/thumbnail/" + width + "x" + height + "!/gravity/SouthWest/crop/!" + width + "x-0-0/format/jpg/blur/1x0/quality/75|imageslim";
		return newUrl;
	}


	public static String setBottomWithClip(String baseUrl, int width, int height) {
		baseUrl = parseUrl(baseUrl);
		// Width 750 and height 400 give "thumbnail/!750x400r/gravity/South/crop/750x400", followed
		// by WebP at quality 80.
		String newUrl = baseUrl + "?imageMogr2/auto-orient/thumbnail/!" + width + "x" + height + "r/gravity/South/crop/" + width + "x" + height + "/format/webp/blur/1x0/quality/80";
		return newUrl;
	}


	public static String setHighQiniuParamWithClip_wh(String baseUrl) {
		baseUrl = parseUrl(baseUrl);
		// Fixed 1242x2484 crop from the south-west corner, whatever the source size.
		String newUrl = baseUrl + "?imageMogr2/auto-orient/gravity/SouthWest/crop/1242x2484/format/jpg/blur/1x0/quality/75|imageslim";
		return newUrl;
	}
	public static String setQiniuOriginalPath_slcj(String baseUrl, int width, int height) {
		baseUrl = parseUrl(baseUrl);

		// Width 200 and height 100 give "?imageView2/1/w/200/h/100/format/jpg/q/75|imageslim".
		String newUrl = baseUrl + "?imageView2/1/w/" + width + "/h/" + height + "/format/jpg/q/75|imageslim";
		return newUrl;
	}

	public static String setQiniuOriginalPath(String baseUrl) {
		baseUrl = parseUrl(baseUrl);

		// Mode 0 with no width or height, so only format and quality change: JPEG at 80, then
		// imageslim.
		String newUrl = baseUrl + "?imageView2/0/format/jpg/q/80|imageslim";
		return newUrl;
	}


	public static String setQiniuOriginalWebpPath(String baseUrl) {
		baseUrl = parseUrl(baseUrl);

		// Same as setQiniuOriginalPath, but the output format is WebP.
		String newUrl = baseUrl + "?imageView2/0/format/Webp/q/80|imageslim";
		return newUrl;
	}

	public static String parseUrlWithWaterMark(String iconUrl) {
		iconUrl = parseUrl(iconUrl);
		// A URL that already has a query gets the watermark chained with "|". One without a query
		// starts a new one with "?". Either way the watermark step comes after any existing
		// processing.
		if (iconUrl.contains("?")) {
			iconUrl += "|watermark/1/image/aHR0cDovL2ltZzEuaW5kdWxnZXNtYXJ0LmNvbS9jb25mL3dhdGVybWFyay5wbmc=/dissolve/100/gravity/NorthEast/dx/10/dy/10";
		} else {
			iconUrl += "?watermark/1/image/aHR0cDovL2ltZzEuaW5kdWxnZXNtYXJ0LmNvbS9jb25mL3dhdGVybWFyay5wbmc=/dissolve/100/gravity/NorthEast/dx/10/dy/10";
		}
		return iconUrl;
	}
	/**
	 * 小图片
	 * @param url
	 * @param width
	 * @param height
	 * @return
	 */
	public static String parsePicSizeAndURL(String url, int width, int height) {
		// Converts the ints to strings; -1 then means "keep the template's quality".
		return parsePicSizeAndURL(url, String.valueOf(width), String.valueOf(height));
	}

	public static String parsePicSizeAndURL(String url, String width, String height) {
		return parsePicSizeAndURL(url, width, height, -1);
	}

	/**
	 * parseUrl runs before the width and height check, so an empty width or height returns the
	 * normalized URL, not the original argument.
	 */
	public static String parsePicSizeAndURL(String url, String width, String height, int quality) {
		url = ImageUtil.parseUrl(url);

		if (StringUtil.isJsonEmpty(width) || StringUtil.isJsonEmpty(height)) {
			return url;
		}
		if (StringUtil.isJsonEmpty(url)) {
			return "";
		}


		// Starts from the 500x500 template unless the URL already has "/w/". The steps below then
		// splice in the caller's width and height.
		String imgUrl = ImageUtil.setQiniuParam(url);

		if (quality == -1) {
			int wPosition = imgUrl.indexOf("/w");
			int qPosition = imgUrl.indexOf("/q");
			if (wPosition == -1 || qPosition == -1) {
				return imgUrl;
			}

			imgUrl = imgUrl.substring(0, wPosition)
					+ "/w/" + width + "/h/" + height
					+ imgUrl.substring(qPosition, imgUrl.length());
		} else {

			// With quality 80, the text between "/w" and "/format" is replaced, so the same
			// template becomes "...?imageView2/1/w/200/h/100/q/80/format/jpg".
			int wPosition = imgUrl.indexOf("/w");
			int formatPosition = imgUrl.indexOf("/format");
			if (wPosition == -1 || formatPosition == -1) {
				return imgUrl;
			}

			imgUrl = imgUrl.substring(0, wPosition)
					+ "/w/" + width + "/h/" + height
					+ "/q/" + quality
					+ imgUrl.substring(formatPosition, imgUrl.length());
		}

		LogUtil.i("imagurl:" + imgUrl);
		return imgUrl;
	}
	
	/**
	 * PNG 格式的图片尺寸参数
	 * @param url
	 * @param width
	 * @param height
	 * @return
	 */
	public static String parsePNGPicSizeAndURL(String url, int width, int height) {
		return parsePNGPicSizeAndURL(url, String.valueOf(width), String.valueOf(height));
	}

	/**
	 * Same splice as the quality -1 branch of parsePicSizeAndURL, starting from the PNG template,
	 * so quality stays at 100.
	 */
	public static String parsePNGPicSizeAndURL(String url, String width, String height) {
		url = ImageUtil.parseUrl(url);
		if (StringUtil.isJsonEmpty(width) || StringUtil.isJsonEmpty(height)) {
			return url;
		}
		if (StringUtil.isJsonEmpty(url)) {
			return "";
		}
		String imgUrl = ImageUtil.setQiniuPNGParam(url);
		int wPosition = imgUrl.indexOf("/w");
		int qPosition = imgUrl.indexOf("/q");
		if (wPosition == -1 || qPosition == -1) {
			return imgUrl;
		}
		imgUrl = imgUrl.substring(0, wPosition)
				+ "/w/" + width + "/h/" + height
				+ imgUrl.substring(qPosition, imgUrl.length());
	
		return imgUrl;
	}
	
	
	
	/**
	 * 下载并显示图片
	 * 
	 * @param parent
	 *            待显示图像的View
	 * @param url
	 *            图像URL
	 * @param localPath
	 *            本地地址
	 * @param handler
	 *            传输状态handler
	 * @param options
	 *            显示选项
	 */
	public static void loadImg(ImageView parent, String url, String localPath,
			final Handler handler, DisplayImageOptions options) {
		
		// An empty local key shows the default drawable and starts no load.
		if (StringUtil.isJsonEmpty(localPath)) {
			parent.setImageResource(R.drawable.default_restaurant);
			return;
		}
		
		// For non-http keys, the query is folded into a flat file name.
		// "a/b.jpg?imageView2/1/w/500" becomes "a/b.jpgimageView2_1_w_500". Only the text between
		// the first and second "?" is kept after the path.
		if (localPath.length() <= 4
				|| !localPath.substring(0, 4).equals("http")) {
			String[] s = localPath.split("\\?");
			if (s.length > 1) {
				s[1] = s[1].replace("/", "_");
				localPath = s[0] + s[1];
			}
		}

		// Lazy initialization: a 3-thread FIFO pool, a 2 MB memory cache, a 50 MB disk cache
		// capped at 100 files, and cache names made from hash codes.
		if (!imageLoader.isInited()) {
			Context context = parent.getContext();
			StorageUtils.getCacheDirectory(context);
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					context)
					.memoryCacheExtraOptions(480, 800)
					.diskCacheExtraOptions(480, 800, null)
					.threadPoolSize(3)
					.threadPriority(Thread.NORM_PRIORITY - 1)
					.tasksProcessingOrder(QueueProcessingType.FIFO)
					.denyCacheImageMultipleSizesInMemory()
					.memoryCacheSize(2 * 1024 * 1024) //2 Mb
					.diskCacheSize(50 * 1024 * 1024) // 50 Mb
					.diskCacheFileCount(100) // 可以缓存的文件数量
					.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
					.imageDownloader(new BaseImageDownloader(context))
					.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
					.writeDebugLogs()
					.build();

			imageLoader.init(config);

		}
		// Only a non-http URL is looked up in the local mirror. An http URL always goes through
		// the loader's own caches.
		if (url.length() <= 4 || !url.substring(0, 4).equals("http")) {
			url = "http://images.example/" + url;

			// If the local copy exists, it is shown from disk and the method returns. The listener
			// sends the same message codes as the network path below.
			File file = new File(Constant.LOCAL_URL + localPath);
			if (file.exists()) {

				imageLoader.displayImage("file:///" + file.getAbsolutePath(),
						parent, options, new SimpleImageLoadingListener() {
							@Override
							public void onLoadingStarted(String imageUri, View view) {
								if (handler != null)
									handler.sendEmptyMessage(0);
							}

							@Override
							public void onLoadingFailed(String imageUri, View view,
									FailReason failReason) {
								if (handler != null)
									handler.sendEmptyMessage(2);
							}

							@Override
							public void onLoadingComplete(String imageUri, View view,
									Bitmap loadedImage) {
								if (handler != null)
									handler.sendEmptyMessage(1);
							}

							@Override
							public void onLoadingCancelled(String imageUri, View view) {
								if (handler != null)
									handler.sendEmptyMessage(3);
							}
						});
				return;
			} else {
				// Creates the cache directories now, so the PNG write in onLoadingComplete has a
				// place to go.
				file.getParentFile().mkdirs();
			}
		}

		// The key is copied into a final local so the anonymous listener can read it after the
		// method returns.
		final String saveIconUrl = localPath;

		imageLoader.displayImage(url, parent, options, new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
						if (handler != null)
							handler.sendEmptyMessage(0);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						if (handler != null)
							handler.sendEmptyMessage(2);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						
						// An http cache key is never written to disk, but message 1 is still
						// sent.
						if (saveIconUrl.length() > 4
								&& saveIconUrl.substring(0, 4).equals("http")) {
							if (handler != null)
								handler.sendEmptyMessage(1);
							return;
						}
						
						// Writes the decoded bitmap as PNG (the quality value has no effect for
						// PNG). Message 1 is sent only after a successful write. If writing fails,
						// the error is logged and no message is sent at all.
						FileOutputStream out = null;
						File file = new File(
								Constant.LOCAL_URL + saveIconUrl);
						try {
							out = new FileOutputStream(file);
							loadedImage.compress(Bitmap.CompressFormat.PNG, 100, out);
							out.flush();
							out.close();
							if (handler != null)
								handler.sendEmptyMessage(1);
						} catch (Exception e) {
							Log.e(TAG, e.getMessage(), e);
							try {
								if (out != null) {
									out.close();
								}
							} catch (IOException ex) {
							}
						}
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						if (handler != null)
							handler.sendEmptyMessage(3);
					}
				});
	}

	/**
	 * Always returns the same fixed option set.
	 */
	public static DisplayImageOptions getBigResOnlySimpleOption() {
		return ImageUtil.bigResOnlySimpleOption;
	}

	/**
	 * 文件拷贝
	  * 
	  * @param oldPath
	  * @param newPath
	  * @throws Exception void
	 */
	public static void copyFile(String oldPath, String newPath)
			throws Exception {
		// The chunk count comes from available() when the copy starts. For 2500 bytes it is 3:
		// 2500/1024 = 2, plus 1 for the remainder. Each pass does one read of up to 1024 bytes.
		InputStream inStream = null;
		OutputStream fs = null;
		try {
			 inStream = new FileInputStream(oldPath); // 读入原文件
			 fs = new FileOutputStream(newPath);
			byte[] buffer = new byte[1024];
			int length;
			int num = inStream.available();
			int msg = 0;
			if ((num % 1024) == 0) {
				msg = num / 1024;
			} else {
				msg = num / 1024 + 1;
			}
			for (int i = 0; i < msg; i++) {
				length = inStream.read(buffer);
				if (length > 0) {
					fs.write(buffer, 0, length);
				}
			}
		} finally {
			if (inStream != null)
				inStream.close();
			if (fs != null) {
				fs.close();
			}
		}
	}

	public static boolean checkSDCardAvailable() {
		return android.os.Environment.getExternalStorageState().equals(
				android .os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * To use imagerloader we must call this method
	  * 
	  * @return ImageLoader
	 */
	public static ImageLoader getImageLoader() {
		// Initializes with the library defaults only if nothing else has initialized the loader
		// yet, using the application instance as context.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(PublicApplication.getInstance()));
		}
		return imageLoader;
	}

	public static void disDra(int id,ImageView imgView){
		ImageLoader imageLoader = ImageUtil.getImageLoader();
		imageLoader.displayImage("drawable://" + id, imgView, imgDrawableOptions);
		
	}
	
	
	public static void disFile(String url,ImageView imgView){
		ImageLoader imageLoader = ImageUtil.getImageLoader();
		imageLoader.displayImage("file://" + url, imgView, imgDrawableOptions);
		
	}

	public static void disAbsFile(String url,ImageView imgView){
		// Decodes at full size on the calling thread, with no loader, caching or sampling.
		imgView.setImageBitmap(BitmapFactory.decodeFile(url));
	}

	/**
	 * Stores the selection state that save, crop and compressImageToFile use later, then shows the
	 * picker popup. The anchor is the target view if given, else the focused view, else the
	 * window's decor view.
	 */
	public void startSelect(Activity context, ImageView parent, String destFileName,boolean isNeedCut) {
		this.context = context;
		this.parent  = parent;
		this.destFileName = destFileName;
		this.isNeedCut = isNeedCut;
		View anchor = parent != null ? parent : (context.getCurrentFocus() != null ? context.getCurrentFocus() : context.getWindow().getDecorView());
	        mMenuWindow.showAtLocation(anchor,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		VdsAgent.showAtLocation((PopupWindow) mMenuWindow, anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	/**
	 * Does not set parent or isNeedCut. Values left by an earlier selection on the singleton stay
	 * in effect, including the anchor and the preview target.
	 */
	public void startSelect(Activity context, String destFileName,boolean isCustomGallery) {
		this.context = context;
		this.destFileName = destFileName;
		this.isCustomGallery = isCustomGallery;
		View anchor = parent != null ? parent : (context.getCurrentFocus() != null ? context.getCurrentFocus() : context.getWindow().getDecorView());
	        mMenuWindow.showAtLocation(anchor,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		VdsAgent.showAtLocation((PopupWindow) mMenuWindow, anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}


	public void handleActivityResult(Context context,String path,int requestCode, int resultCode, Intent data,String type,String id
			,QiniuUploadPicCallback onQiniuUploadPicCallBack) {

		// Only the camera case acts: on RESULT_OK with a non-empty path, the path is added to the
		// shared Bimp.drr list.
		if (requestCode == PHOTO_REQUEST_CAMERA) {
			
			// Paths past Constant.MAX_CHOOSED_PIC are dropped without notice.
			if (resultCode == Activity.RESULT_OK &&!StringUtil.isJsonEmpty(path)) {
				if(Bimp.drr.size() < Constant.MAX_CHOOSED_PIC){
					Bimp.drr.add(path);
				}
				
			}
		} else if (requestCode == PHOTO_REQUEST_GALLERY) {

			if (Bimp.drr != null && Bimp.drr.size() > 0) {
			}
		}

	}

	public void uploadImage(Activity activity,String path,String type,MzImageUploader.UploadPicCallback onQiniuUploadPicCallBack) {

	}

	/**
	 * Asks the system crop activity for a 1:1 crop scaled to 250x250 JPEG. With "return-data"
	 * true, the result comes back in the intent extras. Uses the activity stored by startSelect.
	 */
	private void crop(Uri uri) {
		// 跳转到图片裁剪页面
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 250);
		intent.putExtra("outputY", 250);
		intent.putExtra("outputFormat", "JPEG");
		intent.putExtra("noFaceDetection", true);// 取消人脸识别
		intent.putExtra("return-data", true);
		context.startActivityForResult(intent, PHOTO_REQUEST_CUT);
	}

	/**
	 * Always writes to the same file name in FileUtils.SD_PIC_PATH, so each call replaces the
	 * previous image. IOException is only printed.
	 */
	public void saveBitmapFile(Bitmap bitmap) {
		File file = new File(FileUtils.SD_PIC_PATH, "temp_photo.jpg");
		BufferedOutputStream bos;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(file));
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);//压缩图片  
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when a crop activity was launched and the result will arrive later. Returns
	 * false after the compression has already finished on the calling thread.
	 */
	private boolean save(Uri src) {

		if (isNeedCut) {
			crop(src);
			return true;
		} else {
			compressImageToFile(src, destFileName);
		}

		return false;
	}

	/**
	 * A null scheme or "file" returns the path directly. "content" reads the MediaStore DATA
	 * column from the first row. Any other scheme, an empty cursor or a missing column gives null.
	 * The query uses the activity stored by startSelect.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		if (contentUri == null) {
			return null;
		}

		String result = null;
		String scheme = contentUri.getScheme();

		if (scheme == null)
			result = contentUri.getPath();
		else if ("file".equals(scheme))
			result = contentUri.getPath();
		else if ("content".equals(scheme)) {
			Cursor cursor = context.getContentResolver().query(contentUri,
					new String[] { MediaStore.Images.Media.DATA }, null, null,
					null);
			if (cursor != null) {
				if(cursor.moveToFirst()) {
					int index = cursor
							.getColumnIndex(MediaStore.Images.Media.DATA);
					if (index > -1) {
						result = cursor.getString(index);
					}
				}
				cursor.close();
			}
		}
		return result;
	}

	public void compressImageToFile(Uri src, String dst) {
		String filePath = getRealPathFromURI(src);
		compressImageToFile(filePath, dst);
	}

	/**
	 * The bounds are read after rotaingImage has run. rotaingImage may already have rewritten the
	 * file rotated and down-sampled, so outWidth and outHeight describe the file as it is now.
	 */
	public void compressImageToFile(String filePath, String dst) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true; 
		Bitmap bitmap = rotaingImage(filePath);
		BitmapFactory.decodeFile(filePath, options);
		options.inJustDecodeBounds = false;
		int w = options.outWidth;
		int h = options.outHeight;
		int conversion = 1;
		final float standardW = 480f;
		final float standardH = 800f;

		// The sample size divides the long side by 480 for landscape and by 800 for portrait,
		// truncating. 4000x3000 gives 4000/480 = 8, and 3000x4000 gives 4000/800 = 5. Square
		// images, and images within those bounds, use 1.
		if (w > h && w > standardW) {
			conversion = (int) (options.outWidth / standardW);
		} else if (w < h && h > standardH) {
			conversion = (int) (options.outHeight / standardH);
		} else {
			conversion = 1;
		}
		// Keeps the sample size at least 1, because a zero or negative inSampleSize would not be a
		// valid divisor.
		if (conversion <= 0) {
			conversion = 1;
		}
		options.inSampleSize = conversion; // 宽高/conversion
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap tagBitmap = BitmapFactory.decodeFile(filePath, options);
		// The decoded image is shown in the view stored by startSelect, if there is one, before it
		// is saved.
		if (parent != null) {
			parent.setImageBitmap(tagBitmap);
		    
		}
		File file = new File(dst);
		// Creates the destination directory before opening the stream. The file is written as JPEG
		// at quality 90.
		file.getParentFile().mkdirs();
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(file);
			tagBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
			fOut.flush();
			fOut.close();
		} catch (Exception e) {
			Log.e(TAG, e.getMessage(), e);
			try {
				if (fOut != null) {
					fOut.close();
				}
			} catch (IOException ex) {
			}
		}
	}
	
	public void uploadImage(Context context,String tempPath,QiniuUploadPicCallback onQiniuUploadPicCallBack,String type,String id) {
		try {
			if(tempPath.startsWith("file://")){
				tempPath = tempPath.replace("file://", "");
			}

			// Passes 900 to BitmapScaler, then lets IOHelper apply any rotation the file needs
			// before saving.
			BitmapScaler scaler = new BitmapScaler(new File(tempPath), 900);
			Bitmap bitmap = IOHelper.rotateFileIfNeeded(tempPath, scaler.getScaled());

			FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);

			// A millisecond timestamp in the name keeps successive uploads from overwriting each
			// other's temp file.
			String saveFileName = "temp" + System.currentTimeMillis() + ".jpg";
			File saveFile = new File(FileUtils.SD_PIC_PATH, saveFileName);
			saveFile.createNewFile();

			IOHelper.savePicToSdcard(bitmap,saveFile.getAbsolutePath());
			// Drops the only reference to the bitmap and asks for a collection, so the scaled
			// image can be freed before the upload starts.
			bitmap = null;
			System.gc();


			try {
				if(StringUtil.isJsonEmpty(id)){
					id = "";
				}

				if(StringUtil.isJsonEmpty(type)){
					type = "";
				}
				String userCustmFolder = "";


				// Remote folder by type. Type "2" with id "17" gives "venue/17/<millis>". Type "1"
				// with no id leaves out the id segment. Any other type leaves the folder empty.
				if("0".equals(type)){
					userCustmFolder = "restaurant/"+ id + "/" +System.currentTimeMillis();
				}else if("1".equals(type)){
					if(StringUtil.isJsonEmpty(id)){
							userCustmFolder = "diner/" + System.currentTimeMillis();
					}else{
						userCustmFolder = "diner/"+ id + "/" +System.currentTimeMillis();
					}

				}else if("2".equals(type)){
					userCustmFolder = "venue/"+ id + "/" +System.currentTimeMillis();
				}else if("3".equals(type)){
					userCustmFolder = "article/"+ id + "/" +System.currentTimeMillis();
				}

				// The callback is passed both to the constructor and to startUpload. The upload
				// reads the temp JPEG saved above.
				QiniuFileUploadManager fileUploadManager = new QiniuFileUploadManager(context, saveFile.getAbsolutePath(),  userCustmFolder, false, onQiniuUploadPicCallBack);
				fileUploadManager.startUpload(onQiniuUploadPicCallBack);
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
