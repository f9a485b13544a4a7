/*
 * Shows the launch screen, records startup state and then hands over to the next screen. onCreate
 * starts background work and posts a tab-preference request; its success or failure triggers the
 * splash-ad request. That request either plays a muted video ad, shows an image ad with a
 * countdown, or runs a shorter countdown with no ad. The countdown, video completion, the skip
 * label, onRestart and returning from an ad page all end in appStartFinishJump. The fields isNoAd,
 * isVideo, mMinSecond, tabPosition and the two flags carry state between the network callbacks,
 * the timer and the lifecycle methods.
 */
package com.quasarex.ui.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.gsyVideoPlayer.GSYVideoManager;
import com.quasarex.gsyVideoPlayer.StandardVideoListener;
import com.quasarex.gsyVideoPlayer.video.NoUiPlayer;
import com.quasarex.model.SplashAdsBean;
import com.quasarex.newkotlin.home.model.ShowTabModel;
import com.quasarex.newkotlin.home.view.FirstOpenActivity;
import com.quasarex.newkotlin.ping.PingService;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.venues.detail.model.VenueLikeCountModel;
import com.quasarex.ui.activity.account.login.LoginPhoneConfirmActivity;
import com.quasarex.ui.web.ActionPoster;

import core.util.BonRPsAdapter;
import core.util.ConfigManager;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.NetworkUtils;
import core.util.PermissionUtils;
import core.util.PushUtil;
import core.util.SkipPageUtil;

