/*
 * Signs a user in through a ShareSDK third-party platform (WeChat, Instagram or LinkedIn by name),
 * then registers or logs in that user on the app server. login clears any cached authorization and
 * asks the platform for user info. The SDK's callbacks are turned into Messages for a main-looper
 * Handler whose callback is this object, so toasts and registration run on the UI thread.
 * registerUser posts the raw profile map, an optional avatar key, a channel code picked from the
 * platform name and an optional existing user id. On a good reply it sets up the local account,
 * posts a sticky LoginNotify and tells the OnLoginListener. registUser is the avatar-aware path:
 * it downloads the profile picture, re-uploads it through ImageUtil, then registers with the
 * resulting key.
 */
package core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.newkotlin.base.LoginNotify;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.qiniu.android.http.ResponseInfo;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.json.JSONObject;

public class ShareSDKLogin implements Handler.Callback {
    /**
     * Set on each login call and used later for toasts, image upload and the server request, so
     * login must run before any message is handled.
     */
    private Activity mContext;
    private String mUserId = "";//老用户合并wechat帐号需要用到的userId

    /**
     * With this constructor the platform stays null until setPlatform is called, and login returns
     * at once without it.
     */
    public ShareSDKLogin() {
    }

    public ShareSDKLogin(String platform) {
        this();
        this.platform = platform;
    }

    /**
     * Passing a non-empty user id makes registerUser add it to the request, which ties the
     * third-party account to that user.
     */
    public ShareSDKLogin(String platform, String mUserId) {
        this(platform);
        this.mUserId = mUserId;
    }

