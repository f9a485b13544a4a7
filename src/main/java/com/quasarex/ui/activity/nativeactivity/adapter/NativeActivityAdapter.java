/*
 * Binds a list of FeedBean entries to ListView rows for an activity feed, and picks each row's
 * layout from the entry's action type. getItemViewType maps every type below 18 to view type 0,
 * which uses a hand-built ViewHolder over one shared layout; types 18 to 24 each get a
 * data-binding layout that helper classes such as FeedLiveNowUtil fill. For view type 0, getView
 * calls setOldLayout to set the shared viewHolder field and then setData, which picks the
 * big-picture or normal header, attaches click targets, and fills per-type text, images, comment
 * previews and picture grids through helpers that all write into that same holder. Clicks start
 * activities, open web pages through ToWebPageUtil, or post to server endpoints through HttpUtil,
 * and several edit the FeedBean in place before the row is redrawn. Entries whose type exceeds 24
 * are removed from the caller's list on construction and on every notifyDataSetChanged.
 */
package com.quasarex.ui.activity.nativeactivity.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.restaurant.RestaurantInActivity;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.databinding.ViewFeedLiveNowCheckinItemBinding;
import com.quasarex.databinding.ViewFeedLiveNowPictureItemBinding;
import com.quasarex.databinding.ViewFeedLiveNowSuggestedUsersBinding;
import com.quasarex.databinding.ViewFeedLiveNowVideoItemBinding;
import com.quasarex.databinding.ViewFeedTypeTwentyThreeBinding;
import com.quasarex.databinding.ViewFeedTypeTwentyTwoBinding;
import com.quasarex.model.DinerBean;
import com.quasarex.model.FeedBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.account.OfficialAccountActivity;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.adapter.FeedFollowersAvatarAdapter;
import com.quasarex.ui.activity.adapter.FeedLikeAvatarAdapter;
import com.quasarex.ui.activity.find.FeedDetailActivity;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.activity.nativeactivity.util.FeedLiveNowUtil;
import com.quasarex.ui.activity.nativeactivity.util.FeedSuggestedUserUtil;
import com.quasarex.ui.activity.nativeactivity.util.FeedTwentyThreeUtil;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.ExpandableTextView;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LoadBadgeIconUtil;
import core.util.LogUtil;
import core.util.ScreenUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.WebJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list passed to the constructor is kept by reference, not copied. Filtering here and edits
 * made by click handlers therefore change the caller's list as well.
 */
public class NativeActivityAdapter extends BaseAdapter {

    /**
     * Must be an Activity, because getView, the detail-screen links, the share popup and the badge
     * click all cast it to Activity.
     */
    private Context mContext;
    /**
     * Set only by the constructor that takes a boolean. When true, analytics events are tagged as
     * the popular feed instead of the follow feed, and setNormalLayout shows the follow checkbox.
     */
    private boolean isPopular = false;
    private LayoutInflater inflater;
    /**
     * Feed entries in display order. Positions captured by getView, the click handlers and
     * JumpProfile index straight into this list when they run.
     */
    private List<FeedBean> mList;
    /**
     * Receives view-all refreshes and useful toggles from the old layout. It is set through the
     * public setAdapterClickListener and is called without a null check, so it must be set before
     * those clicks can happen.
     */
    private onAdapterClickListener clickCallback;
    /**
     * Recomputed by setData on every bind of an old-layout row: false when isShowBigPicLayout
     * chose the picture block, true otherwise. The per-type branches in setData and
     * setBackgroundClick read it to decide which views to fill and which view gets the background
     * click.
     */
    private boolean mIsNormalLayout;
    /**
     * Passed through to FeedLiveNowUtil for view types 18, 19 and 20; nothing in this class calls
     * it directly.
     */
    private CustomAdapterCallback callback;
    /**
     * Holder of the old-layout row currently being bound. setOldLayout assigns it, and most
     * helpers called from setData read this field instead of taking a parameter, so setOldLayout
     * must run first on every bind.
     */
    private ViewHolder viewHolder;
    private int mMarginHeight = 0;
    /**
     * Defaults to -1, and the int constructor sets it. Only the value 1 is tested: for action type
     * 14 it hides the avatar, the header background and the name bar, and the title keeps its
     * default colour.
     */
    private int mFeedType = -1;
    /**
     * Highest action type kept in the list. The constructor and notifyDataSetChanged drop anything
     * larger, and getViewTypeCount must stay above it so every view type that getItemViewType
     * returns is in range.
     */
    public static final int SUPPORTED_FEED_TYPE = 24;
    /**
     * Built inside a posted runnable in setNormalLayout for the liker grid. Each bind replaces the
     * previous instance, so these two fields hold only the adapter of the grid bound most
     * recently.
     */
    private FeedLikeAvatarAdapter mLikeAdapter;
    private FeedFollowersAvatarAdapter mFollowersAdapter;
    /**
     * Collects the first restaurant id of each row that getView binds. Nothing in this class
     * clears it, so a row bound again after scrolling adds its id again.
     */
    List<Integer> visibleList = new ArrayList<>();
    /**
     * Shared Glide options for avatars and status icons: the default person image shows while the
     * image loads, and dontAnimate turns off Glide's transition.
     */
    private RequestOptions headOptions = new RequestOptions()
            .placeholder(R.mipmap.default_person)
            .dontAnimate();

    /**
     * Filters unsupported entries out at once, so getCount and getItemViewType never see a type
     * above SUPPORTED_FEED_TYPE.
     */
    public NativeActivityAdapter(Context context, List<FeedBean> mList) {
        this.mContext = context;
        mMarginHeight = (int) context.getResources().getDimension(R.dimen.dp20);
        inflater = LayoutInflater.from(context);
        this.mList = mList;
        // Removing while walking forward, so i-- re-checks the element that slid into slot i.
        // Example: action types [5, 30, 31, 7] become [5, 7].
        for (int i = 0; i < this.mList.size(); i++) {
            if (this.mList.get(i).getActionType() > SUPPORTED_FEED_TYPE) {
                this.mList.remove(i);
                i--;
            }
        }
    }

    /**
     * Popular-feed variant. It chains to the base constructor, so the same filtering runs before
     * isPopular is set.
     */
    public NativeActivityAdapter(Context context, List<FeedBean> mList, boolean isPopular) {
        this(context, mList);
        this.isPopular = isPopular;
    }

    /**
     * Feed-type variant. The value ends up in mFeedType, which setData checks only for action type
     * 14.
     */
    public NativeActivityAdapter(Context context, List<FeedBean> mList, int feedType) {
        this(context, mList);
        this.mFeedType = feedType;
    }

