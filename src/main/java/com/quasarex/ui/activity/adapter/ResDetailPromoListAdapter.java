/*
 * Shows a restaurant's promotions as list rows with an icon, a name and a detail line. getView
 * inflates a row once, caches its three views in a ViewHolder stored as the row tag, and hands
 * that holder with the item to initializeViews. initializeViews sets the texts and loads the icon
 * through Glide, showing a placeholder first and no animation.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.model.LocalRestaurantPromotion;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ResDetailPromoListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The constructor replaces this empty list with the caller's list, keeping the reference.
     * Positions therefore index straight into that list.
     */
    private List<LocalRestaurantPromotion> mList = new ArrayList<LocalRestaurantPromotion>();
    private ViewHolder viewHolder;


    public ResDetailPromoListAdapter(Context context, List<LocalRestaurantPromotion> list) {
        super();
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public LocalRestaurantPromotion getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // On first inflation the child views are looked up once and kept as the tag, so recycled
        // rows reuse them.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.view_res_detail_promos, null);
            viewHolder.resPromTextTypeOneIv = (ImageView) view.findViewById(R.id.res_prom_text_type_one_iv);
            viewHolder.resPromTextTypenameOneTv = (TextView) view.findViewById(R.id.res_prom_text_typename_one_tv);
            viewHolder.resPromTextNameOneTv = (TextView) view.findViewById(R.id.res_prom_text_name_one_tv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The holder is read back from the tag, the same object just stored in viewHolder or
        // fetched from the recycled row.
        initializeViews(position, getItem(position), (ViewHolder) view.getTag());

        return view;
    }

    private void initializeViews(int position, LocalRestaurantPromotion localRestaurantPromotion, ViewHolder viewHolder) {
        viewHolder.resPromTextTypenameOneTv.setText(localRestaurantPromotion.getName());
        viewHolder.resPromTextNameOneTv.setText(localRestaurantPromotion.getDetail());

        // The placeholder shows until the icon arrives, and dontAnimate avoids a fade on recycled
        // rows. The options are built on every bind.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
        Glide.with(context)
                .load(ImageUtil.parseUrl(mList.get(position).getIcon()))   //图片url
                .apply(options)
                .into(viewHolder.resPromTextTypeOneIv); //期望的imageview

    }

    /**
     * Cached child views of one promotion row.
     */
    protected class ViewHolder {
        private ImageView resPromTextTypeOneIv;
        private TextView resPromTextTypenameOneTv;
        private TextView resPromTextNameOneTv;
    }
}
