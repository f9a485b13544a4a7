/*
 * Shows a list of hot-search restaurant entries in a RecyclerView, each row holding a name, a
 * thumbnail and an ad marker. The adapter keeps the caller's list reference and reads it again on
 * every bind and count, so the rows follow whatever that list holds when RecyclerView asks.
 * Tapping a thumbnail sends an analytics event and opens the venue detail screen for that row's
 * restaurant id.
 */
package com.quasarex.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.findModel.SearchResHotSearchBean;
import com.quasarex.ui.web.AP;

import core.util.ImageUtil;

import java.util.List;

public class HomeHotSearchNewAdapter extends RecyclerView.Adapter<HomeHotSearchNewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Read by position on every bind and by getItemCount, so it must not be null while the adapter
     * is attached.
     */
    private List<SearchResHotSearchBean> mList;
    private Context con;

    public HomeHotSearchNewAdapter(Context con, List<SearchResHotSearchBean> mList) {
        this.con = con;
        this.mList = mList;
        inflater = LayoutInflater.from(this.con);
    }

    /**
     * Looks each child view up once per inflated row, so rebinding a recycled row skips the
     * findViewById searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView home_new_trending_res_one_iv;
        public TextView home_new_trending_res_one_tv;
        public View home_new_trending_res_one_ll;
        public ImageView home_new_trending_res_one_ad_iv;
        public View home_new_trending_res_one_ad_tv;
        public View leftMargin;

        public ViewHolder(View view) {
            super(view);
            home_new_trending_res_one_iv = (ImageView) view.findViewById(R.id.home_new_trending_res_one_iv);
            home_new_trending_res_one_ad_iv = (ImageView) view.findViewById(R.id.home_new_trending_res_one_ad_iv);
            home_new_trending_res_one_ad_tv = view.findViewById(R.id.home_new_trending_res_one_ad_tv);
            leftMargin = view.findViewById(R.id.leftMargin);
            home_new_trending_res_one_tv = (TextView) view.findViewById(R.id.home_new_trending_res_one_tv);
            home_new_trending_res_one_ll = view.findViewById(R.id.home_new_trending_res_one_ll);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_suggested_res, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String restaurantName = mList.get(position).getRestaurantName();
        viewHolder.home_new_trending_res_one_tv.setText(restaurantName);
        // Only the first row shows the leading spacer. The else branch is needed because holders
        // are recycled: without it, a holder that showed row 0 would keep the spacer when reused
        // for row 5.
        if (position == 0) {
            viewHolder.leftMargin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftMargin.setVisibility(View.GONE);
        }
        // Only an isAd value of exactly 1 shows the ad label; 0 or any other value hides it, again
        // resetting recycled rows.
        if (mList.get(position).getIsAd() == 1) {
            viewHolder.home_new_trending_res_one_ad_tv.setVisibility(View.VISIBLE);

        } else {
            viewHolder.home_new_trending_res_one_ad_tv.setVisibility(View.GONE);
        }
        // The placeholder is shown until the thumbnail arrives, and dontAnimate skips the fade-in.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
        Glide.with(con).load(ImageUtil.parseUrl(mList.get(position).getThumbnail())).apply(options).into(viewHolder.home_new_trending_res_one_iv);
        viewHolder.home_new_trending_res_one_iv.setOnClickListener(v -> {
            AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_HOT_SEARCHES_CLICK");
            // The activity is started from the application object, which is not an activity
            // context, so FLAG_ACTIVITY_NEW_TASK is required or Android rejects the call. The
            // restaurant id goes to the detail screen under the "resId" extra.
            PublicApplication.getInstance().startActivity(new Intent(PublicApplication.getInstance(),VenuesDetailsActivity.class).putExtra("resId",mList.get(position).getRestaurantId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