    /**
     * Called only after the server reply is parsed and the account is set up, so it must be set
     * before login. A null listener throws inside parseJsonData, and that exception is caught
     * there.
     */
    private OnLoginListener loginListener;
    private String platform;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * Returns silently if no platform name is set or ShareSDK does not know the name. No listener
     * callback fires in those cases.
     */
    public void login(Activity context) {
        mContext = context;
        if (platform == null) {
            return;
        }

        Platform plat = ShareSDK.getPlatform(platform);

        // ShareSDK gets the activity before any platform call, so its authorization UI can be
        // shown from it.
        ShareSDK.setActivity(context);
        if (plat == null) {
            return;
        }

        // A stored authorization is removed so every login goes through a fresh authorization and
        // returns current user info.
        if (plat.isAuthValid()) {
            plat.removeAccount(true);
        }

        plat.SSOSetting(false);

        // Only ACTION_USER_INFOR results are forwarded. Other actions are only logged, except that
        // onError still prints the stack trace.
        plat.setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                LogUtil.i("成功onComplete");
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_COMPLETE;
                    msg.arg2 = action;
                    // The platform name and result map are packed together because a Message holds
                    // one object. handleMessage unpacks them by index.
                    msg.obj = new Object[]{platform.getName(), res};
                    handler.sendMessage(msg);
                }
            }

            public void onError(Platform palt, int action, Throwable t) {
                LogUtil.i("成功onError");
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_ERROR;
                    msg.arg2 = action;
                    msg.obj = t;
                    handler.sendMessage(msg);
                }
                t.printStackTrace();
            }

            public void onCancel(Platform palt, int action) {
                LogUtil.i("成功onCancel");
                if (action == Platform.ACTION_USER_INFOR) {
                    Message msg = new Message();
                    msg.what = MSG_AUTH_CANCEL;
                    msg.arg2 = action;
                    msg.obj = palt;
                    handler.sendMessage(msg);
                }
            }
        });

        // A null account asks for the authorized user's own info, which results in one of the
        // ACTION_USER_INFOR callbacks above.
        plat.showUser(null);
    }

    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    /**
     * Bound to the main looper with this object as callback, so handleMessage runs on the UI
     * thread even when ShareSDK calls back from a worker thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), this);

    /**
     * Error and cancel only show a toast. Complete registers the user straight away with an empty
     * avatar key, and returning false leaves the message unconsumed.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_AUTH_ERROR: {
                Throwable t = (Throwable) msg.obj;
                String text = "caught error: " + t.getMessage();
                Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                t.printStackTrace();
            }
            break;
            case MSG_AUTH_CANCEL: {
                Toast toast = Toast.makeText(mContext, "canceled", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Object[] objs = (Object[]) msg.obj;
                String platform = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];
                LogUtil.i("成功");
                registerUser("", res);

            }
            break;
        }
        return false;
    }

    //第三方登陆后台注册用户
    private void registUser(String platform, HashMap<String, Object> res) {
        // Any exception, such as a missing "data" map for LinkedIn or Instagram, falls back to
        // registering without an avatar, so the user is not left unregistered.
        try {
            // For WeChat the URL stays empty, which skips the download. LinkedIn and Instagram
            // read profile_picture from the nested "data" map.
            String userImage = null;
            if (Wechat.NAME.equals(platform)) {
                userImage = "";//直接用uservalue里的
            } else if (LinkedIn.NAME.equals(platform)) {
                HashMap<String, Object> mapData = (HashMap<String, Object>) res.get("data");
                userImage = (String) mapData.get("profile_picture");
                registerUser("", res);
            } else if (Instagram.NAME.equals(platform)) {
                HashMap<String, Object> mapData = (HashMap<String, Object>) res.get("data");
                userImage = (String) mapData.get("profile_picture");
            }

            // With no avatar URL the user is registered at once, with an empty key.
            if (StringUtil.isEmpty(userImage)) {
                registerUser("", res);
                return;
            }
            // The picture is loaded as a Bitmap so it can be re-encoded and uploaded to the app's
            // own storage. A load failure registers without an avatar. A cancelled load calls
            // nothing, so no registration happens then.
            ImageUtil.getImageLoader().loadImage(userImage, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {
                    registerUser("", res);
                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // Closes the shared bottom popup menu, if one is open, once the avatar has
                    // loaded.
                    if (BottomPopupUtil.menuWindow != null) {
                        BottomPopupUtil.menuWindow.dismiss();
                    }
                    // The temp folder is created only one level deep with mkdir, so
                    // Constant.LOCAL_URL itself must already exist for the write to succeed.
                    File tempDir = new File(Constant.LOCAL_URL, "temp");
                    if (!tempDir.exists()) {
                        tempDir.mkdir();
                    }
                    // A fixed name is used, so each avatar download overwrites the previous temp
                    // file.
                    File tempFile = new File(tempDir, "temp.jpg");

                    try {
                        // Quality 100 keeps the JPEG re-encode as close as it can get to the
                        // downloaded image.
                        FileOutputStream out = new FileOutputStream(tempFile);
                        // format也可以设置为PNG
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        // Both upload outcomes end in registerUser: success passes the new storage
                        // key, and failure passes an empty key.
                        ImageUtil.getInstance().uploadImage(mContext, tempFile.getPath(), new QiniuUploadPicCallbackAdapter() {
                            @Override
                            public void uploadPicSuccessCallback(String compressPicKey) {
                                registerUser(compressPicKey, res);
                            }

                            @Override
                            public void uploadPicFailCallback(Context context, String key, ResponseInfo info, JSONObject response) {
                                registerUser("", res);
                            }
                        }, "1", platform);
                    } catch (Exception e) {
                        registerUser("", res);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        } catch (Exception e) {
            registerUser("", res);
            e.printStackTrace();
        }
    }

    /**
     * The key is turned into a headImage URL by ImageUtil.parseUrl. The platform used for the
     * channel code is the field set on this object, not the name carried in the callback message.
     */
    private void registerUser(String key, HashMap<String, Object> res) {
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("dataString", GsonUtil.getGson().toJson(res));
        params.addBodyParameter("headImage", ImageUtil.parseUrl(key));
        // Channel codes: WeChat is 1, Instagram is 10, LinkedIn is 13. Any other platform name
        // sends no channel at all.
        if (Wechat.NAME.equals(platform)) {
            params.addBodyParameter("channel", "1");
        } else if (Instagram.NAME.equals(platform)) {
            params.addBodyParameter("channel", "10");
        } else if (LinkedIn.NAME.equals(platform)) {
            params.addBodyParameter("channel", "13");
        }

        //老用户合并第三方帐号
        if (!StringUtil.isEmpty(mUserId)) {
            params.addBodyParameter("userId", mUserId);
        }
        // The trailing true argument is passed through to HttpUtil.postData as is.
        HttpUtil.postData(mContext, URLManager.USER_AUTH_URL, params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String responseStr) {
                // The global progress dialog is closed on every reply before the base class checks
                // the result code.
                DialogUtils.dismissProgressDialog();
                return super.resultCodeReturn(responseStr);
            }

            @Override
            public void parseJsonData(String responseStr) {
                try {
                    // The account data is read from the resultData string. A parse error is only
                    // printed, so then no account is set up and the listener is not called.
                    JSONObject jo = new JSONObject(responseStr);
                    String resultData = jo.optString("resultData");
                    DinerAfterLoginInfo dinerAfterLoginInfo = GsonUtil.getGson().fromJson(resultData, DinerAfterLoginInfo.class);
                    AccountUtil.signUpSuccessInit(mContext, dinerAfterLoginInfo);
                    // Sticky, so subscribers that register after this post still receive the login
                    // notice.
                    EventBus.getDefault().postSticky(new LoginNotify(1));
                    loginListener.onLogin(platform, res);
                    ActionPoster.getInstance().postEvent("WECHAT_SIGNUP_DONE");
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }, true);
    }
}
