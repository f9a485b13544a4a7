/*
 * Lets the user pick a country or region, confirm it in an inline panel, and post it to the
 * server, then reveals an entry that hands the choice back to the caller. The picked name and code
 * arrive together from SelectCountryActivity in onActivityResult and are the state every later
 * step reads. The order is fixed: choose first, then submit to show the confirm panel, then
 * confirm to send the request. If the request's response reaches parseJsonData, the get-badge
 * entry appears. Submitting before any choice only shows a toast.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.newkotlin.me.SelectCountryActivity;
import com.quasarex.ui.activity.PublicActivity;

import core.util.BonRPsAdapter;
import core.util.HttpUtil;

import org.json.JSONException;

/**
 * 让用户选择国家或地区，确认后提交到后台，并显示领取徽章的入口。
 * 点击领取入口时把所选国家或地区返回给调用方。
 */
public class NativeBadgeChooseActivity extends PublicActivity implements View.OnClickListener {
    private View account_login_submit_btn;
    private TextView tv_nation;
    /**
     * Display name of the chosen country or region; it stays null until the picker returns a
     * result.
     */
    private String nation;
    /**
     * Code of the chosen country or region, and the value actually sent to the server. It is set
     * together with nation.
     */
    private String nationCode;
    private View native_badge_get_ll;
    private LinearLayout ll_choose_country;
    private View native_badge_confirm_no_tv;
    private View native_badge_confirm_confirm_tv;
    private View native_badge_confirm_ll;
    private TextView native_badge_confirm_country_tv;
    /**
     * 确认国家或地区后是否需要弹出徽章
     */
    public static final String EXTRA_BUNDLE_OF_NEED_OPEN_FLAG = "确认国家或地区后是否需要弹出徽章";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_badge_choose);
        // initView must run first, because initListener calls setOnClickListener on the fields it
        // fills.
        initView();
        initListener();
    }

    private void initView() {
        ll_choose_country = (LinearLayout) findViewById(R.id.ll_choose_country);
        account_login_submit_btn = findViewById(R.id.account_login_submit_btn);
        tv_nation = (TextView) findViewById(R.id.tv_nation);
        native_badge_get_ll = findViewById(R.id.native_badge_get_ll);
        native_badge_confirm_ll = findViewById(R.id.native_badge_confirm_ll);
        native_badge_confirm_confirm_tv = findViewById(R.id.native_badge_confirm_confirm_tv);
        native_badge_confirm_no_tv = findViewById(R.id.native_badge_confirm_no_tv);
        native_badge_confirm_country_tv = (TextView) findViewById(R.id.native_badge_confirm_country_tv);
    }

    private void initListener() {
        native_badge_confirm_no_tv.setOnClickListener(this);
        native_badge_confirm_confirm_tv.setOnClickListener(this);
        account_login_submit_btn.setOnClickListener(this);
        native_badge_get_ll.setOnClickListener(this);
        ll_choose_country.setOnClickListener(this);
    }

    /**
     * 提交用户选择的国家或地区到后台
     */
    private void submitCountryMsg() {
        if (TextUtils.isEmpty(nation)) {
            showToast(R.string.LoginStepTwo014);
            return;
        }
        BonRPsAdapter param = new BonRPsAdapter();
        // The server receives the code, not the display name held in nation.
        param.addBodyParameter("nation", nationCode);
        HttpUtil.postData(mContext, "/user/update-nation.json", param, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable throwable, String message) {
                return super.onFailure(throwable, message);
            }

            @Override
            public boolean resultCodeReturn(String data) {
                return super.resultCodeReturn(data);
            }

            @Override
            public void parseJsonData(String data) throws JSONException {
                // The get-badge entry is shown only once the response reaches parseJsonData,
                // before the call is delegated to the default handling.
                native_badge_get_ll.setVisibility(View.VISIBLE);
                super.parseJsonData(data);
            }
        }, false);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics instrumentation before the click is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.native_badge_confirm_no_tv:
                // Cancelling only hides the panel; nothing is sent, and the chosen country stays
                // set, so the user can submit again.
                native_badge_confirm_ll.setVisibility(View.GONE);
                break;
            case R.id.native_badge_confirm_confirm_tv:
                // The panel is closed before the request starts, so it is not shown while the
                // request is pending.
                native_badge_confirm_ll.setVisibility(View.GONE);
                submitCountryMsg();
                break;
            case R.id.account_login_submit_btn:
                clickSubmit();
                break;
            case R.id.ll_choose_country:
                chooseCountry();
                break;
            case R.id.native_badge_get_ll:
                // 将所选国家或地区返回给调用方
                setResult(RESULT_OK, new Intent().putExtra("nation", nation));
                finish();
                break;
        }
    }

    public void clickSubmit() {
        // With no country picked yet, the confirm panel is not opened and only a toast appears.
        if (TextUtils.isEmpty(nation)) {
            showToast(R.string.LoginStepTwo014);
            return;
        }
        // Shows the chosen name in the panel so the user can check it before anything is sent.
        native_badge_confirm_country_tv.setText(nation);
        native_badge_confirm_ll.setVisibility(View.VISIBLE);
    }

    /**
     * 点击选择国籍
     */
    public void chooseCountry() {
        // The request code must equal the one checked in onActivityResult, or the picker's result
        // is ignored.
        startActivityForResult(new Intent(this, SelectCountryActivity.class), 0x386);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, a missing intent or another request code leaves the previous choice
        // and label unchanged.
        if (requestCode == 0x386 && resultCode == RESULT_OK && data != null) {
            nationCode = data.getStringExtra("nationCode");
            nation = data.getStringExtra("nation");
            tv_nation.setText(nation);
        }
    }
}
