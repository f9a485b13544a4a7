/*
 * Shows other branches of a restaurant as list rows with thumbnail, name, vote ring, address, area
 * and distance. getView inflates a row once and caches its views in a ViewHolder kept as the row
 * tag, then rebinds every view from the item at the given position. The name order depends on the
 * app language. The vote ring shows either a plain vote count or a like percentage, taken from the
 * server string when present and computed from the vote counts otherwise. A clickable span is also
 * built for the first voting diner's name in the item message.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.widget.CircularProgressBar;

import core.util.AccountUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

public class OtherBranchAdapter extends BaseAdapter {
    /**
     * Holder of the row currently being bound. It is reassigned on every getView call from the row
     * tag or a new inflation.
     */
    private ViewHolder viewHolder;
    private List<RestaurantSearchResultVo> mList;
    private Context mContext;

    public OtherBranchAdapter(Context mContext, List<RestaurantSearchResultVo> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;

    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // On first inflation each child view is looked up once and the holder is stored as the
            // tag. Recycled rows then skip the findViewById calls.
            viewHolder = new ViewHolder();
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.view_other_branch_restaurant_item, null);
            viewHolder.restaurant_avatar_iv = (ImageView) convertView.findViewById(R.id.restaurant_avatar_iv);
            viewHolder.restaurant_name_tv = (TextView) convertView.findViewById(R.id.restaurant_name_tv);
            viewHolder.restaurant_address_tv = (TextView) convertView.findViewById(R.id.restaurant_address_tv);
            viewHolder.restaurant_areas_tv = (TextView) convertView.findViewById(R.id.restaurant_areas_tv);
            viewHolder.restaurant_distance_tv = (TextView) convertView.findViewById(R.id.restaurant_distance_tv);
            viewHolder.res_details_percent_votes_pb = (CircularProgressBar) convertView.findViewById(R.id.res_details_percent_votes_pb);
            // The ring's size and colors are set only here, so recycled rows keep the style set
            // when they were inflated.
            viewHolder.res_details_percent_votes_pb.setSizeColor(R.color.bg_color_dark, R.color.text_main, 17, 11, 10);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getThumbnail()), viewHolder.restaurant_avatar_iv, ImageUtil.smallResOptions);

        // Both names are normalized by parseResName before comparing, so names that match after
        // parsing are shown once.
        String name = StringUtil.parseResName(mList.get(position).getName());
        String cnName = StringUtil.parseResName(mList.get(position).getCnName());

        // When the names differ, Chinese (language "1") puts the Chinese name first, as in cnName
        // + "  " + name with two spaces. Other languages put the default name first.
        if ("1".equals(PublicApplication.getInstance().getLang())) {//chinese
            if (name.equals(cnName)) {
                viewHolder.restaurant_name_tv.setText(name);
            } else {
                viewHolder.restaurant_name_tv.setText(cnName + "  " + name);
            }
        } else {
            if (name.equals(cnName)) {
                viewHolder.restaurant_name_tv.setText(name);
            } else {
                viewHolder.restaurant_name_tv.setText(name + "  " + cnName);
            }
        }

        int totalVotes = 0;
        RestaurantSearchResultVo r = mList.get(position);
        totalVotes = mList.get(position).getLikeVotes() + mList.get(position).getDislikeVotes();
        // The progress color is set on every bind, so a recycled row cannot keep a different one.
        viewHolder.res_details_percent_votes_pb.setmProgressColorPaint(R.color.bg_main);
        // Under three votes the ring stays empty and its title is the bare count.
        // SearchActivity011 is the subtitle for 2 votes, and SearchActivity012 for 0 or 1.
        if (totalVotes < 3) {
            viewHolder.res_details_percent_votes_pb.setProgress(0);
            viewHolder.res_details_percent_votes_pb.setTitle(String.valueOf(totalVotes));
            if (totalVotes > 1) {
                viewHolder.res_details_percent_votes_pb.setSubTitle(mContext.getString(R.string.SearchActivity011));
            } else {
                viewHolder.res_details_percent_votes_pb.setSubTitle(mContext.getString(R.string.SearchActivity012));
            }
        } else {
            // Float division, times 100, then truncated by the int cast. For example, 2 likes and
            // 1 dislike give 66.66…, which becomes 66.
            int votes = (int) ((float) mList.get(position).getLikeVotes() / (float) (mList.get(position).getLikeVotes() + mList.get(position).getDislikeVotes()) * 100);
            // A server-supplied percentage wins. "%" and spaces are stripped before
            // Integer.valueOf, so "85 %" becomes 85. Any other non-digit character makes
            // Integer.valueOf throw NumberFormatException.
            if (!StringUtil.isEmpty(mList.get(position).getPercentVotes())) {
                viewHolder.res_details_percent_votes_pb.setProgress(Integer.valueOf(mList.get(position).getPercentVotes().replaceAll("\\%", "").replaceAll(" ", "")));
            } else {
                viewHolder.res_details_percent_votes_pb.setProgress(votes);
            }

            if (!StringUtil.isEmpty(mList.get(position).getPercentVotes())) {
                // The title shows the server string unchanged, so its own "%" and spacing appear
                // as sent. Without it, the computed value plus "%" is shown.
                viewHolder.res_details_percent_votes_pb.setTitle((mList.get(position).getPercentVotes()));
            } else {
                viewHolder.res_details_percent_votes_pb.setTitle(votes + "%");
            }
            // Above the threshold the subtitle is the count, a space, and the vote label.
            if (totalVotes > 1) {
                viewHolder.res_details_percent_votes_pb.setSubTitle(totalVotes + " " + mContext.getString(R.string.SearchActivity011));
            } else {
                viewHolder.res_details_percent_votes_pb.setSubTitle(totalVotes + " " + mContext.getString(R.string.SearchActivity012));
            }
        }

        viewHolder.restaurant_address_tv.setText(mList.get(position).getLocation());
        viewHolder.restaurant_areas_tv.setText(mList.get(position).getArea());

        // Only the first voting diner is used. "{0}" in the message is replaced by that diner's
        // user name, and the span covers the first place that name occurs in the result, if any.
        if (null != mList.get(position) && null != mList.get(position).getVoteDiners() && mList.get(position).getVoteDiners().size() > 0) {
            // The span is only built when the first voter has a non-empty user name and the item
            // has a non-empty message.
            if (!StringUtil.isEmpty(mList.get(position).getVoteDiners().get(0).getUserName()) && !StringUtil.isEmpty(mList.get(position).getMessage())) {
                final String text;
                String message = mList.get(position).getMessage();
                text = message.replace("{0}", mList.get(position).getVoteDiners().get(0).getUserName());
                SpannableString msp = new SpannableString(text);
                // This guard keeps indexOf from returning -1 when the span range is built. For
                // example, "Amy liked this" with user "Amy" gives the range 0 to 3.
                if (text.contains(mList.get(position).getVoteDiners().get(0).getUserName()))
                msp.setSpan(new ClickableSpan() {
                    // The voter name is drawn bold in the main text color with no underline,
                    // overriding the default link look.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(true);
                        ds.setColor(mContext.getResources().getColor(R.color.text_main));//设置文字颜色
                        ds.setUnderlineText(false);      //去掉下划线
                    }

                    // The click is reported to VdsAgent first, then opens the profile for the
                    // first voter's diner id through isMeProfileJump.
                    @Override
                    @Instrumented
                    public void onClick(View widget) {
                        VdsAgent.onClick(this, widget);
                        //点击事件
                        AccountUtil.isMeProfileJump(mContext, mList.get(position).getVoteDiners().get(0).getDinerId());
                    }
                }, text.indexOf(mList.get(position).getVoteDiners().get(0).getUserName()), text.indexOf(mList.get(position).getVoteDiners().get(0).getUserName()) + mList.get(position).getVoteDiners().get(0).getUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The distance string is shown with a leading "<", so "1.2km" appears as "<1.2km".
        String distanceStr = mList.get(position).getDistanceStr();
        viewHolder.restaurant_distance_tv.setText("<" + distanceStr);
        return convertView;
    }

    /**
     * Under three votes this clears the progress and all three titles. Otherwise it shows votes as
     * both progress and "votes%" title. The subtitle is the total count joined directly to the
     * RestaurantDetailsActivity009 text, with no separator, in both language branches.
     */
    private void showProgressOfProgressBar(int votes, int totalVotes, ViewHolder holder) {
        if (totalVotes < 3) {
            holder.res_details_percent_votes_pb.setProgress(0);
            holder.res_details_percent_votes_pb.setTitle("");
            holder.res_details_percent_votes_pb.setSubTitle("");
            holder.res_details_percent_votes_pb.setThirdTitle("");
        } else {
            holder.res_details_percent_votes_pb.setProgress(votes);
            holder.res_details_percent_votes_pb.setTitle(votes + "%");
            if ("0".equals(PublicApplication.getInstance().getLang())) {
                holder.res_details_percent_votes_pb.setSubTitle(totalVotes
                        + mContext.getResources().getString(R.string.RestaurantDetailsActivity009));
            } else {
                holder.res_details_percent_votes_pb.setSubTitle(totalVotes
                        + mContext.getResources().getString(R.string.RestaurantDetailsActivity009));
            }
        }
    }


    /**
     * Caches the row's child views so getView can rebind a recycled row without looking them up
     * again.
     */
    class ViewHolder {

        //餐厅名字
        private TextView restaurant_name_tv;
        //餐厅头像
        private ImageView restaurant_avatar_iv;
        //餐厅地址
        private TextView restaurant_address_tv;
        //餐厅地区
        private TextView restaurant_areas_tv;
        //餐厅距离
        private TextView restaurant_distance_tv;
        private CircularProgressBar res_details_percent_votes_pb;
    }
}
