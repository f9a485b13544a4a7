/*
 * Bottom share sheet that dims its host activity and sends a title, text, image URL and link to
 * whichever platform row the user taps. Construction stores these in mChannel and wires the six
 * rows to onClick. The WeChat, WeChat Moments and Instagram rows set a ShareSDK platform name and
 * go through showShare, which posts events through ActionPoster and runs OnekeyShare; Facebook
 * uses a Facebook ShareDialog, and Line only closes. Cancel, a release above pop_layout and every
 * channel click dismiss the sheet, and the dismiss listener restores the window's alpha.
 */
package com.quasarex.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.ActionPoster;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 简述      分享的弹窗类  
 * </pre>
 */
public class SelectShareChannelPopupWindow extends PopupWindow implements View.OnClickListener{
	    private CallbackManager callbackManager;
	    private ShareDialog shareDialog;
	    private View mMenuView;
	    private View btn_cancel;
	    private static SelectShareChannelPopupWindow mMenuWindow;
	    /**
	     * Share payload keyed title, text, imageUrl and redirectURL; onClick adds platform before
	     * passing the map on, so the last clicked channel stays in it.
	     */
	    private Map<String, String> mChannel;
	    private Context mContext;
	    /**
	     * Empty unless the seven-argument constructor sets them, and showShare posts the caller's
	     * event only when both are non-empty.
	     */
	    private String mAction = "";
	    private String mPage = "";

	    /**
	     * shareSDK 支持的渠道
	     * @param context
	     * @param titleStr
	     * @param textStr
	     * @param shareURL
	     * @param image
	     */
	    public SelectShareChannelPopupWindow(Context context,String titleStr,String textStr, String shareURL, String image) {
	    	// Builds and wires the whole sheet and dims the host, but does not show it; the caller
	    	// must show it.
	    	fullChannelShare(context, titleStr, textStr, shareURL, image);
	    }
	    
		public SelectShareChannelPopupWindow(Context context,String titleStr,String textStr, String shareURL, String image,String action,String page) {
			// mAction and mPage are assigned after the sheet is built, which works because they
			// are only read when a channel is clicked.
			this(context,titleStr,textStr,shareURL,image);
			mAction = action;
			mPage = page;
		}

	    /**
	     * Scans every installed package for the WeChat package name com.tencent.mm; a null package
	     * list returns false.
	     */
	    public static boolean isWeixinAvilible(Context context) {
	        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
	        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
	        if (pinfo != null) {
	            for (int i = 0; i < pinfo.size(); i++) {
	                String pn = pinfo.get(i).packageName;
	                if (pn.equals("com.tencent.mm")) {
	                    return true;
	                }
	            }
	        }
	        return false;
	    }

