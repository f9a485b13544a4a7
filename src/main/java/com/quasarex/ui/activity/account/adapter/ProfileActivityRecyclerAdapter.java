/*
 * Draws a row of vertical score bars, one per Integer in the list, each bar's height scaled from
 * its value as a percentage of a target height. Every bar is filled to progress 100 and painted
 * with a drawable chosen by the level, and all bars share one width. A height of zero hides the
 * bar and shows a grey square instead, and a height below the bar width is raised to that width.
 * Every item except the first gets a spacer view of the margin width. A tap on any item goes to
 * the one listener passed to the constructor.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.quasarex.R;

import java.util.List;

public class ProfileActivityRecyclerAdapter extends RecyclerView.Adapter<ProfileActivityRecyclerAdapter.ViewHolder> {
        private List<Integer> mLists;
        private Context mContext;
        private final int mDays;
        /**
         * Bar width, truncated to int when it is written into layout params; it is also the
         * minimum bar height and the grey square's side.
         */
        private double mPbWidth;
        private final View.OnClickListener mClickListener;
        private double mMarginWidth;
        /**
         * Height that a value of 100 maps to.
         */
        private double mTargetHeight;
        private final int mLevel;

    /**
     * desc:  Constructor ProfileActivityRecyclerAdapter
     */
        public ProfileActivityRecyclerAdapter(Context context, List<Integer> lists, int days, double pbWidth, double marginWidth, double targetHeight, int level,View.OnClickListener clickListener) {
        mContext = context;
        mLevel = level;
        mLists = lists;
        mDays = days;
        mPbWidth = pbWidth;
        mMarginWidth = marginWidth;
        mTargetHeight = targetHeight;
        mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_profile_score, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(mClickListener);
        // Full progress makes the drawable cover the whole bar, so the bar's visible height comes
        // only from the layout params set in setPbWidth.
        holder.profileScorePb.setProgress(100);





        // Only levels 1 to 6 pick a drawable. Any other level keeps whatever drawable the layout
        // or an earlier bind left on this holder.
        switch (mLevel) {
            case 1:
                holder.profileScorePb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_badge_one));
                break;case 2:
                holder.profileScorePb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_badge_two));
                break;case 3:
                holder.profileScorePb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_badge_three));
                break;case 4:
                holder.profileScorePb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_badge_four));
                break;case 5:
                holder.profileScorePb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_badge_five));
                break;case 6:
                holder.profileScorePb.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.bg_badge_six));
                break;
        }




        // Both helpers only change layout params and visibility, so their order does not affect
        // the result.
        setPbWidth(holder,position);
        setMarginWidth(holder,position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /*
    *desc:  设置底座的宽度(使margin无,左右相差)
     *@param hodler
    */
    private void setMarginWidth(ViewHolder hodler, int position) {

        ViewGroup.LayoutParams layoutParams = hodler.profileScoreView.getLayoutParams();
        // Position 0 gets a zero-width spacer so the row starts without a gap, while every later
        // bar gets mMarginWidth.
        if (position!=0){
            layoutParams.width=(int)mMarginWidth;
        }else{
            layoutParams.width=0;
        }
        hodler.profileScoreView.setLayoutParams(layoutParams);
    }

    /*
    *desc:  设置ProgressBar的宽度(使高度按等比例缩放)
     *@param hodler
    */
    private void setPbWidth(ViewHolder hodler, int position) {
        // Example: a value of 40 with a target height of 300 gives 0.4 * 300 = 120.
        double pos = Integer.valueOf(mLists.get(position));
        // The cast truncates, so any product below 1 becomes 0. For instance, a value of 1 with a
        // target of 50 gives 0.5 and then 0, which takes the grey branch.
        int height = (int) ((pos/100) * mTargetHeight);
        ViewGroup.LayoutParams layoutParams = hodler.profileScorePb.getLayoutParams();
        layoutParams.width = (int) mPbWidth;
        //当Height为0时换一个图片来代替
        if (height == 0) {
            // A zero-height bar would not show, so the grey view is shown in its place as an
            // mPbWidth square.
            hodler.profileScorePb.setVisibility(View.GONE);
            hodler.profileScoreGrey.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParamsGrey = hodler.profileScoreGrey.getLayoutParams();
            layoutParamsGrey.width = (int) mPbWidth;
            layoutParamsGrey.height = (int) mPbWidth;
            hodler.profileScoreGrey.setLayoutParams(layoutParamsGrey);

        } else {
            // 小于PB时显示为标准值
            if (height < mPbWidth) {
                // Example: with mPbWidth 20 and a computed height of 12, the bar is drawn 20 high,
                // so short bars never get narrower than tall.
                layoutParams.height = (int) mPbWidth;
                hodler.profileScorePb.setVisibility(View.VISIBLE);
                hodler.profileScoreGrey.setVisibility(View.GONE);
            } else {
                layoutParams.height = height;
                hodler.profileScorePb.setVisibility(View.VISIBLE);
                hodler.profileScoreGrey.setVisibility(View.GONE);
            }
        }

    }



    /**
     * Looks up the bar, the spacer and the grey placeholder once for each inflated item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar profileScorePb;
        public View profileScoreView;
        public View profileScoreGrey;

        public ViewHolder(View view) {
            super(view);
            profileScorePb = (ProgressBar) view.findViewById(R.id.profileScorePb);
            profileScoreView = view.findViewById(R.id.profileScoreView);
            profileScoreGrey = view.findViewById(R.id.profileScoreGrey);

        }
        }
}
