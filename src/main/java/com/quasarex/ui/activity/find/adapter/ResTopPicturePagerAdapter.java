/*
 * Supplies the pages of a ViewPager gallery for a restaurant: one page per FoodGalleryBean image
 * plus one extra trailing page. Each image page loads an 800x550 version with Glide. When tapped,
 * it calls AP.gIns().p twice with the venue id and opens FoodGalleryOfNewActivity with the whole
 * list as JSON and the tapped index. Pages are inflated in instantiateItem, added to the container
 * and returned as their own key, which isViewFromObject and destroyItem rely on.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.GsonUtil;
import core.util.ImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResTopPicturePagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * 餐厅大图数据列表
     */
    private final List<FoodGalleryBean> mLists;
    private RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.default_image).dontAnimate();
    private String venueId;

    public ResTopPicturePagerAdapter(Context context, final List<FoodGalleryBean> headerTitleLists, String venueId) {
        this.mContext = context;
        this.mLists = headerTitleLists;
        this.venueId = venueId;
    }

    @Override
    public int getCount() {
        // One more than the list size: with 3 images, positions 0 to 2 are photos and position 3
        // is the extra page; an empty list still yields one page.
        return mLists.size() + 1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the inflated root view itself as the page key.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_res_detail_top_picture, container, false);
        ImageView imageView = root.findViewById(R.id.resTopPictureIv);
        // The extra last page (position == size) gets no image load and no click listener, so it
        // shows the layout as inflated.
        if (position != mLists.size()) {
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getGalleryUrl(), 800, 550))
                    .apply(requestOptions).into(imageView);
            imageView.setOnClickListener(v -> {
                Map<String, String> map = new HashMap<>();
                map.put("restaurantId", venueId);
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_PHOTO_GALLERY_CLICK", map);
                AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK", map);
                Intent intent = new Intent();
                // The gallery receives every image serialized by Gson, not just the tapped one,
                // with the tapped index under "current".
                intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mLists));
                intent.putExtra("current", position);
                intent.putExtra("type", 2);
                intent.putExtra("是否从餐厅大图点击进来", true);
                intent.setClass(mContext, FoodGalleryOfNewActivity.class);
                mContext.startActivity(intent);
            });
        }

        container.addView(root);
        return root;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the root view returned by instantiateItem, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }
}
