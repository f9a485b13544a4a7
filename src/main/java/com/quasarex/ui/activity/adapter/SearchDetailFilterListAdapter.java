/*
 * Shows filter sections as rows, each with a heading and a wrapping list of items, and turns item
 * taps into select and deselect events for a FilterCallback. getView binds each MenuSectionEntity
 * from mList into a recycled row. initializeViews then sets the heading by app language, attaches
 * a new FilterDetailsAdapter over the section's menu items and installs the tap handling. Section
 * and item entities are shared with the caller; deselecting writes the item's checked flag back
 * before the callback runs.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.widget.AutoWrapListViewDelete;
import com.quasarex.ui.widget.adapter.FilterDetailsAdapter;
import com.quasarex.ui.widget.autowraplistview.OnItemClickListener;
import com.quasarex.ui.widget.autowraplistview.OnItemLongClickListener;

import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailFilterListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<MenuSectionEntity> mList = new ArrayList<MenuSectionEntity>();
    /**
     * Refers only to the adapter built by the latest bind; each row gets its own new instance.
     */
    private FilterDetailsAdapter mFirstItemdapter;
    private List<CheckBox> mSortSingleChoose = new ArrayList<CheckBox>();
    private final FilterCallback mFilterCallback;

    /**
     * Keeps the caller's list rather than a copy, so getCount and getView read whatever it holds
     * at that moment.
     */
    public SearchDetailFilterListAdapter(Context mContext, List<MenuSectionEntity> mList,
                                         FilterCallback mFilterCallback) {
        super();
        this.mContext = mContext;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
        this.mFilterCallback = mFilterCallback;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Child views are looked up only for newly inflated rows; recycled rows reuse the
        // ViewHolder kept in their tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.view_search_filter, null);

            viewHolder = new ViewHolder();
            viewHolder.filter_detail_tv = (TextView) convertView.findViewById(R.id.filter_detail_tv);
            viewHolder.filter_detail_lv = (AutoWrapListViewDelete) convertView
                    .findViewById(R.id.filter_detail_lv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        initializeViews((int) position, mList.get(position), viewHolder);

        return convertView;
    }

    /**
     * Rebinds heading, item adapter and both listeners every time, because a recycled row still
     * carries the previous section's state.
     */
    private void initializeViews(int position, final MenuSectionEntity searchFilterBean,
                                 final ViewHolder viewHolder) {
        //筛选条件的标题

        if (!StringUtil.isEmpty(searchFilterBean.getEnTitle())) {
            viewHolder.filter_detail_tv.setVisibility(View.VISIBLE);
            // Visibility depends on the English title alone. Language code "1" picks the Chinese
            // title; any other value, null included, picks the English one.
            if ("1".equals(PublicApplication.getInstance().getLang())) {
                viewHolder.filter_detail_tv.setText(searchFilterBean.getCnTitle());
            } else {
                viewHolder.filter_detail_tv.setText(searchFilterBean.getEnTitle());
            }
        } else {

            viewHolder.filter_detail_tv.setVisibility(View.GONE);
        }
        //详细条目的列表
        viewHolder.filter_detail_lv.setDividerHeight(10);
        viewHolder.filter_detail_lv.setDividerWidth(0);
        // A new adapter on each bind makes the item views follow the section's current menu item
        // list.
        mFirstItemdapter = new FilterDetailsAdapter(mContext, searchFilterBean.getMenuItem());
        viewHolder.filter_detail_lv.setAdapter(mFirstItemdapter);

        // Long presses are reported as handled and do nothing else.
        viewHolder.filter_detail_lv.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return true;
            }
        });

        viewHolder.filter_detail_lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                final CheckBox checkBox = (CheckBox) view.findViewById(R.id.filter_item);
                // A checked item is unchecked only in a multi-choice section and only if its key
                // is not "sort"; otherwise the tap leaves it checked and fires no callback.
                if (checkBox.isChecked()) {
                    //判断当前表的是否允许多选
                    if (searchFilterBean.isCanMultipleCheck()) {
                        if (!"sort".equals(searchFilterBean.getMenuItem().get(position).getKey())) {
                            checkBox.setChecked(false);
                            searchFilterBean.getMenuItem().get(position).setIsChecked(false);
                            if (mFilterCallback != null) {
                                mFilterCallback.itemDeCheck(searchFilterBean, position,
                                        searchFilterBean.getMenuItem().get(position));
                            }
                        }
                    }
                } else {
                    // Sort items behave as a single choice: every CheckBox in the section is
                    // cleared first, indexed by menu item position, so only the tapped one ends up
                    // checked.
                    if ("sort".equals(searchFilterBean.getMenuItem().get(position).getKey())) {
                        for (int i = 0; i < searchFilterBean.getMenuItem().size(); i++) {
                            CheckBox checkBox1 = (CheckBox) viewHolder.filter_detail_lv
                                    .getChildAt(i).findViewById(R.id.filter_item);
                            checkBox1.setChecked(false);
                        }
                    }
                    // This branch changes only the CheckBox and leaves the entity's checked flag
                    // as it was when itemClick runs.
                    checkBox.setChecked(true);
                    if (mFilterCallback != null) {
                        mFilterCallback.itemClick(searchFilterBean, position,
                                searchFilterBean.getMenuItem().get(position));
                    }
                }
            }
        });
    }

    /**
     * Gets the section, the tapped index within its menu items and that item; itemClick follows a
     * selection, itemDeCheck an unchecking.
     */
    public static interface FilterCallback {
        public void itemClick(MenuSectionEntity menuSectionEntity, int position,
                              FilterItemEntity currentFilter);

        public void itemDeCheck(MenuSectionEntity menuSectionEntity, int position,
                                FilterItemEntity currentFilter);
    }

    protected class ViewHolder {
        private TextView filter_detail_tv;
        private AutoWrapListViewDelete filter_detail_lv;
    }

}
