/*
 * Hosts two notification tabs, NotificationMineActivity and NotificationSystemActivity, in a
 * TabHost driven by a RadioGroup. Views other than the group are reached through the generated
 * data binding. The tabs are tagged with the same string resources the listener selects by, and
 * two underline views mark the chosen tab. The system tab needs a non-empty user id; otherwise the
 * login screen opens and the first tab is restored.
 */
package com.quasarex.ui.activity.account;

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
import com.quasarex.ui.web.ActionPoster;

import core.util.Constant;
import core.util.StringUtil;

public class NotificationCenterMainActivity extends PublicTabActivity implements View.OnClickListener {


    private RadioGroup feed_main_group;

    private TabHost tabHost;

    private ActivityNotificationCenterMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil sets the content view and returns the binding, so mBinding is ready
        // before the listener can fire; the RadioGroup itself is still looked up by id.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_center_main);

        tabHost = getTabHost();
        Intent intent = new Intent().setClass(this, NotificationMineActivity.class);
        // Both tab tags reuse the FeedMainActivity001 and FeedMainActivity002 strings, the same
        // ones MyOrdersActivity uses; the listener below must select by these exact tags.
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(getString(R.string.FeedMainActivity001))
                .setIndicator(getString(R.string.FeedMainActivity001))
                .setContent(intent);
        tabHost.addTab(tabSpec);

        intent = new Intent().setClass(this, NotificationSystemActivity.class);
        tabSpec = tabHost.newTabSpec(getString(R.string.FeedMainActivity002))
                .setIndicator(getString(R.string.FeedMainActivity002))
                .setContent(intent);
        tabHost.addTab(tabSpec);

        feed_main_group = (RadioGroup) findViewById(R.id.feed_main_group);
        feed_main_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {
                    case R.id.notify_my_notify_rb:
                        // Posts the same event names as MyOrdersActivity: CLICK_POPULAR_FEED here
                        // and CLICK_FOLLOWING_FEED for the second button.
                        ActionPoster.getInstance().postEvent("CLICK_POPULAR_FEED");
                        tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
                        mBinding.tabLineOne.setVisibility(View.VISIBLE);
                        mBinding.tabLineTwo.setVisibility(View.INVISIBLE);
                        break;

                    case R.id.notify_system_notify_rb:
                        ActionPoster.getInstance().postEvent("CLICK_FOLLOWING_FEED");
                        // Not logged in: open login and fall back to the first tab
                        if (StringUtil.isEmpty(Constant.getUserEntity()
                                .getUserId())) {
                            startActivity(new Intent(mContext,
                                    LoginOne.class));
                            tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
                            tabHost.setCurrentTab(0);
                            // Checking the first button through the binding re-enters this
                            // listener on notify_my_notify_rb, which restores the underlines and
                            // posts its event.
                            mBinding.notifyMyNotifyRb.setChecked(true);
                        } else {
                            tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity002));
                            mBinding.tabLineOne.setVisibility(View.INVISIBLE);
                            mBinding.tabLineTwo.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {

        }
    }
}
