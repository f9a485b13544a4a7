/*
 * Lays out a venue's gallery pictures as list rows of three. getView maps row r to items 3r, 3r+1
 * and 3r+2, loads each one with Glide and shows its name when present. Slots that fall past the
 * end of the list are hidden. A video item (galleryType 21 with a video URL) shows a play icon,
 * and a tap opens its click parameter through SkipPageUtil. Any other item gets an
 * IconClickListener, which logs analytics, saves the list to SPUtil and opens
 * FoodGalleryOfNewActivity for a result. The chooseable flag turns those gallery opens off.
 */
package com.quasarex.ui.activity.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.GsonUtil;
import core.util.ImageUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;

import java.util.List;
import java.util.Map;

public class ResPicturesAdapter extends BaseAdapter {
    /**
     * Flat list of gallery items; each row reads three consecutive entries from it.
     */
    private List<FoodGalleryBean> mList = null;
    private Context mContext;
    private ViewHodler viewHodler;
    private List<Integer> mChoosedInterest;//已经选择的
    private boolean isChooseable = false;
    /**
     * The row being bound. getView overwrites it on each call, and IconClickListener copies it at
     * construction, so each listener keeps the row it was made for.
     */
    private int mPosition;
    /**
     * Attributes sent with every analytics event fired from a picture tap.
     */
    private final Map<String, String> mAction;
    /**
     * When true, a tap logs the menu event; otherwise it logs the two photo events.
     */
    private final boolean mIsMenu;

    public ResPicturesAdapter(Context context, List<FoodGalleryBean> list, List<Integer> choosedInterest, Map<String, String> action, boolean isMenu) {
        mContext = context;
        mList = list;
        mAction = action;
        mIsMenu = isMenu;
        mChoosedInterest = choosedInterest;
    }

