/*
 * Shares a web page link to WeChat, either to a chat or to Moments. The constructor creates the
 * WeChat API handle and registers it with WX_APP_ID. Each share call starts a DownloadTask, which
 * fetches the thumbnail bytes off the main thread. The task's onPostExecute then builds a webpage
 * message and sends it, setting the timeline scene only for Moments. The PlatformActionListener
 * callbacks only show short toasts.
 */
package core.util;

import android.content.Context;
import android.os.AsyncTask;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class WechatSendHelper implements PlatformActionListener{
	private IWXAPI weixinApi = null;
	public static String WX_APP_ID = "YOUR_WECHAT_APP_ID";
	private Context context;
	public WechatSendHelper(Context context){
		weixinApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
		weixinApi.registerApp(WX_APP_ID);
		this.context=context;
	}
	/**分享到微信朋友
	 * @param shareTitle
	 * @param shareContent
	 * @param targetUrl
	 * @param thumbnailUrl
	 */
	public void shareInWeChat(String shareTitle,String shareContent,String targetUrl,String thumbnailUrl){
		// isFirst true selects the chat branch, which leaves the request's scene at its default.
		new DownloadTask(shareTitle,shareContent,targetUrl,thumbnailUrl,true).execute();
	}
	/**分享到微信朋友圈
	 * @param shareTitle
	 * @param shareContent
	 * @param targetUrl
	 * @param thumbnailUrl
	 */
	public void shareInMoment(String shareTitle,String shareContent,String targetUrl,String thumbnailUrl){
		new DownloadTask(shareTitle,shareContent,targetUrl,thumbnailUrl,false).execute();
	}
	 // Download picture  
    class DownloadTask extends AsyncTask<Integer, Integer, String> {  
    	private byte[] thumbnailData;//缩略图  
    	private String shareContent;
    	private String shareTitle;
    	private String targetUrl;
    	private String thumbnailUrl;
    	private boolean isFirst;
    	public DownloadTask(){
    	}
    	public DownloadTask(String shareTitle,String shareContent,String targetUrl,String thumbnailUrl,boolean isFirst){
    		this.shareTitle=shareTitle;
    		this.shareContent=shareContent;
    		this.targetUrl=targetUrl;
    		this.thumbnailUrl=thumbnailUrl;
    		this.isFirst=isFirst;
    	}
		@Override  
		protected void onPreExecute() {  
			super.onPreExecute(); 
		}  
		@Override  
		protected String doInBackground(Integer... params) {  
			// Runs on a background thread, so the image fetch stays off the UI thread. The
			// returned "done" carries no information.
			thumbnailData = IndulgeImageUtil.getInstance().processBitmap(thumbnailUrl);  
			return "done";  
		}  
		@Override  
		protected void onProgressUpdate(Integer... progress) {  
			super.onProgressUpdate(progress);  
		}  
		@Override 
		protected void onPostExecute(String result){  
			// onPostExecute runs on the main thread after the thumbnail fetch, so thumbnailData is
			// set by then. Send failures are only printed.
			try {
				if(isFirst){//分享到微信
					WXWebpageObject webpage = new WXWebpageObject(); 
					webpage.webpageUrl = targetUrl;  
					WXMediaMessage msg = new WXMediaMessage(webpage);
					msg.title = shareTitle;  
					msg.description = shareContent;   
					msg.thumbData=thumbnailData;  
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					// The current time in milliseconds serves as the request's transaction id.
					req.transaction = System.currentTimeMillis() + "";  
					req.message = msg;
					weixinApi.sendReq(req);  				
				}else{//分享到朋友圈
					WXWebpageObject webpage = new WXWebpageObject(); 
					webpage.webpageUrl = targetUrl;  
					WXMediaMessage msg = new WXMediaMessage(webpage);
					msg.title = shareTitle;  
					msg.description = shareContent;   
					msg.thumbData= thumbnailData;  
					SendMessageToWX.Req req = new SendMessageToWX.Req();  
					req.transaction = System.currentTimeMillis() + "";  
					req.message = msg;  
					// Setting the timeline scene is the only difference from the chat branch.
					req.scene = SendMessageToWX.Req.WXSceneTimeline;  
					weixinApi.sendReq(req);  
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		DialogUtils.showToast("comp");
	}
	@Override
	public void onError(Platform platform, int action, Throwable t) {
		DialogUtils.showToast("error");
	}
	@Override
	public void onCancel(Platform platform, int action) {
		DialogUtils.showToast("cancle");
	}
}
