/*
 * Binds a list of restaurant reviews to reusable row views on a restaurant detail screen and
 * connects the row actions to the backend. getView fills a cached ViewHolder from one
 * CustomReview. It then calls loadResResponse for the restaurant's reply and setViewClickListener
 * for the bottom actions, and finally calls picOnClick when the review has photos. The viewHolder
 * field is shared state: getView reassigns it on each call and the helpers read it, so they must
 * run inside that call. Row state that must survive recycling, such as translation, praise and
 * helpful counts, is written back into the CustomReview objects. Replies are shown only after
 * setResBaseData supplies the restaurant, and the photo, comment and share taps read it too.
 */
package com.quasarex.ui.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.bean.vo.RestaurantDetailVo;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.core.model.ReviewsResponse;
import com.quasarex.model.CustomReview;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.account.widget.AvatarView;
import com.quasarex.ui.activity.find.RestaurantDetailsActivityCosplay;
import com.quasarex.ui.activity.find.RestaurantReviewComment;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * List adapter for review rows. It keeps no copy of the data: handlers change the CustomReview
 * items in place and rely on getView to reapply that state when a row is bound again.
 */
public class CommentAdapter extends BaseAdapter {

    /**
     * Backing list from the caller; getCount and getItem read it directly, and click handlers
     * change its items so their state outlives a recycled view.
     */
    private List<CustomReview> mList;
    private Context mContext;
    private RestaurantDetailVo mResBaseData;
    /**
     * Called through refreshList after a translation arrives so the owning screen can redraw the
     * list.
     */
    private RestaurantDetailsActivityCosplay.ResDetailsCallback resDetailsCallback;
    /**
     * Label cached once in the constructor; rows show it followed by a count in parentheses.
     */
    private String mUseful;
    private String mComment;
    /**
     * Holder of the row currently being bound. getView reassigns it on every call, and
     * loadResResponse and picOnClick bind into it, so those helpers only refer to the right row
     * during that call.
     */
    private ViewHolder viewHolder;
    /**
     * Filled by setResBaseData with the restaurant ID under the key RESTAURANT_ID.
     */
    private Map<String, String> mActionResId = new HashMap<>();