import io.branch.referral.Branch;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class SplashActivity extends PublicActivity implements View.OnClickListener {
    private ImageView appStartAdvIv = null;
    private TextView appStartAdvSkipTv = null;
    /**
     * Countdown length in milliseconds: 3000 by default, replaced by the ad's duration times 1000
     * when one is given, and forced to 2000 by setSkipTimer when there is no ad.
     */
    private int mMinSecond = 3000;
    private NoUiPlayer ijkVideo;
    /**
     * Set by skipToAd before it leaves for the ad target; it stops the countdown and makes
     * onResume continue to the next screen.
     */
    private boolean mIsGoingToAdv = false;
    /**
     * Lets appStartFinishJump run only once, although several callers can reach it.
     */
    private boolean mIsFinished = false;
    private SplashAdsBean splashAdsBean;
    /**
     * 1 when the ad request failed or returned no body; read by getTimeMill and setSkipTimer to
     * choose the no-ad timing.
     */
    private int isNoAd;
    /**
     * 1 only for a video ad, so that onPause releases the players.
     */
    private int isVideo;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Index of the main tab to open, 0 to 4, defaulting to 2; passed to MainActivity as the
     * "tabPosition" extra.
     */
    private int tabPosition = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appstart_animation);
        // Resets "isChooseCitySkip" to 0 on every launch.
        mLsm.saveValue("isChooseCitySkip", 0);
        appStartAdvIv = (ImageView) findViewById(R.id.appStartAdvIv);
        appStartAdvSkipTv = (TextView) findViewById(R.id.appStartAdvSkipTv);
        ijkVideo = (NoUiPlayer) findViewById(R.id.splash_ijk_video);
        // PingService is started only when Constant.IS_YINGYONGBAO is false.
        if (!Constant.IS_YINGYONGBAO) {
            Intent i = new Intent(SplashActivity.this, PingService.class);
            startService(i);
        }
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            // Records the music-stream volume as it is at launch under "musicVolume".
            int currentVolumn = audio
                    .getStreamVolume(AudioManager.STREAM_MUSIC);
            SPUtil.getInstance().saveValue("musicVolume", currentVolumn);
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Clears every notification this app has shown.
            manager.cancelAll();
        }
        // Being offline only shows a toast; startup goes on, and failed requests still reach the
        // next screen through the no-ad path.
        if (!NetworkUtils.isConnectInternet(this)) {
            DialogUtils.showToast(this, R.string.MSGE0013);
        }
        Locale locale;
        // On API 24 and above the first entry of the default locale list is used; older systems
        // read the configuration locale. The language is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            locale = localeList.get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        LogUtil.i("locale:" + locale);
        String localeLang = locale.getLanguage();
        LogUtil.i("localeLang:" + localeLang);
        mCompositeDisposable = new CompositeDisposable();
        // initInfo must register the skip listener before an ad can show the label; skipPosition
        // starts the request chain that ends in loading the ad.
        initInfo();
        skipPosition();
        reSaveVer();
        PushUtil.startOrStopPush(this);


    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a Branch session with the launching intent's data; the result is only logged.
        Branch.getInstance().initSession((referringParams, error) -> {
            if (error == null) {
                LogUtil.i("BRANCH SDK1" + referringParams.toString());
            } else {
                LogUtil.i("BRANCH SDK2" + error.getMessage());
            }
        }, getIntent().getData(), SplashActivity.this);
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // Stores the new intent so that onStart's getIntent().getData() sees the latest launch
        // data.
        this.setIntent(intent);
    }

    @Override
    protected void onResume() {
        /*Returning from the ad page: continue to the next screen*/
        if (mIsGoingToAdv) {
            // Reached when the user comes back from an ad page opened by skipToAd.
            appStartFinishJump();
        }
        super.onResume();
    }

    /**
     * Countdown subscription created in setSkipTimer; it is disposed on skip, when the countdown
     * ends, after an ad is opened and in onDestroy.
     */
    private Disposable disposable;


    /**
     * Maps the server's tab name to an index: discover 0, feed 1, meet 2, message 3, me 4. For
     * example "message" gives pos 3, so tabPosition 3 is saved and later sent to MainActivity; an
     * unknown name leaves pos at -1, which the default case turns into 2. An empty body saves
     * nothing and keeps the current tabPosition.
     */
    private void skipPosition() {
        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/city/activeTab", rps, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String result) throws JSONException {
                ShowTabModel showTabModel = new Gson().fromJson(result, ShowTabModel.class);
                if (showTabModel != null) {
                    if (!TextUtils.isEmpty(showTabModel.getBody())) {
                        int pos = -1;
                        switch (showTabModel.getBody()) {
                            case "discover":
                                pos = 0;
                                break;
                            case "feed":
                                pos = 1;
                                break;
                            case "meet":
                                pos = 2;
                                break;
                            case "message":
                                pos = 3;
                                break;
                            case "me":
                                pos = 4;
                                break;
                        }
                        switch (pos) {
                            case 0:
                                tabPosition = 0;
                                break;
                            case 1:
                                tabPosition = 1;
                                break;
                            case 3:
                                tabPosition = 3;
                                break;
                            case 4:
                                tabPosition = 4;
                                break;
                            case 2:
                                tabPosition = 2;
                                break;
                            default:
                                tabPosition = 2;
                                break;
                        }
                        SPUtil.getInstance().saveValue("tabPosition", tabPosition);
                    }
                }
                // Both the success and the failure paths go on to load the ad, so the chain never
                // stops at this request.
                loadAdvImg();
                super.parseJsonData(result);
            }

            @Override
            public boolean onFailure(Throwable t, String errMsg) {
                loadAdvImg();
                return super.onFailure(t, errMsg);
            }
        }, false);
    }


    private void loadAdvImg() {
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/advert/splash", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String result) throws JSONException {

                splashAdsBean = GsonUtil.getGson().fromJson(result, SplashAdsBean.class);
                // A missing bean or body takes the no-ad path, a 2-second countdown with a hidden
                // skip label.
                if (splashAdsBean == null || splashAdsBean.getBody() == null) {
                    isNoAd = 1;
                    initView();
                } else {
                    isNoAd = 0;
                    isVideo = 0;
                    /*判断当前类型是否是video*/
                    if (splashAdsBean.getBody().getIsVideo() == 1) {
                        // The video branch starts no countdown; the screen is left by video
                        // completion, the skip label, a tap on the player's blank area or a
                        // lifecycle callback.
                        isVideo = 1;
                        ijkVideo.setVisibility(View.VISIBLE);
                        GSYVideoManager.instance().setNeedMute(true);
                        String videoUrl = splashAdsBean.getBody().getVideoPath();
                        appStartAdvSkipTv.setVisibility(View.VISIBLE);
                        ijkVideo.setStandardVideoAllCallBack(new StandardVideoListener() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                GSYVideoManager.instance().setNeedMute(true);
                            }

                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                appStartFinishJump();
                            }

                            @Override
                            public void onClickBlank(String url, Object... objects) {
                                skipToAd(splashAdsBean);
                            }
                        });
                        // With WRITE_EXTERNAL_STORAGE granted, setUp gets true and the
                        // Downloads/bonvideo directory; without it, false and no directory.
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/bonvideo";
                        File fsave = new File(path);
                        if (!PermissionUtils.hasPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            ijkVideo.setUp(ImageUtil.parseUrl(videoUrl), false, null, "");
                        } else {
                            ijkVideo.setUp(ImageUtil.parseUrl(videoUrl), true, fsave, "");
                        }
                        ijkVideo.getBackButton().setVisibility(View.GONE);
                        // Plays once, so that onAutoComplete runs and moves on to the next screen.
                        ijkVideo.setLooping(false);
                        ijkVideo.setNeedShowWifiTip(false);
                        ijkVideo.setIsTouchWiget(false);
                        ijkVideo.setIsTouchWigetFull(false);
                        GSYVideoManager.instance().setNeedMute(true);
                        ijkVideo.startPlayLogic();
                    } else {
                        /*当前类型是img*/
                        appStartAdvIv.setVisibility(View.VISIBLE);
                        RequestOptions requestOptions = new RequestOptions()
                                .dontAnimate();
                        Glide.with(mContext.getApplicationContext())
                                .load(ImageUtil.parseUrl(splashAdsBean.getBody().getImgPath()))
                                .apply(requestOptions)
                                .into(appStartAdvIv);
                        initView();
                    }


                    /*open the ad on click*/
                    appStartAdvIv.setOnClickListener(v -> skipToAd(splashAdsBean));
                }
                super.parseJsonData(result);
            }

            @Override
            public boolean onFailure(Throwable error, String content) {
                // A failed ad request behaves like having no ad.
                isNoAd = 1;
                initView();
                return super.onFailure(error, content);
            }
        }, false, false);

    }


    /**
     * Only called from listeners set after a non-null body was checked. With no actionVo nothing
     * happens and the splash continues; otherwise the flag is set before navigating, so the next
     * timer tick stops the countdown and onResume finishes the splash.
     */
    private void skipToAd(SplashAdsBean splashAdsBean) {
        SplashAdsBean.BodyBean.ActionVoBean actionVo = splashAdsBean.getBody().getActionVo();
        if (actionVo != null) {
            mIsGoingToAdv = true;
            SkipPageUtil.Companion.to(this,
                    actionVo.getType(), actionVo.getFkId(), actionVo.getParameter());
        }
    }

    /**
     * Stores versionName and versionCode under "appver" and "appvercode" and in the static
     * Constant fields; if the package lookup fails, the trace is only printed and earlier values
     * stay.
     */
    private void reSaveVer() {
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            String verName = packageInfo.versionName;
            int verCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            SPUtil.getInstance(mContext).saveInLocal("appver", verName);
            SPUtil.getInstance(mContext).saveValue("appvercode", verCode);
            Constant.APP_VERSION = verName;
            Constant.APP_VERSION_CODE = verCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        startMainActivity();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.appStartAdvSkipTv) {
            // Disables the label and stops the countdown so that it cannot fire again before the
            // activity finishes.
            appStartAdvSkipTv.setClickable(false);
            if (disposable != null) {
                disposable.dispose();
            }
            appStartFinishJump();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to a stopped splash screen goes straight to the next screen.
        appStartFinishJump();
    }

    private void initInfo() {
        // Logs the app-open event and sets up system information before any request is sent.
        ActionPoster.getInstance().postEvent("APP_OPEN");
        ConfigManager.getInstance().initSystemBasicInformation(this);
        appStartAdvSkipTv.setOnClickListener(this);
    }

    private void setSkipTimer() {
        // No ad: 2 seconds, and the label is made INVISIBLE, so it keeps its layout space.
        if (isNoAd == 1) {
            mMinSecond = 2000;
            appStartAdvSkipTv.setVisibility(View.INVISIBLE);
        } else {
            appStartAdvSkipTv.setVisibility(View.VISIBLE);
        }
        // Emits 0, 1, 2 and so on, one per second starting at once, and is observed on the main
        // thread because it updates the label.
        disposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(@NonNull Long aLong) throws Exception {
                        return aLong;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        // Traced with 3000 ms: ticks 0, 1 and 2 show 3, 2 and 1; tick 3 shows the
                        // MSGC0021 text; aLong * 1000 > 3000 first holds at tick 4, so the jump
                        // happens about four seconds in. With 2000 the jump comes at tick 3.
                        if (mMinSecond / 1000 - aLong > 0) {
                            appStartAdvSkipTv.setText(String.format(getResStr(R.string.MSGC0022), mMinSecond / 1000 - aLong));
                        } else {
                            appStartAdvSkipTv.setText(getResStr(R.string.MSGC0021));
                        }
                        // Once an ad has been opened the countdown stops without jumping, and
                        // onResume takes over on return.
                        if (mIsGoingToAdv) {
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            return;
                        }
                        if (aLong * 1000L > mMinSecond) {
                            appStartFinishJump();
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    }
                });
    }

    private void startMainActivity() {
        // Must run before setSkipTimer so that mMinSecond already holds the ad's duration.
        getTimeMill();
        setSkipTimer();
    }

    private long getTimeMill() {
        int mSecond = 0;
        try {
            if (isNoAd != 1) {
                // A duration of 5 gives 5000 ms; zero or a negative value keeps the current 3000.
                if (splashAdsBean.getBody().getDuration() > 0) {
                    mMinSecond = splashAdsBean.getBody().getDuration() * 1000;
                    mSecond = mMinSecond;
                } else {
                    mSecond = mMinSecond;
                }
            } else {
                mSecond = mMinSecond;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mSecond = mMinSecond;
        }
        return mSecond;
    }

    private void appStartFinishJump() {
        // Several paths can call this (timer, skip, video end, onResume, onRestart); the flag
        // makes only the first one navigate.
        if (mIsFinished) {
            return;
        }
        mIsFinished = true;
        // On the first launch, when "firstOpen" is unset, the flag is saved and FirstOpenActivity
        // opens without a tab; later launches open MainActivity with tabPosition.
        if (!mLsm.getValue("firstOpen", false)) {
            mLsm.saveValue("firstOpen", true);
            finish();
            Intent in = new Intent(SplashActivity.this, FirstOpenActivity.class);
            startActivity(in);
        } else {
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("tabPosition", tabPosition);
            finish();
            startActivity(i);
        }

    }

    private void isFillPhone() {
        HttpUtil.postData(SplashActivity.this, "@ALAN_NEW@users/user/phoneRequired", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String result) throws JSONException {
                VenueLikeCountModel venueLikeCountModel = new Gson().fromJson(result, VenueLikeCountModel.class);
                if (venueLikeCountModel != null) {
                    if (venueLikeCountModel.getBody() == 2) {
                        Intent in = new Intent(SplashActivity.this, MainActivity.class);
                        in.putExtra("tabPosition", tabPosition);
                        finish();
                        startActivity(in);
                    } else {
                        Intent in = new Intent(SplashActivity.this, LoginPhoneConfirmActivity.class);
                        in.putExtra("tabPosition", tabPosition);
                        finish();
                        startActivity(in);
                    }
                } else {
                    Intent in = new Intent(SplashActivity.this, LoginPhoneConfirmActivity.class);
                    in.putExtra("tabPosition", tabPosition);
                    finish();
                    startActivity(in);
                }
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the players only when a video ad was set up.
        if (isVideo == 1) {
            NoUiPlayer.releaseAllVideos();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that no tick touches views or navigates after the activity is
        // destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        mCompositeDisposable.clear();
    }
}
