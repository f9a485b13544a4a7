/*
 * Adapter over a private list of CaixiBean shown as checkbox cells, each bind handed to
 * ImageViewHolder. addData, remove and move change only the list and send no notification, so
 * callers must notify the adapter themselves.
 */
package com.quasarex.ui.activity.account.chooseinterests;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.model.CaixiBean;

import java.util.ArrayList;
import java.util.List;

public class HiveAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    //数据源
    private List<CaixiBean> mList = new ArrayList<>();

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_hive_vh_img, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void addData(CaixiBean bean, int position) {
        mList.add(position, bean);
    }

    public void addData(CaixiBean bean) {
        mList.add(bean);
    }

    public void remove(int position) {
        mList.remove(position);
    }

    /**
     * Returns the live list, not a copy, so changes made through it change what the adapter shows.
     */
    public List<CaixiBean> getAdapterList(){
        return mList;
    }

    /**
     * Removes then inserts, with toPosition counted in the shortened list: on [A,B,C], move(0,2)
     * gives [B,C,A].
     */
    public void move(int fromPosition, int toPosition) {
        CaixiBean bean = mList.remove(fromPosition);
        mList.add(toPosition, bean);
    }
}
