/*
 * Hosts two tabs, MyMeetsActivity and MyDealsActivity, in a TabHost and switches between them from
 * a RadioGroup. Each tab is added with the same string resource as tag and indicator, and the
 * listener selects tabs by that tag, so the strings must match. The listener also toggles two
 * underline views so only the selected tab's line shows, and posts a click event through
 * ActionPoster. The second tab needs a logged-in user; without one, the login screen opens and the
 * first tab stays selected.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.activity.deals.MyDealsActivity;
import com.quasarex.ui.activity.meet.MyMeetsActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.TitleBar;

import core.util.Constant;
import core.util.StringUtil;

public class MyOrdersActivity extends PublicTabActivity implements
        View.OnClickListener {

    private TitleBar view_title;
    private RadioGroup feed_main_group;
    private RadioButton feed_popular_rb;
    private RadioButton feed_following_rb;

    private TabHost tabHost;

    private View feed_post_check_in;
    private View feed_post_review;
    private View feed_post_add_photo;

    private View meet_tab_line_one;
    private View meet_tab_line_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_my_orders);

        view_title = (TitleBar) findViewById(R.id.view_title);
        view_title.showLeftIv();

        feed_popular_rb = (RadioButton) findViewById(R.id.feed_popular_rb);
        feed_following_rb = (RadioButton) findViewById(R.id.feed_following_rb);
        meet_tab_line_one = findViewById(R.id.meet_tab_line_one);
        meet_tab_line_two = findViewById(R.id.meet_tab_line_two);

        // Tabs are indexed in the order they are added, so the meets tab is index 0 and the deals
        // tab is index 1.
        tabHost = getTabHost();
        Intent intent = new Intent().setClass(this, MyMeetsActivity.class);
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(getString(R.string.FeedMainActivity001))
                .setIndicator(getString(R.string.FeedMainActivity001))
                .setContent(intent);
        tabHost.addTab(tabSpec);

        intent = new Intent().setClass(this, MyDealsActivity.class);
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
                    case R.id.feed_popular_rb:
                        // Event names are fixed strings sent through the ActionPoster singleton on
                        // every check change, including the one made in code in the branch below.
                        ActionPoster.getInstance().postEvent("CLICK_POPULAR_FEED");
                        tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
                        // VISIBLE goes to the selected tab's line and INVISIBLE, not GONE, to the
                        // other, so the hidden line keeps its space and the row does not shift.
                        meet_tab_line_one.setVisibility(View.VISIBLE);
                        meet_tab_line_two.setVisibility(View.INVISIBLE);
                        break;

                    case R.id.feed_following_rb:
                        ActionPoster.getInstance().postEvent("CLICK_FOLLOWING_FEED");
                        // Not logged in: open login and fall back to the first tab
                        if (StringUtil.isEmpty(Constant.getUserEntity()
                                .getUserId())) {
                            startActivity(new Intent(mContext,
                                    LoginOne.class));
                            tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity001));
                            tabHost.setCurrentTab(0);
                            // Re-checking the first button fires this listener again with
                            // feed_popular_rb, which sets the underlines and posts
                            // CLICK_POPULAR_FEED, so this branch does not set them itself.
                            feed_popular_rb.setChecked(true);
                        } else {
                            tabHost.setCurrentTabByTag(getString(R.string.FeedMainActivity002));
                            meet_tab_line_one.setVisibility(View.INVISIBLE);
                            meet_tab_line_two.setVisibility(View.VISIBLE);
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
