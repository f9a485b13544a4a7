/*
 * Shows a two-tab meet screen where a radio-group tab strip picks the child activity and a
 * title-bar icon toggles filtering. onCreate wires the title bar and adds the DineMeetsActivity
 * and HotMeetsActivity tabs, each tagged with a string resource. It then links the radio buttons
 * to those tags and to the underline views beneath them. The title bar and the filter state live
 * in public static fields, so they are shared beyond this instance. onResume points view_title at
 * this instance's view, and onDestroy clears it only while it still refers to that view. Filter
 * toggles reach the browse list through the static DineMeetsActivity.meetFilterCallback and are
 * skipped while it is null.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.widget.TitleBar;

public class MeetMainActivity extends PublicTabActivity implements View.OnClickListener {

    private RadioGroup meet_main_group;
    private RadioButton meet_main_browse_meet, meet_main_my_meet, meet_main_wishlist;
    private TabHost tabHost;
    /**
     * Static so code outside this activity can reach the current title bar; it is reassigned in
     * onResume and cleared in onDestroy.
     */
    public static TitleBar view_title;
    /**
     * Tracks which filter drawable is showing; true means the "on" icon is set.
     */
    public static boolean isFilterIconOn = false;
    private View meet_tab_line_one, meet_tab_line_two, meet_tab_line_three;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_main);
        view_title = (TitleBar) findViewById(R.id.view_title);
        // Reset here because the static flag outlives an instance, while the right icon set below
        // starts in its off state.
        isFilterIconOn = false;
        meet_main_browse_meet = (RadioButton) findViewById(R.id.deals_main_new_deals);
        meet_main_my_meet = (RadioButton) findViewById(R.id.deals_main_popular_deals);
        meet_main_wishlist = (RadioButton) findViewById(R.id.deals_main_my_deals);
        meet_tab_line_one = findViewById(R.id.meet_tab_line_one);
        meet_tab_line_two = findViewById(R.id.meet_tab_line_two);
        meet_tab_line_three = findViewById(R.id.meet_tab_line_three);
        // Only two tabs are added below, so the third underline stays hidden.
        meet_tab_line_three.setVisibility(View.GONE);
        // rightIv toggles the filter icon and notifies the meet list filter callback
        view_title.setRightIvClickListener(R.drawable.btn_filter_meet_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the flag flip together before the list is told; for example, a
                // first click from off shows icon_filter_meet_main_on, sets the flag to true and
                // calls onFilterClickOn.
                if (!isFilterIconOn) {
                    view_title.setRightIv(R.drawable.icon_filter_meet_main_on);
                    isFilterIconOn = true;
                    if (DineMeetsActivity.meetFilterCallback != null) {
                        DineMeetsActivity.meetFilterCallback.onFilterClickOn();
                    }
                } else {
                    isFilterIconOn = false;
                    view_title.setRightIv(R.drawable.btn_filter_meet_main);
                    if (DineMeetsActivity.meetFilterCallback != null) {
                        DineMeetsActivity.meetFilterCallback.onFilterClickOff();
                    }
                }
            }

        });
        tabHost = getTabHost();
        // Tab for Meet
        Intent intentArray = new Intent().setClass(this, DineMeetsActivity.class);
        // The same string resource serves as both tag and label, and the radio listener switches
        // tabs by this tag, so both places must use the same resource.
        TabHost.TabSpec tabSpecMeet = tabHost
                .newTabSpec(getString(R.string.MeetMainActivity001))
                .setIndicator(
                        getString(R.string.MeetMainActivity001)).setContent(intentArray);
        tabHost.addTab(tabSpecMeet);
        // Tab for Popular meet
        intentArray = new Intent()
                .setClass(this, HotMeetsActivity.class);
        TabHost.TabSpec tabSpecPopularArray = tabHost
                .newTabSpec(getString(R.string.MeetMainActivity0037))
                .setIndicator(getString(R.string.MeetMainActivity0037))
                .setContent(intentArray);
        tabHost.addTab(tabSpecPopularArray);
        meet_main_group = (RadioGroup) findViewById(R.id.meet_main_group);
        meet_main_group
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.deals_main_new_deals:
                                // The browse tab shows the filter icon and the first underline.
                                view_title.setRightIvVisibility(View.VISIBLE);
                                tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
                                meet_tab_line_one.setVisibility(View.VISIBLE);
                                meet_tab_line_two.setVisibility(View.INVISIBLE);
                                break;
                            case R.id.deals_main_popular_deals:
                                // The popular tab has no filter, so the icon is removed from the
                                // layout and the second underline shown instead.
                                view_title.setRightIvVisibility(View.GONE);
                                tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity0037));
                                meet_tab_line_one.setVisibility(View.INVISIBLE);
                                meet_tab_line_two.setVisibility(View.VISIBLE);
                                break;
                            // Any other checked id leaves the current tab, underlines and title
                            // bar as they are.
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Points the static title bar at this instance's view, so the most recently resumed
        // instance is the one referenced.
        view_title = (TitleBar) findViewById(R.id.view_title);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the field only if no other instance has reassigned it since, so another
        // instance's title bar is not dropped.
        if (view_title == findViewById(R.id.view_title)) {
            view_title = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

}
