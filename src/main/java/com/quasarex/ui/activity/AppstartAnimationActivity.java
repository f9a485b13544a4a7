/*
 * Splash screen that shows an optional startup advert and then leaves for onboarding or the main
 * screen. onCreate restores the saved user, posts APP_OPEN and requests the advert. Both a parsed
 * response and a failure reach initView, which schedules the exit after getTimeMill's delay and
 * starts a countdown that updates the skip label through mIncomingHandler. The advert is cached
 * under localAdvName and localAdvBean, and getTimeMill and setSkipTimer read those keys back. The
 * timed runnable, the skip button and onResume after an advert tap all exit through
 * appStartFinishJump, which mIsFinished limits to one run.
 */
package com.quasarex.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.model.LoginUserInfo;
import com.quasarex.model.StartAdvBean;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.account.login.OnboardStepOneActivity;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.web.ActionPoster;

import core.util.ConfigManager;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.NetworkUtils;
import core.util.PushUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AppstartAnimationActivity extends PublicActivity implements View.OnClickListener {
    private ImageView appStartAdvIv;
    private TextView appStartAdvSkipTv;
    /**
     * bon最短的时间
     */
    private final int mBonAppSecond = 2000;
    /**
     * 轮播最小的时间，以轮播的为准
     */
    private int mMinSecond = 4000;
    /**
     * Set in onCreate, so time spent waiting for the advert request counts toward the no-advert
     * delay.
     */
    private long loginTime = 0;

    /**
     * Set by an advert tap that opens a page. While it is true the timed exit returns early, and
     * onResume exits instead when the user comes back.
     */
    private boolean mIsGoingToAdv = false;
    /**
     * Lets appStartFinishJump start the next screen and finish this one only once, even when the
     * timer, the skip button and onResume all reach it.
     */
    private boolean mIsFinished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appstart_animation);
        mLsm.saveValue("isChooseCitySkip", 0);

        appStartAdvIv = findViewById(R.id.appStartAdvIv);
        appStartAdvSkipTv = findViewById(R.id.appStartAdvSkipTv);

        loginTime = System.currentTimeMillis();

        // initInfo wires the skip button and loads the stored user into Constant before the
        // new-user check below; loadAdvImg starts the asynchronous request that later drives the
        // exit.
        initInfo();
        loadAdvImg();
        reSaveVer();

        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            mLsm.saveValue("isNewUser", true);
        } else {
            mLsm.saveValue("isNewUser", false);

        }
        PushUtil.startOrStopPush(mContext);
    }

    @Override
    protected void onResume() {
        // After an advert tap has opened another screen, returning here exits the splash instead
        // of showing it again.
        if (mIsGoingToAdv) {
            appStartFinishJump();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timed exit and any queued countdown messages before the activity
        // goes away.
        mIncomingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadAdvImg() {
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/advert/startup_screen.json", null,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String jsonEntity) throws JSONException {
                        JSONObject jo = new JSONObject(jsonEntity);
                        final StartAdvBean bean = GsonUtil.getGson().fromJson(jo.optString("resultObject"), StartAdvBean.class);
                        if (bean == null || StringUtil.isJsonEmpty(bean.getBackground())) {
                            mLsm.saveValue("localAdvName", "");
                            initView();

                        } else {

                            // Saved before initView because getTimeMill and setSkipTimer read
                            // these keys to choose the advert duration and to show the skip label.
                            mLsm.saveValue("localAdvName", bean.getBackground());
                            mLsm.saveValue("localAdvBean", GsonUtil.getGson().toJson(bean));

                            initView();
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.app_adv_start).dontAnimate();
                            Glide.with(mContext.getApplicationContext())
                                    .load(ImageUtil.setHighQiniuParamWithClip_wh(bean.getBackground()))
                                    .apply(options)
                                    .into(appStartAdvIv);

                            if (bean != null) {
                                appStartAdvIv.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View paramView) {
                                        // Every tap sets the flag first; it is cleared again when
                                        // nothing opens.
                                        mIsGoingToAdv = true;
                                        if (bean.getPage() == null) {
                                            mIsGoingToAdv = false;
                                            return;
                                        }
                                        // meet_list and deal_list open nothing. venue_detail opens
                                        // restaurant details. http pages go through the
                                        // redirect_thirdpart action. Any other non-empty page name
                                        // is itself used as the action, with the advert's
                                        // parameters.
                                        if (bean.getPage().equals("meet_list") || bean.getPage().equals("deal_list")) {
                                            // 这两类页面不做跳转
                                            mIsGoingToAdv = false;
                                        } else if (bean.getPage().equals("venue_detail")) {
                                            try {
                                                // restaurantId is read with optInt, so a missing key
                                                // gives 0 and resId "0"; malformed parameters throw
                                                // and clear the flag.
                                                startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
                                                        .putExtra("resId", String.valueOf(new JSONObject(bean.getParameters()).optInt("restaurantId"))));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                mIsGoingToAdv = false;
                                            }
                                        } else if (bean.getPage().startsWith("http")) {
                                            try {
                                                JSONObject q = new JSONObject();
                                                // The page URL, with params appended by
                                                // Constant.thirdpartAppendCommentParams, is wrapped
                                                // as a redirectUrl field of a JSON object.
                                                q.put("redirectUrl", Constant.thirdpartAppendCommentParams(bean.getPage()));
                                                ToWebPageUtil.redirectRequireLogin("redirect_thirdpart", q.toString(), false, mContext);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                mIsGoingToAdv = false;
                                            }

                                        } else {
                                            if (!StringUtil.isJsonEmpty(bean.getPage())) {
                                                try {
                                                    JSONObject q = new JSONObject();
                                                    q.put("redirectUrl", Constant.thirdpartAppendCommentParams(bean.getPage()));
                                                    ToWebPageUtil.redirectRequireLogin(bean.getPage(), bean.getParameters(), false, mContext);

                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                    mIsGoingToAdv = false;
                                                }
                                            } else {
                                                mIsGoingToAdv = false;
                                                return;
                                            }
                                        }

                                    }
                                });
                            }

                        }
                        super.parseJsonData(jsonEntity);
                    }

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        // A failed advert request still schedules the timed exit.
                        initView();
                        return super.onFailure(t, strMsg);
                    }

                }, false);

    }

    /**
     * Stores the installed version name and code both in preferences and in Constant; a
     * NameNotFoundException leaves all four unchanged.
     */
    private void reSaveVer() {
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info;
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
            String version = info.versionName;
            int versionCode = manager.getPackageInfo(
                    mContext.getPackageName(), 0).versionCode;
            SPUtil.getInstance(mContext).saveInLocal("appver", version);
            SPUtil.getInstance(mContext).saveValue("appvercode", versionCode);
            Constant.APP_VERSION = version;
            Constant.APP_VERSION_CODE = versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        if (!NetworkUtils.isConnectInternet(this)) {
            DialogUtils.showToast(this, R.string.MSGE0013);
        }
        startMainActivity();
    }

    private void initInfo() {
        ActionPoster.getInstance().postEvent("APP_OPEN");

        ConfigManager.getInstance().initSystemBasicInformation(this);

        appStartAdvSkipTv.setOnClickListener(this);
        String userJson = getSharedPreferences("QuasaRexLocal", MODE_PRIVATE).getString("userinfo", "");
        // 获取用户userId
        try {
            // A parse exception leaves Constant untouched; a null parse result sets USER_ENTITY to
            // null but keeps the previous USER_ID.
            if (userJson != null && !StringUtil.isEmpty(userJson)) {
                Constant.USER_ENTITY = GsonUtil.getGson().fromJson(userJson, LoginUserInfo.class);
                if (Constant.USER_ENTITY != null) {
                    Constant.USER_ID = Constant.USER_ENTITY.getUserId();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置跳过按钮计时器
     */
    private void setSkipTimer() {
        // With no cached advert, the skip label is hidden and no countdown starts.
        if (StringUtil.isJsonEmpty(mLsm.getValue("localAdvName", ""))) {
            appStartAdvSkipTv.setVisibility(View.INVISIBLE);
            return;
        } else {
            appStartAdvSkipTv.setVisibility(View.VISIBLE);

        }
        // Counts down on a worker thread: with mMinSecond at 4000 it sends 3, 2, 1 and 0 one
        // second apart, and the handler turns each into label text.
        new Thread(() -> {
            int secondTemp = mMinSecond / 1000;
            while (secondTemp > 0) {
                secondTemp--;
                Message message = new Message();
                message.what = secondTemp;
                mIncomingHandler.sendMessage(message);
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there; what
     * is the number of seconds left, and 0 switches to the final skip text.
     */
    private Handler mIncomingHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                appStartAdvSkipTv.setText(getResStr(R.string.MSGC0021));
            } else {
                appStartAdvSkipTv.setText(String.format(getResStr(R.string.MSGC0022), msg.what));

            }
            return false;
        }
    });

    /*
     * 停留一段时间后跳转，并启动跳过计时
     */
    private void startMainActivity() {
        final long pictureTime = getTimeMill();
        LogUtil.i("pictureTime:" + pictureTime);

        // Skipped when an advert tap has already opened a page; onResume handles the exit then.
        mIncomingHandler.postDelayed(() -> {
            if (mIsGoingToAdv) {
                return;
            }
            appStartFinishJump();

        }, pictureTime);
        // Runs after getTimeMill, which may have replaced mMinSecond with the advert duration.
        // With the default, the exit at 3000 ms lines up with the label reaching 0.
        setSkipTimer();

    }

    /**
     * 获取广告页面停留时间
     */
    private long getTimeMill() {

        if (StringUtil.isJsonEmpty(mLsm.getValue("localAdvName", ""))) {
            // Waits out the rest of 2000 ms, clamped at 0: 500 ms spent loading leaves 1500 ms,
            // and 2500 ms leaves 0.
            return Math.max(mBonAppSecond - (System.currentTimeMillis() - loginTime), 0);
        } else {
            try {
                StartAdvBean bean = GsonUtil.getGson().fromJson(mLsm.getValue("localAdvBean", ""), StartAdvBean.class);
                if (bean == null) {
                    // A missing bean or a non-positive duration keeps the current mMinSecond,
                    // minus one second: 4000 gives 3000 ms.
                    return mMinSecond - 1000;
                }
                if (bean.getDuration() <= 0) {
                    return mMinSecond - 1000;
                } else {
                    // The duration is in seconds: 5 sets mMinSecond to 5000 and the delay to 4000
                    // ms.
                    mMinSecond = bean.getDuration() * 1000;

                    return mMinSecond - 1000;
                }

            } catch (Exception e) {
                e.printStackTrace();
                return mMinSecond - 1000;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.appStartAdvSkipTv:
                // Disabled at once so a second tap does nothing; appStartFinishJump is also
                // guarded by mIsFinished.
                appStartAdvSkipTv.setClickable(false);
                appStartFinishJump();
                break;
            default:
                break;
        }
    }

    /**
     * 启动结束跳转判断
     */
    private void appStartFinishJump() {
        if (mIsFinished) {
            return;
        }
        mIsFinished = true;

        // The first finished launch marks isShowedCaixi and opens OnboardStepOneActivity; while
        // the flag stays set, later launches open MainActivity.
        if(!mLsm.getValue("isShowedCaixi", false)){
            mLsm.saveValue("isShowedCaixi", true);
            startActivity(new Intent(this,
                    OnboardStepOneActivity.class));
            this.finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        }
    }

}