	    /**
	     * 服务端分享url带入
	     * 传入服务端分享的图片
	     */
	    @SuppressLint("ClickableViewAccessibility")
		private void fullChannelShare (
				Context context,
				String titleStr,
				String textStr,
				String shareURL,
				String image) {

	    	// A null context falls back to the application context. In that case shareDialog is
	    	// null, so a Facebook click only dismisses, and the Activity cast in backgroundAlpha
	    	// throws and is caught, so nothing is dimmed.
	    	if(context != null){
	    		mContext =  context;
	    	} else {
	    		mContext = PublicApplication.getInstance().getApplicationContext();
	    	}

			// An image that StringUtil.isJsonEmpty judges empty is replaced by the detail.jpg
			// address built by ImageUtil.parsePicSizeAndURL at 100 by 100.
			if(StringUtil.isJsonEmpty(image)) {
				image = ImageUtil.parsePicSizeAndURL("detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg", "100", "100");
			}
	    	
	    	LayoutInflater inflater = (LayoutInflater)  mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  					
			mMenuView = inflater.inflate(R.layout.view_sheare_channel_popupwindow, null);
			// The Facebook SDK is initialised before the ShareDialog is built, and the dialog
			// needs an Activity, so it exists only for Activity contexts.
			FacebookSdk.sdkInitialize(mContext);
	        callbackManager = CallbackManager.Factory.create();
	        shareDialog = mContext instanceof Activity ? new ShareDialog((Activity) mContext) : null;
	        if (shareDialog != null) shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
	            @Override
	            public void onSuccess(Sharer.Result result) {
	            }

	            @Override
	            public void onCancel() {
	            }

	            @Override
	            public void onError(FacebookException error) {
	            }
	        });
			
			View iv_wc_ll = mMenuView.findViewById(R.id.icon_share_wechat_ll);
			View iv_wcf_ll = mMenuView.findViewById(R.id.icon_share_wechat_moment_ll);
			View iv_li_ll = mMenuView.findViewById(R.id.icon_share_instagram_ll);
			View iv_fa_ll = mMenuView.findViewById(R.id.icon_share_facebook_ll);
			View iv_ln_ll = mMenuView.findViewById(R.id.icon_share_line_ll);
			View iv_wt_ll = mMenuView.findViewById(R.id.icon_share_whatsapp_ll);
			// All six rows share this class's onClick, which tells them apart by view id.
			mChannel = new HashMap<String, String>();
			mChannel.put("title", titleStr);
			mChannel.put("text", textStr);
			mChannel.put("imageUrl", image);
			mChannel.put("redirectURL", shareURL);
			iv_wc_ll.setOnClickListener(this);
			iv_wcf_ll.setOnClickListener(this);
			iv_li_ll.setOnClickListener(this);
			iv_fa_ll.setOnClickListener(this);
			iv_ln_ll.setOnClickListener(this);
			iv_wt_ll.setOnClickListener(this);
			
			btn_cancel = mMenuView.findViewById(R.id.btn_cancel);
			btn_cancel.setOnClickListener(new	 OnClickListener() {
				@Override
				public void onClick(View v) {
					backgroundAlpha(1f); //弹出窗体背景颜色
					dismiss();
				}
			});
			
			// 设置SelectPicPopupWindow的View
			this.setContentView(mMenuView);
			// 设置SelectPicPopupWindow弹出窗体的宽
			this.setWidth(LayoutParams.FILL_PARENT);
			// 设置SelectPicPopupWindow弹出窗体的高
			this.setHeight(LayoutParams.WRAP_CONTENT);
			// 设置SelectPicPopupWindow弹出窗体可点击
			this.setFocusable(true);
			// Dimming happens when the sheet is built, not when it is shown, and every dismiss
			// path restores alpha to 1.0.
			backgroundAlpha(0.4f); //弹出窗体背景颜色
			// 设置SelectPicPopupWindow弹出窗体动画效果
			this.setAnimationStyle(R.style.AnimBottom);

			// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
			mMenuView.setOnTouchListener(new View.OnTouchListener() {

				public boolean onTouch(View v, MotionEvent event) {

					// pop_layout's top and event.getY() are both in mMenuView coordinates. For
					// example, with a top of 300, a release at y 120 dismisses and a release at y
					// 450 does not. Returning true consumes every event the root receives.
					int height = mMenuView.findViewById(R.id.pop_layout).getTop();
					int y = (int) event.getY();
					if(event.getAction() == MotionEvent.ACTION_UP){
						if(y<height){
							dismiss();
						}
					}
					return true;
				}
			});
			setOnDismissListener(new OnDismissListener() {
				@Override
				public void onDismiss() {
					backgroundAlpha(1f); //弹出窗体背景颜色
				}
			});
	    }
	    
	    /**
	     * Posts to the UI thread so it can be called from any thread. Each call sets alpha to
	     * bgAlpha and also sets dimAmount 0.5 and FLAG_DIM_BEHIND, so the restore call at 1.0 sets
	     * them too. A non-Activity mContext throws at the cast, and the exception is only printed.
	     */
	    private void backgroundAlpha(final float bgAlpha){
	    	try {
				((Activity)mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
						lp.alpha = bgAlpha; //0.0-1.0
			    		lp.dimAmount=0.5f; 
			    		((Activity)mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			    		((Activity)mContext).getWindow().setAttributes(lp);
					}
				});
	    		
			} catch (Exception e) {
				e.printStackTrace();
			}
	    }

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			try {
				// Each ShareSDK case overwrites platform in the shared mChannel, shares, then
				// dismisses, and the dismiss listener restores the window.
				switch (v.getId()) {
				case R.id.icon_share_wechat_ll://微信分享
					mChannel.put("platform",Wechat.NAME);
					this.showShare(mContext, mChannel, false);
					this.dismiss();
					break;
				case R.id.icon_share_wechat_moment_ll://微信朋友圈
					mChannel.put("platform",WechatMoments.NAME);
					this.showShare(mContext, mChannel, false);
					this.dismiss();
					break;
				case R.id.icon_share_instagram_ll:// instagram
					mChannel.put("platform",Instagram.NAME);
					this.showShare(mContext, mChannel, false);
					this.dismiss();
					break;
					
				case R.id.icon_share_facebook_ll://facebook
					// Facebook goes through its own ShareDialog, using the link, title and image
					// from mChannel rather than ShareSDK; a null redirectURL or imageUrl makes
					// Uri.parse throw, and the catch below prints it.
					ShareLinkContent content = new ShareLinkContent.Builder()
							.setContentUrl(Uri.parse(mChannel.get("redirectURL")))
							.setContentTitle(mChannel.get("title"))
							.setImageUrl(Uri.parse(mChannel.get("imageUrl")))
							.build();
					if (shareDialog != null) shareDialog.show(content);
					this.dismiss();
					break;
				case R.id.icon_share_line_ll:// line
					// The Line row only closes the sheet; the WhatsApp row has no case and falls
					// through to default.
					this.dismiss();
					break;

				default:
					break;
				}
				// After the switch, any clicked view carrying a tag is shared with that tag cast
				// to Map<String, String>; a tag of another type throws ClassCastException, which
				// is caught and printed.
				Object param = v.getTag();
				if( param != null ){
					Map<String, String> _channel = (Map<String, String>) v.getTag();
					this.showShare(mContext, _channel, false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * 一键分享
		 * @param context
		 * @param Channel
		 * @param silent
		 * Wechat.NAME: 微信聊天
		 * WechatMoments.NAME: 微信朋友圈
		 */
		public void showShare(Context context, Map<String, String> Channel, boolean silent) {
			// The caller's own event is sent only when mAction and mPage are non-empty and Channel
			// is non-null, with the chosen platform as shareChannel.
			if(!StringUtil.isEmpty(mAction) &&  !StringUtil.isEmpty(mPage) && Channel!=null){
				Map<String,String> param = new HashMap<String,String>();
				param.put("shareChannel", Channel.get("platform"));
				ActionPoster.getInstance().postEvent(mAction,mPage,param);
			}
			final OnekeyShare oks = new OnekeyShare();
			//silent:true 静默分享; false 弹出分享界面
			oks.setSilent(silent);
			// Any non-null Channel also posts an event named after the platform on CURATED_LIST
			// with an empty shareChannel. Channel must be non-null here, because the title, text
			// and image lines below read it without a check.
			if (Channel != null) {//指定渠道 Wechat.NAME
				oks.setPlatform(Channel.get("platform"));
				Map<String, String> stastic = new HashMap<String,String>();
				stastic.put("shareChannel","");
				ActionPoster.getInstance().postEvent(Channel.get("platform"),"CURATED_LIST",stastic);
			}
			// Classic theme with dialog mode off, and SSO disabled during authorisation.
			oks.setTheme(OnekeyShareTheme.CLASSIC);
			oks.setDialogMode(false);
			//关闭sso授权
			oks.disableSSOWhenAuthorize();

			// title标题，备注栏等使用，附带连接
			oks.setTitle(Channel.get("title"));
			// text是分享文本，所有平台都需要这个字段
			oks.setText(Channel.get("text"));
			// imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
			if(!TextUtils.isEmpty(Channel.get("imageUrl"))) {
				// A non-empty imageUrl clears imagePath, in the caller's map as well, so the
				// remote URL is what gets shared.
				Channel.put("imagePath", "");
				oks.setImagePath("");
			}
			oks.setImageUrl(Channel.get("imageUrl"));
			// url仅在微信（包括好友和朋友圈）中使用
			oks.setUrl(Channel.get("redirectURL"));
			// Adds an entry labelled ShareSDK with the launcher icon to the share UI, and its
			// click only calls VdsAgent.
			oks.setCustomerLogo(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher),
				"ShareSDK", new View.OnClickListener() {
				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
				}
			});

			oks.show(context);
		}
}
