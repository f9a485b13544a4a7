/*
 * Shows key-value entries as rows of text with an image that removes the row when tapped. A tap
 * records the entry's key in a delete list and removes the entry from the list passed to the
 * constructor, then refreshes every row. Callers read getDeleteBeanKey and getListData to learn
 * which keys were removed and what remains; both return the adapter's own lists.
 */
package com.quasarex.ui.activity.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ProfileLangueChoiceAdapter extends RecyclerView.Adapter<ProfileLangueChoiceAdapter.ViewHolder> {
    private List<ResDetailsBean.KeyValueVoListBean> mData;
    private List<String> mDeleteList = new ArrayList<>();


    public ProfileLangueChoiceAdapter(List<ResDetailsBean.KeyValueVoListBean> list) {
        mData = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgOne;
        public TextView txvOne;
        public ViewHolder(View itemView) {
            super(itemView);
            imgOne = (ImageView) itemView.findViewById(R.id.imgOne);
            txvOne = (TextView) itemView.findViewById(R.id.txvOne);
        }
    }
    public List<String> getDeleteBeanKey() {
        return mDeleteList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_text_right_imgelist_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.imgOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
              // The contains check keeps each key at most once in the delete list, even if two
              // entries share a key.
              if (!mDeleteList.contains(mData.get(position).getKey())){
                  mDeleteList.add(mData.get(position).getKey());
              }

                // position is the one captured at bind time, and the full refresh that follows
                // rebinds every row so each listener gets its new position.
                mData.remove(position);
                ProfileLangueChoiceAdapter.this.notifyDataSetChanged();
            }
        });
        holder.txvOne.setText(mData.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<ResDetailsBean.KeyValueVoListBean> getListData() {
        return mData;
    }


}
