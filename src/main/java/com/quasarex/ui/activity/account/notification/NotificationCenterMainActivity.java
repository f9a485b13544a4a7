/*
 * Runs a two-tab notification screen. onCreate adds one tab hosting NotificationMineActivity and
 * one hosting NotificationSystemActivity, and a RadioGroup switches between them and moves the
 * underline views. The second tab opens only when the stored user id is non-empty; otherwise the
 * login screen starts and both the tab and the radio selection go back to the first tab. A
 * "choosedTab" extra of 1 checks the second radio button after the listener is attached, so the
 * same login check applies at start-up.
 */
package com.quasarex.ui.activity.account.notification;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityNotificationCenterMainBinding;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.activity.account.login.LoginOne;

import core.util.Constant;
import core.util.StatusBarUtil;
import core.util.StringUtil;

public class NotificationCenterMainActivity extends PublicTabActivity implements
        View.OnClickListener {

    private ActivityNotificationCenterMainBinding mBinding;

    @SuppressWarnings("deprecation")
    private TabHost tabHost;

    private RadioGroup feed_main_group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_notification_center_main);
        tabHost = getTabHost();
        StatusBarUtil.setTransparent(this);
        super.StatusBarLightMode(this);
        mBinding.appIvBack.setOnClickListener(this);
        Intent intentMine = new Intent().setClass(this,
                NotificationMineActivity.class);
        // Each tab's tag and indicator use the same string resource. The radio listener selects
        // tabs by this tag, so the tag and the string must stay in step.
        TabHost.TabSpec spec1 = tabHost
                .newTabSpec(getString(R.string.FeedMainActivity001))
                .setIndicator(getString(R.string.FeedMainActivity001))
                .setContent(intentMine);
        tabHost.addTab(spec1);
        Intent intentList = new Intent().setClass(this,
                NotificationSystemActivity.class);
        TabHost.TabSpec spec2 = tabHost
                .newTabSpec(getString(R.string.FeedMainActivity002))
                .setIndicator(getString(R.string.FeedMainActivity002))
                .setContent(intentList);
        tabHost.addTab(spec2);
        feed_main_group = (RadioGroup) findViewById(R.id.feed_main_group);
        feed_main_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // Each radio button maps to one tab and to one visible underline. The other
                // underline is set INVISIBLE rather than GONE, so the layout does not shift.
                switch (checkedId) {
                    case R.id.notify_my_notify_rb:

                        tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
                        mBinding.tabLineOne.setVisibility(View.VISIBLE);
                        mBinding.tabLineTwo.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.notify_system_notify_rb:
                        // A user counts as logged in only when the stored user id is non-empty.
                        boolean isLogin = !StringUtil.isEmpty(Constant.getUserEntity().getUserId());
                        if (isLogin) {
                            tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity002));
                            mBinding.tabLineOne.setVisibility(View.INVISIBLE);
                            mBinding.tabLineTwo.setVisibility(View.VISIBLE);
                        } else {
                            // When the user is not logged in, the login screen opens and the first
                            // tab is selected again. Checking the first radio button fires this
                            // listener again through the first case, which also resets the
                            // underlines.
                            Intent intent = new Intent(mContext, LoginOne.class);
                            startActivity(intent);
                            tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
                            tabHost.setCurrentTab(0);
                            mBinding.notifyMyNotifyRb.setChecked(true);
                        }
                        break;
                }
            }
        });
        // The default of -1 means the extra is absent. Only the value 1 changes the starting tab;
        // any other value leaves the first tab shown.
        int choosedTab = getIntent().getIntExtra("choosedTab", -1);
        if (choosedTab == 1) {
            mBinding.notifySystemNotifyRb.setChecked(true);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.app_iv_back: // 返回
                finish();
                break;
        }
    }
}
