/*
 * Shows a restaurant's promotions, one row per deal. Each row gets the deal's type name, its name,
 * and an icon that Glide loads from the deal's parsed icon URL. getView reuses views through a
 * tagged ViewHolder and then passes the row to initializeViews to fill it.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasarex.R;
import com.quasarex.core.bean.RestaurantDeals;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ResDetailPromoListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The empty default is replaced by the constructor's list, which must not be null because
     * getCount calls size() on it.
     */
    private List<RestaurantDeals> mList = new ArrayList<>();

    private ViewHolder viewHolder;

    public ResDetailPromoListAdapter(Context context, List<RestaurantDeals> list) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public RestaurantDeals getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reused views carry their ViewHolder in the tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.view_res_promos, null);
            viewHolder.resPromTextTypeOneIv = convertView.findViewById(R.id.res_prom_text_type_one_iv);
            viewHolder.resPromTextTypenameOneTv = convertView.findViewById(R.id.res_prom_text_typename_one_tv);
            viewHolder.resPromTextNameOneTv = convertView.findViewById(R.id.res_prom_text_name_one_tv);
            viewHolder.res_collapse_ll = convertView.findViewById(R.id.res_collapse_ll);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The collapse area is hidden in both branches, so it is hidden for every row, the first
        // included.
        if (position == 0) {
            viewHolder.res_collapse_ll.setVisibility(View.GONE);
        } else {
            viewHolder.res_collapse_ll.setVisibility(View.GONE);
        }

        // The holder is read back from the tag, which holds the same object as viewHolder after
        // either branch.
        initializeViews(position, getItem(position), (ViewHolder) convertView.getTag());

        return convertView;
    }


    /**
     * 初始化值
     */
    private void initializeViews(int position, RestaurantDeals restaurants, ViewHolder holder) {

        holder.resPromTextTypenameOneTv.setText(restaurants.getTypeName());
        holder.resPromTextNameOneTv.setText(restaurants.getName());

        // The icon comes from mList by position, the same deal as the restaurants parameter, and
        // Glide loads the parsed URL into the row's ImageView.
        Glide.with(context).load(ImageUtil.parseUrl(mList.get(position).getIcon())).into(holder.resPromTextTypeOneIv);

    }


    /**
     * 初始化控件
     */
    protected class ViewHolder {
        /**
         * Holds the views of one promo row: the type icon, the type-name text, the deal-name text
         * and the collapse container.
         */
        private ImageView resPromTextTypeOneIv;
        private TextView resPromTextTypenameOneTv;
        private TextView resPromTextNameOneTv;
        private View res_collapse_ll;

    }


}
