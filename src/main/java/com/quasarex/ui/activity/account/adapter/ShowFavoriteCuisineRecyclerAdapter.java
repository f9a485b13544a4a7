/*
 * Read-only list that shows each CuisineSelectBean as a text chip. It uses the Chinese cuisine
 * name when the app language is "1", otherwise getCuisine. There is no click handling or selection
 * state, and the list is held by reference.
 */
package com.quasarex.ui.activity.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.model.CuisineSelectBean;

import java.util.List;

public class ShowFavoriteCuisineRecyclerAdapter extends RecyclerView.Adapter<ShowFavoriteCuisineRecyclerAdapter.ViewHolder> {

    private List<CuisineSelectBean> mList;

    public ShowFavoriteCuisineRecyclerAdapter(List<CuisineSelectBean> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_show_favourite_cuisine_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Any language value other than "1" falls back to getCuisine.
        String fil = "1".equals(PublicApplication.getInstance().getLang()) ? mList.get(position).getCnCuisine() : mList.get(position).getCuisine();
        holder.cuisineTv.setText(fil);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView cuisineTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // The layout's filter_item view is used here as a TextView, the same id that
            // SelectInterestRecyclerAdapter reads as a CheckBox.
            cuisineTv = itemView.findViewById(R.id.filter_item);
        }
    }

}
