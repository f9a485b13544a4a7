package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;

import java.util.List;

import cc.shinichi.library.ImagePreview;

/**
 * The row of a user's profile pictures under the first, large one. Each picture opens the
 * preview of the whole list at its own position.
 */
public class ProFileMorePicAdapter extends RecyclerView.Adapter<ProFileMorePicAdapter.ViewHolder> {

    private Context context;
    private List<String> imageList;

    public ProFileMorePicAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (80 * parent.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(parent.getContext());
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = size / 10;
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_profile_person).dontAnimate();
        Glide.with(context).load(imageList.get(position)).apply(options).into(holder.imageView);
        holder.imageView.setOnClickListener(v -> ImagePreview.getInstance()
                .setContext(context)
                .setIndex(holder.getAdapterPosition())
                .setShowCloseButton(true)
                .setZoomTransitionDuration(300)
                .setEnableDragClose(true)
                .setShowDownButton(false)
                .setImageList(imageList)
                .start());
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }
}