    /**
     * The context must be an Activity if the comment action is used, because that click casts it
     * to start a screen for a result.
     */
    public CommentAdapter(Context context, List<CustomReview> list, RestaurantDetailsActivityCosplay.ResDetailsCallback resDetailsCallback) {
        this.mContext = context;
        this.mList = list;
        this.resDetailsCallback = resDetailsCallback;
        this.mUseful = mContext.getResources().getString(R.string.RestaurantDetailsActivity016);
        this.mComment = mContext.getResources().getString(R.string.RestaurantDetailsActivity017);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // IDs follow list positions, not review IDs.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are inflated and looked up only for a new row; a recycled row brings its holder
        // back through the view tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_res_details_comment_item, null);
            viewHolder.res_details_comment_avatar_iv = convertView.findViewById(R.id.res_details_comment_avatar_iv);
            viewHolder.res_details_comment_name_tv = convertView.findViewById(R.id.res_details_comment_name_tv);
            viewHolder.res_details_comment_like_iv = convertView.findViewById(R.id.res_details_comment_like_iv);
            viewHolder.res_details_comment_time_tv = convertView.findViewById(R.id.res_details_comment_time_tv);
            viewHolder.res_details_comment_num_tv = convertView.findViewById(R.id.res_details_comment_num_tv);
            viewHolder.res_details_comment_country_tv = convertView.findViewById(R.id.res_details_comment_country_tv);
            viewHolder.res_details_comment_country_iv = convertView.findViewById(R.id.res_details_comment_country_iv);
            viewHolder.res_details_comment_content_tv = convertView.findViewById(R.id.res_details_comment_content_tv);
            viewHolder.res_details_similar_tv = convertView.findViewById(R.id.res_details_similar_tv);
            viewHolder.res_details_comment_gallery_ll = convertView.findViewById(R.id.res_details_comment_gallery_ll);
            viewHolder.res_details_comment_gallery_one_iv = convertView.findViewById(R.id.res_details_comment_gallery_one_iv);
            viewHolder.comment_useful_iv = convertView.findViewById(R.id.comment_useful_iv);
            viewHolder.res_details_comment_gallery_two_iv = convertView.findViewById(R.id.res_details_comment_gallery_two_iv);
            viewHolder.res_details_comment_gallery_three_iv = convertView.findViewById(R.id.res_details_comment_gallery_three_iv);
            viewHolder.res_details_comment_useful_tv = convertView.findViewById(R.id.res_details_comment_useful_tv);
            viewHolder.res_details_comment_comment_tv = convertView.findViewById(R.id.res_details_comment_comment_tv);
            viewHolder.comment_bottom_response_title = convertView.findViewById(R.id.comment_bottom_response_title);
            viewHolder.comment_bottom_response_content = convertView.findViewById(R.id.comment_bottom_response_content);
            viewHolder.comment_bottom_response_time = convertView.findViewById(R.id.comment_bottom_response_time);
            viewHolder.comment_bottom_response_id = convertView.findViewById(R.id.comment_bottom_response_id);
            viewHolder.res_details_comment_meet_tv = convertView.findViewById(R.id.res_details_comment_meet_tv);
            viewHolder.res_details_translate_tv = convertView.findViewById(R.id.res_details_translate_tv);
            viewHolder.res_details_translated_tv = convertView.findViewById(R.id.res_details_translated_tv);
            viewHolder.res_details_translated_ll = convertView.findViewById(R.id.res_details_translated_ll);
            viewHolder.comment_bottom_response_report = convertView.findViewById(R.id.comment_bottom_response_report);
            viewHolder.comment_bottom_response_ll = convertView.findViewById(R.id.comment_bottom_response_ll);
            viewHolder.comment_bottom_line = convertView.findViewById(R.id.comment_bottom_line);
            viewHolder.comment_report_ll = convertView.findViewById(R.id.comment_report_ll);
            viewHolder.comment_edit_ll = convertView.findViewById(R.id.comment_edit_ll);
            viewHolder.comment_useful_ll = convertView.findViewById(R.id.comment_useful_ll);
            viewHolder.comment_comment_ll = convertView.findViewById(R.id.comment_comment_ll);
            viewHolder.comment_share_ll = convertView.findViewById(R.id.comment_share_ll);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Translation state lives in the review model, so a recycled view is reset to match this
        // row: untranslated rows show the translate button and hide the result area.
        if (!mList.get(position).isOpenedTranslate()) {
            viewHolder.res_details_translate_tv.setVisibility(View.VISIBLE);
            viewHolder.res_details_translated_ll.setVisibility(View.GONE);
        } else {
            // 已打开翻译时展开翻译布局
            viewHolder.res_details_translate_tv.setVisibility(View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the button's space in the layout while the
            // translation is shown.
            viewHolder.res_details_translated_ll.setVisibility(View.VISIBLE);

            // Falls back to a fixed string when the model holds no translated text.
            if (mList.get(position).getTranslatedString() != null) {
                viewHolder.res_details_translated_tv.setText(mList.get(position).getTranslatedString());
            } else {
                viewHolder.res_details_translated_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
            }
        }
        /* 有关联meet的评论 */
        if (!StringUtil.isEmpty(mList.get(position).getMeetName()) && mList.get(position).getMeetId() != null) {
            viewHolder.res_details_comment_meet_tv.setVisibility(View.VISIBLE);
            viewHolder.res_details_comment_meet_tv.setText(String.format(mContext.getString(R.string.RestaurantDetailsActivity058),
                    mList.get(position).getMeetName()));
            viewHolder.res_details_comment_meet_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The JSON argument is built by concatenation; meet ID 42 gives {"meetId":42}.
                    ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + mList.get(position).getMeetId() + "}", true, mContext, -1);
                }
            });
        } else {
            viewHolder.res_details_comment_meet_tv.setVisibility(View.GONE);
        }
        /* 评论翻译按钮 */
        viewHolder.res_details_translate_tv.setTag(viewHolder);
        viewHolder.res_details_translate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ViewHolder vh = (ViewHolder) v.getTag();
                // Nothing is sent when the displayed review body is empty.
                if (StringUtil.isEmpty(vh.res_details_comment_content_tv.getText().toString())) return;
                // 埋点 - 查看翻译评论按钮
                Map<String, String> pList = new HashMap<>();
                pList.put("restaurantId", String.valueOf(mList.get(position).getRestaurant().getRestaurantId()));
                pList.put("reviewId", String.valueOf(mList.get(position).getId()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK", pList);

                // The button is hidden and the result area opened at once, before the request
                // returns.
                v.setVisibility(View.INVISIBLE);
                String content = vh.res_details_comment_content_tv.getText().toString();
                vh.res_details_translated_ll.setVisibility(View.VISIBLE);
                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("text", content);
                // Sends the displayed text, which is already rendered from HTML, for translation.
                HttpUtil.postData(mContext, "/translate/en2cn2.json", params, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String data) throws JSONException {
                        JSONObject object = new JSONObject(data);
                        // resultObject holds HTML, so it is parsed both for display and for
                        // storage in the model.
                        String translatedText = object.optString("resultObject");
                        vh.res_details_translated_tv.setText(Html.fromHtml(translatedText));
                        // Saving the flag and text in the model lets getView restore the
                        // translation when this row is rebound; refreshList then asks the screen
                        // to redraw.
                        mList.get(position).setIsOpenedTranslate(true);
                        mList.get(position).setTranslatedString(Html.fromHtml(translatedText));
                        resDetailsCallback.refreshList();
                        super.parseJsonData(data);
                    }
                }, false);
            }
        });

        // The avatar view receives a user bean built from the reviewer's head image, ID, level and
        // power status.
        viewHolder.res_details_comment_avatar_iv.setUserBean(new UserBeanBuilder().setHeadImg(mList.get(position).getDiner().getHeadImage())
                .setUserId(String.valueOf(mList.get(position).getDiner().getDinerId()))
                .setUserLevel(mList.get(position).getDiner().getLevel())
                .setPowerStatus(mList.get(position).getDiner().getPowerStatus()));
        viewHolder.res_details_comment_time_tv.setText(mList.get(position).getDateDesc());
        // A null review count for the reviewer displays as 0.
        viewHolder.res_details_comment_num_tv.setText(mList.get(position).getDiner().getReviews() == null ? "0"
                : String.valueOf(mList.get(position).getDiner().getReviews()));
        // 国家显示
        if (!StringUtil.isEmpty(mList.get(position).getDiner().getNation())) {
            viewHolder.res_details_comment_country_tv.setText(mList.get(position).getDiner().getNation());
            viewHolder.res_details_comment_country_tv.setVisibility(View.VISIBLE);
            viewHolder.res_details_comment_country_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.res_details_comment_country_tv.setVisibility(View.GONE);
            viewHolder.res_details_comment_country_iv.setVisibility(View.GONE);
        }
        // 同一个国家显示
        if (mList.get(position).getIsNative() != 0) {
            viewHolder.res_details_comment_country_tv.setTextColor(mContext.getResources().getColor(R.color.bg_black));
            viewHolder.res_details_comment_country_iv.setImageResource(R.drawable.same_nation_icon);
        } else {
            viewHolder.res_details_comment_country_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
            viewHolder.res_details_comment_country_iv.setImageResource(R.drawable.nation_icon);
        }

        // The review body is HTML and is shown rendered; the translate click later reads this
        // rendered text.
        viewHolder.res_details_comment_content_tv.setText(Html.fromHtml(mList.get(position).getContent()));
        viewHolder.res_details_similar_tv.setText(mList.get(position).getDiner().getUserName());
        // With 3 helpful votes this reads as the useful label followed by " (3)".
        viewHolder.res_details_comment_useful_tv.setText(mUseful + " (" + mList.get(position).getHelpful() + ")");
        viewHolder.res_details_comment_comment_tv.setText(mComment + " (" + mList.get(position).getCommentAmount() + ")");
        // All three thumbnails start GONE so a recycled row shows none unless the gallery loop
        // below reveals them.
        viewHolder.res_details_comment_gallery_one_iv.setVisibility(View.GONE);
        viewHolder.res_details_comment_gallery_two_iv.setVisibility(View.GONE);
        viewHolder.res_details_comment_gallery_three_iv.setVisibility(View.GONE);

        List<RestaurantGallery> restaurantGalleries = mList.get(position).getRestaurantGalleries();
        // likeIt 0 shows the dislike icon with one label; any other value shows the liked icon
        // with another.
        if (mList.get(position).getLikeIt() == 0) {
            viewHolder.res_details_comment_like_iv.setImageResource(R.drawable.icon_feed_dislike);
            viewHolder.res_details_comment_name_tv.setText(mContext.getString(R.string.NativeActivity018));
        } else {
            viewHolder.res_details_comment_like_iv.setImageResource(R.drawable.icon_feed_liked);
            viewHolder.res_details_comment_name_tv.setText(mContext.getString(R.string.NativeActivity017));
        }
        /* 进行评论编辑修改的对应布局隐藏 */
        if (mList.get(position).getIsModified() == 0) {
            viewHolder.comment_useful_ll.setVisibility(View.VISIBLE);
            viewHolder.comment_report_ll.setVisibility(View.VISIBLE);
            viewHolder.comment_edit_ll.setVisibility(View.GONE);
        } else {
            viewHolder.comment_useful_ll.setVisibility(View.GONE);
            viewHolder.comment_report_ll.setVisibility(View.GONE);
            viewHolder.comment_edit_ll.setVisibility(View.VISIBLE);
        }

        // Restores the praise check and bold count from the model; the useful click toggles both
        // views and the model together.
        if (mList.get(position).getPraised() == 1) {
            viewHolder.comment_useful_iv.setChecked(true);
            viewHolder.res_details_comment_useful_tv.getPaint().setFakeBoldText(true);
        } else {
            viewHolder.comment_useful_iv.setChecked(false);
            viewHolder.res_details_comment_useful_tv.getPaint().setFakeBoldText(false);
        }
        /* 评论下方的餐厅回复 */
        loadResResponse(viewHolder, position);
        /* 设置item底部点击效果 */
        setViewClickListener(viewHolder, position);

        // Without a gallery list the row is finished; the thumbnails stay hidden and no photo
        // listeners are set here.
        if (restaurantGalleries == null)
            return convertView;

        // Gallery entries are joined into comma-separated strings; a comma is appended after each
        // entry and the last one is cut off after the loop.
        String gsonStr = "";
        String gIds = "";

        // Only the first three galleries get thumbnails, but every gallery ID is added to gIds, so
        // the viewer request covers all of them.
        for (int i = 0; i < restaurantGalleries.size(); i++) {
            gsonStr += GsonUtil.getGson().toJson(restaurantGalleries.get(i)) + ",";
            gIds += restaurantGalleries.get(i).getGalleryId() + ",";

            // With one photo the other two slots are INVISIBLE, not GONE, so the first keeps its
            // place in the row; each later photo reveals the next slot.
            if (i == 0) {
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(restaurantGalleries.get(0).getGalleryUrl()),
                        viewHolder.res_details_comment_gallery_one_iv, ImageUtil.options);

                viewHolder.res_details_comment_gallery_one_iv.setVisibility(View.VISIBLE);
                viewHolder.res_details_comment_gallery_two_iv.setVisibility(View.INVISIBLE);
                viewHolder.res_details_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
            } else if (i == 1) {
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(restaurantGalleries.get(1).getGalleryUrl()),
                        viewHolder.res_details_comment_gallery_two_iv, ImageUtil.options);

                viewHolder.res_details_comment_gallery_two_iv.setVisibility(View.VISIBLE);
                viewHolder.res_details_comment_gallery_three_iv.setVisibility(View.INVISIBLE);
            } else if (i == 2) {
                // The third thumbnail loads through Glide, while the first two use the ImageUtil
                // loader.
                Glide.with(mContext)
                        .load(ImageUtil.parseUrl(restaurantGalleries.get(2).getGalleryUrl()))
                        .into(viewHolder.res_details_comment_gallery_three_iv);
                viewHolder.res_details_comment_gallery_three_iv.setVisibility(View.VISIBLE);
            }
        }
        // The strings are non-empty only when at least one gallery was seen; IDs 11 and 12 build
        // "11,12," and are passed on as "11,12".
        if (!StringUtil.isEmpty(gsonStr))
            picOnClick(gsonStr.substring(0, gsonStr.length() - 1), gIds.substring(0, gIds.length() - 1));
        return convertView;
    }


    /**
     * 餐厅评论下方回复加载
     */
    private void loadResResponse(ViewHolder vh, int position) {
        // Writes into the viewHolder field rather than vh; getView passes that same holder, so
        // both refer to one row.
        ReviewsResponse reviewsResponse = mList.get(position).getReviewsResponse();
        // The reply block is hidden and the plain divider shown when there is no reply, the reply
        // has no staff name, or setResBaseData has not yet supplied the restaurant.
        if (reviewsResponse == null || StringUtil.isEmpty(reviewsResponse.getStaffName()) || mResBaseData == null) {
            viewHolder.comment_bottom_response_ll.setVisibility(View.GONE);
            viewHolder.comment_bottom_line.setVisibility(View.VISIBLE);
            return;
        }
        viewHolder.comment_bottom_response_ll.setVisibility(View.VISIBLE);
        viewHolder.comment_bottom_line.setVisibility(View.GONE);

        String sn;
        // Language code "0" puts the staff name first and the restaurant name second in the same
        // format string; any other language swaps the two arguments.
        if ("0".equals(PublicApplication.getInstance().getLang())) {
            sn = String.format(mContext.getResources().getString(R.string.RestaurantDetailsActivity031),
                    reviewsResponse.getStaffName(), mResBaseData.getName());

        } else {
            sn = String.format(mContext.getResources().getString(R.string.RestaurantDetailsActivity031),
                    mResBaseData.getName(), reviewsResponse.getStaffName());
        }
        viewHolder.comment_bottom_response_title.setText(sn);
        // Reply content is HTML and is shown rendered.
        viewHolder.comment_bottom_response_content.setText(Html.fromHtml(reviewsResponse.getContent()));
        viewHolder.comment_bottom_response_time.setText(reviewsResponse.getDateDesc());
        viewHolder.comment_bottom_response_id.setText(String.valueOf(reviewsResponse.getResponseId()));
        // The report button asks for confirmation first; only the positive button sends a report,
        // and cancelling does nothing.
        viewHolder.comment_bottom_response_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.twoBtnDialog(mContext, StringUtil.getResStr(R.string.RestaurantDetailsActivity033),
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity032),
                        StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019),
                        new DialogUtils.TwoBtnDialogCallback() {
                            @Override
                            public void positiveClick(TextView confirmBtn, int position, String tag) {
                                // 举报
                                BonRPsAdapter params = new BonRPsAdapter();
                                // This position is the callback's own parameter, which shadows the
                                // row position; the row position is what the dialog receives as
                                // its last argument.
                                params.addBodyParameter("restaurantId", String.valueOf(mList.get(position).getFkRestaurantId()));
                                params.addBodyParameter("responseId", String.valueOf(reviewsResponse.getResponseId()));
                                params.addBodyParameter("userName", Constant.getUserEntity().getNickName());
                                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                // Reports the reply by its response ID together with the
                                // restaurant and the current user; the confirmation toast is shown
                                // from the response callback.
                                HttpUtil.postData(mContext, "/email/flag_review_response.json", params, new HttpUtil.HttpCallbackAdapter() {
                                    @Override
                                    public void parseJsonData(String data) throws JSONException {
                                        DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                        super.parseJsonData(data);
                                    }
                                }, false);
                            }

                            @Override
                            public void negativeClick(TextView cancelBtn) {
                            }
                        }, position);
            }
        });

    }

    /**
     * Binds tap handlers to the three thumbnails of the row held in the viewHolder field. Each
     * handler logs two analytics events with the restaurant ID and opens the viewer at its own
     * index 0, 1 or 2 over the review's gallery IDs. It must run right after getView binds that
     * row, and mResBaseData must be set before a tap.
     */
    private void picOnClick(final String gsonStr, final String gIds) {
        viewHolder.res_details_comment_gallery_one_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK", String.valueOf(mResBaseData.getRestaurantId()));
                // 埋点 - 查看餐厅相册
                AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK", String.valueOf(mResBaseData.getRestaurantId()));

                loadBigGalleryUseful(0, gIds);
            }
        });
        viewHolder.res_details_comment_gallery_two_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK", String.valueOf(mResBaseData.getRestaurantId()));
                // 埋点 - 查看餐厅相册
                AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK", String.valueOf(mResBaseData.getRestaurantId()));

                loadBigGalleryUseful(1, gIds);
            }
        });
        viewHolder.res_details_comment_gallery_three_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK", String.valueOf(mResBaseData.getRestaurantId()));
                // 埋点 - 查看餐厅相册
                AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK", String.valueOf(mResBaseData.getRestaurantId()));

                loadBigGalleryUseful(2, gIds);
            }
        });
    }

    /**
     * 加载相册大图
     */
    protected void loadBigGalleryUseful(final int position, String gIds) {
        // Fetches full gallery records for the comma-separated IDs, then opens the viewer on them.
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("galleryIds", gIds);
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/gallery/load_images", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String data) throws JSONException {
                JSONObject jsonObject = new JSONObject(data);
                // resultList is parsed into FoodGalleryBean objects and serialized again, so the
                // viewer receives one JSON string extra.
                List<FoodGalleryBean> foodGallery = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
                        new TypeToken<List<FoodGalleryBean>>() {
                        }.getType());
                Intent intent = new Intent();
                intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(foodGallery));
                // current is the tapped thumbnail's index (0 to 2) within the ID list that was
                // sent; type is fixed at 2.
                intent.putExtra("current", position);
                intent.putExtra("type", 2);
                intent.setClass(mContext, FoodGalleryOfNewActivity.class);
                // The viewer starts from the network callback, so a tap shows nothing until the
                // response arrives.
                mContext.startActivity(intent);
                super.parseJsonData(data);
            }
        }, true);
    }


    /**
     * resDetailsComments中Item底部的点击事件
     */
    private void setViewClickListener(ViewHolder viewHolder, final int position) {
        // The viewHolder parameter is captured by each listener below, so these handlers update
        // the row they were bound to. Edit opens the review editor page with {"reviewId":id}; a
        // JSON failure is only printed.
        viewHolder.comment_edit_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("reviewId", mList.get(position).getId());
                    NetUtil.jumpWeb("review-edit", jsonObject.toString(), mContext);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The review report follows the same confirm-then-post flow as the reply report, but sends
        // reviewId and agentType 2 instead of a response ID.
        viewHolder.comment_report_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点 - 评论举报按钮
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_FLAG_CLICK");
                DialogUtils.twoBtnDialog(mContext, StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
                        StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019),
                        new DialogUtils.TwoBtnDialogCallback() {
                            @Override
                            public void positiveClick(TextView confirmBtn, int position, String tag) {
                                // 举报
                                BonRPsAdapter params = new BonRPsAdapter();
                                // As in the reply report, position here is the dialog callback's
                                // parameter, not the row position captured by this listener.
                                params.addBodyParameter("restaurantId", String.valueOf(mList.get(position).getFkRestaurantId()));
                                params.addBodyParameter("reviewId", String.valueOf(mList.get(position).getId()));
                                params.addBodyParameter("agentType", "2");
                                params.addBodyParameter("userName", Constant.getUserEntity().getNickName());
                                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                HttpUtil.postData(mContext, "/email/flag_review.json", params, new HttpUtil.HttpCallbackAdapter() {
                                    @Override
                                    public void parseJsonData(String data) throws JSONException {
                                        DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                        super.parseJsonData(data);
                                    }
                                }, false);

                            }

                            @Override
                            public void negativeClick(TextView cancelBtn) {
                            }
                        }, position);
            }
        });
        viewHolder.comment_useful_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics is logged before the toggle, in either direction.
                Map<String, String> pList1 = new HashMap<>();
                pList1.put("restaurantId", String.valueOf(mList.get(position).getRestaurant().getRestaurantId()));
                pList1.put("reviewId", String.valueOf(mList.get(position).getId()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_LIKE_CLICK", pList1);

                TextPaint textPaint = viewHolder.res_details_comment_useful_tv.getPaint();

                // Unchecked means the user is adding a vote; checked means taking it back.
                if (!viewHolder.comment_useful_iv.isChecked()) {
                    // A follow prompt is offered only to a logged-in user whose following status
                    // for this review is 0 or 2; the vote goes ahead whether or not the prompt is
                    // used.
                    if (Constant.getUserEntity() != null && !StringUtil.isEmpty(Constant.getUserEntity().getUserId())
                            && (mList.get(position).getFollowingStatus() == 0
                            || mList.get(position).getFollowingStatus() == 2)) {
                        DialogUtils.showFollowPopup(mContext, viewHolder.comment_useful_ll, mList.get(position),
                                new DialogUtils.DialogUtilsCallbackAdapter() {
                                    @Override
                                    public void onFollowPopupClick() {
                                        // Without a diner ID there is no one to follow, so nothing
                                        // is sent.
                                        if (mList.get(position).getDinerId() == null) {
                                            return;
                                        }
                                        /** 关注相应的用户 */
                                        BonRPsAdapter params = new BonRPsAdapter();
                                        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                        params.addBodyParameter("followDinerId", String.valueOf(mList.get(position).getDinerId()));
                                        // isAdd 1 asks for a follow rather than a cancel.
                                        params.addBodyParameter("isAdd", "1");
                                        HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, new HttpUtil.HttpCallbackAdapter() {
                                            @Override
                                            public void parseJsonData(String data) throws JSONException {
                                                JSONObject objectBonR = new JSONObject(data);
                                                String responseStr = objectBonR.optString("resultObject");
                                                EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(responseStr, EmblemBaseVo.class);
                                                // A null emblem returns before the base
                                                // parseJsonData runs; otherwise the earned badge is
                                                // shown first.
                                                if (emblemBaseVo == null)
                                                    return;
                                                BadgeUtil.showBadge(mContext, emblemBaseVo);
                                                super.parseJsonData(data);
                                            }
                                        }, false);
                                    }
                                });
                    }
                    // The count and praised flag change locally before the server call, so 3
                    // becomes 4, and the model and views stay in step when this row is rebound.
                    mList.get(position).setHelpful(mList.get(position).getHelpful() + 1);
                    mList.get(position).setPraised(1);
                    viewHolder.res_details_comment_useful_tv.setText(mUseful + " (" + mList.get(position).getHelpful() + ")");
                    viewHolder.comment_useful_iv.setChecked(true);
                    textPaint.setFakeBoldText(true);
                } else {
                    // Taking the vote back decrements, so 4 becomes 3, and clears praised.
                    mList.get(position).setHelpful(mList.get(position).getHelpful() - 1);
                    mList.get(position).setPraised(0);
                    viewHolder.res_details_comment_useful_tv.setText(mUseful + " (" + mList.get(position).getHelpful() + ")");
                    viewHolder.comment_useful_iv.setChecked(false);
                    textPaint.setFakeBoldText(false);
                }
                // The same endpoint is called for both directions, with only user, review and
                // local IP address sent.
                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                params.addBodyParameter("reviewId", String.valueOf(mList.get(position).getId()));
                params.addBodyParameter("ipAddress", NetUtil.getLocalIpAddress(mContext));
                HttpUtil.postData(mContext, "/reviews/praise.json", params, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public void parseJsonData(String data) throws JSONException {
                        super.parseJsonData(data);
                    }
                }, true, true, false, null, null);
            }
        });
        // Opens the comment screen for a result with request code 20010, passing the whole review
        // as JSON and its position so the caller can match the result to the row; mContext must be
        // an Activity.
        viewHolder.comment_comment_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> pList2 = new HashMap<>();
                pList2.put("restaurantId", String.valueOf(mResBaseData.getRestaurantId()));
                pList2.put("reviewId", String.valueOf(mList.get(position).getId()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_COMMENT_CLICK", pList2);
                ((Activity) mContext).startActivityForResult(
                        new Intent(mContext, RestaurantReviewComment.class)
                                .putExtra("Reviews", GsonUtil.getGson().toJson(mList.get(position)))
                                .putExtra("position", position)
                                .putExtra("resThumbnail", ImageUtil.parseUrl(mResBaseData.getThumbnail()))
                                .putExtra("userLevel", mList.get(position).getDiner().getLevel()),
                        20010);
            }
        });
        viewHolder.comment_share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点 - 餐厅详情页分享评论按钮
                Map<String, String> pList = new HashMap<>();
                pList.put("restaurantId", String.valueOf(mResBaseData.getRestaurantId()));
                pList.put("reviewId", String.valueOf(mList.get(position).getId()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_CLICK", pList);

                CustomReview item = mList.get(position);
                Resources res = mContext.getResources();
                String title;
                String content;
                // Modified reviews drop the first "'s" from the title format, fill in the
                // restaurant name and prefix another label; otherwise the reviewer's name is put
                // before the filled format. The content is the same text as the title.
                if (item.getIsModified() == 1) {
                    title = String.format(res.getString(R.string.RestaurantDetailsActivity023)
                            .replaceFirst("'s", ""), mResBaseData.getName());
                    title = res.getString(R.string.RestaurantDetailsActivity024) + title;
                    content = title;
                } else {
                    title = item.getDiner().getUserName() + String.format(res.getString(R.string.RestaurantDetailsActivity023), mResBaseData.getName());
                    content = title;
                }

                // Share link is the application URL plus venue-detail-pre with restaurant and
                // review IDs; IDs 7 and 99 give venue-detail-pre?restaurantId=7&reviewId=99.
                SelectShareChannelPopupWindow selectShareChannelPopupWindow = new SelectShareChannelPopupWindow(mContext, title, content,
                        URLManager.getApplicationUrl() + "venue-detail-pre" + "?restaurantId="
                                + mList.get(position).getFkRestaurantId() + "&reviewId="
                                + mList.get(position).getId(), ImageUtil.parseUrl(mResBaseData.getThumbnail()));
                // The popup is shown at the bottom centre, with the share button used only to find
                // its window.
                selectShareChannelPopupWindow.showAtLocation(viewHolder.comment_share_ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }


    /**
     * Needs a non-null restaurant, since its ID is read at once; until this is called, replies
     * stay hidden.
     */
    public void setResBaseData(RestaurantDetailVo resBaseData) {
        mResBaseData = resBaseData;
        mActionResId.put("RESTAURANT_ID", String.valueOf(mResBaseData.getRestaurantId()));
    }

    /**
     * Caches a row's views so findViewById runs once per inflated row; getView stores the holder
     * as the row's tag.
     */
    class ViewHolder {
        private AvatarView res_details_comment_avatar_iv;
        private TextView res_details_comment_name_tv;
        private ImageView res_details_comment_like_iv;
        private TextView res_details_comment_time_tv;
        private TextView res_details_comment_num_tv;
        private TextView res_details_comment_country_tv;
        private ImageView res_details_comment_country_iv;
        private TextView res_details_comment_content_tv;
        private TextView res_details_similar_tv;
        private View res_details_comment_gallery_ll;
        private ImageView res_details_comment_gallery_one_iv;
        private CheckBox comment_useful_iv;
        private ImageView res_details_comment_gallery_two_iv;
        private ImageView res_details_comment_gallery_three_iv;
        private TextView res_details_comment_useful_tv;
        private TextView res_details_comment_comment_tv;
        private TextView comment_bottom_response_title;
        private TextView comment_bottom_response_content;
        private TextView comment_bottom_response_time;
        private TextView comment_bottom_response_id;
        private TextView res_details_comment_meet_tv;
        private TextView res_details_translate_tv;
        private TextView res_details_translated_tv;
        private View res_details_translated_ll;
        private View comment_bottom_response_report;
        private View comment_bottom_response_ll;
        private View comment_bottom_line;
        private View comment_report_ll;
        private View comment_edit_ll;
        private View comment_useful_ll;
        private View comment_comment_ll;
        private View comment_share_ll;
    }

}
