/*
 * Renders comment filter options as check boxes and keeps the selection in the beans' selected
 * flags. A check change on any box clears the flag on every FilterItemsBean and sets it on the
 * touched item, so only that one stays selected. It then reports the position through
 * ICommentFilter.itemClick and rebinds all rows so the backgrounds follow the new flags.
 */
package com.quasarex.ui.activity.find.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;

import java.util.List;

public class RestaurantCommentFilterAdapter extends RecyclerView.Adapter<RestaurantCommentFilterAdapter.FilterViewHolder> {
    /**
     * Shared with the caller by reference; the listener writes the selected flags straight into
     * these beans.
     */
    List<ResExtrasBean.ReviewInfoBean.ResultObjectBean.FilterItemsBean> mDataList;
    private ICommentFilter iCommentFilter;

    public RestaurantCommentFilterAdapter(List<ResExtrasBean.ReviewInfoBean.ResultObjectBean.FilterItemsBean> mDataList, ICommentFilter iCommentFilter) {
        this.mDataList = mDataList;
        this.iCommentFilter = iCommentFilter;
    }

    /**
     * Called after the flags are updated but before notifyDataSetChanged redraws the rows, with
     * the position of the newly selected item.
     */
    public interface ICommentFilter {
        void itemClick(int position);
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_filter_comment__white_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {
        holder.filterItemCheckBox.setText(mDataList.get(position).getValue());
        // The background follows the bean's selected flag (1 means selected), not the box's own
        // checked state, which this bind never sets.
        if (mDataList.get(position).getSelected() == 1) {
            holder.filterItemCheckBox.setBackgroundResource(R.drawable.bg_yellow_little_corners);
        } else {
            holder.filterItemCheckBox.setBackgroundResource(R.drawable.bg_yellow_stroke_little_corners);
        }

        // Fires on both checking and unchecking, so tapping the already selected box still
        // reselects it and calls itemClick again.
        holder.filterItemCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < mDataList.size(); i++) {
                mDataList.get(i).setSelected(0);
            }
            mDataList.get(position).setSelected(1);
            iCommentFilter.itemClick(position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public CheckBox filterItemCheckBox;

        public FilterViewHolder(View itemView) {
            super(itemView);
            filterItemCheckBox = itemView.findViewById(R.id.filter_item);
        }
    }
}
