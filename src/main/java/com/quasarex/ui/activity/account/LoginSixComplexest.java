/*
 * Shows the last sign-up step, which sends the user's phone contacts to the server and fills up to
 * three lists: matched contacts, diners with similar taste and active diners. The contacts string
 * comes from the "contactList" extra or, later, from searchContact reading the phone book. Either
 * way initContactFriend posts it, and its callback builds the adapters and picks a layout through
 * initType. In initType, layout 1 is for contacts with no match, 2 is for matched friends and 3 is
 * the search-contacts prompt; both network failure paths fall back to 3. The done listener posts
 * an event, hands off to AccountUtil.loginFinishJump and finishes this activity.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerRecommendBySimilar;
import com.quasarex.core.bean.diner.ShortDinerInfo;
import com.quasarex.core.model.MobileContract;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.LoginActiveUserAdapter;
import com.quasarex.ui.activity.adapter.LoginFriendsAdapter;
import com.quasarex.ui.activity.adapter.LoginSimilarTastAdapter;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SkipBtn;
import com.lidroid.xutils.http.RequestParams;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.Util;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 */
public class LoginSixComplexest extends PublicActivity {

    private SkipBtn login_skip_btn;// 跳过按钮
    /**
     * Lists for matched contacts, similar-taste diners and active diners, filled by the
     * initContactFriend callback only when the matching list in the reply has entries.
     */
    private ListView login_friend_lv;
    private ListView login_similar_lv;
    private ListView login_active_lv;

    /**
     * Adapters are created anew on each successful reply, so a second request started from
     * searchContact replaces the earlier ones.
     */
    private LoginFriendsAdapter mFriendsAdapter;
    private LoginSimilarTastAdapter mSimilarTastAdapter;
    private LoginActiveUserAdapter mActiveAdapter;

    /**
     * Contacts string sent as the mobileContracts parameter; it is set from the launching Intent
     * and overwritten by searchContact. A value of two characters or fewer, such as "[]", counts
     * as no contacts in every check that reads it.
     */
    private String mobileContracts;

