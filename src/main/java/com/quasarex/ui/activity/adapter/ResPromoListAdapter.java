/*
 * Shows a restaurant's deals as list rows with an icon, a type name and a name. getView inflates a
 * row once, caches its views, including a collapse section, in a ViewHolder kept as the tag, and
 * hides that section. It then calls initializeViews with the item and holder, which sets the texts
 * and loads the icon through Glide with a placeholder and no animation.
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
import com.quasarex.core.bean.RestaurantDeals;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ResPromoListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * The constructor replaces this empty list with the caller's list, keeping the reference.
     * Count and items therefore follow that list.
     */
    private List<RestaurantDeals> mList = new ArrayList<RestaurantDeals>();
    private ViewHolder viewHolder;


    public ResPromoListAdapter(Context context, List<RestaurantDeals> list) {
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
    public RestaurantDeals getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row finds its four views once and stores the holder as its tag, so recycled rows
        // skip the lookups.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = layoutInflater.inflate(R.layout.view_res_promos, null);
            viewHolder.resPromTextTypeOneIv = (ImageView) view.findViewById(R.id.res_prom_text_type_one_iv);
            viewHolder.resPromTextTypenameOneTv = (TextView) view.findViewById(R.id.res_prom_text_typename_one_tv);
            viewHolder.resPromTextNameOneTv = (TextView) view.findViewById(R.id.res_prom_text_name_one_tv);
            viewHolder.res_collapse_ll = view.findViewById(R.id.res_collapse_ll);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both branches set GONE, so the collapse section is hidden on every row, the first
        // included.
        if (position == 0) {
            viewHolder.res_collapse_ll.setVisibility(View.GONE);
        } else {
            viewHolder.res_collapse_ll.setVisibility(View.GONE);
        }

        // The holder comes back from the row tag, the same object held in viewHolder for this row.
        initializeViews(position, getItem(position), (ViewHolder) view.getTag());

        return view;
    }

    private void initializeViews(int position, RestaurantDeals restaurantDeals, ViewHolder viewHolder) {
        viewHolder.resPromTextTypenameOneTv.setText(restaurantDeals.getTypeName());
        viewHolder.resPromTextNameOneTv.setText(restaurantDeals.getName());

        // The placeholder shows until the deal icon loads, and dontAnimate stops a fade when a
        // recycled row gets a new image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
        Glide.with(context)
                .load(ImageUtil.parseUrl(mList.get(position).getIcon()))   //图片url
                .apply(options)
                .into(viewHolder.resPromTextTypeOneIv); //期望的imageview

    }

    /**
     * Cached child views of one deal row, including the collapse section getView hides.
     */
    protected class ViewHolder {
        private ImageView resPromTextTypeOneIv;
        private TextView resPromTextTypenameOneTv;
        private TextView resPromTextNameOneTv;
        private View res_collapse_ll;
    }
}
