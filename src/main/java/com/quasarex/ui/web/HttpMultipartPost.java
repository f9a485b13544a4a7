/*
 * Uploads a picture as a multipart HTTP POST in the background while a horizontal progress dialog
 * shows the percent sent. Either constructor first writes a JPEG copy into the app cache directory
 * and stores its path in filePath. doInBackground then sends that file along with the params map
 * entries, and reports bytes written through a progress listener scaled by totalSize. The dialog's
 * Cancel button sets isCancel, and onProgressUpdate checks that flag to shut the client down.
 * onPostExecute strips quotes, brackets and question marks from the reply and passes it to the
 * callback, or calls the failure callback when no reply came back.
 */
package com.quasarex.ui.web;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import core.util.AndroidImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class HttpMultipartPost extends AsyncTask<String, Integer, String> {	
	private Context context;
	private ProgressDialog pd;
	
	private String filePath;
	/**
	 * Body length used as the divisor for progress; for example, 512 of 2048 bytes sent publishes
	 * 25.
	 */
	private long totalSize;
	/**
	 * Volatile because the Cancel button sets it on the UI thread and doInBackground reads it on
	 * the worker thread.
	 */
	private volatile boolean isCancel = false;
	
	HttpClient httpClient = null;
	CustomMultipartEntity multipartContent = null;
	
	private QiniuUploadPicCallback callback ;
	private Map<String, String> params;
	
	public HttpMultipartPost(Context context,
			Bitmap bitmap, Map<String, String> _params, QiniuUploadPicCallback _callback) {
		this.context = context;
		// Every call of this constructor writes to the same cache file, upload_.jpg, replacing the
		// previous copy.
		String newFilePath = context.getCacheDir()
				+ File.separator + "upload_";
		try {
			File newFile = new File(newFilePath + ".jpg");
			FileOutputStream out = new FileOutputStream(newFile);
			try {
				// JPEG quality 85; the stream is flushed only when compress reports success.
				if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
					out.flush();
				}
			} finally {
				out.close();
			}
			this.filePath = newFile.getAbsolutePath();
		}catch (OutOfMemoryError e) {
			Toast.makeText(context, "Ooops....OOM....", Toast.LENGTH_LONG).show();
		}  catch (Exception e) {
			e.printStackTrace();
		}
		callback = _callback;
		params = _params;
	}

	public HttpMultipartPost(Context context, String filePath,
			Map<String, String> _params, QiniuUploadPicCallback _callback) {
		this.context = context;
		try {
			File oldFile = new File(filePath);
			
			// The copy keeps the source name plus "_.jpg", so photo.jpg becomes photo.jpg_.jpg in
			// the cache directory.
			File newFile = new File(context.getCacheDir(), oldFile.getName() + "_" + ".jpg");
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = false;
			// Decodes at reduced size to limit memory; after an OutOfMemoryError the decode is
			// retried once with 5.
			options.inSampleSize = 6;
			
			int degree = AndroidImageUtil.readPictureDegree(filePath);
			Log.d("QUASAREX_IMAGE", "picture degree:" + degree);
			
			Bitmap bitmap;
			try {
				bitmap = BitmapFactory.decodeFile(filePath, options);
			}catch(OutOfMemoryError e) {
				options.inSampleSize = 5;
				bitmap = BitmapFactory.decodeFile(filePath, options);
			}
			// Only a positive rotation from AndroidImageUtil triggers a rotated copy before
			// compressing.
			if(degree > 0) {
				bitmap = AndroidImageUtil.rotate(bitmap, degree);
			}
			
			FileOutputStream out = new FileOutputStream(newFile);
			try {
				if (bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
					out.flush();
				}
			} finally {
				out.close();
			}
			
			// Pixel memory is released right after the JPEG is written, since only the file is
			// uploaded.
			if (bitmap != null) {
				bitmap.recycle();
			}
			System.gc();
			
			this.filePath = newFile.getAbsolutePath();
		}catch(OutOfMemoryError e){
			Toast.makeText(context, "Ooops....OOM....", Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(context, "Ooops....Exception...."+e.getMessage(), Toast.LENGTH_LONG).show();
		}
		callback = _callback;
		params = _params;
	}

	@Override
	protected void onPreExecute() {
		// Not cancelable by back press; the added Cancel button is the only way out.
		pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("Uploading Picture...");
		pd.setCancelable(false);
		pd.setButton(ProgressDialog.BUTTON_POSITIVE, "Cancel",
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Only raises the flag; the connection is closed later, on the next
						// progress update.
						isCancel = true;
					}
				});
		pd.show();
	}

	/**
	 * @see AsyncTask#doInBackground(Object[])
	 */
	@Override
	protected String doInBackground(String... params) {
		String serverResponse = null;

		// Kept in a field so onProgressUpdate can shut its connection manager down.
		httpClient = new DefaultHttpClient();
		HttpContext httpContext = new BasicHttpContext();
		HttpPost httpPost = new HttpPost("http://iservice.upload.example//upload/upload_image.json?callback=?");
		
		try {
			
			multipartContent = new CustomMultipartEntity(
					new ProgressListener() {
						@Override
						public void transferred(long num) {
							// Runs while the entity is written, so the percent follows the bytes
							// actually sent.
							publishProgress((int) ((num / (float) totalSize) * 100));
						}
					});
			
			// We use FileBody to transfer an image
			multipartContent.addPart("file", new FileBody(new File(filePath)));
			
			try {
				// A failure while adding params is logged, and the upload continues with the parts
				// added so far.
				Iterator<String> keys = this.params.keySet().iterator();
				while(keys.hasNext()){
					String key = keys.next();
					String value = this.params.get(key);
					multipartContent.addPart(key, new StringBody(value, Charset.forName("UTF-8")));
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
			
			multipartContent.addPart("dinerID", new StringBody(""));
			// Measured after every part is added, so the percentages cover the whole body.
			totalSize = multipartContent.getContentLength();
			

			// Send it
			httpPost.setEntity(multipartContent);
			HttpResponse response = httpClient.execute(httpPost, httpContext);
			serverResponse = EntityUtils.toString(response.getEntity());
		} catch (Exception e) {
			e.printStackTrace();
			// A failure after a cancel returns "" instead of null, so onPostExecute takes the
			// success branch with empty content.
			if (isCancel) {
				serverResponse = "";
			}
		}

		return serverResponse;
	}

	/**
	 * @see AsyncTask#onProgressUpdate(Object[])
	 */
	@Override
	protected void onProgressUpdate(Integer... progress) {
		pd.setProgress((int) (progress[0]));
	    // The cancel flag is acted on only here, so cancelling takes effect at the next progress
	    // tick.
	    if(isCancel) {
	    	if (httpClient != null) {
	    		httpClient.getConnectionManager().shutdown();
	    	}
	    	multipartContent = null;
	    	httpClient = null;
	    }
	}

	/**
	 * @see AsyncTask#onPostExecute(Object)
	 */
	@Override
	protected void onPostExecute(String result) {
		if (result != null) {
			// Removes JSONP and JSON punctuation; for example, ?({"url":"a"}) becomes url:a.
			String callbackContent = result.replaceAll("\"", "").replaceAll("\\?", "").replaceAll("\\)", "")
					.replaceAll("\\(", "").replaceAll("\\{", "").replaceAll("\\}", "");
			if(isCancel) {
				callback.uploadPicSuccessCallback("");
			} else {
				callback.uploadPicSuccessCallback(callbackContent);
			}
		} else {
			// A null result means the request failed without a cancel.
			callback.uploadPicFailCallback(context, null, null, null);
		}
		pd.dismiss();
	}

	@Override
	protected void onCancelled() {
		// pd is checked because it exists only once onPreExecute has run.
		if (pd != null) {
			pd.dismiss();
		}
	}

}