    private List<MobileContract> mContactFriends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_step_six_complexest);
        closeInput();
        login_skip_btn = (SkipBtn) findViewById(R.id.login_skip_btn);
        login_skip_btn.setGone();
        login_friend_lv = (ListView) findViewById(R.id.login_friend_lv);
        login_similar_lv = (ListView) findViewById(R.id.login_similar_lv);
        login_active_lv = (ListView) findViewById(R.id.login_active_lv);

        mobileContracts = getIntent().getStringExtra("contactList");

        // With contacts the request starts at once. Without contacts the search prompt is shown
        // first, but the request still runs so the similar-taste and active lists can load. In
        // that case an empty friends reply keeps layout 3, because the initType(1) branch also
        // needs contacts longer than two characters.
        if (!StringUtil.isEmpty(mobileContracts) && mobileContracts.length() > 2) {
            initContactFriend();
        } else {
            initType(3);
            initContactFriend();
        }
    }

    /**
     * Shared by every path that shows the done button: layouts 1 and 2 and the searchContact
     * success path. After handing off to loginFinishJump, finish closes this step.
     */
    View.OnClickListener doneOnClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ActionPoster.getInstance().postEvent("CLICK_DONE", "FIND_FRIENDS");
            AccountUtil.loginFinishJump((Activity) mContext);
            finish();
        }
    };

    /**
     * 获取用户联系人信息
     */
    private void initContactFriend() {
        // Posts the user id with the contacts string. Both failure callbacks switch to layout 3
        // before passing on to the base handling, so the search prompt is offered again.
        RequestParams rp = new RequestParams();
        rp.addBodyParameter("userId", Constant.getUserId());
        rp.addBodyParameter("mobileContracts", mobileContracts);
        HttpUtil.postData(mContext, "/recommend/find_friends.json", rp,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        initType(3);
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String result) {
                        initType(3);
                        return super.resultCodeReturn(result);
                    }

                    @Override
                    public void parseJsonData(String data) throws JSONException {

                        // The reply nests resultObject as a JSON string that is parsed a second
                        // time. If it is missing, optString yields an empty string, and the
                        // JSONObject constructor throws JSONException out of this method before
                        // any list or view is touched.
                        JSONObject jsonObject = new JSONObject(data);

                        JSONObject jsonObjData = new JSONObject(
                                jsonObject.optString("resultObject"));

                        // The three lists are read independently, and each is checked for null and
                        // emptiness below, so one missing section does not hide the others.
                        List<MobileContract> dataMobileContract = GsonUtil
                                .getGson()
                                .fromJson(
                                        jsonObjData.optString("mobileContracts"),
                                        new TypeToken<List<MobileContract>>() {
                                        }.getType());

                        List<DinerRecommendBySimilar> dataSimilarDinerInfo = GsonUtil
                                .getGson()
                                .fromJson(
                                        jsonObjData.optString("similarDinerInfos"),
                                        new TypeToken<List<DinerRecommendBySimilar>>() {
                                        }.getType());
                        List<ShortDinerInfo> dataShortDinerInfo = GsonUtil
                                .getGson()
                                .fromJson(
                                        jsonObjData.optString("activeDinerInfos"),
                                        new TypeToken<List<ShortDinerInfo>>() {
                                        }.getType());

                        // Matched friends give layout 2. With no match, layout 1 is shown only
                        // when real contacts were sent; otherwise the current layout is kept.
                        if (dataMobileContract != null
                                && dataMobileContract.size() > 0) {
                            mFriendsAdapter = new LoginFriendsAdapter(
                                    mContext, dataMobileContract
                            );
                            login_friend_lv.setAdapter(mFriendsAdapter);
                            initType(2);
                        } else {
                            if ((!StringUtil.isEmpty(mobileContracts))
                                    && mobileContracts.length() > 2) {
                                initType(1);
                            }
                        }

                        // These two containers are made visible only here, and only when their
                        // list has entries.
                        if (dataSimilarDinerInfo != null && dataSimilarDinerInfo.size() > 0) {
                            findViewById(R.id.login_login_similar_ll)
                                    .setVisibility(View.VISIBLE);
                            mSimilarTastAdapter = new LoginSimilarTastAdapter(
                                    mContext, dataSimilarDinerInfo
                            );
                            login_similar_lv.setAdapter(mSimilarTastAdapter);
                        }

                        if (dataShortDinerInfo != null && dataShortDinerInfo.size() > 0) {
                            findViewById(R.id.login_login_active_ll)
                                    .setVisibility(View.VISIBLE);
                            mActiveAdapter = new LoginActiveUserAdapter(
                                    mContext, dataShortDinerInfo
                            );
                            login_active_lv.setAdapter(mActiveAdapter);
                        }

                        super.parseJsonData(data);
                    }
                }, true);
    }

    /**
     * 按类型切换界面显示
     */
    private void initType(int type) {
        // Values other than 1, 2 and 3 change nothing. Layouts 1 and 2 attach doneOnClick; layout
        // 3 hides the done button, which the searchContact success path shows again once contacts
        // are found.
        if (type == 1) {
            findViewById(R.id.login_no_friend_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.login_done_btn).setOnClickListener(doneOnClick);
        } else if (type == 2) {
            // 有对应的好友
            findViewById(R.id.login_skip_btn).setVisibility(View.GONE);
            findViewById(R.id.login_complexest_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.login_friend_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.login_done_btn).setOnClickListener(doneOnClick);
        } else if (type == 3) {
            // 通讯录无好友
            findViewById(R.id.login_done_btn).setVisibility(View.GONE);
            findViewById(R.id.login_complexest_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.login_search_contacts_ll)
                    .setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the double-press exit dialog only when LOGIN_TYPE is 1, and the event is
        // then consumed; any other key or login type gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && Constant.LOGIN_TYPE == 1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 搜索联系人
     */
    public void searchContact(final View v) {
        // Without a phone number on the user entity, this step closes and the phone-entry step
        // opens instead of reading contacts.
        if (StringUtil.isEmpty(Constant.getUserEntity().getPhone())) {
            // 引导注册手机号
            finish();
            startActivity(new Intent(mContext, LoginThreeEnterPhoneNum.class));
            return;
        }
        // The tapped view is disabled and a progress dialog shown while the phone book is read;
        // the no-contacts and failure callbacks dismiss the dialog, re-enable the view and show
        // layout 3.
        v.setClickable(false);
        DialogUtils.showProgressDialog(mContext);
        Util.getPhoneContacts(mContext, new Util.GetContactCallBack() {

            @Override
            public void successGetContact(String contactJson) {
                // Found contacts replace the stored string, show and wire the done button, hide
                // the search prompt and repeat the request with the new list.
                mobileContracts = contactJson;
                if (!StringUtil.isEmpty(mobileContracts) && mobileContracts.length() > 2) {
                    findViewById(R.id.login_done_btn).setVisibility(
                            View.VISIBLE);
                    findViewById(R.id.login_done_btn).setOnClickListener(
                            doneOnClick);
                    findViewById(R.id.login_search_contacts_ll).setVisibility(
                            View.GONE);
                    initContactFriend();
                } else {
                    initType(3);
                    v.setClickable(true);
                    DialogUtils.dismissProgressDialog();
                }

            }

            @Override
            public void failGetContact() {
                DialogUtils.dismissProgressDialog();
                v.setClickable(true);
                initType(3);
            }
        });


    }
}
