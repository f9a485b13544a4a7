// Stand-in for FlycoTabLayout (com.flyco.tablayout): SlidingTabLayout, a scrolling row of tab titles bound
// to a ViewPager: titles come from the pager's adapter (or are given with the fragments), tapping a tab
// turns the pager and tells the OnTabSelectListener, the selected tab is underlined, and a tab can carry
// a red dot beside its title (showDot / hideMsg). Each tab is as wide as its title on one line.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.BLACK;
    private static final int UNSELECTED_COLOR = Color.GRAY;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private String[] titles;
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        this.titles = null;
        bindPager();
    }

    /** Gives the pager an adapter over the fragments, with the titles as tab labels. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        if (vp == null || titles == null || titles.length == 0) {
            throw new IllegalStateException("ViewPager or titles can not be EMPTY !");
        }
        this.viewPager = vp;
        this.titles = titles;
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        bindPager();
    }

    private void bindPager() {
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = titles != null ? titles.length : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = titles != null ? titles[i] : adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        updateTabSelection(currentTab);
    }

    private void addTab(final int position, String title) {
        Context context = getContext();
        int pad = dp(12);
        LinearLayout tab = new LinearLayout(context);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(pad, 0, pad, 0);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        tab.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(6), dp(6));
        dotParams.leftMargin = dp(3);
        tab.addView(dot, dotParams);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() != position) {
                    viewPager.setCurrentItem(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        // Each tab is as wide as its title and dot; room the bar has over that is shared out.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            title.setTextColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
            tabsContainer.getChildAt(i).setSelected(i == position);
        }
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((LinearLayout) tabsContainer.getChildAt(tab)).getChildAt(0);
    }

    public void showDot(int position) {
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            ((LinearLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(VISIBLE);
        }
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            ((LinearLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(GONE);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int tab) {
        setCurrentTab(tab, false);
    }

    /** Selects a tab; with a pager bound, the pager turns to it (and onPageSelected follows). */
    public void setCurrentTab(int tab, boolean smoothScroll) {
        if (viewPager != null && viewPager.getCurrentItem() != tab) {
            viewPager.setCurrentItem(tab, smoothScroll);
        } else {
            currentTab = tab;
            updateTabSelection(tab);
            invalidate();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        updateTabSelection(position);
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            int height = dp(2);
            canvas.drawRect(tab.getLeft() + dp(10), getHeight() - height, tab.getRight() - dp(10), getHeight(),
                    indicatorPaint);
        }
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
