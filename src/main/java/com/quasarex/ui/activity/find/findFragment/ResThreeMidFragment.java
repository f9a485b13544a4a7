/*
 * Builds the middle part of a venue detail screen from data it takes from the hosting
 * RestaurantDetailsActivity. onAttach copies the detail bean, the extras bean and the action map
 * from that activity, so it must run before onCreateView. onCreateView binds the layout and shows
 * or hides each block: dishes, staff, promotions, similar venues, article links and the
 * write-review row. Tapping a staff item opens a dialog whose views are kept in fields, so the
 * page listener and the like request can rewrite them. Other taps start activities, open web pages
 * through ToWebPageUtil or SkipPageUtil, and post tracking events through AP.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.FragmentResThreeMidBinding;
import com.quasarex.model.LocalRestaurantPromotion;
import com.quasarex.newkotlin.venues.detail.adapter.VenueStaffAdapter;
import com.quasarex.newkotlin.venues.detail.adapter.VenueStaffDetailAdapter;
import com.quasarex.newkotlin.venues.detail.model.VenueLikeCountModel;
import com.quasarex.newkotlin.widget.BannerRecyclerView;
import com.quasarex.newkotlin.widget.BannerScaleHelper;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.HorizonSpacesItemDecoration;
import com.quasarex.ui.activity.adapter.ResDetailPromoListAdapter;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.QianDaoListActivity;
import com.quasarex.ui.activity.find.RestaurantCommentListActivity;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.adapter.ResDishesRecyclerAdapter;
import com.quasarex.ui.activity.find.adapter.ResSimilarRecyclerAdapter;
import com.quasarex.ui.activity.find.adapter.VenueWeChatArticleAdapter;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must implement OnThreeResTopInteraction and must also be a RestaurantDetailsActivity,
 * because onAttach casts it to both.
 */
public class ResThreeMidFragment extends PublicFragment {

    private static final String RES_BEAN = "resBean";
    /**
     * Host context saved in onAttach; it is used for layout managers, adapters, dialogs, intents
     * and HTTP calls.
     */
    private Context context;
    /**
     * Set in onAttach and cleared in onDetach, so it is only non-null while the fragment is
     * attached.
     */
    private OnThreeResTopInteraction mListener;
    /**
     * Detail data read from the host in onAttach; every setup method called from onCreateView
     * dereferences it without its own null check.
     */
    private ResDetailsBean mBean;
    private FragmentResThreeMidBinding mBinding;

    /**
     * No arguments bundle is created; all data reaches the fragment later through onAttach.
     */
    public static ResThreeMidFragment newInstance() {
        return new ResThreeMidFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is inflated before the bean check, so a root view is returned even when
        // there is no data.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_res_three_mid, container, false);
        // With no bean, the layout is returned unbound and none of the blocks or click handlers
        // are set up.
        if (mBean == null) {
            return mBinding.getRoot();
        }
        mBinding.setResDetailsBean(mBean);
        // Cached restaurant id, passed to the dish adapter and built into the promotion JSON
        // strings and tracking maps.
        resId = mBean.getVenueBase().getRestaurantId();

        // A canReview value of 1 shows the row here, but setDefaultAvatar runs later and hides it
        // again when no user id is stored.
        if (mBean.getVenueBase().getCanReview() == 1) {
            mBinding.myWriteReviewRl.setVisibility(View.VISIBLE);
        } else {
            mBinding.myWriteReviewRl.setVisibility(View.GONE);
        }

        // The dish block is shown only when the menu list exists and holds at least one entry.
        if (mBean.getRestaurantDishesInfo() != null && mBean.getRestaurantDishesInfo().getMenuList() != null &&
                mBean.getRestaurantDishesInfo().getMenuList().size() > 0) {
            // An empty title keeps whatever text the layout already has.
            if (!TextUtils.isEmpty(mBean.getRestaurantDishesInfo().getTitle())) {
                mBinding.tvVenueFeatureTitle.setText(mBean.getRestaurantDishesInfo().getTitle());
            }
            mBinding.resDetailMenuLl.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false);
            mBinding.resDishView.setLayoutManager(linearLayoutManager);
            // Clears any existing fling listener first, because
            // LinearSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener.
            mBinding.resDishView.setOnFlingListener(null);
            mBinding.resDishView.addItemDecoration(new HorizonSpacesItemDecoration(0));
            mBinding.resDishView.setNestedScrollingEnabled(false);
            mBinding.resDishView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(mBinding.resDishView);
            mBinding.resDishView.setAdapter(new ResDishesRecyclerAdapter(context, mBean.getRestaurantDishesInfo().getMenuList(), resId));
        } else {
            mBinding.resDetailMenuLl.setVisibility(View.GONE);
        }

