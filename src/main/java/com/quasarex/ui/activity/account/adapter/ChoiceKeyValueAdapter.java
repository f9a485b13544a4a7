/*
 * Shows a list of key/value options as tag-style buttons and lets the user toggle each one's
 * selected flag. The selection state lives in the list items themselves, not in the adapter: a
 * selected value of 1 draws a filled background and any other value draws an outlined one. A
 * constructor flag decides whether the tags can be tapped at all, and callers read the toggled
 * items back through getList.
 */
package com.quasarex.ui.activity.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

import java.util.List;

/**
 * 设置用户喜好的菜品的 adapter
 *
 */
public class ChoiceKeyValueAdapter extends RecyclerView.Adapter<ChoiceKeyValueAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so taps write the selected flags straight into the caller's
     * objects, and getList returns those same objects with the user's choices.
     */
    private List<ResDetailsBean.KeyValueVoListBean> mList;
    //默认不可以选择
    private boolean mClickItemEnable = false;


    /**
     * Whether tags respond to taps is fixed here for the adapter's whole life, because no setter
     * changes it later.
     */
    public ChoiceKeyValueAdapter(List<ResDetailsBean.KeyValueVoListBean> mList, boolean mClickItemEnable) {
        this.mList = mList;
        this.mClickItemEnable = mClickItemEnable;
    }

    public List<ResDetailsBean.KeyValueVoListBean> getList() {
        return mList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_show_favourite_cuisine_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.cuisineTv.setText(mList.get(position).getValue());
        // Only a selected value of exactly 1 counts as chosen; 0 or any other number gets the
        // outlined style.
        if (mList.get(position).getSelected() == 1) {
            holder.cuisineTv.setBackgroundResource(R.drawable.bg_yellow_little_corners);
        } else {
            holder.cuisineTv.setBackgroundResource(R.drawable.bg_yellow_stroke_little_corners);
        }
        // A disabled TextView does not deliver clicks, so when the flag is false the listener
        // below never runs and the tags only display their state.
        holder.cuisineTv.setEnabled(mClickItemEnable);

        holder.cuisineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the instrumentation agent before the toggle runs.
                VdsAgent.onClick(this, view);
                // Flips the stored flag between 1 and 0 and repaints this holder directly, so the
                // model and the background change together without a rebind. For example, tapping
                // an item with selected 1 sets it to 0 and shows the outlined background.
                ResDetailsBean.KeyValueVoListBean item = mList.get(position);
                if (item.getSelected() == 1) {
                    item.setSelected(0);
                    holder.cuisineTv.setBackgroundResource(R.drawable.bg_yellow_stroke_little_corners);
                } else {
                    item.setSelected(1);
                    holder.cuisineTv.setBackgroundResource(R.drawable.bg_yellow_little_corners);
                }
            }
        });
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
