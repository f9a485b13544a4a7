/*
 * Binds a list of FoodGalleryBean entries into RecyclerView rows from item_food_gallery_res, each
 * showing one picture and an optional caption. The picture comes from the bean's picFile when that
 * is non-empty, and otherwise from its galleryUrl through Glide. A tap on a row is passed on by
 * position to the callback set with setBottomResClickCallback, which is read at click time and so
 * may be set after rows are bound.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

public class FoodGalleryBottomPicAdapter extends RecyclerView.Adapter<FoodGalleryBottomPicAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and every bind read the caller's current
     * list.
     */
    private List<FoodGalleryBean> mLists;
    private AdapterCallbackAdapter mCallback;
    private Context context;

    public FoodGalleryBottomPicAdapter(Context context, List<FoodGalleryBean> list) {
        mLists = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_food_gallery_res, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // A non-empty picFile takes priority, and Glide fetches the remote galleryUrl only when
        // picFile is empty.
        if (!StringUtil.isEmpty(mLists.get(position).getPicFile())) {

            ImageUtil.disFile(mLists.get(position).getPicFile(), holder.item_grid_image);

        } else {

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate();

            // The URL first goes through parsePicSizeAndURL with 300 and 300. The placeholder
            // shows until the load finishes, and dontAnimate turns off Glide's transition.
            Glide.with(context).load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getGalleryUrl(), "300", "300"))
                    .apply(options)
                    .into(holder.item_grid_image);
        }

        // An empty galleryName hides the whole caption container, so a reused holder does not keep
        // a previous row's caption.
        if (!StringUtil.isEmpty(mLists.get(position).getGalleryName())) {
            holder.search_grid_plus_tv.setText(mLists.get(position).getGalleryName());
            holder.search_grid_plus_ll.setVisibility(View.VISIBLE);

        } else {

            holder.search_grid_plus_ll.setVisibility(View.GONE);
        }

        // The lambda captures the position at bind time, and nothing happens when no callback has
        // been set.
        holder.item_all.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCustomChange(position);
            }
        });
    }

    public void setBottomResClickCallback(AdapterCallbackAdapter callbackAdapter) {
        mCallback = callbackAdapter;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View item_all;
        public ImageView item_grid_image;
        public ImageView search_grid_plus_iv;
        public View search_grid_plus_ll;
        public TextView search_grid_plus_tv;

        public ViewHolder(View v) {
            super(v);

            item_all = (View) v.findViewById(R.id.item_all);
            item_grid_image = (ImageView) v.findViewById(R.id.item_grid_image);
            search_grid_plus_iv = (ImageView) v.findViewById(R.id.search_grid_plus_iv);
            search_grid_plus_ll = v.findViewById(R.id.search_grid_plus_ll);
            search_grid_plus_tv = (TextView) v.findViewById(R.id.search_grid_plus_tv);
        }
    }
}
