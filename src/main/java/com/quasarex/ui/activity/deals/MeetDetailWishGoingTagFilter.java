/*
 * Shows user tags as selectable chips in a RecyclerView and reports which one the user picks. The
 * chosen chip gets the filled background and the others the outlined one. Picking a chip stores
 * its position, calls ICommentFilter.itemClick and rebinds every row so the highlight moves.
 * Passing isSelect -1 to the constructor switches to a mode where all chips share one background,
 * chosen by setDefaultCheckedBack. setEnableClick turns taps on or off for all chips, and both
 * setters take effect on the next bind.
 */
package com.quasarex.ui.activity.deals;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.model.BonappEventWishlistVo;
import com.quasarex.ui.activity.PublicApplication;

import core.util.LogUtil;

import java.util.List;

public class MeetDetailWishGoingTagFilter extends RecyclerView.Adapter<MeetDetailWishGoingTagFilter.FilterViewHolder> {
    List<BonappEventWishlistVo.UserTags> mDataList;
    /**
     * Position drawn as chosen when isSelect is not -1. It starts at the constructor's value and
     * is updated on each tap.
     */
    private int clickPosition = 0;
    /**
     * Only compared against -1, and only the constructor sets it, so the chosen mode lasts for the
     * adapter's lifetime.
     */
    private int isSelect = 0;
    private boolean isEnable = true;
    private boolean isDefaultCheckedBack = false;

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public CheckBox filterItemCheckBox;

        public FilterViewHolder(View view) {
            super(view);

            filterItemCheckBox = view.findViewById(R.id.filter_item);
        }
    }

    public MeetDetailWishGoingTagFilter(List<BonappEventWishlistVo.UserTags> dataList,
                                     ICommentFilter iCommentFilter,int clickPosition,int isSelect) {
        mDataList = dataList;
        this.isSelect = isSelect;
        this.clickPosition = clickPosition;
        this.iCommentFilter = iCommentFilter;
    }
    public void setEnableClick(boolean isEnable){
        this.isEnable = isEnable;
    }
    public void setDefaultCheckedBack(boolean isDefaultCheckedBack){
        this.isDefaultCheckedBack =isDefaultCheckedBack;
    }
    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_filter_comment__white_item_litter, parent, false);

        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {

        // A tag with an empty value is shown as an "All" label, in Chinese or English depending on
        // the app language.
        if(StringUtil.isEmpty(mDataList.get(position).getValue())){
            holder.filterItemCheckBox.setText(PublicApplication.getInstance().getIsCnLanguage()?"全部":"All");
        }else {
            holder.filterItemCheckBox.setText(mDataList.get(position).getValue());
        }

        // In the -1 mode clickPosition is ignored. A tap still reports its position, but no single
        // chip is highlighted; with isDefaultCheckedBack true, every chip is filled.
        if (isSelect == -1) {
            if(isDefaultCheckedBack){
                holder.filterItemCheckBox.setBackgroundResource(R.drawable.bg_yellow_little_corners);
            }else {
                holder.filterItemCheckBox.setBackgroundResource(R.drawable.bg_yellow_stroke_little_corners);
            }
        }else{
            if (position == clickPosition) {
                holder.filterItemCheckBox.setBackgroundResource(R.drawable.bg_yellow_little_corners);
            } else {
                holder.filterItemCheckBox.setBackgroundResource(R.drawable.bg_yellow_stroke_little_corners);
            }
        }
        LogUtil.i("meetPosition3:"+position);
        // The listener fires on both checking and unchecking, so tapping a highlighted chip
        // reports its position again. notifyDataSetChanged rebinds all rows, so only the new
        // clickPosition keeps the filled background.
        holder.filterItemCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtil.i("meetPosition:"+position);
            clickPosition = position;
            iCommentFilter.itemClick(position);
            notifyDataSetChanged();
        });
        // Applied after the listener, so a disabled chip keeps its listener but cannot be toggled
        // by the user.
        holder.filterItemCheckBox.setEnabled(isEnable);

    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    private ICommentFilter iCommentFilter;

    public interface ICommentFilter {
        void itemClick(int position);
    }

}
