/*
 * Binds a list of SearchCombinationBean entries into RecyclerView cells that each hold an icon and
 * a title, and routes each tap by the entry's type code. onBindViewHolder picks one of two cell
 * styles from the type. The click listener it installs calls jumptop, which stores the tapped bean
 * in searchRestaurantEntity and then opens a web page, opens a web page only when GPS is on, or
 * starts CuisineActivity. superPermission, the permission listener callback, reads that same
 * stored bean, so it relies on an earlier tap having gone through jumptop.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.model.SearchCombinationBean;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.CuisineActivity;
import com.quasarex.ui.web.AP;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.ImageUtil;
import core.util.ScreenUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.location.LocationUtil;
import core.util.permission.PermissionActivity;

import java.util.List;

/**
 * Implements CheckPermListener so the adapter can be handed to a PermissionActivity as the
 * listener whose superPermission is invoked.
 */
public class CombinationSearchResRecyclerAdapter extends RecyclerView.Adapter<CombinationSearchResRecyclerAdapter.ViewHolder> implements PermissionActivity.CheckPermListener {
    private Context mContext;
    /**
     * The constructor keeps the caller's list reference, and getItemCount and every bind read it
     * directly, so a caller that changes the list must notify the adapter.
     */
    private List<SearchCombinationBean> mLists;
    /**
     * Holds the last tapped entry: jumptop sets it and superPermission reads it later. It is null
     * until the first tap.
     */
    private SearchCombinationBean searchRestaurantEntity;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        public void recycleOnclick(RecyclerView.ViewHolder viewHolder, View v, int position);

    }

    public CombinationSearchResRecyclerAdapter(Context context, List<SearchCombinationBean> list) {
        this.mLists = list;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public CombinationSearchResRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_menu_search_combination, parent, false);
        return new CombinationSearchResRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The type is turned into a String so it can be matched against the SEARCHE_TYPE_KEY
        // constants; for example a type of 31 becomes "31" and takes the cuisine-cell branch.
        switch (String.valueOf(mLists.get(position).getType())) {
            case SEARCHE_TYPE_KEY_31:
                // Type 31 is the cuisines cell: a fixed black circle icon with the title in
                // txv_more_cuisines, while the normal title view is hidden.
                holder.home_new_trending_res_one_iv.setImageResource(R.mipmap.icon_black_circle);
                // LayoutParams are set on every bind because a recycled holder may have last shown
                // the other style; without this a 60dp icon could stay 60dp when the holder is
                // reused for a 45dp cell.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(PublicApplication.getContext(), 60), ScreenUtil.dip2px(PublicApplication.getContext(), 60));
                holder.home_new_trending_res_one_iv.setLayoutParams(layoutParams);
                holder.txv_more_cuisines.setVisibility(View.VISIBLE);
                holder.txv_more_cuisines.setText(mLists.get(position).getTitle());
                holder.home_new_trending_res_one_tv.setVisibility(View.GONE);
                break;
            default:
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(PublicApplication.getContext(), 45), ScreenUtil.dip2px(PublicApplication.getContext(), 45));
                holder.home_new_trending_res_one_iv.setLayoutParams(layoutParams1);
                // The default cell loads the entry's icon with Glide, asking
                // ImageUtil.parsePicSizeAndURL for the same 45dp pixel size as the view. A
                // placeholder shows while the image loads, and dontAnimate turns off Glide's
                // transition.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.bg_placeholder)
                        .dontAnimate();
                Glide.with(mContext)
                        .load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getIcon(), ScreenUtil.dip2px(PublicApplication.getContext(), 45), ScreenUtil.dip2px(PublicApplication.getContext(), 45)))
                        .apply(options)
                        .into(holder.home_new_trending_res_one_iv);
                // Both text views get an explicit visibility in each branch so a recycled holder
                // never keeps the other style's setting.
                holder.txv_more_cuisines.setVisibility(View.GONE);
                holder.home_new_trending_res_one_tv.setVisibility(View.VISIBLE);
                holder.home_new_trending_res_one_tv.setText(mLists.get(position).getTitle());
                break;
        }
        // The position is read with getLayoutPosition at click time, not captured at bind, so a
        // tap maps to the item's current place even if the list shifted after binding.
        holder.home_new_trending_res_one_ll.setOnClickListener(v -> {
            jumptop(holder.getLayoutPosition());
        });
    }

    /**
     * Dispatches a tap by type. Types 1 and 23 open the entry URL only when GPS is on. Types 21
     * and 22 go through redirectRequireLogin with the parameters serialized to JSON, and 22 first
     * prefixes the URL. Type 31 starts CuisineActivity, and any other type shows a toast.
     */
    private void jumptop(int position) {
        // Stored in the field so superPermission can later act on this same entry.
        searchRestaurantEntity = mLists.get(position);
        switch (String.valueOf(searchRestaurantEntity.getType())) {
            case SEARCHE_TYPE_KEY_1:
                AP.gIns().p("ANDROID_MD_HOME_NEAR_ME_CLICK");
                locationKey1(searchRestaurantEntity);
                break;
            case SEARCHE_TYPE_KEY_21:
                ToWebPageUtil.redirectRequireLogin(searchRestaurantEntity.getUrl(), GsonUtil.getGson().toJson(searchRestaurantEntity.getParameters()), false, PublicApplication.getContext());
                break;
            case SEARCHE_TYPE_KEY_22:
                // For type 22 the entry's url is appended to URLManager.getPPCApplicationUrl();
                // for example a url of "/a" becomes that base followed by "/a".
                ToWebPageUtil.redirectRequireLogin(URLManager.getPPCApplicationUrl() + searchRestaurantEntity.getUrl(), GsonUtil.getGson().toJson(searchRestaurantEntity.getParameters()), false, PublicApplication.getContext());
                break;
            case SEARCHE_TYPE_KEY_23:
                locationKey23(searchRestaurantEntity);
                break;
            case SEARCHE_TYPE_KEY_31:
                AP.gIns().p("ANDROID_MD_HOME_CUISINE_CLICK");
                // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed
                // for startActivity to work from it.
                PublicApplication.getContext().startActivity(new Intent(PublicApplication.getContext(), CuisineActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            default:
                DialogUtils.showToast("未知使用类型");
                break;
        }
    }

    /**
     * When GPS is off, shows a two-button dialog whose positive button does nothing and whose
     * negative button calls LocationUtil.openGpsSetting. The page is not opened in that case, so
     * the user has to tap the cell again. When GPS is on, opens the entry URL after passing it
     * through Constant.thirdpartAppendCommentParams.
     */
    private void locationKey23(final SearchCombinationBean bean){
        if (!LocationUtil.checkIfOpenGPS(mContext)) {
            DialogUtils.twoBtnDialog(mContext, null,
                    mContext.getString(R.string.SearchDetailsActivity022),
                    mContext.getString(R.string.MSGI0002),
                    mContext.getString(R.string.MSGI0001),
                    new DialogUtils.TwoBtnDialogCallback() {

                        @Override
                        public void positiveClick(TextView btn, int flag, String buttonText) {

                        }

                        @Override
                        public void negativeClick(TextView btn) {
                            LocationUtil.openGpsSetting(mContext);
                        }
                    });
        } else{
            ToWebPageUtil.toWebpageCustom(PublicApplication.getInstance(), Constant.thirdpartAppendCommentParams(bean.getUrl()),
                    null, -1, false, false);
        }
    }

    /**
     * Runs the same GPS check and page opening as locationKey23; the two differ only in which type
     * code reaches them.
     */
    private void locationKey1(final SearchCombinationBean bean) {
        if (!LocationUtil.checkIfOpenGPS(mContext)) {
            DialogUtils.twoBtnDialog(mContext, null,
                    mContext.getString(R.string.SearchDetailsActivity022),
                    mContext.getString(R.string.MSGI0002),
                    mContext.getString(R.string.MSGI0001),
                    new DialogUtils.TwoBtnDialogCallback() {

                        @Override
                        public void positiveClick(TextView btn, int flag, String buttonText) {

                        }

                        @Override
                        public void negativeClick(TextView btn) {
                            LocationUtil.openGpsSetting(mContext);
                        }
                    });
        } else {
            ToWebPageUtil.toWebpageCustom(PublicApplication.getInstance(), Constant.thirdpartAppendCommentParams(bean.getUrl()),
                    null, -1, false, false);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Looks up the four child views once per holder so binding does no repeated findViewById
     * calls. home_new_trending_res_one_ll is the tap target for the whole cell.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView home_new_trending_res_one_iv;
        public TextView home_new_trending_res_one_tv;
        public TextView txv_more_cuisines;
        public View home_new_trending_res_one_ll;

        public ViewHolder(View view) {
            super(view);
            this.home_new_trending_res_one_iv = (ImageView) view.findViewById(R.id.home_new_trending_res_one_iv);
            this.home_new_trending_res_one_tv = (TextView) view.findViewById(R.id.home_new_trending_res_one_tv);
            this.home_new_trending_res_one_ll = view.findViewById(R.id.home_new_trending_res_one_ll);
            this.txv_more_cuisines = (TextView) view.findViewById(R.id.txv_more_cuisines);
        }
    }

    /**
     * Type codes are compared as strings against String.valueOf(getType()). jumptop acts on 1, 21,
     * 22, 23 and 31, and only 31 changes how a cell looks.
     */
    public static final String SEARCHE_TYPE_KEY_1 = "1";
    public static final String SEARCHE_TYPE_KEY_21 = "21";
    public static final String SEARCHE_TYPE_KEY_22 = "22";
    public static final String SEARCHE_TYPE_KEY_23 = "23";
    public static final String SEARCHE_TYPE_KEY_31 = "31";

    /**
     * For a stored entry of type 1 or 23, repeats the GPS check and opens the entry URL when GPS
     * is on; any other type does nothing. It reads searchRestaurantEntity, so jumptop must have
     * stored an entry first.
     */
    @Override
    public void superPermission() {
        switch (String.valueOf(searchRestaurantEntity.getType())) {
            case SEARCHE_TYPE_KEY_1:
                if (!LocationUtil.checkIfOpenGPS(mContext)) {
                    DialogUtils.twoBtnDialog(mContext, null,
                            mContext.getString(R.string.SearchDetailsActivity022),
                            mContext.getString(R.string.MSGI0002),
                            mContext.getString(R.string.MSGI0001),
                            new DialogUtils.TwoBtnDialogCallback() {

                                @Override
                                public void positiveClick(TextView btn, int flag, String buttonText) {

                                }

                                @Override
                                public void negativeClick(TextView btn) {
                                    LocationUtil.openGpsSetting(mContext);
                                }
                            });
                    // Returning here means the dialog is the only result while GPS is off; the
                    // page is not opened.
                    return;
                }
                ToWebPageUtil.toWebpageCustom(PublicApplication.getInstance(), Constant.thirdpartAppendCommentParams(searchRestaurantEntity.getUrl()),
                        null, -1, false, false);
                break;
            case SEARCHE_TYPE_KEY_23:
                if (!LocationUtil.checkIfOpenGPS(mContext)) {
                    DialogUtils.twoBtnDialog(mContext, null,
                            mContext.getString(R.string.SearchDetailsActivity022),
                            mContext.getString(R.string.MSGI0002),
                            mContext.getString(R.string.MSGI0001),
                            new DialogUtils.TwoBtnDialogCallback() {

                                @Override
                                public void positiveClick(TextView btn, int flag, String buttonText) {

                                }

                                @Override
                                public void negativeClick(TextView btn) {
                                    LocationUtil.openGpsSetting(mContext);
                                }
                            });
                    return;
                }
                ToWebPageUtil.toWebpageCustom(PublicApplication.getInstance(), Constant.thirdpartAppendCommentParams(searchRestaurantEntity.getUrl()),
                        null, -1, false, false);
                break;
        }
    }

}
