/*
 * Shows an app-update prompt and hands the chosen download to DownloadService. The update info
 * comes either as JSON in the "updateBean" intent extra or, when that extra is empty, from an
 * update-check request, whose result is used only when its code is 1. Once the info is present,
 * bindService starts and binds the download service, sets the click listeners and fills the dialog
 * from the body in the app's language. Tapping upgrade calls startDownload on the binder received
 * in onServiceConnected and closes the screen, "later" just closes it, and onDestroy unbinds only
 * if binding succeeded.
 */
package com.quasarex.ui.activity.account;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityUpdateBonappBinding;
import com.quasarex.model.VersionUpdateInfo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.AP;
import com.quasarex.versionupdate.DownloadService;

import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.ScreenUtil;

import org.json.JSONException;

public class UpdateVersionActivity extends PublicActivity implements View.OnClickListener {
    private ActivityUpdateBonappBinding mUpdateBinding;
    private VersionUpdateInfo versionUpdateInfo;
    private String downUrl;
    /**
     * Stays null until onServiceConnected runs, and an upgrade tap does nothing while it is null.
     */
    private DownloadService.DownloadBinder downloadBinder;
    /**
     * True only when the framework bind call succeeded, so onDestroy never unbinds a connection
     * that was not made.
     */
    private boolean isBound;
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_bonapp);
        //热点
        AP.gIns().p("ANDROID_MD_APP_STORE_POPUP_UPDATE_VIEW");
        String updateBean = getIntent().getStringExtra("updateBean");
        if (TextUtils.isEmpty(updateBean)) {
            checkUpdate();
        } else {
            versionUpdateInfo = GsonUtil.getGson().fromJson(updateBean, VersionUpdateInfo.class);
            bindService();
        }
    }

    /**
     * The three-argument bindService call inside is Context's, not a recursive call to this
     * method; starting the service first keeps it running after this screen unbinds and finishes.
     */
    private void bindService() {
        if (versionUpdateInfo == null) return;
        Intent intent = new Intent(UpdateVersionActivity.this, DownloadService.class);
        ContextCompat.startForegroundService(this, intent);
        isBound = bindService(intent, connection, BIND_AUTO_CREATE);
        initListener();
        setData();
    }

    private void checkUpdate() {
        HttpUtil.postData(this, "@ALAN_NEW@/users/version/update-check", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonStr) throws JSONException {
                // Only code 1 leads on to binding and filling the view; any other code leaves the
                // screen without listeners or content.
                versionUpdateInfo = new Gson().fromJson(jsonStr, VersionUpdateInfo.class);
                if (versionUpdateInfo != null && versionUpdateInfo.getCode() == 1) {
                    bindService();
                }
                super.parseJsonData(jsonStr);
            }
        }, true, true);
    }

    private void initListener() {
        mUpdateBinding.upgradeDoLatterTv.setOnClickListener(this);
        mUpdateBinding.upgradeTv.setOnClickListener(this);
    }

    /**
     * 设置数据
     */
    private void setData() {
        if (versionUpdateInfo != null && versionUpdateInfo.getBody() != null) {
            ViewGroup.LayoutParams layoutParams = mUpdateBinding.upgradeBgIv.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth(this);
            // Keeps a 32:25 width-to-height ratio, for example a 1080-pixel-wide screen gives 1080
            // * 25 / 32 = 843.75, truncated to 843.
            layoutParams.height = (int) (layoutParams.width * 25.0 / 32);
            mUpdateBinding.upgradeBgIv.setLayoutParams(layoutParams);
            // Language "1" uses the Cn fields of the body and any other value uses the default
            // ones; a title is replaced only when it is non-empty, otherwise the layout's own
            // title stays.
            if ("1".equals(PublicApplication.getInstance().getLang())) {
                mUpdateBinding.upgradeContentTv.setText(Html.fromHtml(versionUpdateInfo.getBody().getCnContent()));
                if (!TextUtils.isEmpty(versionUpdateInfo.getBody().getCnTitle())) {
                    mUpdateBinding.tvTitle.setText(versionUpdateInfo.getBody().getCnTitle());
                }
                Glide.with(mContext).load(ImageUtil.parseUrl(versionUpdateInfo.getBody().getCnBg())).into(mUpdateBinding.upgradeBgIv);
            } else {
                mUpdateBinding.upgradeContentTv.setText(Html.fromHtml(versionUpdateInfo.getBody().getContent()));
                Glide.with(mContext).load(ImageUtil.parseUrl(versionUpdateInfo.getBody().getBg())).into(mUpdateBinding.upgradeBgIv);
                if (!TextUtils.isEmpty(versionUpdateInfo.getBody().getTitle())) {
                    mUpdateBinding.tvTitle.setText(versionUpdateInfo.getBody().getTitle());
                }
            }
            // The only place downUrl is set; it stays null if the body was missing.
            downUrl = versionUpdateInfo.getBody().getUrl();
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.upgrade_do_latter_tv:
                AP.gIns().p("ANDROID_MD_APP_STORE_POPUP_UPDATE_LATER_CLICK");
                finish();
                break;
            case R.id.upgrade_tv:
                AP.gIns().p("ANDROID_MD_APP_STORE_POPUP_UPDATE_DO_CLICK");
                if (downloadBinder != null) {
                    downloadBinder.startDownload(downUrl);
                    // The screen closes only after the download is handed over; a tap before the
                    // service connects leaves the prompt open.
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isBound) {
            unbindService(connection);
        }
    }
}
