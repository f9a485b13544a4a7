/*
 * Uploads a local file to Qiniu cloud storage and reports progress and the result to callbacks.
 * startUpload first fetches an upload token from the app server over HTTP, then hands the file
 * path, target key and token to a shared Qiniu UploadManager. The Qiniu SDK reports progress
 * through UIHandler back into handleMessage, which moves an optional horizontal ProgressDialog.
 * The dialog's Cancel button and the cancellation signal share the isCancel flag, and
 * mAlreadyFailed makes sure each failure path reports only once per startUpload call.
 */
package core.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.R;
import com.quasarex.ui.web.QiniuUploadPicCallback;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mob.tools.utils.UIHandler;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.util.Map;

import org.json.JSONObject;

/*
文件上传管理器，上传文件到七牛服务器，弹出进度条
 */
public class QiniuFileUploadManager implements Handler.Callback {
    private Context context;
    private String keyName;
    /**
     * When false, no ProgressDialog is created, and every later use of pd is guarded by this flag
     * or by a null check.
     */
    private boolean needProgress;

    /**
     * Built anew on each startUpload call and dismissed when the upload completes, when the token
     * request fails, or by finishLoading.
     */
    private ProgressDialog pd;

    /**
     * Set by the dialog's Cancel button and polled by the Qiniu cancellation signal, so pressing
     * Cancel makes the SDK abort the upload in progress.
     */
    private boolean isCancel = false;

    /**
     * Long-lived callback given to the constructor; it gets the uploaded key on success and the
     * Qiniu response on failure. A callback passed to startUpload is a separate, per-call one.
     */
    private QiniuUploadPicCallback callback;

    private long totalSize;
    private Map<String, String> params;

    /**
     * Guards against reporting a failure twice within one upload, for example when the token
     * request's failure callback is invoked more than once.
     */
    private boolean mAlreadyFailed = false;

    /**
     * AutoZone lets the SDK choose the upload region from the token, so no host is hard-coded.
     */
    private Configuration config = new Configuration.Builder()
            .zone(AutoZone.autoZone) // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
            .build();
    // 重用uploadManager。一般地，只需要创建一个uploadManager对象
    private UploadManager uploadManager = new UploadManager(config);
    private String filePath;


    /**
     * The only codes handleMessage acts on are progress and error; the completion code is not
     * switched on there.
     */
    public final int MSG_UPDATE_PROGRESS = 1;
    public final int MSG_UPDATE_COMPLETE = 10;//上传成功
    public final int MSG_UPDATE_ERROR = -1;


    /**
     * @param context
     * @param filePath 需要上传的文件路径
     * @param keyName  上传到服务器上文件名称
     * @param callback 回调
     */
    public QiniuFileUploadManager(Context context, String filePath, String keyName, boolean needProgress, QiniuUploadPicCallback callback) {
        // Only stores state. No network work happens until startUpload is called.
        this.context = context;
        this.keyName = keyName;
        this.needProgress = needProgress;
        try {
            this.filePath = filePath;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.callback = callback;
    }

    /**
     * Shows the progress dialog by default.
     */
    public QiniuFileUploadManager(Context context, String filePath, String keyName, QiniuUploadPicCallback callback) {
        this(context, filePath, keyName, true, callback);
    }

    /**
     * 弹出默认的进度条，开始上传
     */
    public void startUpload(ProgressDialog progress) {
        // Passes no per-call callback, so a token or upload failure dismisses the given dialog and
        // shows the default error toast.
        startUpload(null, progress);
    }

    /**
     * 开始上传
     * @param postCallback
     */
    public void startUpload(QiniuUploadPicCallback postCallback) {
        // Passes no extra dialog; a failure goes to postCallback instead of the default toast.
        startUpload(postCallback, null);
    }

    public void startUpload(final QiniuUploadPicCallback postCallback, final ProgressDialog progress) {

        /*重置上传标志*/
        mAlreadyFailed = false;
        // Both flags are reset so that a manager reused for a second upload does not inherit the
        // cancel or failure state of the previous one.
        isCancel = false;
        // The dialog cannot be dismissed by back-press (setCancelable false), so the Cancel button
        // is the only way for the user to stop the upload.
        if (this.needProgress) {
            pd = new ProgressDialog(context);
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setMessage(context.getResources().getString(R.string.QiniuFileUploadManager001));
            pd.setCancelable(false);
            // 添加取消按钮监听
            pd.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", (dialog, which) -> {
                dialog.dismiss();
                isCancel = true;
            });
            pd.show();
            Dialog dialog = pd;
            VdsAgent.showDialog(dialog);
        }

