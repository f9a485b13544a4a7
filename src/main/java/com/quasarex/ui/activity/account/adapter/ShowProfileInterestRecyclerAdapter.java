/*
 * Shows key-value items as text labels. Each label's background reflects its selected value. A
 * selected value of 1 gets the filled yellow drawable. Any other value gets the outlined yellow
 * drawable, or the caller's override when setDefaultResBackground was called. getList exposes the
 * same list the adapter renders, so callers can read or change selection state in place.
 */
package com.quasarex.ui.activity.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

import java.util.List;

public class ShowProfileInterestRecyclerAdapter extends RecyclerView.Adapter<ShowProfileInterestRecyclerAdapter.ViewHolder> {
    /**
     * -1 marks "no override", so onBindViewHolder falls back to the outlined drawable.
     */
    private int mDefaultResBackground = -1;
    private boolean mDefaultCheckBack = false;
    private List<ResDetailsBean.KeyValueVoListBean> mList;

    public ShowProfileInterestRecyclerAdapter(List<ResDetailsBean.KeyValueVoListBean> mList, boolean mDefaultCheckBack) {
        this.mList = mList;
        this.mDefaultCheckBack = mDefaultCheckBack;
    }

    /**
     * set default background
     *
     * @param mDefaultResBackground
     */
    public void setDefaultResBackground(int mDefaultResBackground) {
        this.mDefaultResBackground = mDefaultResBackground;
    }

    /**
     * Returns the live backing list, not a copy. Edits show up only after the caller notifies the
     * adapter.
     */
    public List<ResDetailsBean.KeyValueVoListBean> getList() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_show_favourite_cuisine_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.cuisineTv.setText(mList.get(position).getValue());
        // Only exactly 1 counts as selected. For example, 0 or 2 both get the unselected
        // background.
        if (mList.get(position).getSelected()==1) {
            holder.cuisineTv.setBackgroundResource(R.drawable.bg_yellow_little_corners);
        } else {
            // The background is set on every bind so that a recycled label never keeps the filled
            // drawable from an earlier selected item.
            if (mDefaultResBackground == -1) {
                holder.cuisineTv.setBackgroundResource(R.drawable.bg_yellow_stroke_little_corners);
            } else {
                holder.cuisineTv.setBackgroundResource(mDefaultResBackground);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView cuisineTv;

        public ViewHolder(View itemView) {
            super(itemView);
            cuisineTv = itemView.findViewById(R.id.filter_item);
        }
    }


}
