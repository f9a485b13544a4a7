/*
 * Hosts two tabs in a TabHost, one running DineMeetsActivity and one running DineDealsActivity,
 * and switches between them from a radio group that also moves an underline under the chosen tab.
 * The title bar is kept in a static field so the tab activities can reach it. Switching tabs
 * closes the other tab's open filter panel through its static filter_detail_ll and resets the
 * filter icon. An intent extra "choosed" can preselect a tab at launch.
 */
package com.quasarex.ui.activity.meet;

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
import com.quasarex.ui.activity.deals.DineDealsActivity;
import com.quasarex.ui.widget.TitleBar;

public class DineMainActivity extends PublicTabActivity implements
        View.OnClickListener {

    /**
     * Static and shared across activities: onResume points it at this activity's bar again, and
     * onDestroy clears it only if it still holds this activity's bar.
     */
    public static TitleBar view_title=null;
    private RadioGroup meet_main_group;
    private RadioButton meet_main_browse_meet;
    private RadioButton meet_main_my_meet;
    private RadioButton meet_main_wishlist;
    private View meet_tab_line_one;
    private View meet_tab_line_two;
    private View meet_tab_line_three;
    private TabHost tabHost;

    /**
     * Set to false whenever a tab switch closes an open filter panel, matching the icon reset to
     * btn_filter_meet_main.
     */
    public static boolean isFilterIconOn=false;
    /**
     * Tab index read from the "choosed" extra; -1 when the extra is missing, which means no
     * preselection.
     */
    public static int IS_CHOOSED=-1;
    /**
     * True while the first tab is the checked one, false after switching to the second.
     */
    private boolean isFirstTab = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dine_main);
        IS_CHOOSED=getIntent().getIntExtra("choosed", -1);
        view_title=(TitleBar)findViewById(R.id.view_title);
        meet_main_browse_meet = (RadioButton) findViewById(R.id.deals_main_new_deals);
        meet_main_my_meet = (RadioButton) findViewById(R.id.deals_main_popular_deals);
        meet_main_wishlist = (RadioButton) findViewById(R.id.deals_main_my_deals);

        meet_tab_line_one = findViewById(R.id.meet_tab_line_one);
        meet_tab_line_two = findViewById(R.id.meet_tab_line_two);
        meet_tab_line_three = findViewById(R.id.meet_tab_line_three);
        // Only two tabs are added, so the third underline is removed from the layout.
        meet_tab_line_three.setVisibility(View.GONE);

        /** Browse Meets **/
        tabHost = getTabHost();
        Intent intent = new Intent().setClass(this, DineMeetsActivity.class);
        TabHost.TabSpec spec = tabHost
                .newTabSpec(getString(R.string.MeetMainActivity001))
                .setIndicator(getString(R.string.MeetMainActivity001))
                .setContent(intent);
        // The same string is both tag and indicator, and the radio listener selects tabs by this
        // tag, so both must stay the same string.
        tabHost.addTab(spec);

        /** Deals **/
         intent = new Intent().setClass(this, DineDealsActivity.class);
         spec = tabHost
         .newTabSpec(getString(R.string.MeetMainActivity0037))
         .setIndicator(getString(R.string.MeetMainActivity0037))
         .setContent(intent);
         tabHost.addTab(spec);


        /** Checked TabSpec **/
        meet_main_group = (RadioGroup) findViewById(R.id.meet_main_group);
        meet_main_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reports the change to the analytics agent before the tab is switched.
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {
                    case R.id.deals_main_new_deals:
                        isFirstTab = true;
                        tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
                        meet_tab_line_one.setVisibility(View.VISIBLE);
                        meet_tab_line_two.setVisibility(View.INVISIBLE);

                        // The deals tab's filter panel is static and outlives the tab switch, so
                        // an open one is hidden here and the title icon is reset.
                        if (DineDealsActivity.filter_detail_ll != null
                                && DineDealsActivity.filter_detail_ll
                                .getVisibility() == View.VISIBLE) {
                            DineDealsActivity.filter_detail_ll.setVisibility(View.GONE);
                            if (view_title != null) {
                                isFilterIconOn=false;
                                view_title
                                        .setRightIv(R.drawable.btn_filter_meet_main);
                            }
                        }

                        break;

                    case R.id.deals_main_popular_deals:

                        isFirstTab = false;
                        tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity0037));
                        meet_tab_line_one.setVisibility(View.INVISIBLE);
                        meet_tab_line_two.setVisibility(View.VISIBLE);

                        // Mirror of the first case: the meets tab's open filter panel is closed
                        // when the second tab is chosen.
                        if (DineMeetsActivity.filter_detail_ll != null
                                && DineMeetsActivity.filter_detail_ll
                                .getVisibility() == View.VISIBLE) {
                            DineMeetsActivity.filter_detail_ll.setVisibility(View.GONE);
                            if (view_title != null) {
                                isFilterIconOn=false;
                                view_title
                                        .setRightIv(R.drawable.btn_filter_meet_main);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // With choosed=1 the tab moves to index 1, and checking the second button fires the
        // listener, which also swaps the underline. With choosed=0 only the tab index is set, and
        // the buttons keep their layout state.
        if(IS_CHOOSED!=-1){
            view_title.showLeftIv();
            tabHost.setCurrentTab(IS_CHOOSED);
            if(IS_CHOOSED==1){
                meet_main_my_meet.setChecked(true);
            }
        }
    }

    @Override
    protected void onResume() {
        // Done before super.onResume so the shared field holds this activity's bar while it is in
        // front, even if another instance had replaced it.
        view_title=(TitleBar)findViewById(R.id.view_title);
        super.onResume();
        System.gc();
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a reference that another, newer instance has stored.
        if (view_title == findViewById(R.id.view_title)) {
            view_title = null;
        }
        super.onDestroy();
    }




    @Override
    @Instrumented
    public void onClick(View v) {
        // No view ids are handled; the click is only reported to the analytics agent.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            default:
                break;
        }

    }
}