        //进行http请求，获取uploadToken
        HttpUtil.getHttpClient().send(HttpRequest.HttpMethod.GET, URLManager.UPLOAD_TOKEN_URL, new RequestCallBack<String>() {
            // A token request failure reaches the caller in one of two ways. With a postCallback,
            // only that callback is told, with null key, info and response. Without one, both
            // dialogs are closed and a generic error toast is shown.
            @Override
            public void onFailure(HttpException e, String s) {
                DialogUtils.printLog("", "upload http exception" + e.toString());
                //避免网络请求多次回调
                if (mAlreadyFailed) {
                    return;
                }
                mAlreadyFailed = true;
                if (postCallback != null) {
                    postCallback.uploadPicFailCallback(QiniuFileUploadManager.this.context, null, null, null);
                } else {
                    if (needProgress && pd != null) {
                        pd.dismiss();
                    }
                    if (progress != null) {
                        progress.dismiss();
                    }
                    DialogUtils.showToast(QiniuFileUploadManager.this.context, R.string.MSGE0014);
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // The server reply is expected to be JSON with resultCode and resultObject. A
                    // parse error jumps to the catch below and is reported as an HTTP failure.
                    JSONObject jo = new JSONObject(responseInfo.result);
                    int resultCode = jo.optInt("resultCode");
                    //token获取成功
                    if (resultCode == 1) {
                        // With resultCode 1, resultObject holds the Qiniu upload token; any other
                        // code is treated as a failure.
                        String token = jo.optString("resultObject");
                        // Runs once when Qiniu finishes or gives up. The dialog is closed first so
                        // it never outlives the upload, whatever the result.
                        UpCompletionHandler upCompletionHandler = (key, info, res1) -> {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            //info包含了本次上传的一些信息，为http状态码,唯一性标识设备UID
                            if (needProgress && pd != null) {
                                pd.dismiss();
                            }

                            // Only HTTP 200 counts as success. On success the constructor callback
                            // receives the stored key, and postCallback is not called.
                            if (info.statusCode == 200) {//上传成功
                                callback.uploadPicSuccessCallback(key);

                            } else {//上传失败
                                if (mAlreadyFailed) {
                                    DialogUtils.printLog("", "文件上传失败 in manager");
                                    return;
                                }
                                mAlreadyFailed = true;
                                // On failure the constructor callback is always told, with the
                                // real key, info and response. Then either postCallback is told,
                                // or the default dialog-and-toast path runs.
                                callback.uploadPicFailCallback(QiniuFileUploadManager.this.context, key, info, res1);
                                Message msg = new Message();
                                msg.what = MSG_UPDATE_ERROR;
                                if (postCallback != null) {
                                    postCallback.uploadPicFailCallback(QiniuFileUploadManager.this.context, null, null, null);
                                } else {
                                    if (needProgress && pd != null) {
                                        pd.dismiss();
                                    }
                                    if (progress != null) {
                                        progress.dismiss();
                                    }
                                    DialogUtils.showToast(QiniuFileUploadManager.this.context, R.string.MSGE0014);
                                    DialogUtils.dismissProgressDialog();
                                }
                            }
                        };

                        //创建进度监听
                        UpProgressHandler upProgressHandler = (key, percent) -> {
                            // Progress arrives from the SDK's thread. It is wrapped in a Message
                            // with the fraction under "percent" and sent to handleMessage, so the
                            // dialog is only touched through that handler.
                            Message msg = new Message();
                            msg.what = MSG_UPDATE_PROGRESS;
                            Bundle data = new Bundle();
                            data.putDouble("percent", percent);
                            msg.setData(data);
                            UIHandler.sendMessage(msg, QiniuFileUploadManager.this);
                        };

                        //创建上传配置
                        UpCancellationSignal cancellationSignal = () -> isCancel;
                        // No custom params or MIME type, CRC checking off, plus the progress
                        // handler and the cancel flag above. The put call uses the keyName from
                        // the constructor as the object key.
                        UploadOptions uploadOptions = new UploadOptions(null, null, false, upProgressHandler, cancellationSignal);

                        //开始上传
                        uploadManager.put(filePath, keyName, token, upCompletionHandler, uploadOptions);
                    } else {
                        // The dialog is cancelled before onFailure runs, then onFailure takes the
                        // normal failure path, which also checks mAlreadyFailed.
                        finishLoading();
                        onFailure(new HttpException("upload token result " + resultCode), responseInfo.result);
                    }
                } catch (Exception e) {
                    // Parse or upload-start exceptions are turned into an HttpException so they
                    // share the same reporting path as network failures.
                    finishLoading();
                    e.printStackTrace();
                    onFailure(new HttpException(e.toString()), responseInfo.result);
                }
            }
        });
    }


    /**
     * Cancels the dialog whether or not needProgress is set, as long as one was created.
     */
    public void finishLoading() {

        if (pd != null) {
            pd.cancel();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {

        // Only the progress code changes the UI. The error code only logs, and returning false
        // leaves the message unconsumed.
        switch (msg.what) {
            case MSG_UPDATE_PROGRESS:
                if (needProgress && pd != null) {
                    Bundle data = msg.getData();
                    double percent = data.getDouble("percent");
                    System.out.println("percent:" + percent);
                    // Qiniu reports progress as a fraction from 0 to 1, while the dialog's default
                    // maximum is 100. For example, 0.42 becomes setProgress(42).
                    pd.setProgress((int) (percent * 100));
                }
                break;
            case MSG_UPDATE_ERROR:
                DialogUtils.printLog("", "MSG_AUTH_CANCEL");
                break;
        }
        return false;
    }
}
