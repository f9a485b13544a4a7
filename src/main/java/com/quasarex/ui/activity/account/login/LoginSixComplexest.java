/*
 * Final signup screen that recommends people. It posts the contact list passed in the intent to
 * /recommend/find_friends.json and fills up to three lists from the response: matched contacts,
 * similar diners and active diners. initType switches the layout among three states: 1 means
 * contacts were sent but none matched, 2 means matches were found, and 3 means there were no
 * contacts or the request failed, which shows a contact-search section. searchContact reads the
 * phone's contacts and reruns the same request. The done listener posts an event, moves on through
 * AccountUtil.loginFinishJump and closes this screen.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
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

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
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
 * 进入主界面之前的最后一步推荐想去验证的朋友的界面
 */
public class LoginSixComplexest extends PublicActivity {
    private SkipBtn login_skip_btn;

    private ListView login_friend_lv, login_similar_lv, login_active_lv;

    private LoginFriendsAdapter mFriendsAdapter;

    private LoginSimilarTastAdapter mSimilarTastAdapter;

    private LoginActiveUserAdapter mActiveAdapter;

    private List<MobileContract> mContactFriends;

    /**
     * Contact list as received from the intent or from Util.getPhoneContacts. A value of two
     * characters or fewer is treated everywhere in this class as having no contacts.
     */
    private String mobileContracts;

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
        // With no usable contacts, state 3 is shown at once, but the request still runs so the
        // similar and active lists can fill in.
        if (StringUtil.isEmpty(mobileContracts) || mobileContracts.length() <= 2)
            initType(3);
        initContactFriend();
    }

    private void initContactFriend() {
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserId());
        params.addBodyParameter("mobileContracts", mobileContracts);
        // Sent even when mobileContracts is null or short; the response decides which sections
        // appear.
        HttpUtil.postData(mContext, "/recommend/find_friends.json", params, new HttpUtil
                .HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                final JSONObject jsonObject = new JSONObject(jsonData);
                // The lists sit inside resultObject, which is read as a string and parsed again. A
                // missing key gives an empty string, and parsing that throws JSONException.
                final JSONObject resultObject = new JSONObject(jsonObject.optString("resultObject"));
                // This local list shadows the field of the same name, which is why the branch
                // below reaches the field through LoginSixComplexest.this.
                final List<MobileContract> mobileContracts = GsonUtil.getGson().fromJson(resultObject.optString
                                ("mobileContracts"),
                        new TypeToken<List<MobileContract>>() {
                        }.getType());
                final List<DinerRecommendBySimilar> similarDinerInfos = GsonUtil.getGson().fromJson(resultObject
                                .optString("similarDinerInfos"),
                        new TypeToken<List<DinerRecommendBySimilar>>() {
                        }.getType());
                final List<ShortDinerInfo> activeDinerInfos = GsonUtil.getGson().fromJson(resultObject.optString
                                ("activeDinerInfos"),
                        new TypeToken<List<ShortDinerInfo>>() {
                        }.getType());
                // Matches take priority and give state 2. With no matches but contacts that were
                // sent (a field longer than 2 characters), the state is 1. Otherwise the state is
                // left as it was, for example 3 from onCreate.
                if (mobileContracts != null && mobileContracts.size() > 0) {
                    mFriendsAdapter = new LoginFriendsAdapter(mContext,
                            mobileContracts);
                    login_friend_lv.setAdapter(mFriendsAdapter);
                    initType(2);
                } else if (!StringUtil.isEmpty(LoginSixComplexest.this.mobileContracts)
                        && LoginSixComplexest.this.mobileContracts.length() > 2) {
                    initType(1);
                }

                // Each section's container is made visible only when its list is non-empty; an
                // empty or null list leaves it untouched.
                if (similarDinerInfos != null && similarDinerInfos.size() > 0) {
                    findViewById(R.id.login_login_similar_ll).setVisibility(View.VISIBLE);
                    mSimilarTastAdapter = new LoginSimilarTastAdapter(mContext,
                            similarDinerInfos);
                    login_similar_lv.setAdapter(mSimilarTastAdapter);
                }

                if (activeDinerInfos != null && activeDinerInfos.size() > 0) {
                    findViewById(R.id.login_login_active_ll).setVisibility(View.VISIBLE);
                    mActiveAdapter = new LoginActiveUserAdapter(mContext,
                            activeDinerInfos);
                    login_active_lv.setAdapter(mActiveAdapter);
                }
                super.parseJsonData(jsonData);
            }

            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                // Both failure paths fall back to state 3 so the user can try the contact search.
                initType(3);
                return super.onFailure(t, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String jsonData) {
                initType(3);
                return super.resultCodeReturn(jsonData);
            }
        }, true);
    }

    /**
     * initType only shows or hides views and never reverts an earlier call, so successive calls
     * build on one another.
     */
    private void initType(int type) {
        if (type == 1) {
            findViewById(R.id.login_no_friend_tv).setVisibility(View.VISIBLE);
            findViewById(R.id.login_done_btn).setOnClickListener(doneOnClick);
        } else if (type == 2) {
            findViewById(R.id.login_skip_btn).setVisibility(View.GONE);
            findViewById(R.id.login_complexest_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.login_friend_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.login_done_btn).setOnClickListener(doneOnClick);
        } else if (type == 3) {
            findViewById(R.id.login_done_btn).setVisibility(View.GONE);
            findViewById(R.id.login_complexest_ll).setVisibility(View.VISIBLE);
            findViewById(R.id.login_search_contacts_ll).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared by states 1 and 2 and by a successful contact search. VdsAgent.onClick reports the
     * click to the GrowingIO agent before anything else runs.
     */
    View.OnClickListener doneOnClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            ActionPoster.getInstance().postEvent("CLICK_DONE", "FIND_FRIENDS");
            AccountUtil.loginFinishJump((Activity) mContext);
            // finish follows the jump, so this screen is gone from the back stack once the next
            // screen opens.
            finish();
        }
    };

    /********************* Activity life cycle *********************/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && Constant.LOGIN_TYPE == 1) {
            DialogUtils.exitBy2Click((Activity) mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * If the user entity has no phone, this screen closes and opens LoginPhoneConfirmActivity
     * instead. Otherwise the tapped view is locked and a progress dialog is shown while the
     * contacts are read.
     */
    public void searchContact(final View v) {
        if (StringUtil.isEmpty(Constant.getUserEntity().getPhone())) {
            finish();
            startActivity(new Intent(mContext, LoginPhoneConfirmActivity.class));
            return;
        }
        v.setClickable(false);
        DialogUtils.showProgressDialog(mContext);
        Util.getPhoneContacts(mContext, new Util.GetContactCallBack() {
            @Override
            public void successGetContact(String contactList) {
                mobileContracts = contactList;
                // With contacts, done is shown, search is hidden and the request reruns; its
                // success then picks state 1 or 2. Without contacts, the screen reverts to state
                // 3, unlocks the view and dismisses the dialog.
                if (!StringUtil.isEmpty(mobileContracts) && mobileContracts.length() > 2) {
                    findViewById(R.id.login_done_btn).setVisibility(View.VISIBLE);
                    findViewById(R.id.login_done_btn).setOnClickListener(doneOnClick);
                    findViewById(R.id.login_search_contacts_ll).setVisibility(View.GONE);
                    initContactFriend();
                } else {
                    initType(3);
                    v.setClickable(true);
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void failGetContact() {
                // When reading contacts fails, the dialog is dismissed, the view is unlocked and
                // state 3 is shown again.
                DialogUtils.dismissProgressDialog();
                v.setClickable(true);
                initType(3);
            }
        });
    }
}
