/*
 * Shows gallery pictures in a grid of three per row and handles taps in one of two modes. getCount
 * turns the picture list into a row count, and getView fills the three cells of a row from list
 * indices 3p, 3p+1 and 3p+2. Each filled cell gets an IconClickListener that reads isChooseable at
 * tap time. When isChooseable is false, a tap opens the full gallery at the tapped picture. When
 * it is true, a tap toggles the picture's chosen flag and adds or removes its gallery id in the
 * mChoosedInterest list shared with the caller.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import core.util.GsonUtil;
import core.util.ImageUtil;

import java.util.List;

public class MyGalleryAdapter extends BaseAdapter {
    /**
     * Row index of the row being filled by the current getView call; read only within that call.
     */
    private int mPosition;
    private List<GalleryPictureBean> mList=null;
    private List<Integer> mChoosedInterest;
    /**
     * Inflates rows and starts the full-gallery activity, so it must be able to start activities.
     */
    private Context mContext;
    private ViewHodler viewHolder;

    /**
     * Read by every listener when it is clicked, so changing it affects the next tap without
     * rebinding the rows.
     */
    private boolean isChooseable=false;

    public MyGalleryAdapter(Context context, List<GalleryPictureBean> list,List<Integer> mChoosedInterest) {
        this.mContext = context;
        this.mList = list;
        this.mChoosedInterest = mChoosedInterest;
    }

    @Override
    public int getCount() {
        // Number of rows is the list size divided by three, rounded up: 7 pictures give 7 / 3 = 2
        // with a remainder, so 3 rows; 6 give 2; an empty list gives 0.
        if (mList.size() % 3 == 0){
            return mList.size() / 3;
        }else {
            return mList.size() / 3 + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mPosition = position;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();
        // The cells are looked up only when a new row is inflated; recycled rows get them back
        // from the tag.
        if (null == convertView) {
            viewHolder = new ViewHodler();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_my_pic, null);
            viewHolder.select_interests_item_one_iv = (RoundedImageView) convertView
                    .findViewById(R.id.select_interests_item_one_iv);
            viewHolder.select_interests_item_two_iv = (RoundedImageView) convertView
                    .findViewById(R.id.select_interests_item_two_iv);
            viewHolder.select_interests_item_three_iv = (RoundedImageView) convertView
                    .findViewById(R.id.select_interests_item_three_iv);
            viewHolder.select_interests_item_one_choosed_iv = convertView
                    .findViewById(R.id.select_interests_item_one_choosed_iv);
            viewHolder.select_interests_item_two_choosed_iv = convertView
                    .findViewById(R.id.select_interests_item_two_choosed_iv);
            viewHolder.select_interests_item_three_choosed_iv = convertView
                    .findViewById(R.id.select_interests_item_three_choosed_iv);
            viewHolder.select_interests_item_one_rl = convertView
                    .findViewById(R.id.select_interests_item_one_rl);
            viewHolder.select_interests_item_two_rl = convertView
                    .findViewById(R.id.select_interests_item_two_rl);
            viewHolder.select_interests_item_three_rl = convertView
                    .findViewById(R.id.select_interests_item_three_rl);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHodler) convertView.getTag();
        }
        // All three cells are made visible first, because a recycled row may have hidden cells
        // from a shorter last row.
        viewHolder.select_interests_item_one_rl.setVisibility(View.VISIBLE);
        viewHolder.select_interests_item_two_rl.setVisibility(View.VISIBLE);
        viewHolder.select_interests_item_three_rl.setVisibility(View.VISIBLE);

        // The first cell always has a picture, since a row exists only when 3p is below the list
        // size.
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mList.get(mPosition*3).getGalleryUrl(), "300", "300"))
                .apply(options)
                .into(viewHolder.select_interests_item_one_iv);
        viewHolder.select_interests_item_one_iv.setOnClickListener(new IconClickListener(mPosition, viewHolder, viewHolder.select_interests_item_one_iv));
        // The tick view follows the bean's chosen flag, where 1 means chosen and any other value
        // means not chosen.
        if (mList.get(mPosition*3).getIsChoosed() == 1){
            viewHolder.select_interests_item_one_choosed_iv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.select_interests_item_one_choosed_iv.setVisibility(View.GONE);
        }
        // The second cell is filled only if index 3p+1 exists. For example, with 7 pictures, row 2
        // holds only index 6, so its second and third cells are left empty.
        if (mList.size() > mPosition * 3 + 1){
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(mList.get(mPosition*3+1).getGalleryUrl(), "300", "300"))
                    .apply(options)
                    .into(viewHolder.select_interests_item_two_iv);
            viewHolder.select_interests_item_two_iv.setOnClickListener(new IconClickListener(mPosition, viewHolder, viewHolder.select_interests_item_two_iv));
            if (mList.get(mPosition*3 + 1).getIsChoosed() == 1){
                viewHolder.select_interests_item_two_choosed_iv.setVisibility(View.VISIBLE);
            }else {
                viewHolder.select_interests_item_two_choosed_iv.setVisibility(View.GONE);
            }
        }else {
            // The listener is cleared so a recycled cell cannot fire for a picture index that is
            // not in the list. INVISIBLE rather than GONE keeps the cell's space, so the remaining
            // cells stay in their columns.
            viewHolder.select_interests_item_two_iv.setOnClickListener(null);
            viewHolder.select_interests_item_two_rl.setVisibility(View.INVISIBLE);
        }
        if (mList.size() > mPosition*3+2) {
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(mList.get(mPosition*3+2).getGalleryUrl(), "300", "300"))
                    .apply(options)
                    .into(viewHolder.select_interests_item_three_iv);
            viewHolder.select_interests_item_three_iv.setOnClickListener(new IconClickListener(mPosition, viewHolder, viewHolder.select_interests_item_three_iv));
            if (mList.get(mPosition*3 + 2).getIsChoosed() == 1){
                viewHolder.select_interests_item_three_choosed_iv.setVisibility(View.VISIBLE);
            }else {
                viewHolder.select_interests_item_three_choosed_iv.setVisibility(View.GONE);
            }
        }else {
            viewHolder.select_interests_item_three_iv.setOnClickListener(null);
            viewHolder.select_interests_item_three_rl.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Holds the three image views, their tick overlays and their container views for one row, kept
     * as the row view's tag.
     */
    class ViewHodler {

        private ImageView select_interests_item_one_iv;
        private ImageView select_interests_item_two_iv;
        private ImageView select_interests_item_three_iv;
        private View select_interests_item_one_choosed_iv;
        private View select_interests_item_two_choosed_iv;
        private View select_interests_item_three_choosed_iv;
        private View select_interests_item_one_rl;
        private View select_interests_item_two_rl;
        private View select_interests_item_three_rl;

    }

    /**
     * Remembers the row index and holder from when the row was bound. The tapped view's id tells
     * which of the three columns was hit.
     */
    private class IconClickListener implements View.OnClickListener{
        private int position;
        private ViewHodler viewHolder;
        private GalleryPictureBean galleryPictureBean;
        private int galleryId;
        private ImageView circleImageView;

        IconClickListener(int position, ViewHodler viewHolder, ImageView circleImageView) {
            this.position = position;
            this.circleImageView = circleImageView;
            this.viewHolder = viewHolder;

        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if(!isChooseable){
                // Every bean is serialised to JSON and joined with commas, and then the trailing
                // comma is cut off. The list is never empty here, since a tap needs a bound row.
                String imageUrls = "";
                for (GalleryPictureBean bean:mList) {
                    imageUrls = imageUrls+GsonUtil.getGson().toJson(bean)+",";
                }
                imageUrls = imageUrls.substring(0, imageUrls.length()-1);
                Intent intent = new Intent();
                intent.putExtra("imageUrls", imageUrls);
                // The starting picture index is 3 times the row plus the column. For example, the
                // third cell of row 2 opens at index 8.
                switch (v.getId()) {
                    case R.id.select_interests_item_one_iv:
                        intent.putExtra("current",position * 3);
                        break;
                    case R.id.select_interests_item_two_iv:
                        intent.putExtra("current", position * 3 + 1);
                        break;
                    case R.id.select_interests_item_three_iv:
                        intent.putExtra("current", position * 3 + 2);
                        break;
                    default:
                        break;
                }
                // Besides the joined string, the whole list goes along as one JSON array, with
                // type 2.
                intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mList));
                intent.putExtra("type",2);
                intent.setClass(mContext, FoodGalleryOfNewActivity.class);
                mContext.startActivity(intent);
            }else{
                switch (v.getId()) {
                    case R.id.select_interests_item_one_iv:
                        galleryPictureBean = mList.get(position * 3);
                        galleryId =  galleryPictureBean.getGalleryId();
                        // A picture that is not chosen becomes chosen and its id is added; a
                        // chosen one is cleared and its id removed. So one tap toggles both the
                        // bean and the shared list.
                        if (galleryPictureBean.getIsChoosed() != 1){
                            viewHolder.select_interests_item_one_choosed_iv.setVisibility(View.VISIBLE);
                            galleryPictureBean.setIsChoosed(1);
                            mChoosedInterest.add(galleryId);
                        }else {
                            viewHolder.select_interests_item_one_choosed_iv.setVisibility(View.GONE);
                            galleryPictureBean.setIsChoosed(0);
                            // Integer.valueOf makes this remove the id by value; an int argument
                            // would remove by index instead.
                            mChoosedInterest.remove(Integer.valueOf(galleryId));
                        }
                        break;
                    case R.id.select_interests_item_two_iv:
                        galleryPictureBean = mList.get(position * 3 + 1);
                        galleryId = galleryPictureBean.getGalleryId();
                        if (galleryPictureBean.getIsChoosed() != 1){
                            viewHolder.select_interests_item_two_choosed_iv.setVisibility(View.VISIBLE);
                            galleryPictureBean.setIsChoosed(1);
                            mChoosedInterest.add(galleryId);
                        }else {
                            viewHolder.select_interests_item_two_choosed_iv.setVisibility(View.GONE);
                            galleryPictureBean.setIsChoosed(0);
                            mChoosedInterest.remove(Integer.valueOf(galleryId));
                        }
                        break;
                    case R.id.select_interests_item_three_iv:
                        galleryPictureBean = mList.get(position * 3 + 2);
                        galleryId = galleryPictureBean.getGalleryId();
                        if (galleryPictureBean.getIsChoosed() != 1){
                            viewHolder.select_interests_item_three_choosed_iv.setVisibility(View.VISIBLE);
                            galleryPictureBean.setIsChoosed(1);
                            mChoosedInterest.add(galleryId);
                        }else {
                            viewHolder.select_interests_item_three_choosed_iv.setVisibility(View.GONE);
                            galleryPictureBean.setIsChoosed(0);
                            mChoosedInterest.remove(Integer.valueOf(galleryId));
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Switches taps between opening the gallery and toggling the chosen state, as described for
     * the click listener.
     */
    public void setIsChooseable(boolean isChooseable){
        this.isChooseable = isChooseable;
    }
}
