/*
 * Binds each FilterItemEntity to a checkbox chip that shows its localized name and its model
 * checked flag. Taps on the whole item view go to an ISelectInterestItemClick along with the
 * checkbox and position. The adapter never changes check state or model flags itself. That is left
 * to the listener, as SelectCuisineAdapter does. The item list is held by reference and read on
 * every bind.
 */
package com.quasarex.ui.activity.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quasarex.R;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.ui.activity.PublicApplication;

import java.util.List;

public class SelectInterestRecyclerAdapter extends RecyclerView.Adapter<SelectInterestRecyclerAdapter.ViewHolder> {

    private List<FilterItemEntity> list;
    private ISelectInterestItemClick mClickListener;

    public SelectInterestRecyclerAdapter(List<FilterItemEntity> list, ISelectInterestItemClick mClickListener) {
        this.list = list;
        this.mClickListener = mClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_select_interest_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Language "1" picks the Chinese name; any other value, including null, picks the English
        // name.
        String fil = "1".equals(PublicApplication.getInstance().getLang()) ? list.get(position).getCnShowName() : list.get(position).getEnShowName();
        holder.filterItemCheckBox.setText(fil);
        holder.filterItemCheckBox.setChecked(list.get(position).isChecked());
        if (mClickListener != null) {
            // The listener is attached to the item view rather than the checkbox. It captures the
            // position the holder was bound at.
            holder.itemView.setOnClickListener(view -> {
                mClickListener.onClick(holder.filterItemCheckBox, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CheckBox filterItemCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            filterItemCheckBox = itemView.findViewById(R.id.filter_item);
        }
    }

    /**
     * Receives the chip's checkbox so the listener can read its current view state and set it.
     */
    public interface ISelectInterestItemClick {
        void onClick(CheckBox filterItemCheckBox, int position);
    }
}