        // Each setter below reads mBean and shows or hides its own block; setDefaultAvatar must
        // come after the canReview check above so that its GONE wins.
        setResNumClick();
        setDefaultAvatar();
        setPromo();
        setStaffInfo();
        // Only venue type 100 shows the similar-venue block, and setMightLike can still hide it
        // when the extras hold no similar venues.
        if (mBean.getVenueBase().getVenueTypeValue() == 100) {
            mBinding.resDetailsTopMightLikeLl.setVisibility(View.VISIBLE);
            setMightLike();
        } else {
            mBinding.resDetailsTopMightLikeLl.setVisibility(View.GONE);
        }
        setWeChatArticle();
        return mBinding.getRoot();
    }

    /**
     * Adapter for the staff row; it is kept so the item click listener can be attached after it is
     * set.
     */
    private VenueStaffAdapter venueStaffAdapter;
    /**
     * Boxed id copied from the venue base in onCreateView; string concatenation turns a null into
     * "null".
     */
    private Integer resId;
    /**
     * tv_like_num and iv_like belong to the most recent staff dialog and are overwritten each time
     * a new dialog opens.
     */
    TextView tv_like_num;

    /**
     * Shows the staff row when the section list is non-empty. The title comes from the Cn field
     * when the app language code is "1" and from the En field otherwise, and an empty title leaves
     * the layout text in place.
     */
    private void setStaffInfo() {
        if (mBean.getVenueSectionVo() != null && mBean.getVenueSectionVo().getVenueSectionDetailVo() != null &&
                mBean.getVenueSectionVo().getVenueSectionDetailVo().size() > 0) {
            if (PublicApplication.getInstance().getLang().equals("1")) {
                if (!TextUtils.isEmpty(mBean.getVenueSectionVo().getCnTitle()))
                    mBinding.tvVenueStaffTitle.setText(mBean.getVenueSectionVo().getCnTitle());
            } else {
                if (!TextUtils.isEmpty(mBean.getVenueSectionVo().getEnTitle()))
                    mBinding.tvVenueStaffTitle.setText(mBean.getVenueSectionVo().getEnTitle());
            }
            mBinding.resDetailStaffLl.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false);
            mBinding.resStaffRecyclerView.setLayoutManager(linearLayoutManager);
            mBinding.resStaffRecyclerView.setNestedScrollingEnabled(false);
            venueStaffAdapter = new VenueStaffAdapter(R.layout.fragment_venue_section, mBean.getVenueSectionVo().getVenueSectionDetailVo());
            mBinding.resStaffRecyclerView.setAdapter(venueStaffAdapter);
            // A tap opens the detail dialog at that position. This is the only entry point, so the
            // dialog's list is always non-empty.
            venueStaffAdapter.setOnItemClickListener((adapter, view, position) -> {
                setStaffInfoPop(position);
            });
        } else {
            mBinding.resDetailStaffLl.setVisibility(View.GONE);
        }

    }

    ImageView iv_like;
    /**
     * Dialog views are stored in fields rather than locals so that setSectionItemData can refill
     * them for each page.
     */
    private TextView tv_title;
    private TextView tv_mark_info, tv_extra_info, line, tv_single_info, tv_intro_content;
    private ConstraintLayout constraint_section;

    /**
     * Opens a detail dialog for the staff list, starting at the tapped item, and keeps its text in
     * step with the page the user swipes to.
     */
    private void setStaffInfoPop(int pos) {
        List<ResDetailsBean.VenueSectionVo.VenueSectionDetailVoBean> list = mBean.getVenueSectionVo().getVenueSectionDetailVo();
        // Cancel is turned off, so back or an outside tap does not close the dialog; only the
        // close icon dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.My_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vanue_staff, null);
        builder.setView(view);
        //创建对话框
        builder.setCancelable(false);
        // builder.show() creates and displays the dialog in one step and returns it, so the close
        // handler can dismiss it.
        AlertDialog dialog = builder.show();

        BannerRecyclerView rv_staff = view.findViewById(R.id.recycler_staff_info);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        tv_title = view.findViewById(R.id.tv_title);
        tv_mark_info = view.findViewById(R.id.tv_mark_info);
        tv_extra_info = view.findViewById(R.id.tv_extra_info);
        line = view.findViewById(R.id.line);
        tv_single_info = view.findViewById(R.id.tv_single_info);
        constraint_section = view.findViewById(R.id.constraint_section);
        tv_intro_content = view.findViewById(R.id.tv_intro_content);
        tv_like_num = view.findViewById(R.id.tv_like_num);
        iv_like = view.findViewById(R.id.iv_like);

        LinearLayoutManager manager = new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false);
        rv_staff.setLayoutManager(manager);
        VenueStaffDetailAdapter detailAdapter = new VenueStaffDetailAdapter(context, list);
        rv_staff.setAdapter(detailAdapter);

        BannerScaleHelper scaleHelper = new BannerScaleHelper();
        // The start index adds a whole number of list lengths to the tapped position, so a modulo
        // recovers the item. With 3 items and pos 1 it is 601, and 601 % 3 = 1.
        scaleHelper.setFirstItemPos(200 * list.size() + pos);
        scaleHelper.attachToRecyclerView(rv_staff);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Fills the text for the tapped item straight away; later pages are filled by the
        // page-change listener below.
        setSectionItemData(pos, list);

        rv_staff.setOnPageChangeListener(new BannerRecyclerView.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                // The page index can run far past the list size, so it is reduced modulo the size
                // before indexing; the list is non-empty, so this never divides by zero.
                setSectionItemData(pos % list.size(), list);
            }
        });
    }

    /**
     * Requested like state from the most recent tap; the HTTP callback reads this field rather
     * than a local copy.
     */
    int isLike;

    /**
     * Fills the dialog views for one staff item. Language code "1" prefers the Cn fields and falls
     * back to the plain ones, and any other code does the reverse. When both the mark and extra
     * info are present they are shown as a pair with a separator; when only one is present it goes
     * into the single view. When neither is present those views keep the text and visibility from
     * the previously shown item.
     */
    private void setSectionItemData(int pos, List<ResDetailsBean.VenueSectionVo.VenueSectionDetailVoBean> list) {

        if (PublicApplication.getInstance().getLang().equals("1")) {
            if (!TextUtils.isEmpty(list.get(pos).getCnTitle()))
                tv_title.setText(list.get(pos).getCnTitle());
            else if (!TextUtils.isEmpty(list.get(pos).getTitle()))
                tv_title.setText(list.get(pos).getTitle());
            if (!TextUtils.isEmpty(list.get(pos).getCnExtraInfo()) && !TextUtils.isEmpty(list.get(pos).getCnMarkInfo())) {
                tv_single_info.setVisibility(View.GONE);
                constraint_section.setVisibility(View.VISIBLE);
                line.setText(" 丨 ");
                tv_mark_info.setText(list.get(pos).getCnMarkInfo());
                tv_extra_info.setText(list.get(pos).getCnExtraInfo());
            } else if (!TextUtils.isEmpty(list.get(pos).getCnExtraInfo())) {
                tv_single_info.setVisibility(View.VISIBLE);
                constraint_section.setVisibility(View.GONE);
                tv_single_info.setText(list.get(pos).getCnExtraInfo());
            } else if (!TextUtils.isEmpty(list.get(pos).getCnMarkInfo())) {
                tv_single_info.setVisibility(View.VISIBLE);
                constraint_section.setVisibility(View.GONE);
                tv_single_info.setText(list.get(pos).getCnMarkInfo());
            }
            if (!TextUtils.isEmpty(list.get(pos).getCnDescription()))
                tv_intro_content.setText(list.get(pos).getCnDescription());
            else if (!TextUtils.isEmpty(list.get(pos).getDescription()))
                tv_intro_content.setText(list.get(pos).getDescription());
        } else {
            if (!TextUtils.isEmpty(list.get(pos).getTitle()))
                tv_title.setText(list.get(pos).getTitle());
            else if (!TextUtils.isEmpty(list.get(pos).getCnTitle()))
                tv_title.setText(list.get(pos).getCnTitle());
            if (!TextUtils.isEmpty(list.get(pos).getExtraInfo()) && !TextUtils.isEmpty(list.get(pos).getMarkInfo())) {
                tv_single_info.setVisibility(View.GONE);
                constraint_section.setVisibility(View.VISIBLE);
                line.setText(" 丨 ");
                tv_mark_info.setText(list.get(pos).getMarkInfo());
                tv_extra_info.setText(list.get(pos).getExtraInfo());
            } else if (!TextUtils.isEmpty(list.get(pos).getExtraInfo())) {
                tv_single_info.setVisibility(View.VISIBLE);
                constraint_section.setVisibility(View.GONE);
                tv_single_info.setText(list.get(pos).getExtraInfo());
            } else if (!TextUtils.isEmpty(list.get(pos).getMarkInfo())) {
                tv_single_info.setVisibility(View.VISIBLE);
                constraint_section.setVisibility(View.GONE);
                tv_single_info.setText(list.get(pos).getMarkInfo());
            }
            if (!TextUtils.isEmpty(list.get(pos).getDescription()))
                tv_intro_content.setText(list.get(pos).getDescription());
            else if (!TextUtils.isEmpty(list.get(pos).getCnDescription()))
                tv_intro_content.setText(list.get(pos).getCnDescription());
        }

        // An isLike of 0 shows the outline icon, and any other value shows the solid one.
        if (list.get(pos).getIsLike() == 0) {
            iv_like.setImageResource(R.mipmap.like);
        } else {
            iv_like.setImageResource(R.mipmap.like_solid);
        }
        // The count is turned into a string and inserted into the formatted resource text.
        tv_like_num.setText(String.format(getResources().getString(R.string.RestaurantDetailsActivity153), "" + list.get(pos).getLikeCount()));

        // The listener is replaced on every page change, so it always captures the pos and list of
        // the page now shown.
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BonRPsAdapter paramsMap = new BonRPsAdapter();
                paramsMap.addBodyParameter("venueId", "" + mBean.getVenueBase().getRestaurantId());
                paramsMap.addBodyParameter("extraId", "" + list.get(pos).getId());
                // The request asks for the opposite of the item's current state: 0 becomes 1, and
                // anything else becomes 0.
                if (list.get(pos).getIsLike() == 0) {
                    isLike = 1;
                } else {
                    isLike = 0;
                }
                paramsMap.addBodyParameter("isLike", "" + isLike);

                // The icon and count change only when the server returns code 1; any other reply
                // or a null parse leaves both unchanged.
                HttpUtil.postData(context, "@HOST_NEW@/restaurant/restaurant/extra-click-like", paramsMap, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        VenueLikeCountModel model = GsonUtil.getGson().fromJson(result,
                                VenueLikeCountModel.class);
                        if (model != null && model.getCode() == 1) {
                            if (isLike == 0) {
                                iv_like.setImageResource(R.mipmap.like);
                                // Writing the new state back into the shared list item means
                                // swiping away and back shows it, and the next tap toggles from
                                // it.
                                list.get(pos).setIsLike(0);
                            } else {
                                iv_like.setImageResource(R.mipmap.like_solid);
                                list.get(pos).setIsLike(1);
                            }
                            // The response body carries the new like count, which is both shown
                            // and stored on the item.
                            tv_like_num.setText(String.format(getResources().getString(R.string.RestaurantDetailsActivity153), "" + model.getBody()));
                            list.get(pos).setLikeCount(model.getBody());
                        }

                    }
                });

            }
        });


    }

    /**
     * Fills the similar-venue row from the extras bean read in onAttach, hiding the container when
     * that bean or its list is missing or empty.
     */
    private void setMightLike() {
        if (mResBaseBean != null && mResBaseBean.getSimiliarVenueInfo() != null && mResBaseBean.getSimiliarVenueInfo().getSimiliarVenueList() != null
                && mResBaseBean.getSimiliarVenueInfo().getSimiliarVenueList().size() != 0) {
            mAdapterOne = new ResSimilarRecyclerAdapter(context, mResBaseBean.getSimiliarVenueInfo().getSimiliarVenueList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false);
            mBinding.resDetailsTopMightLikeRv.setLayoutManager(linearLayoutManager);
            // The fling listener is cleared for the same reason as in the dish row, so the snap
            // helper can attach without throwing.
            mBinding.resDetailsTopMightLikeRv.setOnFlingListener(null);
            mBinding.resDetailsTopMightLikeRv.setItemViewCacheSize(0);
            mBinding.resDetailsTopMightLikeRv.addItemDecoration(new HorizonSpacesItemDecoration(0));
            mBinding.resDetailsTopMightLikeRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(mBinding.resDetailsTopMightLikeRv);
            mBinding.resDetailsTopMightLikeRv.setAdapter(mAdapterOne);
        } else {
            mBinding.resDetailsTopMightLikeLl.setVisibility(View.GONE);

        }
    }

    private VenueWeChatArticleAdapter adapter;

    /**
     * Shows the article block whenever a section title is present, even if the item list is null.
     */
    private void setWeChatArticle() {
        if (mBean.getVenueLinkVo() != null && mBean.getVenueLinkVo().getSectionTitle() != null) {
            mBinding.llWechatArticle.setVisibility(View.VISIBLE);
            mBinding.tvWechatArticle.setText(mBean.getVenueLinkVo().getSectionTitle());
            mBinding.rvWechatArticle.setLayoutManager(new LinearLayoutManager(context));
            adapter = new VenueWeChatArticleAdapter(R.layout.adapter_wechat_article,
                    mBean.getVenueLinkVo().getItemVos());
            mBinding.rvWechatArticle.setAdapter(adapter);
            // Each item's linkParameters is parsed as JSON into type, fkId and parameter, which
            // are handed to SkipPageUtil.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                String parameterString = mBean.getVenueLinkVo().getItemVos().get(position).getLinkParameters();
                LogUtil.i("parameterString:" + parameterString);
                JSONObject jsonObject = null;
                try {
                    // A malformed parameter string throws JSONException, which is caught below, so
                    // nothing opens.
                    jsonObject = new JSONObject(parameterString);
                    String parameter = "";
                    int fkId = -1;
                    try {
                        parameter = jsonObject.optString("parameter");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // optInt returns 0 when the key is absent or not numeric, so the initial
                        // -1 is replaced by 0 in those cases.
                        fkId = jsonObject.optInt("fkId");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int type = 0;
                    try {
                        // optInt with a fallback gives 0 when the key is absent or not numeric.
                        type = jsonObject.optInt("type", 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    LogUtil.i("parameterString:" + parameter + ",fkId:" + fkId + ",type" + type);
                    SkipPageUtil.Companion.to(context, type, fkId, parameter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });
        } else {
            mBinding.llWechatArticle.setVisibility(View.GONE);
        }


    }

    /**
     * promotion
     */
    private void setPromo() {
        // Shows the promotion list only when it has at least one entry.
        if (mBean.getPromotionInfo() != null && mBean.getPromotionInfo().getPromotionVoList() != null && mBean.getPromotionInfo().getPromotionVoList().size() > 0) {
            mBinding.resDetailPromLl.setVisibility(View.VISIBLE);
            ResDetailPromoListAdapter adapter = new ResDetailPromoListAdapter(context,
                    mBean.getPromotionInfo().getPromotionVoList());
            mBinding.resDetailPromLv.setAdapter(adapter);
            mBinding.resDetailPromLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item is looked up again in the bean's list by position, so the list must
                    // not change between binding and the tap.
                    List<LocalRestaurantPromotion> promoPublicList = mBean.getPromotionInfo().getPromotionVoList();
                    Integer promotionId = promoPublicList.get(position).getPromotionId();
                    Map<String, String> mapMis = new HashMap<String, String>();
                    // Type 7 opens the meet page with restaurantId and meetId. Type 6 goes through
                    // SkipPageUtil with target 16 and an eatId wrapped in params. Every other type
                    // opens the promotion page. For example, resId 12 and promotionId 5 on type 7
                    // give {"restaurantId":12,"meetId":5}.
                    if (promoPublicList.get(position).getType() == 7) {
                        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MEET_CLICK");
                        // The JSON is built by string concatenation, so null ids appear as the
                        // bare word null.
                        String jsonStr = "{\"restaurantId\":" + resId + ",\"meetId\":" + promotionId + "}";
                        mapMis.put("meetId", String.valueOf(promotionId));
                        ToWebPageUtil.redirectRequireLogin("meet-detail", jsonStr, false, context);
                    } else if (promoPublicList.get(position).getType() == 6) {
                        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MEET_CLICK");
                        mapMis.put("dealId", String.valueOf(promotionId));
                        String jsonStr = "{\"params\":{\"eatId\":" + promotionId + "}}";
                        SkipPageUtil.Companion.to(context, 16, 0, jsonStr);
                    } else {
                        String jsonStr = "{\"restaurantId\":" + resId + ",\"promotionId\":" + promotionId + "}";
                        mapMis.put("promotionId", String.valueOf(promotionId));
                        AP.gIns().p("ANDROID_MD_SEARCH_RESULT_VENUE_PROMO_MORE_CLICK");
                        ToWebPageUtil.redirectRequireLogin("promotion-detail", jsonStr, false, context);
                    }
                    // These keys are written into the map object the host returned, so they
                    // overwrite entries left by earlier taps.
                    mActionMap.put("promoId", String.valueOf(promotionId));
                    mActionMap.put("type", String.valueOf(promoPublicList.get(position).getType()));
                    mActionMap.put("restaurantId", String.valueOf(resId));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_PROMO_CLICK", mActionMap);
                }
            });
            // Posts one view event with the number of promotions shown, and catches any exception
            // thrown while doing so.
            try {
                Map<String, String> mapMis = new HashMap<String, String>();
                mapMis.put("numbers", String.valueOf(mBean.getPromotionInfo().getPromotionVoList().size()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_PROMO_VIEW", mapMis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mBinding.resDetailPromLl.setVisibility(View.GONE);
        }
    }

    /**
     * With a stored user id, this loads the avatar at 200 by 200 and makes the row open the review
     * screen; without one, it hides the row whatever canReview said.
     */
    private void setDefaultAvatar() {
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate();

            Glide.with(this)
                    .load(ImageUtil.parsePicSizeAndURL(Constant.getUserEntity().getHeadImage(), "200", "200"))
                    .apply(requestOptions)
                    .into(mBinding.myAvatarIv);
            mBinding.myWriteReviewRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String liked = null;
                    // A vote action of 1 sends "1" and 2 sends "0"; a null, 0 or any other value
                    // leaves the extra null.
                    if(mBean.getRealtimeStatus().getVoteAction() != null) {
                        if (mBean.getRealtimeStatus().getVoteAction() != 0) {
                            if (mBean.getRealtimeStatus().getVoteAction() == 1)
                                liked = "1";
                            else if (mBean.getRealtimeStatus().getVoteAction() == 2)
                                liked = "0";
                        }
                    }
                    // Started for a result with request code 1111.
                    startActivityForResult(new Intent(context, AddReviewActivity.class)
                            .putExtra("mResId", String.valueOf(mBean.getVenueBase().getRestaurantId()))
                            .putExtra("mResName", mBean.getVenueBase().getName())
                            .putExtra("resIcon", mBean.getVenueBase().getThumbnail())
                            .putExtra("mLiked", liked), 1111);
                }
            });

        } else {
            mBinding.myWriteReviewRl.setVisibility(View.GONE);
        }
    }

    /**
     * Click handlers for reviews, check-ins and saved lists
     */
    private void setResNumClick() {

        // The reviews row gets a click handler only when there is at least one review and
        // canReview is 1; otherwise tapping it does nothing.
        if (mBean.getVenueBase().getReviewsAmount() > 0 && mBean.getVenueBase().getCanReview() == 1) {

            mBinding.resDetailReviewsLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                    AP.gIns().p("android_md_venue_detail_see_all_reviews", hashMap);

                    startActivity(new Intent(context, RestaurantCommentListActivity.class)
                            .putExtra("resId", mBean.getVenueBase().getRestaurantId()));
                }
            });
        }

        mBinding.resDetailCheckInLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKINS_CLICK");
                // The activity starts only when the bean and venue base exist; the tracking event
                // above is posted either way.
                if (null != mBean && null != mBean.getVenueBase()) {
                    startActivity(new Intent(context, QianDaoListActivity.class)
                            .putExtra("resId", String.valueOf(mBean.getVenueBase().getRestaurantId()))
                            .putExtra("resName", mBean.getVenueBase().getName()));
                }
            }
        });
        mBinding.resDetailSaveListLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The JSONException from put is caught, so a failure skips the redirect, but the
                // tracking calls before it have already run.
                try {
                    Map<String, String> mapZi = new HashMap<>();
                    mapZi.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_SAVE_CLICK", mapZi);
                    ActionPoster.getInstance().postEvent("CLICK_RESERVATION");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                    ToWebPageUtil.redirectRequireLogin("venue-saved-users", jsonObject.toString(), false, context);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Pulls all data from the host here rather than from arguments. Any host that does not
     * implement the interface fails immediately, and one that implements it but is not a
     * RestaurantDetailsActivity fails with a ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof OnThreeResTopInteraction) {
            mListener = (OnThreeResTopInteraction) context;
            mBean = ((RestaurantDetailsActivity) context).getResBean();
            mResBaseBean = ((RestaurantDetailsActivity) context).getResExtrasBean();
            mActionMap = ((RestaurantDetailsActivity) context).getActionMap();
        } else {
            throw new RuntimeException(context.toString()
                    + "on restaurant attach three error");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback interface that the host must implement; onAttach enforces this by throwing when it
     * does not.
     */
    public interface OnThreeResTopInteraction {
        void onThreeInteraction(String num);
    }

    /**
     * Extras read from the host in onAttach; only setMightLike uses them.
     */
    private ResExtrasBean mResBaseBean;
    private ResSimilarRecyclerAdapter mAdapterOne;
    /**
     * Host-owned tracking map; promotion clicks add keys to it before posting.
     */
    private Map<String, String> mActionMap;
}