    /**
     * Stored for the data-binding row helpers. getView passes the current value at bind time, so
     * rows bound before this call get whatever value was there then.
     */
    public void setCallback(CustomAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Must be larger than any value getItemViewType returns. The returned values are 0 and 18
     * through 24, so 25 covers the highest, 24; types 1 to 17 are counted but never returned.
     */
    @Override
    public int getViewTypeCount() {
        return 25;
    }

    /**
     * Every action type under 18 shares view type 0, the old hand-built layout, and 18 to 24 each
     * map to themselves. Example: type 5 gives 0, type 21 gives 21, and type 23 gives 23, even
     * though getView renders 23 and 24 with the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (mList.get(position).getActionType() < 18) {
            return 0;
        }
        return mList.get(position).getActionType();
    }

    /**
     * Applies the constructor's filter again before the ListView rebinds, so an entry the caller
     * appends to the shared list with a type above 24 is dropped before it reaches
     * getItemViewType. The useful toggle for view type 19 also calls this to redraw after it edits
     * an entry's praises.
     */
    @Override
    public void notifyDataSetChanged() {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getActionType() > NativeActivityAdapter.SUPPORTED_FEED_TYPE) {
                    mList.remove(i);
                    i--;
                }
            }
        }
        super.notifyDataSetChanged();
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
        return position;
    }

    /**
     * The ListView recycles convertView only within the same view type from getItemViewType, so
     * each tag cast below meets an object built by the matching branch.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context;
            // When the feed Activity is hosted inside a parent Activity, image loading and
            // navigation for the data-binding rows use the parent as their context; the old layout
            // keeps using mContext.
            if (((Activity) mContext).getParent() != null)
                context = ((Activity) mContext).getParent();
            else context = mContext;
            int viewType = getItemViewType(position);
            // Old layout. setOldLayout must run before setData because it assigns the viewHolder
            // field that setData and every helper it calls write into.
            if (viewType == 0) {
                convertView = setOldLayout(convertView, parent);
                setData(viewHolder, mList.get(position).getActionType(), position);
            } else {
                switch (viewType) {
                    case 19:
                        ViewFeedLiveNowPictureItemBinding binding;
                        // First use of this layout: it is inflated through data binding, and the
                        // binding object is stored as the view's tag so a recycled view can skip
                        // inflation and view lookups.
                        if (convertView == null) {
                            binding = DataBindingUtil.inflate(inflater, R.layout.view_feed_live_now_picture_item, parent, false);
                            convertView = binding.getRoot();
                            convertView.setTag(binding);
                        } else
                            binding = (ViewFeedLiveNowPictureItemBinding) convertView.getTag();
                        // Fills the picture item. The click handler set below replaces any
                        // listener a recycled view still carried.
                        FeedLiveNowUtil.getInstance().loadOneData(context, binding, mList.get(position), position, mList, callback, isPopular);
                        // Toggles "useful" optimistically: the checkbox and the entry's flag flip
                        // at once, the praise list is edited locally and the rows are redrawn, and
                        // only then is the server request sent.
                        binding.commentUsefulLl.setOnClickListener(v -> {
                            LogUtil.i("comment_useful_ll");
                            // When the user is not logged in, checkIsLoginAndTrans handles the
                            // prompt and nothing changes locally.
                            if (!LoginOne.checkIsLoginAndTrans(mContext))
                                return;
                            if (isPopular) {
                                ActionPoster.getInstance().postEvent("CLICK_USEFUL", "POPULAR_FEED");
                            } else {
                                ActionPoster.getInstance().postEvent("CLICK_USEFUL", "FOLLOW_FEED");
                            }
                            // Flag 1 marks the current user's praise as set and 0 clears it.
                            // setNormalLayout reads the same flag to check the useful box on the
                            // old layout.
                            if (!binding.commentUsefulIv.isChecked()) {
                                binding.commentUsefulIv.setChecked(true);
                                mList.get(position).setFlag(1);
                            } else {
                                binding.commentUsefulIv.setChecked(false);
                                mList.get(position).setFlag(0);
                            }
                            // Local praise entry for the current user. The user name falls back to
                            // the first name, and dinerId -1 with isModified 1 marks it as added
                            // on this device; isModified 1 is also the marker the loop below
                            // searches for.
                            PraiseInMongo entity = new PraiseInMongo();
                            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                                entity.setUserName(Constant.getUserEntity().getUserName());
                            } else if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
                                entity.setUserName(Constant.getUserEntity().getFirstName());
                            }
                            entity.setHeadImage(Constant.getUserEntity().getHeadImage());
                            entity.setDinerId(-1);
                            entity.setIsModified(1);
                            List<PraiseInMongo> praises = mList.get(position).getPraises();
                            // Removing the first entry marked isModified 1 undoes an earlier local
                            // add, and the new entry is inserted at the front only when none was
                            // found. Example: [A, mine] becomes [A], and [A] becomes [mine, A].
                            // Entries whose isModified is null are skipped, which keeps the
                            // comparison from unboxing null.
                            boolean flag = false;
                            if (praises != null) {
                                for (int i = 0; i < praises.size(); i++) {
                                    if (praises.get(i).getIsModified() == null) {
                                        continue;
                                    }
                                    if (praises.get(i).getIsModified() == 1) {
                                        praises.remove(i);
                                        flag = true;
                                        break;
                                    }
                                }
                            } else {
                                // A null praise list is replaced on the entry by an empty one, so
                                // the add below has a list to write into.
                                mList.get(position).setPraises(new ArrayList<>());
                                praises = mList.get(position).getPraises();
                            }
                            if (!flag) {
                                praises.add(0, entity);
                            }
                            mList.get(position).setPraises(praises);
                            // Redraws every row, which also runs the unsupported-type filter
                            // again.
                            notifyDataSetChanged();
                            AP.gIns().p("ANDROID_MD_FEED_ME_MEET_OFFACCT_LIKE_CLICK");
                            // Sends the toggle with the user id and the entry id. The response
                            // goes only to the base callback handling.
                            BonRPsAdapter mAdapter = new BonRPsAdapter();
                            mAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                            mAdapter.addBodyParameter("id", mList.get(position).getId());
                            HttpUtil.postData(mContext, "/new_activity/praise.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void parseJsonData(String data) throws JSONException {
                                    super.parseJsonData(data);
                                }
                            }, false, false, false, null, null);
                        });
                        break;
                    case 22:
                        ViewFeedTypeTwentyTwoBinding binding1;
                        View view;
                        if (convertView == null) {
                            // List-preview layout: a centre-cropped list image with a placeholder,
                            // an icon and three title lines, all set again on each bind so
                            // recycled views show the current entry.
                            binding1 = DataBindingUtil.inflate(inflater, R.layout.view_feed_type_twenty_two, parent, false);
                            view = binding1.getRoot();
                            view.setTag(binding1);
                        } else {
                            view = convertView;
                            binding1 = (ViewFeedTypeTwentyTwoBinding) view.getTag();
                        }
                        RequestOptions feedHeaderOpt1 = new RequestOptions()
                                .placeholder(R.drawable.bg_placeholder)
                                .centerCrop()
                                .dontAnimate();
                        Glide.with(context).load(ImageUtil.parseUrl(mList.get(position).getListImage())).apply(feedHeaderOpt1).into(binding1.nativeActivity23LeftIv);
                        Glide.with(context).load(ImageUtil.parseUrl(mList.get(position).getFirstIcon())).into(binding1.nativeActivityFirstIconIv);
                        binding1.nativeActivityFirstTitleTv.setText(mList.get(position).getFirstTitle());
                        binding1.nativeActivitySecondTitleTv.setText(mList.get(position).getSecondTitle());
                        binding1.nativeActivityThirdTitleTv.setText(mList.get(position).getThirdTitle());
                        // Opens the list detail screen with the entry's list id and list type. The
                        // listener reads mList at tap time through the captured position.
                        binding1.nativeActivityAllLl.setOnClickListener(v -> context.startActivity(new Intent(context, ListDetailsActivity.class).putExtra("listId", mList.get(position).getListId()).putExtra("listType", mList.get(position).getListType()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
                        // Hands the reused or new view back through convertView so the shared
                        // return below returns it.
                        convertView = view;
                        break;
                    case 18:
                        ViewFeedLiveNowVideoItemBinding binding2;
                        if (convertView == null) {
                            binding2 = DataBindingUtil.inflate(inflater, R.layout.view_feed_live_now_video_item, parent, false);
                            convertView = binding2.getRoot();
                            convertView.setTag(binding2);
                        } else
                            binding2 = (ViewFeedLiveNowVideoItemBinding) convertView.getTag();
                        // Video item. Unlike view type 19, this class adds no click listener to
                        // it.
                        FeedLiveNowUtil.getInstance().loadTwoData(context, binding2, mList.get(position), position, mList, callback, isPopular);
                        break;
                    case 21:
                        ViewFeedLiveNowSuggestedUsersBinding binding3;
                        if (convertView == null) {
                            binding3 = DataBindingUtil.inflate(inflater, R.layout.view_feed_live_now_suggested_users, parent, false);
                            convertView = binding3.getRoot();
                            convertView.setTag(binding3);
                        } else
                            binding3 = (ViewFeedLiveNowSuggestedUsersBinding) convertView.getTag();
                        // Suggested-users row. The helper object is created for what its
                        // constructor does and is not kept.
                        new FeedSuggestedUserUtil(context, binding3, mList.get(position), position, mList);
                        break;
                    // Types 23 and 24 share one binding layout and one filler. They stay separate
                    // view types only because getItemViewType returns the raw type.
                    case 23:
                    case 24:
                        ViewFeedTypeTwentyThreeBinding binding4;
                        if (convertView == null) {
                            binding4 = DataBindingUtil.inflate(inflater, R.layout.view_feed_type_twenty_three, parent, false);
                            convertView = binding4.getRoot();
                            convertView.setTag(binding4);
                        } else
                            binding4 = (ViewFeedTypeTwentyThreeBinding) convertView.getTag();
                        new FeedTwentyThreeUtil(context, binding4, mList.get(position), position, mList);
                        break;
                    case 20:
                        ViewFeedLiveNowCheckinItemBinding binding5;
                        if (convertView == null) {
                            binding5 = DataBindingUtil.inflate(inflater, R.layout.view_feed_live_now_checkin_item, parent, false);
                            convertView = binding5.getRoot();
                            convertView.setTag(binding5);
                        } else
                            binding5 = (ViewFeedLiveNowCheckinItemBinding) convertView.getTag();
                        // Check-in item, filled like the picture and video items with the
                        // parent-aware context and the stored callback.
                        FeedLiveNowUtil.getInstance().loadThreeData(context, binding5, mList.get(position), position, mList, callback, isPopular);
                        break;
                }
            }
            if (viewType > NativeActivityAdapter.SUPPORTED_FEED_TYPE) {
                viewHolder.feed_item_all_ll.setVisibility(View.GONE);
            }
            // get the visible review id list of the feed item
            if (mList.get(position).getRestaurants() != null && mList.get(position).getRestaurants().size() > 0) {
                RestaurantInActivity resInAct = mList.get(position).getRestaurants().get(0);
                visibleList.add(resInAct.getRestaurantId());
            }
            return convertView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so the caller sees later additions and shares any change
     * it makes with the adapter.
     */
    public List<Integer> getVisibleReviewIdList() {
        return this.visibleList;
    }

    /**
     * Builds or reuses an old-layout row. On first use it inflates view_native_activity_item,
     * caches every child in a new ViewHolder and stores that holder as the tag. On reuse it takes
     * the holder from the tag. Either way the holder becomes the current viewHolder field.
     */
    private View setOldLayout(View convertView, final ViewGroup parent) {

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the root's XML layout parameters are not resolved
            // against the ListView; the ListView supplies default parameters when it adds the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_native_activity_item, null);
            viewHolder.icon_profile_badge_level_tv = (TextView) convertView.findViewById(R.id.icon_badge_level_tv);
            viewHolder.native_activity_comment_avatar_ll = convertView.findViewById(R.id.native_activity_comment_avatar_ll);
            viewHolder.native_activity_comment_avatar_iv = (CircleImageView) convertView.findViewById(R.id.native_activity_comment_avatar_iv);
            viewHolder.native_activity_right_avatar_iv = (CircleImageView) convertView.findViewById(R.id.native_activity_right_avatar_iv);
            viewHolder.native_activity_right_avatar_ll = convertView.findViewById(R.id.native_activity_right_avatar_ll);
            viewHolder.native_activity_right_avatar_tv = (TextView) convertView.findViewById(R.id.native_activity_right_avatar_tv);
            viewHolder.native_activity_comment_city_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_city_tv);
            viewHolder.native_activity_comment_city_view = (TextView) convertView.findViewById(R.id.native_activity_comment_city_view);
            viewHolder.native_activity_comment_city_qipa_view = convertView.findViewById(R.id.native_activity_comment_city_qipa_view);
            viewHolder.feed_item_read_more_tv = (TextView) convertView.findViewById(R.id.feed_item_read_more_tv);
            viewHolder.native_activity_comment_name_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_name_tv);
            viewHolder.native_activity_comment_like_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_like_iv);
            viewHolder.native_activity_comment_like_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_like_tv);
            viewHolder.feed_item_comment_like_ll = convertView.findViewById(R.id.feed_item_comment_like_ll);
            viewHolder.native_activity_comment_time_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_time_tv);
            viewHolder.native_activity_comment_content_tv = (ExpandableTextView) convertView.findViewById(R.id.native_activity_comment_content_tv);
            viewHolder.feed_comment_translate_tv = (TextView) convertView.findViewById(R.id.feed_comment_translate_tv);
            viewHolder.feed_comment_translated_tv = (TextView) convertView.findViewById(R.id.res_details_translated_tv);
            viewHolder.feed_comment_translated_ll = convertView.findViewById(R.id.res_details_translated_ll);
            viewHolder.comment_one_comment_tv = (TextView) convertView.findViewById(R.id.comment_one_comment_tv);
            viewHolder.comment_two_comment_tv = (TextView) convertView.findViewById(R.id.comment_two_comment_tv);
            viewHolder.native_activity_head_first_one_tv = (TextView) convertView.findViewById(R.id.native_activity_head_first_one_tv);
            viewHolder.comment_comment_iv = (ImageView) convertView.findViewById(R.id.comment_comment_iv);
            viewHolder.comment_share_ll = convertView.findViewById(R.id.comment_share_ll);
            viewHolder.comment_share_cb = (ImageView) convertView.findViewById(R.id.comment_share_iv);
            viewHolder.comment_share_tv = (TextView) convertView.findViewById(R.id.comment_share_tv);
            viewHolder.comment_edit_ll = convertView.findViewById(R.id.comment_edit_ll);
            viewHolder.comment_comment_ll = convertView.findViewById(R.id.comment_comment_ll);
            viewHolder.feed_item_all_ll = convertView.findViewById(R.id.feed_item_all_ll);
            viewHolder.feed_item_view_all = convertView.findViewById(R.id.feed_item_view_all);
            // 多图片布局
            viewHolder.feed_item_pic_line_two = convertView.findViewById(R.id.feed_item_pic_line_two);
            viewHolder.feed_item_pic_line_three = convertView.findViewById(R.id.feed_item_pic_line_three);

            // 文字列表布局
            viewHolder.feed_item_tv_line_one = convertView.findViewById(R.id.feed_item_tv_line_one);
            viewHolder.feed_item_tv_line_two = convertView.findViewById(R.id.feed_item_tv_line_two);
            viewHolder.feed_item_tv_line_three = convertView.findViewById(R.id.feed_item_tv_line_three);
            viewHolder.feed_item_tv_line_one_one_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_one_one_tv);
            viewHolder.feed_item_tv_line_one_two_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_one_two_tv);
            viewHolder.feed_item_tv_line_one_three_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_one_three_tv);
            viewHolder.feed_item_tv_line_two_one_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_two_one_tv);
            viewHolder.feed_item_tv_line_two_two_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_two_two_tv);
            viewHolder.feed_item_tv_line_two_three_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_two_three_tv);
            viewHolder.feed_item_tv_line_three_one_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_three_one_tv);
            viewHolder.feed_item_tv_line_three_two_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_three_two_tv);
            viewHolder.feed_item_tv_line_three_three_tv = (TextView) convertView.findViewById(R.id.feed_item_tv_line_three_three_tv);
            viewHolder.feed_item_qipa_rl = convertView.findViewById(R.id.feed_item_qipa_rl);
            viewHolder.feed_item_qipa_iv = (ImageView) convertView.findViewById(R.id.feed_item_qipa_iv);
            viewHolder.native_activity_comment_avatar_qipa_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_avatar_qipa_iv);
            viewHolder.native_activity_power_user_qipa_iv = (ImageView) convertView.findViewById(R.id.native_activity_power_user_qipa_iv);
            viewHolder.feed_item_qipa_type_iv = (ImageView) convertView.findViewById(R.id.feed_item_qipa_type_iv);
            viewHolder.native_activity_official_account_space_view = convertView.findViewById(R.id.native_activity_official_account_space_view);
            viewHolder.native_activity_comment_name_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_name_qipa_tv);
            viewHolder.native_activity_head_detail_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_head_detail_qipa_tv);
            viewHolder.native_activity_head_label_two_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_head_label_two_qipa_tv);
            viewHolder.native_activity_comment_time_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_time_qipa_tv);
            viewHolder.native_activity_comment_city_qipa_tv = (TextView) convertView.findViewById(R.id.native_activity_comment_city_qipa_tv);
            viewHolder.native_activity_head_first_two_tv = (TextView) convertView.findViewById(R.id.native_activity_head_first_two_tv);
            viewHolder.feed_item_like_tv = (TextView) convertView.findViewById(R.id.feed_item_like_tv);
            viewHolder.feed_item_comment_tv = (TextView) convertView.findViewById(R.id.feed_item_comment_tv);
            viewHolder.discovery_lv = (ListView) convertView.findViewById(R.id.discovery_lv);
            viewHolder.feed_fun_bar_ll = convertView.findViewById(R.id.feed_fun_bar_ll);
            viewHolder.native_activity_head_second_one_tv = (TextView) convertView.findViewById(R.id.native_activity_head_second_one_tv);
            viewHolder.native_activity_head_second_two_tv = (TextView) convertView.findViewById(R.id.native_activity_head_second_two_tv);
            viewHolder.native_activity_head_third_one_tv = (TextView) convertView.findViewById(R.id.native_activity_head_third_one_tv);
            viewHolder.native_activity_comment_gallery_ll = convertView.findViewById(R.id.native_activity_comment_gallery_ll);
            // gallery iamgeView init
            viewHolder.native_activity_comment_gallery_one_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_one_iv);
            viewHolder.native_activity_comment_gallery_two_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_two_iv);
            viewHolder.native_activity_comment_gallery_three_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_three_iv);
            viewHolder.native_activity_comment_gallery_four_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_four_iv);
            viewHolder.native_activity_comment_gallery_five_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_five_iv);
            viewHolder.native_activity_comment_gallery_six_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_six_iv);
            viewHolder.native_activity_comment_gallery_seven_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_seven_iv);
            viewHolder.native_activity_comment_gallery_eight_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_eight_iv);
            viewHolder.native_activity_comment_gallery_nine_iv = (ImageView) convertView.findViewById(R.id.native_activity_comment_gallery_nine_iv);
            viewHolder.native_activity_right_rect_avatar_iv = (ImageView) convertView.findViewById(R.id.native_activity_right_rect_avatar_iv);
            viewHolder.native_activity_head_icon_iv = (ImageView) convertView.findViewById(R.id.native_activity_head_icon_iv);
            viewHolder.feed_item_liker_avatar_iv = (ImageView) convertView.findViewById(R.id.feed_item_liker_avatar_iv);
            viewHolder.feed_item_liker_avatar_gv = (GridView) convertView.findViewById(R.id.feed_item_liker_avatar_gv);

            viewHolder.comment_useful_iv = (CheckBox) convertView.findViewById(R.id.comment_useful_iv);
            viewHolder.feed_item_follow_cb = (CheckBox) convertView.findViewById(R.id.feed_item_follow_cb);

            viewHolder.comment_useful_ll = convertView.findViewById(R.id.comment_useful_ll);
            viewHolder.native_activity_power_user_iv = (ImageView) convertView.findViewById(R.id.native_activity_power_user_iv);
            viewHolder.case_item_ll = convertView.findViewById(R.id.case_item_ll);
            viewHolder.comment_more_comment_ll = convertView.findViewById(R.id.comment_more_comment_ll);
            viewHolder.feed_comment_ll = convertView.findViewById(R.id.feed_comment_ll);
            viewHolder.case_top_bg_iv = (ImageView) convertView.findViewById(R.id.case_top_bg_iv);

            // The tag is the only link from a recycled view back to its holder. View types 18 to
            // 24 keep binding objects in the same slot, and the view-type split keeps the two
            // kinds apart.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * Fills an old-layout row. The header mode is chosen first because it sets mIsNormalLayout,
     * which setBackgroundClick and the per-type branches read. The background click is attached
     * before the switch so that branches such as type 8 can replace it.
     */
    private void setData(ViewHolder viewHolder, final int actionType, int position) {
        // A null entry leaves the recycled row showing whatever it showed before.
        if (mList.get(position) == null) {
            return;
        }
        if (isShowBigPicLayout(actionType, position)) {
            mIsNormalLayout = false;
            setPicLayout(viewHolder, actionType, position);
        } else {
            mIsNormalLayout = true;
            setNormalLayout(viewHolder, actionType, position);
        }
        setBackgroundClick(position);
        // Per-type header text, icons and extras. A type with no case here, such as 7, gets only
        // the common header that setNormalLayout or setPicLayout already filled.
        switch (actionType) {
            case 1:
                // Type 1 takes the normal header only when isShowBigPicLayout declined, which for
                // this type means a null restaurant list or two or more restaurants. It then names
                // the first restaurant and shows the restaurant pictures with their names.
                if (mIsNormalLayout) {
                    // Falls back to an empty label when there is no restaurant or its name counts
                    // as empty under isJsonEmpty.
                    if (mList.get(position).getRestaurants() != null && mList.get(position).getRestaurants().size() > 0
                            && !StringUtil.isJsonEmpty(mList.get(position).getRestaurants().get(0).getName())) {
                        viewHolder.native_activity_head_first_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                    } else {
                        viewHolder.native_activity_head_first_two_tv.setText("");
                    }
                    // setCompoundDrawables draws a drawable at its own bounds, so the bounds are
                    // first set to its minimum size; without that step the icon would have empty
                    // bounds and not appear. The same step comes before every restaurant label
                    // below.
                    Drawable likeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                    likeDrawable.setBounds(0, 0, likeDrawable.getMinimumWidth(), likeDrawable.getMinimumHeight());
                    viewHolder.native_activity_head_first_two_tv.setCompoundDrawables(likeDrawable, null, null, null);
                    viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
                    showLikeOrDislikLable(actionType, mList.get(position).getLikeIt());
                    viewHolder.native_activity_right_avatar_iv.setVisibility(View.GONE);
                    viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
                    showHidePictureText(position);
                    break;
                }
                // Picture-block path for type 1, taken when the restaurant list is non-null with
                // fewer than two entries: a liked icon, fixed text and the first restaurant's name
                // with the restaurant icon.
                viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_liked);
                viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity017);
                viewHolder.native_activity_head_label_two_qipa_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                Drawable likeQipaDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                likeQipaDrawable.setBounds(0, 0, likeQipaDrawable.getMinimumWidth(), likeQipaDrawable.getMinimumHeight());
                viewHolder.native_activity_head_label_two_qipa_tv.setCompoundDrawables(likeQipaDrawable, null, null, null);
                break;
            // Type 2 never takes the picture path, because isShowBigPicLayout returns false for
            // it. It names the first restaurant, shows the dislike label, and puts the restaurant
            // thumbnail on the right through setResRightAvatar.
            case 2:
                viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                Drawable dislikeDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                dislikeDrawable.setBounds(0, 0, dislikeDrawable.getMinimumWidth(), dislikeDrawable.getMinimumHeight());
                viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(dislikeDrawable, null, null, null);
                viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                showLikeOrDislikLable(actionType, mList.get(position).getLikeIt());
                setResRightAvatar(position);
                break;
            case 3:
                if (actionType == 3) {
                    if (mIsNormalLayout) {
                        // Normal path for type 3: favourite wording and icons, the restaurant
                        // picture grid with names, the first restaurant's name when it is not
                        // empty, and the review text when there is one.
                        viewHolder.native_activity_head_first_one_tv.setText(R.string.NativeActivity004);
                        viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_new_favourite);
                        viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
                        viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.favoritedetailed_icon);
                        showHidePictureText(position);
                        viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(mList.get(position).getRestaurants().get(0).getName())) {
                            viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                            Drawable favouriteDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                            favouriteDrawable.setBounds(0, 0, favouriteDrawable.getMinimumWidth(), favouriteDrawable.getMinimumHeight());
                            viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(favouriteDrawable, null, null, null);
                            viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtil.isEmpty(mList.get(position).getReviewContent())) {
                            // The review is rendered through Html.fromHtml, so markup in it is
                            // shown as styled text, not as tags.
                            viewHolder.native_activity_comment_content_tv.setText(Html.fromHtml(mList.get(position).getReviewContent()));
                            viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // Picture-block path for type 3, taken with a non-null restaurant list of
                    // fewer than two entries: favourite wording and icon, and the first
                    // restaurant's name.
                    viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.favoritedetailed_icon);
                    viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity004);
                    viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_favourite);
                    viewHolder.native_activity_head_label_two_qipa_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                    Drawable favouriteQipaDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                    favouriteQipaDrawable.setBounds(0, 0, favouriteQipaDrawable.getMinimumWidth(), favouriteQipaDrawable.getMinimumHeight());
                    viewHolder.native_activity_head_label_two_qipa_tv.setCompoundDrawables(favouriteQipaDrawable, null, null, null);
                }
                break;
            case 4:
                if (actionType == 4) {
                    if (mIsNormalLayout) {
                        // Normal path for type 4: the same layout as type 3 with the wish-list
                        // wording and icons.
                        viewHolder.native_activity_head_first_one_tv.setText(R.string.NativeActivity003);
                        viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_new_wishlist);
                        viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
                        viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.icon_feed_wishlist);
                        showHidePictureText(position);
                        viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
                        if (!StringUtil.isEmpty(mList.get(position).getRestaurants().get(0).getName())) {
                            viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                            Drawable wishDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                            wishDrawable.setBounds(0, 0, wishDrawable.getMinimumWidth(), wishDrawable.getMinimumHeight());
                            viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(wishDrawable, null, null, null);
                            viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                        }
                        if (!StringUtil.isEmpty(mList.get(position).getReviewContent())) {
                            viewHolder.native_activity_comment_content_tv.setText(Html.fromHtml(mList.get(position).getReviewContent()));
                            viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // Picture-block path for type 4, under the same condition as type 3, with the
                    // wish-list wording and icon.
                    viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_feed_wishlist);
                    viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity003);
                    viewHolder.feed_item_qipa_type_iv.setImageResource(R.drawable.icon_new_wishlist);
                    viewHolder.native_activity_head_label_two_qipa_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                    Drawable wishQipaDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                    wishQipaDrawable.setBounds(0, 0, wishQipaDrawable.getMinimumWidth(), wishQipaDrawable.getMinimumHeight());
                    viewHolder.native_activity_head_label_two_qipa_tv.setCompoundDrawables(wishQipaDrawable, null, null, null);
                }
                break;
            // Review entry, which always uses the normal header: the like or dislike label from
            // likeIt, the review's gallery, the first restaurant's name, and the review text with
            // a read-more toggle and a translate link.
            case 5:
                setBottomBarVisi(viewHolder, position);
                showLikeOrDislikLable(actionType, mList.get(position).getLikeIt());
                showHidePicture(position);
                if (!StringUtil.isEmpty(mList.get(position).getRestaurants().get(0).getName())) {
                    viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                    Drawable wanttotryDrawable2 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                    wanttotryDrawable2.setBounds(0, 0, wanttotryDrawable2.getMinimumWidth(), wanttotryDrawable2.getMinimumHeight());
                    viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(wanttotryDrawable2, null, null, null);
                    viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(mList.get(position).getReviewContent())) {
                    viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
                    viewHolder.native_activity_comment_content_tv.setText(mList.get(position).getReviewContent());
                    // The line count is known only after the text view has been laid out, so the
                    // check is posted to the view's queue to run after the pending layout. Text
                    // longer than ExpandableTextView.MIN_LINE_NUM lines is cut to that many, and
                    // the read-more label is linked to the text view so a tap expands it.
                    viewHolder.native_activity_comment_content_tv.post(new Runnable() {
                                                                           @Override
                                                                           public void run() {
                                                                               if (viewHolder.native_activity_comment_content_tv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                                                                                   viewHolder.feed_item_read_more_tv.setVisibility(View.VISIBLE);
                                                                                   viewHolder.native_activity_comment_content_tv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                                                                                   viewHolder.feed_item_read_more_tv.setText(mContext.getString(R.string.FeedMainActivity006));
                                                                                   viewHolder.native_activity_comment_content_tv.setTextView(viewHolder.feed_item_read_more_tv);
                                                                                   viewHolder.feed_item_read_more_tv.setOnClickListener(new View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                           viewHolder.native_activity_comment_content_tv.onClickReadMore(viewHolder.feed_item_read_more_tv);
                                                                                       }
                                                                                   });
                                                                               }
                                                                           }
                                                                       }
                    );
                    // The translate link is shown with the translated area still hidden, and the
                    // translated view first holds a fixed string that the server answer replaces.
                    viewHolder.feed_comment_translate_tv.setVisibility(View.VISIBLE);
                    viewHolder.feed_comment_translated_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
                    // Tapping translate hides the link, shows the translated area, and sends the
                    // review text to the translation endpoint. The response's resultObject string
                    // is rendered as HTML into the translated view; the link stays hidden for the
                    // rest of this bind.
                    viewHolder.feed_comment_translate_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AP.gIns().p("ANDROID_MD_FEED_ME_MEET_OFFACCT_TRANSLATE_CLICK");
                            v.setVisibility(View.GONE);
                            viewHolder.feed_comment_translated_ll.setVisibility(View.VISIBLE);
                            BonRPsAdapter mAdapter = new BonRPsAdapter();
                            mAdapter.addBodyParameter("text", mList.get(position).getReviewContent());
                            HttpUtil.postData(mContext, "/translate/en2cn2.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                                                                                               @Override
                                                                                               public void parseJsonData(String data) throws JSONException {
                                                                                                   JSONObject jsonObject = new JSONObject(data);
                                                                                                   String resultObject = jsonObject.optString("resultObject");
                                                                                                   viewHolder.feed_comment_translated_tv.setText(Html.fromHtml(resultObject));
                                                                                                   super.parseJsonData(data);
                                                                                               }
                                                                                           }
                                    , false);
                        }
                    });
                }
                break;
            // Photo entry. The header counts the entry's galleries and uses 0 when the list is
            // null; for example, three galleries format NativeActivity001 with 3.
            case 6:
                setBottomBarVisi(viewHolder, position);
                if (actionType == 6) {
                    if (mList.get(position).getGalleries() != null) {
                        viewHolder.native_activity_head_first_one_tv.setText(String.format(mContext.getString(R.string.NativeActivity001), mList.get(position).getGalleries().size()));
                    } else {
                        viewHolder.native_activity_head_first_one_tv.setText(String.format(mContext.getString(R.string.NativeActivity001), 0));
                    }
                }
                // Type 6 always takes the normal header, since isShowBigPicLayout returns false
                // for it. The header icon, the first restaurant's name, the review and the gallery
                // grid are then filled.
                if (mIsNormalLayout) {
                    viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
                    viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
                    ImageUtil.disDra(R.drawable.add_photos, viewHolder.native_activity_head_icon_iv);
                    if (!StringUtil.isEmpty(mList.get(position).getRestaurants().get(0).getName())) {
                        viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                        Drawable wanttotryDrawable1 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                        wanttotryDrawable1.setBounds(0, 0, wanttotryDrawable1.getMinimumWidth(), wanttotryDrawable1.getMinimumHeight());
                        viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(wanttotryDrawable1, null, null, null);
                        viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtil.isEmpty(mList.get(position).getReviewContent())) {
                        viewHolder.native_activity_comment_content_tv.setText(Html.fromHtml(mList.get(position).getReviewContent()));
                        viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
                    }
                    showHidePicture(position);
                }
                break;
            case 8:
                // Follow entry. With no followings list the method returns at once, which leaves
                // the rest of the row as the common header set it.
                if (mList.get(position).getShowFollowings() == null) {
                    return;
                }
                viewHolder.native_activity_head_first_one_tv.setText(R.string.NativeActivity002);
                viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(null, null, null, null);
                viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
                ImageUtil.disDra(R.drawable.icon_feed_following, viewHolder.native_activity_head_icon_iv);
                // The first following is read before the size is checked, so a non-null list is
                // expected to hold at least one entry.
                DinerBean mSingleFollower = mList.get(position).getShowFollowings().get(0);
                // One following: the liker grid is hidden, and that diner's avatar and name fill
                // the right side, with taps going to the diner's profile through
                // setLikeAvatarBgClick.
                if (mList.get(position).getShowFollowings().size() == 1) {
                    viewHolder.feed_item_liker_avatar_gv.setVisibility(View.GONE);
                    if (!StringUtil.isEmpty(mSingleFollower.getUserName())) {
                        viewHolder.native_activity_head_second_two_tv.setText(mSingleFollower.getUserName());
                        viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                        setLikeAvatarBgClick(mSingleFollower);
                    }
                } else {
                    // Several followings: tapping the row opens a web page that lists them. The
                    // toString of the id list is trimmed of its brackets and spaces, so ids 3, 7
                    // and 12 turn "[3, 7, 12]" into "3,7,12". A string of two characters or fewer
                    // is "[]", so an empty list opens nothing.
                    viewHolder.case_item_ll.setOnClickListener(v -> {
                        List<Integer> idList = new ArrayList<>();
                        for (DinerBean follower : mList.get(position).getShowFollowings()) {
                            idList.add(follower.getDinerId());
                        }
                        String idString = idList.toString();
                        if (idString.length() > 2)
                            idString = idString.substring(1, idString.length() - 1).replace(" ", "");
                        else {
                            return;
                        }
                        // The id string goes inside a JSON parameters string for the
                        // feed-follow-items web page; a JSON error is printed and the tap does
                        // nothing more.
                        try {
                            WebJsonObject wjo = new WebJsonObject();
                            JSONObject jo = new JSONObject();
                            jo.put("dinerIdString", idString);
                            wjo.put("parameters", jo.toString());
                            ToWebPageUtil.toWebpageCustom(mContext, "feed-follow-items", wjo, -1, true, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    if (!StringUtil.isEmpty(mSingleFollower.getUserName())) {
                        viewHolder.native_activity_head_first_two_tv.setText(mSingleFollower.getUserName());
                        viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
                    }
                    // With n followings, the second line counts the other n minus one; for 4
                    // followings NativeActivity021 is formatted with 3.
                    if (mList.get(position).getShowFollowings().size() - 1 > 0) {
                        viewHolder.native_activity_head_second_one_tv.setText(mContext.getString(R.string.NativeActivity020));
                        viewHolder.native_activity_head_second_one_tv.setVisibility(View.VISIBLE);
                        viewHolder.native_activity_head_second_two_tv.setText(String.format(mContext.getString(R.string.NativeActivity021), mList.get(position).getShowFollowings().size() - 1));
                        viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 9:
                // Types 9 and 10 always use the picture block, and its label carries the entry's
                // review content. setPicLayout loads the entry's own thumbnail for these two types
                // instead of a restaurant's.
                viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity016);
                ImageUtil.disDra(R.drawable.icon_feed_going_meet, viewHolder.feed_item_qipa_type_iv);
                viewHolder.native_activity_head_label_two_qipa_tv.setText(mList.get(position).getReviewContent());
                break;
            case 10:
                viewHolder.native_activity_head_detail_qipa_tv.setText(R.string.NativeActivity019);
                ImageUtil.disDra(R.drawable.icon_new_wishlist, viewHolder.feed_item_qipa_type_iv);
                viewHolder.native_activity_head_label_two_qipa_tv.setText(mList.get(position).getReviewContent());
                break;
            case 11:
                // Check-in entry: fixed check-in wording and icon in the like row, the first
                // restaurant's name with the restaurant icon, and that restaurant's thumbnail on
                // the right.
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity027));
                Drawable checkinDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                checkinDrawable.setBounds(0, 0, checkinDrawable.getMinimumWidth(), checkinDrawable.getMinimumHeight());
                viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(checkinDrawable, null, null, null);
                viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                ImageUtil.disDra(R.drawable.icon_feed_post_checked_in, viewHolder.native_activity_comment_like_iv);
                viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
                setResRightAvatar(position);
                break;
            case 12:
                // Level-up entry: a bold level-up label, a formatted line naming the user and the
                // new level, and a coloured badge showing the level name. The share row was
                // already made invisible by setNormalLayout for this type.
                setBottomBarVisi(viewHolder, position);
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity029));
                ImageUtil.disDra(R.drawable.icon_feed_level_up, viewHolder.native_activity_comment_like_iv);
                viewHolder.native_activity_comment_like_iv.setVisibility(View.VISIBLE);
                viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
                viewHolder.native_activity_right_avatar_iv.setVisibility(View.GONE);
                viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
                viewHolder.native_activity_comment_like_tv.getPaint().setFakeBoldText(true);
                // The line uses the entry's own user name when the diner has a non-empty one, and
                // otherwise a fixed prefix followed by the diner id. With no diner at all, the
                // line keeps the text it had before.
                if (mList.get(position).getDiner() != null) {
                    if (!StringUtil.isEmpty(mList.get(position).getDiner().getUserName())) {
                        viewHolder.native_activity_head_third_one_tv.setText(Html.fromHtml(String.format(mContext.getString(R.string.NativeActivity030), mList.get(position).getUserName(), mList.get(position).getCurrentLevelName())));
                    } else {
                        viewHolder.native_activity_head_third_one_tv.setText(Html.fromHtml(String.format(mContext.getString(R.string.NativeActivity030), "BonApp " + mList.get(position).getDiner().getDinerId(), mList.get(position).getCurrentLevelName())));
                    }
                }
                viewHolder.native_activity_head_third_one_tv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
                viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
                if (mList.get(position).getCurrentLevel() != null) {
                    viewHolder.icon_profile_badge_level_tv.setVisibility(View.VISIBLE);
                    viewHolder.icon_profile_badge_level_tv.setText(mList.get(position).getCurrentLevelName());
                    // The badge background follows the colour name that
                    // LoadBadgeIconUtil.calcuColor returns for the current level; a name not
                    // listed here leaves the previous background in place.
                    switch (LoadBadgeIconUtil.calcuColor(mList.get(position).getCurrentLevel())) {
                        case "green":
                            viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_green_corners);
                            break;
                        case "blue":
                            viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_blue_corners);
                            break;
                        case "orange":
                            viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_orange_corners);
                            break;
                        case "red":
                            viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_red_corners);
                            break;
                        case "novice":
                            viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_novice_corners);
                            break;
                        case "gold":
                            viewHolder.icon_profile_badge_level_tv.setBackgroundResource(R.drawable.bg_badge_gold_corners);
                            break;
                    }
                }
                break;
            case 13:
                // Boss check-in: the restaurant name becomes its own link to the venue screen,
                // while the row background opens the check-in web page set in setBackgroundClick.
                // The right avatar is a fixed boss icon.
                setBottomBarVisi(viewHolder, position);
                viewHolder.feed_item_read_more_tv.setVisibility(View.GONE);
                viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
                ImageUtil.disDra(R.drawable.icon_feed_res_icon, viewHolder.native_activity_head_icon_iv);
                viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_head_first_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                // setNormalLayout clears this label's listener at the start of every bind, so
                // among the old-layout rows only type 13 keeps a clickable restaurant name.
                viewHolder.native_activity_head_first_two_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mList.get(position).getRestaurants().get(0).getRestaurantId())));
                    }
                });
                viewHolder.native_activity_comment_like_iv.setVisibility(View.VISIBLE);
                ImageUtil.disDra(R.drawable.icon_feed_post_checked_in, viewHolder.native_activity_comment_like_iv);
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity028));
                viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
                viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
                viewHolder.native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
                ImageUtil.disDra(R.drawable.icon_feed_the_boss, viewHolder.native_activity_right_avatar_iv);
                break;
            case 14:
                // Official-account post: the entry's restaurants are listed through
                // RestaurantAdapter, and the header styling depends on mFeedType.
                setBottomBarVisi(viewHolder, position);
                setResItemData(position);
                viewHolder.native_activity_comment_name_tv.setVisibility(View.GONE);
                viewHolder.native_activity_comment_time_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
                viewHolder.native_activity_comment_city_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
                // Any feed type other than 1 shows the account header: the avatar loaded through
                // parsePicSizeAndURL, the background image, and the entry's user name or a fixed
                // fallback string. Feed type 1 hides the avatar, the name bar and the background
                // instead.
                if (mFeedType != 1) {
                    viewHolder.native_activity_official_account_space_view.setVisibility(View.VISIBLE);
                    viewHolder.case_top_bg_iv.setVisibility(View.VISIBLE);
                    viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
                    viewHolder.native_activity_comment_like_iv.setVisibility(View.GONE);
                    Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(mList.get(position).getDiner().getHeadImage(), "100", "100", 80)).apply(headOptions).into(viewHolder.native_activity_comment_avatar_iv);
                    Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getBackground())).into(viewHolder.case_top_bg_iv);
                    if (StringUtil.isEmpty(mList.get(position).getUserName())) {
                        viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.FeedMainActivity008));
                    } else {
                        viewHolder.native_activity_comment_like_tv.setText(mList.get(position).getUserName());
                    }
                } else {
                    viewHolder.native_activity_official_account_space_view.setVisibility(View.GONE);
                    viewHolder.native_activity_comment_avatar_ll.setVisibility(View.GONE);
                    viewHolder.feed_item_comment_like_ll.setVisibility(View.GONE);
                    viewHolder.case_top_bg_iv.setVisibility(View.GONE);
                }
                showHidePicture(position);
                // A title replaces the second header line. It is drawn without an icon, and in
                // white over the background unless the feed type is 1.
                if (!StringUtil.isEmpty(mList.get(position).getTitle())) {
                    viewHolder.native_activity_head_second_one_tv.setVisibility(View.GONE);
                    viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getTitle());
                    viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(null, null, null, null);
                    if (mFeedType != 1)
                        viewHolder.native_activity_head_second_two_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                    viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                }
                // Same collapsible review text and translate link as type 5.
                if (!StringUtil.isEmpty(mList.get(position).getReviewContent())) {
                    viewHolder.native_activity_comment_content_tv.setVisibility(View.VISIBLE);
                    viewHolder.native_activity_comment_content_tv.setText(mList.get(position).getReviewContent());
                    viewHolder.native_activity_comment_content_tv.post(new Runnable() {
                                                                           @Override
                                                                           public void run() {
                                                                               if (viewHolder.native_activity_comment_content_tv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                                                                                   viewHolder.feed_item_read_more_tv.setVisibility(View.VISIBLE);
                                                                                   viewHolder.native_activity_comment_content_tv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                                                                                   viewHolder.feed_item_read_more_tv.setText(mContext.getString(R.string.FeedMainActivity006));
                                                                                   viewHolder.native_activity_comment_content_tv.setTextView(viewHolder.feed_item_read_more_tv);
                                                                                   viewHolder.feed_item_read_more_tv.setOnClickListener(new View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                           viewHolder.native_activity_comment_content_tv.onClickReadMore(viewHolder.feed_item_read_more_tv);
                                                                                       }
                                                                                   });
                                                                               }
                                                                           }
                                                                       }
                    );
                    viewHolder.feed_comment_translate_tv.setVisibility(View.VISIBLE);
                    viewHolder.feed_comment_translated_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
                    viewHolder.feed_comment_translate_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AP.gIns().p("ANDROID_MD_FEED_ME_MEET_OFFACCT_TRANSLATE_CLICK");
                            v.setVisibility(View.GONE);
                            viewHolder.feed_comment_translated_ll.setVisibility(View.VISIBLE);
                            BonRPsAdapter mAdapter = new BonRPsAdapter();
                            mAdapter.addBodyParameter("text", mList.get(position).getReviewContent());
                            HttpUtil.postData(mContext, "/translate/en2cn2.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                                                                                               @Override
                                                                                               public void parseJsonData(String data) throws JSONException {
                                                                                                   JSONObject jsonObject = new JSONObject(data);
                                                                                                   String resultObject = jsonObject.optString("resultObject");
                                                                                                   viewHolder.feed_comment_translated_tv.setText(Html.fromHtml(resultObject));
                                                                                                   super.parseJsonData(data);
                                                                                               }
                                                                                           }
                                    , false);
                        }
                    });
                }
                break;
            case 15:
                // Entry with the NativeActivity031 wording: the first restaurant's name with the
                // restaurant icon, and a right thumbnail that setResRightAvatar takes from the
                // gift image when the entry has a gift, otherwise from the restaurant.
                setBottomBarVisi(viewHolder, position);
                viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                Drawable favouriteDrawable1 = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                favouriteDrawable1.setBounds(0, 0, favouriteDrawable1.getMinimumWidth(), favouriteDrawable1.getMinimumHeight());
                viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(favouriteDrawable1, null, null, null);
                viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                ImageUtil.disDra(R.drawable.icon_feed_post_checked_in, viewHolder.native_activity_comment_like_iv);
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity031));
                viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
                setResRightAvatar(position);
                break;
            case 16:
                // Gift entry: the gift name goes in the first header line, the gift image in the
                // square right avatar, and the first restaurant's name below. getGiftVo is read
                // without a null check, so entries of this type are expected to carry a gift.
                setBottomBarVisi(viewHolder, position);
                viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
                viewHolder.native_activity_head_second_two_tv.setText(mList.get(position).getRestaurants().get(0).getName());
                Drawable likeSmallDrawable = mContext.getResources().getDrawable(R.drawable.icon_feed_res_icon);
                likeSmallDrawable.setBounds(0, 0, likeSmallDrawable.getMinimumWidth(), likeSmallDrawable.getMinimumHeight());
                viewHolder.native_activity_head_second_two_tv.setCompoundDrawables(likeSmallDrawable, null, null, null);
                viewHolder.native_activity_head_second_two_tv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_head_first_one_tv.setText(mList.get(position).getGiftVo().getGiftName());
                viewHolder.native_activity_head_first_one_tv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_gift_little);
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity032));
                viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
                viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getGiftVo().getGiftImage())).into(viewHolder.native_activity_right_rect_avatar_iv);
                viewHolder.native_activity_right_rect_avatar_iv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
                break;
            case 17:
                // Badge entry: the title of the entry's simple activity heads the row, and
                // setResRightAvatar shows its image and opens the badge detail when tapped.
                setBottomBarVisi(viewHolder, position);
                viewHolder.native_activity_head_icon_iv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_head_icon_iv.setImageResource(R.drawable.icon_feed_got_badge_msg);
                viewHolder.native_activity_head_first_two_tv.setText(mList.get(position).getSimpleActicity().getTitle());
                viewHolder.native_activity_head_first_two_tv.setCompoundDrawables(null, null, null, null);
                viewHolder.native_activity_head_first_two_tv.setVisibility(View.VISIBLE);
                viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_got_badge);
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity033));
                viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
                setResRightAvatar(position);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the counter bar for likes and comments; a null or empty list counts as 0. Example: 5
     * praises and no comment list give NativeActivity023 with 5 and NativeActivity024 with 0.
     */
    private void setBottomBarVisi(ViewHolder viewHolder, int position) {
        viewHolder.feed_fun_bar_ll.setVisibility(View.VISIBLE);
        if (mList.get(position).getPraises() == null || mList.get(position).getPraises().size() == 0) {
            viewHolder.feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), 0));
        } else {
            viewHolder.feed_item_like_tv.setText(String.format(mContext.getString(R.string.NativeActivity023), mList.get(position).getPraises().size()));
        }
        if (mList.get(position).getComments() == null || mList.get(position).getComments().size() == 0) {
            viewHolder.feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), 0));
        } else {
            viewHolder.feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mList.get(position).getComments().size()));
        }
    }

    /**
     * Converts the entry's restaurants into RestaurantSearchResultVo, the type RestaurantAdapter
     * needs, by writing them to JSON and parsing them back. Fields with matching JSON names carry
     * over and the rest keep their defaults. A null list becomes "null" and parses back to null,
     * so it also returns early and leaves the list hidden as setNormalLayout left it.
     */
    private void setResItemData(final int position) {
        List<RestaurantSearchResultVo> mRes = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(mList.get(position).getRestaurants()), new TypeToken<List<RestaurantSearchResultVo>>() {
        }.getType());
        if (mRes == null || mRes.size() == 0) {
            return;
        }
        viewHolder.discovery_lv.setVisibility(View.VISIBLE);
        RestaurantAdapter mAdapter = new RestaurantAdapter(mContext, mRes, true);
        viewHolder.discovery_lv.setAdapter(mAdapter);
        // Item taps go through restItemClick with the original restaurant list, so the extra sent
        // to the venue screen is the unconverted entry.
        viewHolder.discovery_lv.setOnItemClickListener(new restItemClick(mList.get(position).getRestaurants()));
    }

    /**
     * Resets a recycled old-layout row and fills the shared header: avatar, status icon, name,
     * time, city, comment and useful state, liker avatars, the follow checkbox and the comment
     * previews. Every optional view is hidden here because the holder may last have shown another
     * action type; setData then turns back on only what the current type needs.
     */
    private void setNormalLayout(ViewHolder mHolder, final int actionType, final int position) {
        // Colours that type 14 changes are put back first.
        mHolder.native_activity_comment_time_tv.setTextColor(mContext.getResources().getColor(R.color.common_grey));
        mHolder.native_activity_comment_city_tv.setTextColor(mContext.getResources().getColor(R.color.common_grey));
        mHolder.native_activity_head_second_two_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
        mHolder.case_top_bg_iv.setImageResource(R.color.transparent);
        mHolder.native_activity_comment_like_iv.setVisibility(View.VISIBLE);
        mHolder.native_activity_comment_name_tv.setVisibility(View.VISIBLE);
        mHolder.discovery_lv.setVisibility(View.GONE);
        mHolder.icon_profile_badge_level_tv.setVisibility(View.GONE);
        mHolder.feed_comment_translated_ll.setVisibility(View.GONE);
        mHolder.feed_comment_translate_tv.setVisibility(View.GONE);
        mHolder.native_activity_official_account_space_view.setVisibility(View.GONE);
        mHolder.native_activity_comment_like_tv.getPaint().setFakeBoldText(false);
        mHolder.feed_item_qipa_rl.setVisibility(View.GONE);
        mHolder.feed_item_liker_avatar_iv.setVisibility(View.GONE);
        mHolder.case_item_ll.setVisibility(View.VISIBLE);
        mHolder.native_activity_head_third_one_tv.setVisibility(View.GONE);
        mHolder.feed_item_read_more_tv.setVisibility(View.GONE);
        // Only type 13 sets a listener on this label, so it is cleared on every other bind.
        mHolder.native_activity_head_first_two_tv.setOnClickListener(null);
        // Share row: visible for type 14, invisible but still taking its space for 12 and 17. Any
        // other type keeps the visibility the recycled holder already had.
        if (mList.get(position).getActionType() == 14) {
            mHolder.comment_share_ll.setVisibility(View.VISIBLE);
        } else if (mList.get(position).getActionType() == 17 || mList.get(position).getActionType() == 12) {
            mHolder.comment_share_ll.setVisibility(View.INVISIBLE);
        }
        // The avatar falls back to the default person image when there is no diner or head image;
        // the same image is also Glide's placeholder.
        if (mList.get(position).getDiner() != null && mList.get(position).getDiner().getHeadImage() != null)
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getDiner().getHeadImage())).apply(headOptions).into(mHolder.native_activity_comment_avatar_iv);
        else {
            mHolder.native_activity_comment_avatar_iv.setImageResource(R.mipmap.default_person);
        }

        // The status icon appears only when the diner has a value that isJsonEmpty does not treat
        // as empty.
        if (mList.get(position).getDiner() != null && !StringUtil.isJsonEmpty(mList.get(position).getDiner().getUserStatusIcon())) {
            mHolder.native_activity_power_user_iv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getDiner().getUserStatusIcon())).apply(headOptions).into(mHolder.native_activity_power_user_iv);
        } else {
            mHolder.native_activity_power_user_iv.setVisibility(View.GONE);
        }
        // JumpProfile captures the position, not the entry, so it reads the list when tapped.
        mHolder.native_activity_comment_avatar_iv.setOnClickListener(new JumpProfile(position));
        if (mList.get(position).getDiner() != null) {
            if (!StringUtil.isEmpty(mList.get(position).getDiner().getUserName())) {
                mHolder.native_activity_comment_name_tv.setText(mList.get(position).getDiner().getUserName());
            } else {
                // Without a user name the label is a fixed prefix and the diner id. With no diner
                // the previous text stays.
                mHolder.native_activity_comment_name_tv.setText("BonApp " + mList.get(position).getDiner().getDinerId());
            }
        }
        mHolder.native_activity_comment_name_tv.setOnClickListener(new JumpProfile(position));
        mHolder.native_activity_comment_time_tv.setText(mList.get(position).getCreateDate());
        // The city separator shows only together with a city name; with no city, both the
        // separator and the text are cleared.
        if (!StringUtil.isEmpty(mList.get(position).getCityName())) {
            if (mHolder.native_activity_comment_city_view.getVisibility() == View.GONE) {
                mHolder.native_activity_comment_city_view.setVisibility(View.VISIBLE);
            }
            mHolder.native_activity_comment_city_tv.setText(mList.get(position).getCityName());
        } else {
            mHolder.native_activity_comment_city_view.setVisibility(View.GONE);
            mHolder.native_activity_comment_city_tv.setText("");
        }
        // The comment row and the bottom-bar listeners are attached again on every bind so that
        // they point at this position.
        setAdapterClickListener(mHolder, position);
        // commentFlag 0 shows the off comment icon, and any other value shows the on icon.
        if (mList.get(position).getCommentFlag() == 0) {
            mHolder.comment_comment_iv.setImageResource(R.drawable.icon_comment_off);
        } else {
            mHolder.comment_comment_iv.setImageResource(R.drawable.icon_comment_on);
        }
        // With no comments a fixed label replaces the count; otherwise NativeActivity024 is
        // formatted with the comment count.
        if (mList.get(position).getComments() == null || mList.get(position).getComments().size() == 0) {
            mHolder.feed_item_comment_tv.setText(mContext.getString(R.string.RestaurantDetailsActivity017));
        } else {
            mHolder.feed_item_comment_tv.setText(String.format(mContext.getString(R.string.NativeActivity024), mList.get(position).getComments().size()));
        }
        // The useful checkbox mirrors the entry's flag: any non-zero value checks it.
        if (mList.get(position).getFlag() != 0) {
            mHolder.comment_useful_iv.setChecked(true);
        } else {
            mHolder.comment_useful_iv.setChecked(false);
        }
        // Praises come first: if there are any, the grid shows liker avatars, otherwise it shows
        // the followings, and with neither it is hidden. The column width is fixed at dp50 before
        // layout, and the avatar adapter is built in a posted runnable so getNumColumns reflects
        // the grid after layout.
        if (mList.get(position).getPraises() != null && mList.get(position).getPraises().size() > 0) {
            mHolder.feed_item_liker_avatar_gv.setVisibility(View.VISIBLE);
            mHolder.feed_item_liker_avatar_iv.setVisibility(View.VISIBLE);
            mHolder.feed_item_liker_avatar_gv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp50));
            mHolder.feed_item_liker_avatar_gv.post(() -> {
                mLikeAdapter = new FeedLikeAvatarAdapter(mContext, mList.get(position).getPraises(), mHolder.feed_item_liker_avatar_gv.getNumColumns(), true);
                mHolder.feed_item_liker_avatar_gv.setAdapter(mLikeAdapter);
            });
        } else if (mList.get(position).getShowFollowings() != null && mList.get(position).getShowFollowings().size() != 0) {
            mHolder.feed_item_liker_avatar_gv.setVisibility(View.VISIBLE);
            mHolder.feed_item_liker_avatar_gv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp50));
            mHolder.feed_item_liker_avatar_gv.post(() -> {
                mFollowersAdapter = new FeedFollowersAvatarAdapter(mContext, mList.get(position).getShowFollowings(), mHolder.feed_item_liker_avatar_gv.getNumColumns(), true);
                mHolder.feed_item_liker_avatar_gv.setAdapter(mFollowersAdapter);
            });
        } else {
            mHolder.feed_item_liker_avatar_gv.setVisibility(View.GONE);
        }
        // Optional views are hidden again so that setData's per-type branches start from a blank
        // row.
        mHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
        mHolder.native_activity_comment_gallery_ll.setVisibility(View.GONE);
        mHolder.feed_item_comment_like_ll.setVisibility(View.GONE);
        mHolder.feed_fun_bar_ll.setVisibility(View.GONE);
        mHolder.native_activity_head_second_two_tv.setVisibility(View.GONE);
        mHolder.native_activity_head_first_two_tv.setVisibility(View.GONE);
        mHolder.native_activity_comment_content_tv.setVisibility(View.GONE);
        mHolder.native_activity_head_first_one_tv.setVisibility(View.GONE);
        mHolder.native_activity_right_rect_avatar_iv.setVisibility(View.GONE);
        mHolder.native_activity_right_avatar_iv.setVisibility(View.GONE);
        mHolder.native_activity_right_avatar_ll.setVisibility(View.GONE);
        // setting second title null
        mHolder.native_activity_head_second_one_tv.setVisibility(View.GONE);
        // setting one comment
        mHolder.comment_one_comment_tv.setVisibility(View.GONE);
        mHolder.comment_two_comment_tv.setVisibility(View.GONE);

        // setting pic hide the list
        mHolder.feed_item_tv_line_one.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_two.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_three.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_one_one_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_one_two_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_one_three_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_two_one_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_two_two_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_two_three_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_three_one_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_three_two_tv.setVisibility(View.GONE);
        mHolder.feed_item_tv_line_three_three_tv.setVisibility(View.GONE);

        mHolder.native_activity_head_icon_iv.setVisibility(View.GONE);
        mHolder.feed_item_view_all.setVisibility(View.GONE);
        // The follow checkbox appears only in the popular feed and not when isFollowing is 4; any
        // value above 0 checks it.
        if (isPopular && mList.get(position).getIsFollowing() != 4) {
            mHolder.feed_item_follow_cb.setVisibility(View.VISIBLE);
            if (mList.get(position).getIsFollowing() > 0) {
                mHolder.feed_item_follow_cb.setChecked(true);
            } else {
                mHolder.feed_item_follow_cb.setChecked(false);
            }
            mHolder.feed_item_follow_cb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // A CheckBox flips its own state before onClick runs, so when the user is
                        // not logged in the state is flipped back to undo the tap.
                        if (!LoginOne.checkIsLoginAndTrans(mContext)) {
                            mHolder.feed_item_follow_cb.setChecked(!mHolder.feed_item_follow_cb.isChecked());
                            return;
                        }
                        // The entry's follow state toggles between 0 and 1 before the request, and
                        // isAdd is taken from the new value: 1 to follow, 0 to cancel. Example:
                        // isFollowing 2 becomes 0 and sends isAdd "0".
                        if (mList.get(position).getIsFollowing() > 0) {
                            mList.get(position).setIsFollowing(0);
                        } else {
                            mList.get(position).setIsFollowing(1);
                        }
                        BonRPsAdapter mAdapter = new BonRPsAdapter();
                        mAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                        mAdapter.addBodyParameter("followDinerId", mList.get(position).getDinerId() + "");
                        mAdapter.addBodyParameter("isAdd", mList.get(position).getIsFollowing() > 0 ? "1" : "0");
                        HttpUtil.postData(mContext, "/follow/followOrCancel.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String data) throws JSONException {
                                // The response's resultObject is parsed as an EmblemBaseVo and
                                // passed to BadgeUtil.showBadge.
                                JSONObject jsonObject = new JSONObject(data);
                                String dauList = jsonObject.optString("resultObject");
                                EmblemBaseVo base = GsonUtil.getGson().fromJson(dauList, EmblemBaseVo.class);
                                BadgeUtil.showBadge(mContext, base);
                                super.parseJsonData(data);
                            }
                        }, false, true);
                    } catch (Exception e) {
                        // An error while building or sending the request is printed, and the entry
                        // keeps its toggled state.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            mHolder.feed_item_follow_cb.setVisibility(View.GONE);
        }
        // Comment previews and the more-comments link are filled last, after the holder reset
        // above.
        setClickMoreComment(mHolder, actionType, position);
        showOneCommentMsg(mHolder, actionType, position);
    }

    /**
     * Header for the big-picture mode: it replaces the normal header row with its own avatar,
     * power-user mark, name, time and city, and loads the large image.
     */
    private void setPicLayout(ViewHolder viewHolder, int actionType, final int position) {
        viewHolder.feed_item_qipa_rl.setVisibility(View.VISIBLE);
        viewHolder.case_item_ll.setVisibility(View.GONE);
        if (mList.get(position).getDiner() != null && mList.get(position).getDiner().getHeadImage() != null) {
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getDiner().getHeadImage())).apply(headOptions).into(viewHolder.native_activity_comment_avatar_qipa_iv);
        } else {
            // With no diner or head image this header shows the launcher icon, where the normal
            // header shows the default person image.
            viewHolder.native_activity_comment_avatar_qipa_iv.setImageResource(R.drawable.ic_launcher);
        }
        // The power-user mark depends on powerStatus being 1.
        if (mList.get(position).getDiner() != null && mList.get(position).getDiner().getPowerStatus() == 1) {
            viewHolder.native_activity_power_user_qipa_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.native_activity_power_user_qipa_iv.setVisibility(View.GONE);
        }
        viewHolder.native_activity_comment_avatar_qipa_iv.setOnClickListener(new JumpProfile(position));
        if (mList.get(position).getDiner() != null) {
            if (!StringUtil.isEmpty(mList.get(position).getDiner().getUserName())) {
                viewHolder.native_activity_comment_name_qipa_tv.setText(mList.get(position).getDiner().getUserName());
            } else {
                viewHolder.native_activity_comment_name_qipa_tv.setText("BonApp " + mList.get(position).getDiner().getDinerId());
            }
        }
        viewHolder.native_activity_comment_name_qipa_tv.setOnClickListener(new JumpProfile(position));
        viewHolder.native_activity_comment_time_qipa_tv.setText(mList.get(position).getCreateDate());
        if (!StringUtil.isEmpty(mList.get(position).getCityName())) {
            viewHolder.native_activity_comment_city_qipa_tv.setText(mList.get(position).getCityName());
        }
        if (!StringUtil.isEmpty(mList.get(position).getCityName())) {
            if (viewHolder.native_activity_comment_city_qipa_view.getVisibility() == View.GONE) {
                viewHolder.native_activity_comment_city_qipa_view.setVisibility(View.VISIBLE);
            }
            viewHolder.native_activity_comment_city_qipa_tv.setText(mList.get(position).getCityName());
        } else {
            viewHolder.native_activity_comment_city_qipa_view.setVisibility(View.GONE);
            viewHolder.native_activity_comment_city_qipa_tv.setText("");
        }

        viewHolder.feed_item_qipa_type_iv.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.squre_big_default)
                .dontAnimate();
        // Types 9 and 10 load the entry's own thumbnail; every other type loads its first
        // restaurant's thumbnail.
        if (actionType != 9 && actionType != 10)
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getRestaurants().get(0).getThumbnail()))
                    .apply(options)
                    .into(viewHolder.feed_item_qipa_iv);
        else Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getThumbnail()))
                .apply(options)
                .into(viewHolder.feed_item_qipa_iv);
    }

    /**
     * judge whether need to show large-size picture or not
     *
     * @param actionType action type about feed
     * @param position   position
     * @return true if need
     */
    private boolean isShowBigPicLayout(int actionType, int position) {
        // Types 1, 3 and 4 use the picture block only when the restaurant list is non-null and
        // holds fewer than two entries; types 9 and 10 always do. Examples: type 3 with one
        // restaurant gives true, with two gives false, and type 2 always gives false.
        if (actionType == 1 || actionType == 3 || actionType == 4) {
            if (mList.get(position).getRestaurants() != null && mList.get(position).getRestaurants().size() < 2) {
                return true;
            }
        } else if (actionType == 9 || actionType == 10) {
            return true;
        }
        return false;
    }

    /**
     * Shows up to the two newest comments, taken from the end of the list. Example: [c1, c2, c3]
     * puts c2 on the first line and c3 on the second, while a single comment fills only the first
     * line and hides the second. Each line is a bold user name with a colon, an optional "@" reply
     * target in the main colour, and the comment text.
     */
    private void showOneCommentMsg(ViewHolder holder,
                                   int actionType, int position) {
        // The local list here is the entry's comments and shadows the field with the same name.
        List<CommentInMongo> mList = this.mList.get(position).getComments();
        if (mList == null || mList.size() <= 0) {
            // With no comments both lines keep the GONE state that setNormalLayout gave them.
            return;
        }
        holder.comment_one_comment_tv.setVisibility(View.VISIBLE);
        SpannableString ss = null;
        CommentInMongo mCommentEntity = null;
        //first
        if (mList.size() > 1) {
            ss = new SpannableString(mList.get(mList.size() - 2).getUserName() + ":");
            mCommentEntity = mList.get(mList.size() - 2);
        } else {
            ss = new SpannableString(mList.get(mList.size() - 1).getUserName() + ":");
            mCommentEntity = mList.get(mList.size() - 1);
        }
        if (!StringUtil.isEmpty(ss)) {
            setCommentSpan(ss);
        }
        holder.comment_one_comment_tv.setText(ss);
        // The reply target is added only when the reply diner has an id and a non-empty user name.
        if (mCommentEntity.getReplyDiner() != null && mCommentEntity.getReplyDiner().getDinerId() != null && !StringUtil.isEmpty(mCommentEntity.getReplyDiner().getUserName())) {
            SpannableString replySpan = new SpannableString("  @" + mCommentEntity.getReplyDiner().getUserName());
            // ClickableSpan is used here for its drawing hook: onClick is empty, and
            // updateDrawState makes the text bold, in the main colour and without an underline.
            replySpan.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                    ds.setColor(mContext.getResources().getColor(R.color.bg_main));
                    ds.setUnderlineText(false);
                }
            }, 0, replySpan.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The styled reply text is appended after the name, then two spaces and the comment
            // text.
            holder.comment_one_comment_tv.append(replySpan);
            holder.comment_one_comment_tv.append("  " + mCommentEntity.getComment());
        } else {
            holder.comment_one_comment_tv.append("  " + mCommentEntity.getComment());
        }
        // second
        if (mList.size() > 1) {
            holder.comment_two_comment_tv.setVisibility(View.VISIBLE);
            // Second line: the last comment, styled the same way as the first.
            ss = new SpannableString(mList.get(mList.size() - 1).getUserName() + ":");

            if (!StringUtil.isEmpty(ss)) {
                setCommentSpan(ss);
            }
            holder.comment_two_comment_tv.setText(ss);
            mCommentEntity = mList.get(mList.size() - 1);
            if (mCommentEntity.getReplyDiner() != null && mCommentEntity.getReplyDiner().getDinerId() != null && !StringUtil.isEmpty(mCommentEntity.getReplyDiner().getUserName())) {
                SpannableString SecondReplySpan = new SpannableString("  @" + mCommentEntity
                        .getReplyDiner().getUserName());
                SecondReplySpan.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(true);
                        ds.setColor(mContext.getResources()
                                .getColor(R.color.bg_main));
                        ds.setUnderlineText(false);
                    }
                }, 0, SecondReplySpan.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.comment_two_comment_tv.append(SecondReplySpan);
                holder.comment_two_comment_tv.append("  " + mCommentEntity.getComment());
            } else {
                holder.comment_two_comment_tv.append("  " + mCommentEntity.getComment());
            }
        } else {
            holder.comment_two_comment_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the whole string bold and black with no underline; the span's click does nothing.
     */
    private void setCommentSpan(SpannableString ss) {
        ss.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                ds.setColor(mContext.getResources().getColor(R.color.bg_black));
                ds.setUnderlineText(false);
            }

        }, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Links the comment area and the more-comments row to FeedDetailActivity.
     */
    private void setClickMoreComment(ViewHolder holder, int actionType, final int position) {
        holder.feed_comment_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the detail screen for a result with request code 2011 and passes the entry
                // id, the entry itself and its position. An entry without an id opens nothing.
                if (!StringUtil.isEmpty(mList.get(position).getId())) {
                    ((Activity) mContext).startActivityForResult(new Intent(mContext, FeedDetailActivity.class)
                            .putExtra("mShowUserActivityId", mList.get(position).getId())
                            .putExtra("ShowUserActivity", mList.get(position))
                            .putExtra("position", position), 2011);
                }
            }
        });

        // The more-comments row shows only when there are more than the two comments the previews
        // can show. Example: 3 comments give 3 - 2 = 1 > 0, so it is visible; 2 give 0, so it is
        // hidden.
        if (mList.get(position).getComments() == null || mList.get(position).getComments() == null
                || mList.get(position).getComments().size() - 2 <= 0) {
            holder.comment_more_comment_ll.setVisibility(View.GONE);
        } else {
            holder.comment_more_comment_ll.setVisibility(View.VISIBLE);
            holder.comment_more_comment_ll
                    .setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (isPopular) {
                                ActionPoster.getInstance().postEvent("CLICK_MORE_CONTENT", "POPULAR_FEED");
                            } else {
                                ActionPoster.getInstance().postEvent("CLICK_MORE_CONTENT", "FOLLOW_FEED");
                            }
                            if (!StringUtil.isEmpty(mList.get(position).getId())) {
                                ((Activity) mContext).startActivityForResult(new Intent(mContext, FeedDetailActivity.class).putExtra("mShowUserActivityId", mList.get(position).getId()).putExtra("ShowUserActivity", mList.get(position)).putExtra("position", position), 2011);
                            }
                        }
                    });
        }
    }

    /**
     * Sets the like row's icon, text and colour. Type 2 always shows dislike and type 1 always
     * like. Type 5 reads likeIt, where 2 means dislike and 1 means like, and any other value
     * leaves the previous icon and text. Other types hide the row and return. For type 5, likeIt
     * must not be null, because comparing it with an int unboxes it.
     */
    private void showLikeOrDislikLable(int actionType, Integer likeIt) {
        if (actionType == 2) {
            viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_dislike);
            viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity018));
            viewHolder.native_activity_comment_like_tv.setTextColor(ContextCompat.getColor(mContext, R.color.b384351));
        } else if (actionType == 1) {
            viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_liked);
            viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity017));
            viewHolder.native_activity_comment_like_tv.setTextColor(ContextCompat.getColor(mContext, R.color.bg_main));
        } else {
            if (actionType != 5) {
                viewHolder.feed_item_comment_like_ll.setVisibility(View.GONE);
                return;
            }
            if (likeIt == 2) {
                viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_dislike);
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity018));
                viewHolder.native_activity_comment_like_tv.setTextColor(ContextCompat.getColor(mContext, R.color.b384351));
            } else if (likeIt == 1) {
                viewHolder.native_activity_comment_like_iv.setImageResource(R.drawable.icon_feed_liked);
                viewHolder.native_activity_comment_like_tv.setText(mContext.getString(R.string.NativeActivity017));
                viewHolder.native_activity_comment_like_tv.setTextColor(ContextCompat.getColor(mContext, R.color.bg_main));
            }
        }
        viewHolder.feed_item_comment_like_ll.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unchecked")
    private void showHidePictureText(final int position) {
        List<RestaurantInActivity> mList = this.mList.get(position).getRestaurants();
        if (mList == null || mList.size() < 1) {
            viewHolder.native_activity_comment_gallery_ll.setVisibility(View.GONE);
            return;
        }
        viewHolder.native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
        // The third header line is formatted with one fewer than the restaurant count; 5
        // restaurants give 4.
        viewHolder.native_activity_head_third_one_tv.setText(String.format(mContext.getString(R.string.NativeActivity025), mList.size() - 1));
        viewHolder.native_activity_head_third_one_tv.setVisibility(View.VISIBLE);
        // View all marks the entry as expanded and asks clickCallback to refresh; on the next bind
        // the loop below no longer stops at three.
        if (mList.size() > 3 && !this.mList.get(position).isNoShowViewAll()) {
            viewHolder.feed_item_view_all.setVisibility(View.VISIBLE);
            viewHolder.feed_item_view_all.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NativeActivityAdapter.this.mList.get(position).setIsNoShowViewAll(true);
                    clickCallback.refreshListener();
                }
            });
        }
        // filter the picture image string
        List<RestaurantInActivity> resList = new ArrayList<>();
        List<String> pictureImageList = new ArrayList<>();
        List<Integer> resIdList = new ArrayList<>();
        String mGalleryBigUrl = "";
        // The loop stops after index 2 unless the entry is expanded. Example: 5 restaurants give 3
        // pictures and names when collapsed and all 5 when expanded.
        for (int i = 0; i < mList.size(); i++) {

            mGalleryBigUrl += ImageUtil.parseUrl(mList.get(i).getThumbnail()) + ",";
            resIdList.add(mList.get(i).getRestaurantId());
            resList.add(mList.get(i));
            pictureImageList.add(mList.get(i).getThumbnail());
            if (this.mList.get(position).isNoShowViewAll() == false && i == 2) {
                break;
            }
        }
        // picShowHide lays out the thumbnails, and picTextOnClick makes picture k open restaurant
        // k.
        picShowHide(pictureImageList);
        resNameShowHide(resList);
        picTextOnClick(mGalleryBigUrl, resIdList);
    }

    /**
     * Lays out the name cells to match the picture grid. Cells in a partly filled row are made
     * INVISIBLE instead of GONE so the row keeps its column spacing. Row visibility then follows
     * the count: more than 6 use three rows, exactly 4 use a two-by-two block, 5 or 6 use two
     * rows, and up to 3 use one row.
     */
    private void resNameShowHide(List<RestaurantInActivity> resList) {
        switch (resList.size()) {
            case 4:
                viewHolder.feed_item_tv_line_two_two_tv.setVisibility(View.INVISIBLE);
                break;
            case 5:
                viewHolder.feed_item_tv_line_two_three_tv.setVisibility(View.INVISIBLE);
                break;
            case 7:
                viewHolder.feed_item_tv_line_three_two_tv.setVisibility(View.INVISIBLE);
                viewHolder.feed_item_tv_line_three_three_tv.setVisibility(View.INVISIBLE);
                break;
            case 8:
                viewHolder.feed_item_tv_line_three_three_tv.setVisibility(View.INVISIBLE);
                break;
        }
        // set the data
        if (resList.size() > 6) {
            viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_two.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_three.setVisibility(View.VISIBLE);
            setNormalName(resList);
        } else if (resList.size() == 4) {
            // Four names go two per row, matching picShowHide's two-by-two grid for four pictures.
            viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_two.setVisibility(View.VISIBLE);

            viewHolder.feed_item_tv_line_one_one_tv.setText(resList.get(0).getName());
            viewHolder.feed_item_tv_line_one_one_tv.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_one_two_tv.setText(resList.get(1).getName());
            viewHolder.feed_item_tv_line_one_two_tv.setVisibility(View.VISIBLE);

            viewHolder.feed_item_tv_line_two_one_tv.setText(resList.get(2).getName());
            viewHolder.feed_item_tv_line_two_one_tv.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_two_two_tv.setText(resList.get(3).getName());
            viewHolder.feed_item_tv_line_two_two_tv.setVisibility(View.VISIBLE);

        } else if (resList.size() > 3) {
            viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
            viewHolder.feed_item_tv_line_two.setVisibility(View.VISIBLE);
            setNormalName(resList);
        } else {
            viewHolder.feed_item_tv_line_one.setVisibility(View.VISIBLE);
            setNormalName(resList);
        }
    }

    /**
     * Fills the cells in reading order, three per row: index j goes to row j / 3, column j % 3.
     * Example: j = 4 lands in row two, middle cell. Names past index 8 are not shown.
     */
    private void setNormalName(List<RestaurantInActivity> resList) {
        // set the data
        for (int j = 0; j < resList.size(); j++) {
            switch (j) {
                case 0:
                    viewHolder.feed_item_tv_line_one_one_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_one_one_tv.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewHolder.feed_item_tv_line_one_two_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_one_two_tv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    viewHolder.feed_item_tv_line_one_three_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_one_three_tv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    viewHolder.feed_item_tv_line_two_one_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_two_one_tv.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    viewHolder.feed_item_tv_line_two_two_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_two_two_tv.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    viewHolder.feed_item_tv_line_two_three_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_two_three_tv.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    viewHolder.feed_item_tv_line_three_one_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_three_one_tv.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    viewHolder.feed_item_tv_line_three_two_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_three_two_tv.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    viewHolder.feed_item_tv_line_three_three_tv.setText(resList.get(j).getName());
                    viewHolder.feed_item_tv_line_three_three_tv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Shows the entry's gallery photos as a grid and links taps to the full-size viewer. The large
     * URLs and the gallery ids are joined with commas, and the trailing comma is cut off. Example:
     * ids 7 and 9 give "7,9," and then "7,9".
     */
    private void showHidePicture(final int position) {

        List<GalleryInMongo> mList = this.mList.get(position).getGalleries();
        if (mList == null || mList.size() < 1) {
            viewHolder.native_activity_comment_gallery_ll.setVisibility(View.GONE);
            return;
        }
        viewHolder.native_activity_comment_gallery_ll.setVisibility(View.VISIBLE);
        List<String> resultArray = new ArrayList<>();
        String mGalleryBigUrl = "";
        String mGalleryIdString = "";
        for (int i = 0; i < mList.size(); i++) {
            mGalleryBigUrl += ImageUtil.parseUrl(mList.get(i).getGalleryBigUrl()) + ",";
            // A null gallery id is concatenated as the text "null", which loadBigGalleryUseful
            // checks for when it chooses the URL-only viewer.
            mGalleryIdString += mList.get(i).getGalleryId() + ",";
            resultArray.add(mList.get(i).getGalleryUrl());
        }
        picShowHide(resultArray);
        // The list is non-empty here, so each joined string ends with a comma and cutting the last
        // character removes exactly that comma.
        if (!StringUtil.isEmpty(mGalleryBigUrl)) {
            picOnClick(mGalleryBigUrl.substring(0, mGalleryBigUrl.length() - 1)
                    , mGalleryIdString.substring(0, mGalleryIdString.length() - 1), mList.size());
        }
    }

    /**
     * Lays out up to nine thumbnails in a three-by-three grid. Every cell and row is made visible
     * first so a recycled holder starts full, then cells are hidden for the current count.
     * Requested sizes are half the screen width for 2 and 4 pictures and a third for 3 or more; a
     * 1080-pixel screen gives 540 or 360. One picture loads its URL into the first cell without a
     * size.
     */
    private void picShowHide(List<String> array) {
        RequestOptions contentOptions = new RequestOptions()
                .placeholder(R.mipmap.squre_big_default)
                .centerCrop()
                .dontAnimate();
        int width = ScreenUtil.getScreenWidth(mContext);
        viewHolder.native_activity_comment_gallery_one_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_two_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_four_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_five_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_six_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_seven_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_eight_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_comment_gallery_nine_iv.setVisibility(View.VISIBLE);
        viewHolder.feed_item_pic_line_two.setVisibility(View.VISIBLE);
        viewHolder.feed_item_pic_line_three.setVisibility(View.VISIBLE);
        if (array.size() == 1) {
            viewHolder.feed_item_pic_line_two.setVisibility(View.GONE);
            viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
            viewHolder.native_activity_comment_gallery_two_iv.setVisibility(View.GONE);
            viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
            LogUtil.i("关注1：" + ImageUtil.parseUrl(array.get(0)));
            Glide.with(mContext).load(ImageUtil.parseUrl(array.get(0))).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_one_iv);
        } else if (array.size() == 2) {
            viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
            viewHolder.feed_item_pic_line_two.setVisibility(View.GONE);
            viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(0), width / 2, width / 2)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_one_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(1), width / 2, width / 2)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_two_iv);
        } else if (array.size() == 3) {
            viewHolder.feed_item_pic_line_two.setVisibility(View.GONE);
            viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(0), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_one_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(1), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_two_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(2), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_three_iv);
        } else if (array.size() == 4) {
            // Four pictures use cells one, two, four and five as a two-by-two block; picOnClick
            // maps the same cells when the size is 4.
            viewHolder.native_activity_comment_gallery_three_iv.setVisibility(View.GONE);
            viewHolder.native_activity_comment_gallery_six_iv.setVisibility(View.GONE);
            viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(0), width / 2, width / 2)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_one_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(1), width / 2, width / 2)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_two_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(2), width / 2, width / 2)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_four_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(3), width / 2, width / 2)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_five_iv);
        } else if (array.size() > 4) {
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(0), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_one_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(1), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_two_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(2), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_three_iv);
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(3), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_four_iv);
            // Five or more pictures fill the cells in order from the fifth, and the branch for the
            // last picture hides the cells after it. Example: 5 pictures hide row three and make
            // cell six INVISIBLE, and 7 pictures make cells eight and nine INVISIBLE. Pictures
            // past the ninth are not shown.
            for (int i = 4; i < array.size(); i++) {
                if (i == 4) {
                    Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(i), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_five_iv);
                    if (i == array.size() - 1) {
                        viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
                        viewHolder.native_activity_comment_gallery_six_iv.setVisibility(View.INVISIBLE);
                    }
                } else if (i == 5) {
                    Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(i), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_six_iv);
                    if (i == array.size() - 1) {
                        viewHolder.feed_item_pic_line_three.setVisibility(View.GONE);
                    }
                } else if (i == 6) {
                    Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(i), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_seven_iv);
                    if (i == array.size() - 1) {
                        viewHolder.native_activity_comment_gallery_eight_iv.setVisibility(View.INVISIBLE);
                        viewHolder.native_activity_comment_gallery_nine_iv.setVisibility(View.INVISIBLE);
                    }
                } else if (i == 7) {
                    Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(i), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_eight_iv);
                    if (i == array.size() - 1) {
                        viewHolder.native_activity_comment_gallery_nine_iv.setVisibility(View.INVISIBLE);
                    }
                } else if (i == 8) {
                    Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(array.get(i), width / 3, width / 3)).apply(contentOptions).into(viewHolder.native_activity_comment_gallery_nine_iv);
                }
            }
        }
    }

    /**
     * Chooses what a tap on the row background does. Types 14, 12 and 13 have fixed targets; for
     * the others the target depends on the layout mode. Any exception while choosing is printed,
     * and the view keeps its previous listener.
     */
    private void setBackgroundClick(final int position) {
        try {
            // Type 14 opens the official account screen, type 12 the diner's profile through
            // directToProfile, and type 13 the venue check-in web page with the restaurant id and
            // isVenue "0".
            if (mList.get(position).getActionType() == 14) {
                viewHolder.case_item_ll.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, OfficialAccountActivity.class)));
            } else if (mList.get(position).getActionType() == 12) {
                viewHolder.case_item_ll.setOnClickListener(v -> directToProfile(mList.get(position).getDiner()));
            } else if (mList.get(position).getActionType() == 13) {
                viewHolder.case_item_ll.setOnClickListener(v -> {
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("restaurantId", mList.get(position).getRestaurants().get(0).getRestaurantId() + "");
                        jo.put("isVenue", "0");
                        ToWebPageUtil.redirectRequireLogin("venue-checkinlist", jo.toString(), false, mContext);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else if (mIsNormalLayout) {
                // Normal layout: any row that is not a type 9 or 10 entry with an fkId opens its
                // first restaurant's venue screen when that id is set and non-zero. Otherwise an
                // empty listener replaces whatever listener a recycled holder carried.
                if ((mList.get(position).getActionType() != 9 && mList.get(position).getActionType() != 10)
                        || mList.get(position).getFkId() == null) {
                    if (mList.get(position).getRestaurants() != null
                            && mList.get(position).getRestaurants().get(0) != null
                            && mList.get(position).getRestaurants().get(0).getRestaurantId() != null
                            && mList.get(position).getRestaurants().get(0).getRestaurantId() != 0) {
                        viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class)
                                        .putExtra("resId", String.valueOf(mList.get(position).getRestaurants().get(0).getRestaurantId())));
                            }
                        });

                    } else {
                        viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                } else {
                    // Types 9 and 10 that carry an fkId open the meet-detail page. The JSON is
                    // built by string concatenation, so fkId 42 gives {"meetId":42}.
                    viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ToWebPageUtil.redirectRequireLogin("meet-detail"
                                    , "{\"meetId\":" + mList.get(position).getFkId() + "}", true, mContext, -1);
                        }
                    });
                }
            } else {

                // Picture layout: the same choice is attached to the large image instead of the
                // row, because the row container is hidden in this mode.
                if ((mList.get(position).getActionType() != 9 && mList.get(position).getActionType() != 10)
                        || mList.get(position).getFkId() == null) {
                    if (mList.get(position).getRestaurants().get(0).getRestaurantId() != 0) {
                        viewHolder.feed_item_qipa_iv.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class)
                                        .putExtra("resId", String.valueOf(mList.get(position).getRestaurants().get(0).getRestaurantId())));
                            }
                        });
                    } else {
                        viewHolder.feed_item_qipa_iv.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                } else {
                    viewHolder.feed_item_qipa_iv.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ToWebPageUtil.redirectRequireLogin("meet-detail"
                                    , "{\"meetId\":" + mList.get(position).getFkId() + "}"
                                    , true, mContext, -1);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The right thumbnail comes from the activity image for 17, the gift image for 15 when it
     * carries one, and otherwise the first restaurant's thumbnail, with the launcher icon when
     * that is empty.
     */
    private void setResRightAvatar(int position) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();
        if (mList.get(position).getActionType() == 17) {
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getSimpleActicity().getImageUrl())).apply(options).into(viewHolder.native_activity_right_avatar_iv);
        } else if (mList.get(position).getActionType() == 15 && mList.get(position).getGiftVo() != null) {
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getGiftVo().getGiftImage())).apply(options).into(viewHolder.native_activity_right_avatar_iv);
        } else if (!StringUtil.isEmpty(mList.get(position).getRestaurants().get(0).getThumbnail())) {
            Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getRestaurants().get(0).getThumbnail())).apply(options).into(viewHolder.native_activity_right_avatar_iv);
        } else {
            viewHolder.native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
        }
        // The right avatar and its container are shown for every type that calls this method.
        viewHolder.native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
        if (mList.get(position).getActionType() == 17) {
            // For type 17, a tap opens the badge detail when the entry carries a DinerEmblemVo;
            // without one the tap does nothing.
            viewHolder.native_activity_right_avatar_iv.setOnClickListener(v -> {
                if (mList.get(position).getDinerEmblemVo() != null) {
                    // The badge detail always opens at progress 100, through the parent Activity
                    // when there is one, otherwise through this Activity.
                    mList.get(position).getDinerEmblemVo().setProgress(100);
                    Activity badgeHost = ((Activity) mContext).getParent() != null ? ((Activity) mContext).getParent() : (Activity) mContext;
                    BadgeUtil.showWithBadgeDetail(badgeHost, mList.get(position).getDinerEmblemVo());
                }
            });
        } else {
            // For the other types a tap opens the first restaurant's venue screen; a missing
            // entry, restaurant list, first restaurant or restaurant id makes the tap do nothing.
            viewHolder.native_activity_right_avatar_iv.setOnClickListener(v -> {
                if (mList.get(position) == null
                        || mList.get(position).getRestaurants() == null || mList.get(position).getRestaurants().isEmpty() || mList.get(position).getRestaurants().get(0) == null ||
                        mList.get(position).getRestaurants().get(0).getRestaurantId() == null) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mList.get(position).getRestaurants().get(0).getRestaurantId())));
            });
        }
    }

    /**
     * Shows one followed diner on the right with avatar and name, and points both the avatar and
     * the row background at that diner's profile. A diner id of 0 makes the tap do nothing. This
     * listener replaces the background click that setBackgroundClick set earlier in the same bind.
     */
    private void setLikeAvatarBgClick(DinerBean diner) {
        if (diner == null) {
            return;
        }
        if (!StringUtil.isEmpty(diner.getHeadImage())) {
            Glide.with(mContext).load(ImageUtil.parseUrl(diner.getHeadImage())).apply(headOptions).into(viewHolder.native_activity_right_avatar_iv);
        } else {
            viewHolder.native_activity_right_avatar_iv.setImageResource(R.drawable.ic_launcher);
        }
        viewHolder.native_activity_right_avatar_iv.setVisibility(View.VISIBLE);
        viewHolder.native_activity_right_avatar_ll.setVisibility(View.VISIBLE);
        View.OnClickListener mTemp = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (diner.getDinerId() == 0) {
                    return;
                }
                directToProfile(diner);
            }
        };
        viewHolder.case_item_ll.setOnClickListener(mTemp);
        viewHolder.native_activity_right_avatar_iv.setOnClickListener(mTemp);

        if (!StringUtil.isEmpty(diner.getUserName())) {
            viewHolder.native_activity_right_avatar_tv.setVisibility(View.VISIBLE);
            viewHolder.native_activity_right_avatar_tv.setText(diner.getUserName());
        } else {
            viewHolder.native_activity_right_avatar_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a diner's profile page. With no logged-in user id it goes straight to other-profile.
     * Otherwise it asks the server whether the diner is the current user: resultObject 1 opens
     * my-profile, and any other answer or a failed request opens other-profile with the diner id.
     */
    private void directToProfile(DinerBean diner) {
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + diner.getDinerId() + "}", false, mContext);
            return;
        }
        BonRPsAdapter mAdapter = new BonRPsAdapter();
        mAdapter.addBodyParameter("dinerId", diner.getDinerId() + "");
        mAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "/user/is_same.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                                                                         @Override
                                                                         public boolean onFailure(Throwable error, String msg) {
                                                                             ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + diner.getDinerId() + "}", false, mContext);
                                                                             return super.onFailure(error, msg);
                                                                         }

                                                                         @Override
                                                                         public void parseJsonData(String data) throws JSONException {
                                                                             JSONObject object = new JSONObject(data);
                                                                             if (object.optInt("resultObject") == 1) {
                                                                                 ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
                                                                             } else {
                                                                                 ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + diner.getDinerId() + "}", false, mContext);
                                                                             }
                                                                             super.parseJsonData(data);
                                                                         }
                                                                     }
                , true);

    }

    /**
     * Links each gallery cell to the full-size viewer at that picture's index. For four pictures
     * the cells are one, two, four and five, mapped to indexes 0 to 3 to match picShowHide's
     * layout; for any other count cell k maps to index k - 1.
     */
    private void picOnClick(final String mGalleryUrlString, final String mGalleryIdString, final int mGallerySize) {
        if (mGallerySize != 4) {
            viewHolder.native_activity_comment_gallery_one_iv.setOnClickListener(new View.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(View v) {
                                                                                         loadBigGalleryUseful(0, mGalleryIdString, mGalleryUrlString);
                                                                                     }
                                                                                 }
            );
            viewHolder.native_activity_comment_gallery_two_iv.setOnClickListener(new View.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(View v) {
                                                                                         loadBigGalleryUseful(1, mGalleryIdString, mGalleryUrlString);
                                                                                     }
                                                                                 }
            );
            viewHolder.native_activity_comment_gallery_three_iv.setOnClickListener(new View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                           loadBigGalleryUseful(2, mGalleryIdString, mGalleryUrlString);
                                                                                       }
                                                                                   }
            );
            viewHolder.native_activity_comment_gallery_four_iv.setOnClickListener(new View.OnClickListener() {
                                                                                      @Override
                                                                                      public void onClick(View v) {
                                                                                          loadBigGalleryUseful(3, mGalleryIdString, mGalleryUrlString);
                                                                                      }
                                                                                  }
            );
            viewHolder.native_activity_comment_gallery_five_iv.setOnClickListener(new View.OnClickListener() {
                                                                                      @Override
                                                                                      public void onClick(View v) {
                                                                                          loadBigGalleryUseful(4, mGalleryIdString, mGalleryUrlString);
                                                                                      }
                                                                                  }
            );
            viewHolder.native_activity_comment_gallery_six_iv.setOnClickListener(new View.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(View v) {
                                                                                         loadBigGalleryUseful(5, mGalleryIdString, mGalleryUrlString);
                                                                                     }
                                                                                 }
            );
            viewHolder.native_activity_comment_gallery_seven_iv.setOnClickListener(new View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                           loadBigGalleryUseful(6, mGalleryIdString, mGalleryUrlString);
                                                                                       }
                                                                                   }
            );
            viewHolder.native_activity_comment_gallery_eight_iv.setOnClickListener(new View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                           loadBigGalleryUseful(7, mGalleryIdString, mGalleryUrlString);
                                                                                       }
                                                                                   }
            );
            viewHolder.native_activity_comment_gallery_nine_iv.setOnClickListener(new View.OnClickListener() {
                                                                                      @Override
                                                                                      public void onClick(View v) {
                                                                                          loadBigGalleryUseful(8, mGalleryIdString, mGalleryUrlString);
                                                                                      }
                                                                                  }
            );
        } else {
            viewHolder.native_activity_comment_gallery_one_iv.setOnClickListener(new View.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(View v) {
                                                                                         loadBigGalleryUseful(0, mGalleryIdString, mGalleryUrlString);
                                                                                     }
                                                                                 }
            );
            viewHolder.native_activity_comment_gallery_two_iv.setOnClickListener(new View.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(View v) {
                                                                                         loadBigGalleryUseful(1, mGalleryIdString, mGalleryUrlString);
                                                                                     }
                                                                                 }
            );
            viewHolder.native_activity_comment_gallery_four_iv.setOnClickListener(new View.OnClickListener() {
                                                                                      @Override
                                                                                      public void onClick(View v) {
                                                                                          loadBigGalleryUseful(2, mGalleryIdString, mGalleryUrlString);
                                                                                      }
                                                                                  }
            );
            viewHolder.native_activity_comment_gallery_five_iv.setOnClickListener(new View.OnClickListener() {
                                                                                      @Override
                                                                                      public void onClick(View v) {
                                                                                          loadBigGalleryUseful(3, mGalleryIdString, mGalleryUrlString);
                                                                                      }
                                                                                  }
            );
        }
    }

    @SuppressWarnings("unchecked")
    private void picTextOnClick(String mGalleryUrlString, final List<Integer> mRestaurantIdList) {
        try {
            viewHolder.native_activity_comment_gallery_one_iv.setOnClickListener(new View.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(View v) {
                                                                                         mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(0))));
                                                                                     }
                                                                                 }
            );
            viewHolder.native_activity_comment_gallery_two_iv.setOnClickListener(new View.OnClickListener() {
                                                                                     @Override
                                                                                     public void onClick(View v) {
                                                                                         mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(1))));
                                                                                     }
                                                                                 }
            );
            viewHolder.native_activity_comment_gallery_three_iv.setOnClickListener(new View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                           mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(2))));
                                                                                       }
                                                                                   }
            );
            viewHolder.native_activity_comment_gallery_four_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(3))));
                }
            });
            viewHolder.native_activity_comment_gallery_five_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(4))));
                }
            });
            viewHolder.native_activity_comment_gallery_six_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(5))));
                }
            });
            viewHolder.native_activity_comment_gallery_seven_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(6))));
                }
            });
            viewHolder.native_activity_comment_gallery_eight_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(7))));
                }
            });
            viewHolder.native_activity_comment_gallery_nine_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(mRestaurantIdList.get(8))));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the full-screen gallery at galleryPosition. With no gallery ids, or ids that start
     * with "null", it opens GalleryUrlActivity with the comma-joined URLs. Otherwise it posts the
     * ids, parses resultList into FoodGalleryBean items, and opens FoodGalleryOfNewActivity with
     * that list as JSON, the index and type 2; an empty result opens nothing.
     */
    protected void loadBigGalleryUseful(final int galleryPosition, String mGalleryIdString, final String mGalleryUrlString) {

        if (isPopular) {
            ActionPoster.getInstance().postEvent("CLICK_PIC", "POPULAR_FEED");
        } else {
            ActionPoster.getInstance().postEvent("CLICK_PIC", "FOLLOW_FEED");
        }
        // the new activity gallery
        if (StringUtil.isEmpty(mGalleryIdString) || mGalleryIdString.startsWith("null")) {
            AP.gIns().p("ANDROID_MD_FEED_ME_MEET_OFFACCT_PICTURES_CLICK");
            Intent intent = new Intent();
            intent.putExtra("imageUrls", mGalleryUrlString);
            intent.putExtra("current", galleryPosition);
            intent.setClass(mContext, GalleryUrlActivity.class);
            mContext.startActivity(intent);
        } else {
            BonRPsAdapter mAdapter = new BonRPsAdapter();
            mAdapter.addBodyParameter("userId", Constant.getUserId());
            mAdapter.addBodyParameter("galleryIds", mGalleryIdString);
            HttpUtil.postData(mContext, "@DEV_NEW@/restaurant/gallery/load_images.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {

                                                                                           @Override
                                                                                           public boolean onFailure(Throwable error, String msg) {
                                                                                               return super.onFailure(error, msg);
                                                                                           }

                                                                                           @Override
                                                                                           public void parseJsonData(String data) throws JSONException {
                                                                                               JSONObject jsonObject = new JSONObject(data);
                                                                                               List<FoodGalleryBean> mGalleryList = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<FoodGalleryBean>>() {
                                                                                               }.getType());
                                                                                               if (mGalleryList != null && mGalleryList.size() > 0) {
                                                                                                   Intent intent = new Intent();
                                                                                                   intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mGalleryList));
                                                                                                   intent.putExtra("current", galleryPosition);
                                                                                                   intent.putExtra("type", 2);
                                                                                                   intent.setClass(mContext, FoodGalleryOfNewActivity.class);
                                                                                                   mContext.startActivity(intent);
                                                                                               }
                                                                                               super.parseJsonData(data);
                                                                                           }
                                                                                       }
                    , true);
        }
    }

    /**
     * The comment row opens the detail screen with the keyboard requested, using the same request
     * code 2011 as the other detail links.
     */
    private void setAdapterClickListener(ViewHolder holder, final int position) {
        holder.comment_comment_ll.setOnClickListener(v -> {
            AP.gIns().p("ANDROID_MD_FEED_ME_MEET_OFFACCT_COMMENT_CLICK");
            ((Activity) mContext).startActivityForResult(new Intent(mContext, FeedDetailActivity.class).putExtra("mShowUserActivityId", mList.get(position).getId()).putExtra("ShowUserActivity", mList.get(position)).putExtra("position", position).putExtra("isShowKeyboard", true), 2011);
        });
        setBottomBarClickListener(holder, position);
    }

    /**
     * Useful toggle and share row for the old layout. The toggle flips the checkbox and the flag
     * and builds the same local praise entry as the view type 19 handler, but hands the praise
     * list to clickCallback.usefulClickListener to update instead of editing it here, then posts
     * to the server.
     */
    private void setBottomBarClickListener(final ViewHolder holder, final int position) {
        holder.comment_useful_ll.setOnClickListener(v -> {
            if (!LoginOne.checkIsLoginAndTrans(mContext))
                return;
            if (isPopular) {
                ActionPoster.getInstance().postEvent("CLICK_USEFUL", "POPULAR_FEED");
            } else {
                ActionPoster.getInstance().postEvent("CLICK_USEFUL", "FOLLOW_FEED");
            }
            if (!holder.comment_useful_iv.isChecked()) {
                holder.comment_useful_iv.setChecked(true);
                mList.get(position).setFlag(1);
            } else {
                holder.comment_useful_iv.setChecked(false);
                mList.get(position).setFlag(0);
            }
            PraiseInMongo entity = new PraiseInMongo();
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                entity.setUserName(Constant.getUserEntity().getUserName());
            } else if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
                entity.setUserName(Constant.getUserEntity().getFirstName());
            }
            entity.setHeadImage(Constant.getUserEntity().getHeadImage());
            entity.setDinerId(-1);
            entity.setIsModified(1);
            clickCallback.usefulClickListener(mList.get(position).getPraises(), entity, position);
            AP.gIns().p("ANDROID_MD_FEED_ME_MEET_OFFACCT_LIKE_CLICK");
            BonRPsAdapter mAdapter = new BonRPsAdapter();
            mAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            mAdapter.addBodyParameter("id", mList.get(position).getId());
            HttpUtil.postData(mContext, "/new_activity/praise.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String data) throws JSONException {
                    super.parseJsonData(data);
                }
            }, false, false, false, null, null);
        });
        holder.comment_share_ll.setOnClickListener(v -> {
            if (isPopular) {
                ActionPoster.getInstance().postEvent("CLICK_SHARE", "POPULAR_FEED");
            } else {
                ActionPoster.getInstance().postEvent("CLICK_SHARE", "FOLLOW_FEED");
            }
            // Sharing needs a restaurant. The popup gets the first restaurant's name, the review
            // text or an empty string, a venue link built from the application URL and the
            // restaurant id, and a thumbnail URL sized 120 by 120.
            if (mList.get(position).getRestaurants() == null || mList.get(position).getRestaurants().size() <= 0)
                return;
            RestaurantInActivity restaurantInMongo = mList.get(position).getRestaurants().get(0);
            String sharedContent1 = StringUtil.isEmpty(mList.get(position).getReviewContent()) ? "" : mList.get(position).getReviewContent();
            SelectShareChannelPopupWindow menuWindow = new SelectShareChannelPopupWindow(mContext,
                    restaurantInMongo.getName(), sharedContent1, URLManager.getApplicationUrl() + "venue-detail-pre?restaurantId="
                    + restaurantInMongo.getRestaurantId()
                    , ImageUtil.parsePicSizeAndURL(restaurantInMongo.getThumbnail(), "120", "120"));
            menuWindow.showAtLocation(holder.comment_share_ll, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // After the popup is shown, the Activity window's alpha is set to 0.4 and
            // FLAG_DIM_BEHIND is added.
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = 0.4f;
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) mContext).getWindow().setAttributes(lp);
        });
    }

    /**
     * Registers the listener both on this adapter and, through a static setter, on
     * FeedLiveNowUtil, so the data-binding rows and the old layout report to the same object.
     */
    public void setAdapterClickListener(onAdapterClickListener clickCallback) {
        FeedLiveNowUtil.setAdapterClickListener(clickCallback);
        this.clickCallback = clickCallback;
    }

    /**
     * Caches every child of view_native_activity_item so a recycled row can be filled without view
     * lookups; one instance lives in each old-layout row's tag.
     */
    class ViewHolder {

        private GridView feed_item_liker_avatar_gv;
        private ImageView feed_item_liker_avatar_iv;
        private CheckBox feed_item_follow_cb;
        /**
         * Container of the big-picture header, visible only in picture mode.
         */
        private View feed_item_qipa_rl;
        private ImageView feed_item_qipa_iv;
        // native
        private TextView native_activity_comment_city_tv;
        private TextView native_activity_comment_city_view;
        private View native_activity_comment_avatar_ll;
        private CircleImageView native_activity_comment_avatar_iv;
        private CircleImageView native_activity_right_avatar_iv;
        private TextView native_activity_comment_name_tv;
        private ImageView native_activity_comment_like_iv;
        private TextView native_activity_comment_like_tv;
        private TextView native_activity_comment_time_tv;
        private TextView native_activity_head_first_one_tv;
        private ExpandableTextView native_activity_comment_content_tv;
        private TextView feed_comment_translate_tv;
        private TextView feed_comment_translated_tv;
        private View feed_comment_translated_ll;
        private TextView native_activity_head_first_two_tv;
        private ListView discovery_lv;
        private TextView feed_item_like_tv;
        private TextView feed_item_comment_tv;
        private TextView native_activity_head_second_one_tv;
        private TextView native_activity_head_second_two_tv;
        private View native_activity_comment_gallery_ll;
        private ImageView native_activity_comment_gallery_one_iv;
        private ImageView native_activity_comment_gallery_two_iv;
        private ImageView native_activity_comment_gallery_three_iv;
        private ImageView native_activity_comment_gallery_four_iv;
        private ImageView native_activity_comment_gallery_five_iv;
        private ImageView native_activity_head_icon_iv;
        private ImageView native_activity_comment_gallery_six_iv;
        private ImageView native_activity_comment_gallery_seven_iv;
        private ImageView native_activity_comment_gallery_eight_iv;
        private ImageView native_activity_comment_gallery_nine_iv;
        private TextView comment_one_comment_tv;
        private TextView comment_two_comment_tv;
        private ImageView comment_share_cb;
        private TextView comment_share_tv;
        private View comment_share_ll;
        private ImageView comment_comment_iv;
        private View comment_edit_ll;
        private View comment_comment_ll;
        private View feed_fun_bar_ll;
        private CheckBox comment_useful_iv;
        private View feed_item_all_ll;
        private View feed_item_view_all;
        private View comment_useful_ll;
        private View feed_item_pic_line_two;
        private View feed_item_pic_line_three;
        private TextView native_activity_head_third_one_tv;
        private View feed_item_tv_line_one;
        private View feed_item_tv_line_two;
        private View feed_item_tv_line_three;
        private TextView feed_item_tv_line_one_one_tv;
        private TextView feed_item_tv_line_one_two_tv;
        private TextView feed_item_tv_line_one_three_tv;
        private TextView feed_item_tv_line_two_one_tv;
        private TextView feed_item_tv_line_two_two_tv;
        private TextView feed_item_tv_line_two_three_tv;
        private TextView feed_item_tv_line_three_one_tv;
        private TextView feed_item_tv_line_three_two_tv;
        private TextView feed_item_tv_line_three_three_tv;
        private ImageView native_activity_right_rect_avatar_iv;
        private View native_activity_right_avatar_ll;
        private TextView native_activity_right_avatar_tv;
        private ImageView native_activity_power_user_qipa_iv;
        private ImageView native_activity_power_user_iv;
        /**
         * Row container of the normal header; it is hidden in picture mode and takes the
         * background click in normal mode.
         */
        private View case_item_ll;
        private ImageView native_activity_comment_avatar_qipa_iv;
        private ImageView feed_item_qipa_type_iv;
        private TextView native_activity_head_detail_qipa_tv;
        private TextView native_activity_head_label_two_qipa_tv;
        private TextView native_activity_comment_name_qipa_tv;
        private TextView native_activity_comment_time_qipa_tv;
        private TextView native_activity_comment_city_qipa_tv;
        private View native_activity_comment_city_qipa_view;
        private TextView icon_profile_badge_level_tv;
        private View comment_more_comment_ll;
        private View feed_comment_ll;
        private TextView feed_item_read_more_tv;
        private View native_activity_official_account_space_view;
        private ImageView case_top_bg_iv;
        private View feed_item_comment_like_ll;
    }

    /**
     * Avatar and name click for both header modes. The position is fixed when the row is bound,
     * and the entry is read from mList when tapped.
     */
    class JumpProfile implements View.OnClickListener {
        int position;

        JumpProfile(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            AP.gIns().p("ANDROID_MD_FEED_ME_MEET_OFFACCT_USER_ICON_CLICK");
            if (isPopular) {
                ActionPoster.getInstance().postEvent("CLICK_AVATAR", "POPULAR_FEED");
            } else {
                ActionPoster.getInstance().postEvent("CLICK_AVATAR", "FOLLOW_FEED");
            }
            // Official-account entries of type 14 open their own screen and log an extra event.
            if (mList.get(position).getActionType() == 14) {
                mContext.startActivity(new Intent(mContext, OfficialAccountActivity.class));
                ActionPoster.getInstance().postEvent("CLICK_OFFICAL_AVATOR");
                return;
            }
            // The profile routing matches directToProfile but uses the entry's dinerId instead of
            // a DinerBean.
            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get(position).getDinerId() + "}", false, mContext);
                return;
            }

            BonRPsAdapter mAdapter = new BonRPsAdapter();
            mAdapter.addBodyParameter("dinerId", mList.get(position).getDinerId() + "");
            mAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            HttpUtil.postData(mContext, "/user/is_same.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public boolean onFailure(Throwable error, String msg) {
                    ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get(position).getDinerId() + "}", false, mContext);
                    return super.onFailure(error, msg);
                }

                @Override
                public void parseJsonData(String data) throws JSONException {
                    JSONObject object = new JSONObject(data);
                    if (object.optInt("resultObject") == 1) {
                        ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
                    } else {
                        ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get(position).getDinerId() + "}", false, mContext);
                    }
                    super.parseJsonData(data);
                }
            }, true);
        }

    }

    /**
     * Callbacks to the screen that owns the adapter. In this class only usefulClickListener and
     * refreshListener are called, and the same listener is also handed to FeedLiveNowUtil.
     */
    public interface onAdapterClickListener {
        void commentLongclickListener(FeedBean ua, int position);

        void usefulClickListener(List<PraiseInMongo> list, PraiseInMongo entity, int position);

        void commentLayoutClick(String commentText, String positionRestaurantIdTag, FeedBean ua);

        void refreshListener();
    }

    /**
     * Opens a venue from the official-account restaurant list. resId comes from the text of the
     * tapped row's res_id_tv, and the extra is the original restaurant at the same position as
     * JSON, so both rely on RestaurantAdapter's rows lining up with the original list.
     */
    private class restItemClick implements AdapterView.OnItemClickListener {
        List<RestaurantInActivity> mRes;

        restItemClick(List<RestaurantInActivity> mRes2) {
            this.mRes = mRes2;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class)
                    .putExtra("resId", ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString())
                    .putExtra("resBaseEntity", GsonUtil.getGson().toJson(mRes.get(position))));
        }
    }
}
