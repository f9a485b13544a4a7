/*
 * Presents an upgrade prompt. Its HTML text and background image come from the serializable
 * "updateBean" extra, with Chinese or English fields chosen by the app language. On creation the
 * activity starts the download service in the foreground and binds to it. The binder arrives later
 * in the connection callback and is kept in a field. The upgrade button hands a fixed download
 * address to that binder and closes the screen. The later button just closes it. Both taps post an
 * analytics event, and the binding is released in onDestroy.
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
import android.view.View;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.databinding.ActivityUpdateBonappBinding;
import com.quasarex.model.UpdateBonappBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.BestOfAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.versionupdate.DownloadService;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class UpdateBonappActivity extends PublicActivity implements View.OnClickListener {

    private List<BonappChoiceMenuVo> mDataArrays = new ArrayList<BonappChoiceMenuVo>();
    private BestOfAdapter mAdapter;
    private ListView mListView;
    /**
     * Stays null until onServiceConnected runs, which happens asynchronously after bindService.
     * onClick checks it before use.
     */
    private DownloadService.DownloadBinder downloadBinder;
    private ActivityUpdateBonappBinding mUpdateBinding;
    private UpdateBonappBean mUpdateBonappBean;




    // ServiceConnection，用于绑定DownloadService
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            downloadBinder = (DownloadService.DownloadBinder) iBinder;

        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_bonapp);
        mUpdateBinding.contentLl.setOverScrollMode(View.OVER_SCROLL_NEVER);
        AP.gIns().p("ANDROID_MD_APP_STORE_POPUP_UPDATE_VIEW");
        // setData reads this bean without a null check, so callers must always supply the
        // "updateBean" extra.
        mUpdateBonappBean = (UpdateBonappBean) getIntent().getSerializableExtra("updateBean");
        mUpdateBinding.upgradeContentTv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        Intent downloadIntent = new Intent(UpdateBonappActivity.this, DownloadService.class);
        // Starting the service before binding means it stays running after unbindService in
        // onDestroy. A download begun from this screen can therefore continue after the activity
        // finishes.
        ContextCompat.startForegroundService(UpdateBonappActivity.this, downloadIntent); // 启动DownloadService
        bindService(downloadIntent, connection, BIND_AUTO_CREATE); // 绑定DownloadService
        setData();


    }


    private void setData() {
        mUpdateBinding.upgradeDoLatterTv.setOnClickListener(this);
        mUpdateBinding.upgradeTv.setOnClickListener(this);

        // A language code of exactly "1" selects the Chinese text and placeholder. Any other
        // value, including null, takes the English branch.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            mUpdateBinding.upgradeContentTv.setText(Html.fromHtml(mUpdateBonappBean.getCn_cont()));
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.update_pic_cn).dontAnimate();
            // The request uses the application context, so it is tied to the application's
            // lifecycle rather than this activity's. The bundled placeholder shows until the
            // remote background loads.
            Glide.with(mContext.getApplicationContext()).load(ImageUtil.parseUrl(mUpdateBonappBean.getCn_background())).apply(options).into(mUpdateBinding.upgradeBgIv);
        } else {
            mUpdateBinding.upgradeContentTv.setText(Html.fromHtml(mUpdateBonappBean.getEn_cont()));
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.update_pic_en).dontAnimate();
            Glide.with(mContext.getApplicationContext()).load(ImageUtil.parseUrl(mUpdateBonappBean.getEn_background())).apply(options).into(mUpdateBinding.upgradeBgIv);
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
                // If the service has not connected yet, the tap is ignored and the prompt stays
                // open, so the user can tap again.
                if (downloadBinder == null) {
                    break;
                }
                downloadBinder.startDownload("https://download.bonapp.cn/apk/bonapp_production.apk");
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in onCreate.
        unbindService(connection);
    }
}
