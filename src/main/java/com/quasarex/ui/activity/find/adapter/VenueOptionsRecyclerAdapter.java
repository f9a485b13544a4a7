/*
 * Shows a list of key/value options as checkable rows, where tapping a row flips that option's
 * selected flag. onBindViewHolder sets the checkbox from the bean's flag and the label from its
 * value, then attaches a click listener that writes the new flag back into the bean. The list
 * holds references to the beans, so changes are visible to anyone who holds the same beans.
 */
package com.quasarex.ui.activity.find.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.databinding.ItemResOptionsBinding;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

import java.util.List;

public class VenueOptionsRecyclerAdapter extends RecyclerView.Adapter<VenueOptionsRecyclerAdapter.ViewOptionHolder> {
    private final Activity mContext;
    private List<ResDetailsBean.KeyValueVoListBean> mLists;

    public VenueOptionsRecyclerAdapter(Activity activity,List<ResDetailsBean.KeyValueVoListBean> lists) {
        this.mContext = activity;
        this.mLists = lists;
    }

    @NonNull
    @Override
    public ViewOptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_options,parent,false);
        return new ViewOptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewOptionHolder holder, int position) {

        ItemResOptionsBinding binding = holder.getBinding();

        // Only a flag equal to 1 shows as checked.
        binding.optionCb.setChecked(mLists.get(position).getSelected() == 1);

        binding.optionTv.setText(mLists.get(position).getValue());

        // toggle the option's selected flag (1 = selected, 0 = not)
        binding.optionLl.setOnClickListener(view -> {

            // Flips the flag; for example, 1 becomes 0 and unchecks the row, while 0 (or any value
            // other than 1) becomes 1 and checks it.
            mLists.get(position).setSelected(mLists.get(position).getSelected() == 1 ? 0 : 1);

            binding.optionCb.setChecked(mLists.get(position).getSelected() == 1);

        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewOptionHolder extends RecyclerView.ViewHolder {

        private ItemResOptionsBinding mBinding;

        public ViewOptionHolder(View itemView) {
            // The binding is created once per holder and returned by getBinding on every bind.
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ItemResOptionsBinding getBinding() {
            return mBinding;
        }

    }
}