    @Override
    public int getCount() {
        // Ceiling of size / 3. For 7 items, 7 % 3 = 1, so the count is 7 / 3 + 1 = 3 rows. For 6
        // items it is 2 rows, and an empty list gives 0.
        return mList.size()%3==0?mList.size()/3:mList.size()/3+1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        mPosition = position;
        if (convertView == null) {
            viewHodler = new ViewHodler();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_res_pictures, null);
            viewHodler.select_interests_item_one_iv = (ImageView) convertView.findViewById(R.id.select_interests_item_one_iv);
            viewHodler.select_interests_item_two_iv = (ImageView) convertView.findViewById(R.id.select_interests_item_two_iv);
            viewHodler.select_interests_item_three_iv = (ImageView)convertView.findViewById(R.id.select_interests_item_three_iv);
            viewHodler.iv_play_one=convertView.findViewById(R.id.iv_play_one);
            viewHodler.iv_play_two=convertView.findViewById(R.id.iv_play_two);
            viewHodler.iv_play_three=convertView.findViewById(R.id.iv_play_three);

            viewHodler.select_interests_item_one_tv = (TextView) convertView.findViewById(R.id.select_interests_item_one_tv);
            viewHodler.select_interests_item_two_tv = (TextView) convertView.findViewById(R.id.select_interests_item_two_tv);
            viewHodler.select_interests_item_three_tv = (TextView)convertView.findViewById(R.id.select_interests_item_three_tv);

            viewHodler.select_interests_item_one_rl = convertView.findViewById(R.id.select_interests_item_one_rl);
            viewHodler.select_interests_item_two_rl = convertView.findViewById(R.id.select_interests_item_two_rl);
            viewHodler.select_interests_item_three_rl = convertView.findViewById(R.id.select_interests_item_three_rl);

            // The holder is stored on the view's tag so recycled rows skip the findViewById
            // lookups.
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        // A recycled row may have slots two or three hidden from an earlier short last row, so all
        // three are made visible before the size checks below.
        viewHodler.select_interests_item_one_rl.setVisibility(View.VISIBLE);
        viewHodler.select_interests_item_two_rl.setVisibility(View.VISIBLE);
        viewHodler.select_interests_item_three_rl.setVisibility(View.VISIBLE);

        // One options object serves all three slots in the row.
        RequestOptions requestOptions01 = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate()
                ;

        // Slot one needs no bounds check: because getCount rounds up, 3r is below the list size
        // for every row r it reports.
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mList.get(mPosition * 3).getGalleryUrl(),"300","200"))
                .apply(requestOptions01)
                .into( viewHodler.select_interests_item_one_iv);
        // For a video entry, a tap passes its click parameter to SkipPageUtil and does nothing if
        // the item or the parameter is null. The lambda uses the final position argument, which
        // equals mPosition at this point.
        if (mList.get(mPosition * 3).getGalleryType()==21&&!TextUtils.isEmpty(mList.get(mPosition * 3).getVideoUrl())) {
            viewHodler.iv_play_one.setVisibility(View.VISIBLE);
            viewHodler.select_interests_item_one_iv.setOnClickListener(v -> {
                if (mList.get(position*3)!=null&&mList.get(position*3).getClickParameter()!=null) {
                    SkipPageUtil.Companion.to(mContext, mList.get(position*3).getClickParameter());
                }
            });
        } else {
            viewHodler.iv_play_one.setVisibility(View.GONE);
            // Non-video entries open the gallery. The listener keeps the row, and the view id at
            // tap time tells it which slot was pressed.
            viewHodler.select_interests_item_one_iv.setOnClickListener(new IconClickListener(mPosition,
                    viewHodler, viewHodler.select_interests_item_one_iv));
        }
        if (!StringUtil.isEmpty(mList.get(mPosition * 3).getGalleryName())) {
            viewHodler.select_interests_item_one_tv.setVisibility(View.VISIBLE);
            viewHodler.select_interests_item_one_tv.setText(mList.get(mPosition * 3).getGalleryName());
        } else {
            viewHodler.select_interests_item_one_tv.setVisibility(View.GONE);
        }

        // Example: with 7 items the last row is r = 2 and covers index 6 only. Since 7 > 7 fails,
        // slot two is hidden, and 7 > 8 fails for slot three.
        if (mList.size() > (mPosition * 3 + 1)){
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(mList.get(mPosition * 3 + 1).getGalleryUrl(),"300","200"))
                    .apply(requestOptions01)
                    .into( viewHodler.select_interests_item_two_iv);
            if (mList.get(mPosition * 3 + 1).getGalleryType() == 21&&!TextUtils.isEmpty(mList.get(mPosition * 3 + 1).getVideoUrl())) {
                viewHodler.iv_play_two.setVisibility(View.VISIBLE);
                viewHodler.select_interests_item_two_iv.setOnClickListener(v -> {
                    if (mList.get(position*3+1)!=null&&mList.get(position*3+1).getClickParameter()!=null) {
                        SkipPageUtil.Companion.to(mContext, mList.get(position*3+1).getClickParameter());
                    }
                });
            } else {
                viewHodler.iv_play_two.setVisibility(View.GONE);
                viewHodler.select_interests_item_two_iv.setOnClickListener(new IconClickListener(mPosition,
                        viewHodler, viewHodler.select_interests_item_two_iv));
            }
            if (!StringUtil.isEmpty(mList.get(mPosition * 3 + 1).getGalleryName())) {
                viewHodler.select_interests_item_two_tv.setVisibility(View.VISIBLE);
                viewHodler.select_interests_item_two_tv.setText(mList.get(mPosition * 3 + 1).getGalleryName());
            } else {
                viewHodler.select_interests_item_two_tv.setVisibility(View.GONE);
            }

        } else {
            // Clearing the listener stops a recycled row's old handler from firing on an empty
            // slot. INVISIBLE, unlike GONE, keeps the slot's space in the row.
            viewHodler.select_interests_item_two_iv.setOnClickListener(null);
            viewHodler.select_interests_item_two_rl.setVisibility(View.INVISIBLE);
        }

        if (mList.size() > mPosition * 3 + 2) {
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(mList.get(mPosition * 3 + 2).getGalleryUrl(),"300","200"))
                    .apply(requestOptions01)
                    .into( viewHodler.select_interests_item_three_iv);
            if (mList.get(mPosition * 3 + 2).getGalleryType() == 21&&!TextUtils.isEmpty(mList.get(mPosition * 3 + 2).getVideoUrl())) {
                viewHodler.iv_play_three.setVisibility(View.VISIBLE);
                viewHodler.select_interests_item_three_iv.setOnClickListener(v -> {
                    if (mList.get(position*3+2)!=null&&mList.get(position*3+2).getClickParameter()!=null) {
                        SkipPageUtil.Companion.to(mContext, mList.get(position*3+2).getClickParameter());
                    }
                });
            } else {
                viewHodler.iv_play_three.setVisibility(View.GONE);
                viewHodler.select_interests_item_three_iv.setOnClickListener(new IconClickListener(mPosition,
                        viewHodler, viewHodler.select_interests_item_three_iv));
            }
            if (!StringUtil.isEmpty(mList.get(mPosition * 3 + 2).getGalleryName())) {
                viewHodler.select_interests_item_three_tv.setVisibility(View.VISIBLE);
                viewHodler.select_interests_item_three_tv.setText(mList.get(mPosition * 3 + 2).getGalleryName());
            } else {
                viewHodler.select_interests_item_three_tv.setVisibility(View.GONE);
            }
        } else {
            viewHodler.select_interests_item_three_iv.setOnClickListener(null);
            viewHodler.select_interests_item_three_rl.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }




    // while chooseable, clicking a picture does not open the gallery
    public void setIsChooseable(boolean isChooseable) {
        this.isChooseable = isChooseable;
    }

    /**
     * Opens the full gallery from a non-video picture; it does nothing while the adapter is
     * chooseable.
     */
    private class IconClickListener implements View.OnClickListener {
        private ViewHodler viewHolder;
        private ImageView circleImageView;
        private int position;
        private int galleryId;
        private GalleryPictureBean galleryPictureBean;

        /**
         * position is the row; onClick derives the picture index from it together with the clicked
         * view's id.
         */
        IconClickListener(int position, ViewHodler viewHolder, ImageView iconImageView) {
            this.position = position;
            this.circleImageView = iconImageView;
            this.viewHolder = viewHolder;
        }


        @Override
        @Instrumented
        public void onClick(View v) {
            // Reports the click to the GrowingIO VdsAgent hook before any other handling.
            VdsAgent.onClick(this, v);
            if (!isChooseable) {
                if (mIsMenu) {
                    AP.gIns().p("ANDROID_MD_CLICK_VENUE_MENUES",mAction);
                } else {
                    AP.gIns().p("ANDROID_CLICK_VENUE_PHOTOS",mAction);
                    AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK",mAction);
                }
                // Each item is serialized to JSON and joined with commas, so two items build
                // "{..},{..}," and the substring then drops the final comma. A row exists only
                // when the list is non-empty, so there is always a comma to drop.
                String imageUrls = "";
                for (FoodGalleryBean photo : mList) {
                    imageUrls += GsonUtil.getGson().toJson(photo) + ",";
                }
                imageUrls = imageUrls.substring(0, imageUrls.length() - 1);
                Intent intent = new Intent();
                intent.putExtra("imageUrls", imageUrls);


                // Turns the tapped view into a list index; for example, row 2's third picture
                // gives 2 * 3 + 2 = 8.
                switch (v.getId()) {
                    case  R.id.select_interests_item_one_iv://第1个
                        intent.putExtra("current", position*3);
                        break;
                    case  R.id.select_interests_item_two_iv://第2个
                        intent.putExtra("current", (position*3+1));
                        break;
                    case  R.id.select_interests_item_three_iv://第3个
                        intent.putExtra("current", (position*3+2));
                    default:
                        break;
                }
                // The list JSON is also saved to SPUtil under "ResGalleryKey", and only that key
                // name goes in the intent, next to the comma-joined imageUrls.
                SPUtil.getInstance(PublicApplication.getInstance()).saveValue("ResGalleryKey", GsonUtil.getGson().toJson(mList));
                intent.putExtra("FoodGalleryListKey", "ResGalleryKey");
                intent.putExtra("type",  2);
                // mContext is cast to Activity for startActivityForResult, so the adapter must be
                // built with an Activity. 6827 is the request code the host's onActivityResult
                // receives.
                intent.setClass(mContext, FoodGalleryOfNewActivity.class);
                ((Activity) mContext).startActivityForResult(intent, 6827);
            }


        }
    }

    /**
     * Caches one row's three image slots, their play icons, name labels and containers on the row
     * view's tag.
     */
    class ViewHodler {
        private ImageView select_interests_item_one_iv;
        private ImageView select_interests_item_two_iv;
        private ImageView select_interests_item_three_iv;
        private ImageView iv_play_one,iv_play_two,iv_play_three;

        private TextView select_interests_item_one_tv;
        private TextView select_interests_item_two_tv;
        private TextView select_interests_item_three_tv;
        private View select_interests_item_one_rl;
        private View select_interests_item_two_rl;
        private View select_interests_item_three_rl;

    }


}
