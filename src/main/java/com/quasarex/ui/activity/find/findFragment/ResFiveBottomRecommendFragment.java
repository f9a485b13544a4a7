/*
 * Builds the bottom recommendation area of the restaurant details screen: a carousel of similar
 * venues, a carousel of custom listings, a nearby-venues list, a claim-business entry and an
 * expandable about section. onAttach must run before onCreateView, because it copies both data
 * beans from the hosting RestaurantDetailsActivity and every setup method reads them. Each setup
 * method hides its section (GONE) when its data is missing and otherwise fills it. Taps on nearby
 * items and on the claim entry go through SkipPageUtil with a type, an fkId and a parameter. On
 * pause, the ids held in the similar-venue adapter's shown list are sent as one exposure event,
 * and the list is then cleared so the next pause sends only ids added since.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.FragmentResFiveBottomRecommendBinding;
import com.quasarex.newkotlin.search.model.prompt.Parameter;
import com.quasarex.newkotlin.venues.detail.adapter.VenueNearByAdapter;
import com.quasarex.ui.activity.adapter.HorizonSpacesItemDecoration;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.adapter.ResFeaturedFollowingRecyclerAdapter;
import com.quasarex.ui.activity.find.adapter.ResSimilarRecyclerAdapter;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.web.AP;

import core.util.CharUtil;
import core.util.GsonUtil;
import core.util.ImageUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 餐厅详情页面的推荐界面使用的
 */
public class ResFiveBottomRecommendFragment extends PublicFragment {

    /**
     * Set in onAttach and used for Glide loads, adapter construction and SkipPageUtil navigation.
     */
    private Context context;

    /**
     * The host must implement this interface, or onAttach throws.
     */
    public interface OnFiveResTopInteraction {
        void onFiveInteraction(String mResId);
    }

    public ResFiveBottomRecommendFragment() {
        // Required empty public constructor
    }

    private FragmentResFiveBottomRecommendBinding mBinding;


    /**
     * Kept as a field so onPause can read its list of shown venue ids after the view is built.
     */
    private ResSimilarRecyclerAdapter mAdapterOne;
    private ResFeaturedFollowingRecyclerAdapter mAdapterTwo;
    private OnFiveResTopInteraction mListener;
    /**
     * Both beans are copied from the host activity in onAttach and may be null, so every setup
     * method checks them before reading.
     */
    private ResDetailsBean mResBaseBean;
    private ResExtrasBean mBean;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ResFiveBottomRecommendFragment.
     */
    public static ResFiveBottomRecommendFragment newInstance() {
        return new ResFiveBottomRecommendFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before the setup calls below, since each one writes into its
        // views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_res_five_bottom_recommend, container, false);
        setFirstList();
        setSecondList();
        setVenueNearBy();
        setClaim();
        setResAbout();
        return mBinding.getRoot();
    }

    /**
     * Lives on the fragment instance, so the read-more label is made visible by the delayed check
     * at most once, even if the view is created again.
     */
    private boolean isSetFirstVisiable = false;

    private void setResAbout() {
        mBinding.resAboutLl.setOnClickListener(view -> {
            readMoreClick();
        });
        // Delayed by 1000 ms so the text has been laid out before overflow is measured. The check
        // is posted even when mBean is null, and it hides the label whenever the text fits.
        mBinding.resAboutContentTv.postDelayed(() -> {
            if (mBinding.resAboutContentTv.isOverFlowed()) {
                if (!isSetFirstVisiable) {
                    isSetFirstVisiable = true;
                    mBinding.resAboutReadMoreTv.setVisibility(View.VISIBLE);
                }

            } else {
                //没有超过三行
                mBinding.resAboutReadMoreTv.setVisibility(View.GONE);
            }

        }, 1000);

        // The click listener and the delayed check are already in place at this point, so an early
        // return skips only the content fill.
        if (mBean == null) {
            return;
        }
        // The section hides only when the info is missing or both title and description are empty.
        // For example, an empty title with description "abc" keeps it visible, and only the
        // content text is set.
        if (mBean.getVenueDescInfo() == null
                || (StringUtil.isEmpty(mBean.getVenueDescInfo().getVenueTitle())
                && StringUtil.isEmpty(mBean.getVenueDescInfo().getVenueDesc()))) {
            mBinding.resAboutLl.setVisibility(View.GONE);//don't show
        } else {
            // The intro image is loaded whenever the section is shown, regardless of which text
            // fields were set.
            mBinding.resAboutLl.setVisibility(View.VISIBLE);
            //there is about tile
            if (!StringUtil.isEmpty(mBean.getVenueDescInfo().getVenueTitle()))
                mBinding.resAboutTitleTv.setText(mBean.getVenueDescInfo().getVenueTitle());
            //there is about content
            if (!StringUtil.isEmpty(mBean.getVenueDescInfo().getVenueDesc()))
                mBinding.resAboutContentTv.setText(mBean.getVenueDescInfo().getVenueDesc());
            //there is about icon
            Glide.with(context)
                    .load(ImageUtil.parseUrl(mBean.getVenueDescInfo().getVenueIntroImage()))
                    .into(mBinding.resAboutPicIv);
        }
    }

    /**
     * Toggles on the text's current overflow state. If it overflows, the line cap is lifted to 999
     * and the label changes to MSGI0034 with a down arrow. Otherwise the text is fixed at 3 lines
     * and the label changes to MSGI0033 with an up arrow.
     */
    private void readMoreClick() {
        if (mBinding.resAboutContentTv.isOverFlowed()) {
            //over 3 lines, expand
            mBinding.resAboutContentTv.setMaxLines(999);
            mBinding.resAboutContentTv.setEllipsize(TextUtils.TruncateAt.END);

            mBinding.resAboutReadMoreTv.setText(getString(R.string.MSGI0034));
            Drawable top = getResources().getDrawable(R.drawable.black_arrow_down);
            // setCompoundDrawables draws nothing without explicit bounds, so the bounds are sized
            // to the drawable's minimum width and height.
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            mBinding.resAboutReadMoreTv.setCompoundDrawables(null, null, top, null);
        } else {
            //collapse to 3 lines
            mBinding.resAboutContentTv.setLines(3);
            mBinding.resAboutContentTv.setEllipsize(TextUtils.TruncateAt.END);

            mBinding.resAboutReadMoreTv.setText(getString(R.string.MSGI0033));
            Drawable top = getResources().getDrawable(R.drawable.black_arrow_up);
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            mBinding.resAboutReadMoreTv.setCompoundDrawables(null, null, top, null);
        }
    }

    //展示附近餐厅photo
    private void setVenueNearBy() {
        // An empty or missing nearby list hides the whole block and skips adapter setup, so no
        // click handler is attached.
        if (mBean == null
                || mBean.getNearbySearchVo() == null
                || mBean.getNearbySearchVo().getNearbyListVo() == null
                || mBean.getNearbySearchVo().getNearbyListVo().size() <= 0) {

            mBinding.resNearByLL.setVisibility(View.GONE);//not show
            return;
        }

        //展示
        mBinding.resNearByLL.setVisibility(View.VISIBLE);

        //icon
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();
        // The placeholder shows while the icon loads, and dontAnimate drops the default fade-in.
        Glide.with(context)
                .load(ImageUtil.parseUrl(mBean.getNearbySearchVo().getIcon()))
                .apply(options)
                .into(mBinding.ivNearBy);

        //title
        if (!TextUtils.isEmpty(mBean.getNearbySearchVo().getTitle())) {
            mBinding.tvNearBy.setText(mBean.getNearbySearchVo().getTitle());
        }

        //set up recycler view
        VenueNearByAdapter adapter = new VenueNearByAdapter(R.layout.adapter_venue_nearby, mBean.getNearbySearchVo().getNearbyListVo());
        // The adapter gets the bean's list itself, so the click handler below indexes the same
        // list by position.
        mBinding.resNearByRecycler.setAdapter(adapter);

        //set click event
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {

            //then go jump to this page
            String jumpData = mBean.getNearbySearchVo().getNearbyListVo().get(position).getParameter();
            int fkId = mBean.getNearbySearchVo().getNearbyListVo().get(position).getFkId();
            int type = mBean.getNearbySearchVo().getNearbyListVo().get(position).getType();

            // Each item carries its jump parameter as a JSON string. It is parsed here and then
            // given the nearby block's lat, lng and venue name before navigation, so the target
            // page gets that location context.
            Parameter parameter = GsonUtil.getGson().fromJson(jumpData, Parameter.class);
            parameter.setCustomLat(mBean.getNearbySearchVo().getLat());
            parameter.setCustomLng(mBean.getNearbySearchVo().getLng());
            parameter.setVenueName(mBean.getNearbySearchVo().getVenueName());

            SkipPageUtil.Companion.to(context, type, fkId, parameter);
        });
    }

    /**
     * The listener is always attached but acts only when a claim jump target exists. That same
     * condition controls visibility below. A successful tap navigates first and then logs the
     * claim click event.
     */
    private void setClaim() {
        mBinding.resDetailsBottomClaimTv.setOnClickListener(view -> {
            if (mResBaseBean != null
                    && mResBaseBean.getVenueBase() != null
                    && mResBaseBean.getVenueBase().getClaimJumpPageVo() != null) {
                //click event
                ResDetailsBean.VenueBaseBean.ClaimJumpPageVo vo = mResBaseBean.getVenueBase().getClaimJumpPageVo();
                SkipPageUtil.Companion.to(context, vo.getType(), vo.getFkId(), vo.getParameter());
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CLAIM_BUSINESS_CLICK");
            }
        });
        //show or hide
        if (mResBaseBean != null
                && mResBaseBean.getVenueBase() != null
                && mResBaseBean.getVenueBase().getClaimJumpPageVo() != null) {
            //show
            mBinding.resDetailsBottomClaimLl.setVisibility(View.VISIBLE);//show
        } else {
            //hide
            mBinding.resDetailsBottomClaimLl.setVisibility(View.GONE);//don't show
        }
    }

    /**
     * The custom-listing carousel follows the same pattern as setFirstList: title, list and
     * divider are hidden together when there is no data. Otherwise the list scrolls horizontally
     * and snaps to items.
     */
    private void setSecondList() {
        if (mBean == null
                || mBean.getCustomListingInfoVo() == null
                || mBean.getCustomListingInfoVo().getCustomListingList() == null
                || mBean.getCustomListingInfoVo().getCustomListingList().size() == 0) {
            //不显示
            mBinding.resDetailsBottomListTv.setVisibility(View.GONE);//tv不展示
            mBinding.resDetailsBottomListRv.setVisibility(View.GONE);//rv不展示
            mBinding.resDetailsBottomListLine.setVisibility(View.GONE);//line不展示
        } else {
            mAdapterTwo = new ResFeaturedFollowingRecyclerAdapter(context, mBean.getCustomListingInfoVo().getCustomListingList());
            mBinding.resDetailsBottomListRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // LinearSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, so any existing one is cleared first.
            mBinding.resDetailsBottomListRv.setOnFlingListener(null);
            // A spacing of 0 adds the decoration without extra gaps between cards.
            mBinding.resDetailsBottomListRv.addItemDecoration(new HorizonSpacesItemDecoration(0));
            mBinding.resDetailsBottomListRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            new LinearSnapHelper().attachToRecyclerView(mBinding.resDetailsBottomListRv);
            mBinding.resDetailsBottomListRv.setAdapter(mAdapterTwo);
        }
    }

    private void setFirstList() {
        // Beyond missing data, the similar list is also hidden when the venue type value is 100,
        // even if the list has entries.
        if (mBean == null
                || mBean.getSimiliarVenueInfo() == null
                || mBean.getSimiliarVenueInfo().getSimiliarVenueList() == null
                || mBean.getSimiliarVenueInfo().getSimiliarVenueList().size() == 0
                || (mResBaseBean != null
                && mResBaseBean.getVenueBase() != null
                && mResBaseBean.getVenueBase().getVenueTypeValue() == 100)) {
            //不显示
            mBinding.resDetailsBottomSimilarTv.setVisibility(View.GONE);//tv不展示
            mBinding.resDetailsBottomSimilarRv.setVisibility(View.GONE);//rv不展示
            mBinding.resDetailsBottomSimilarLine.setVisibility(View.GONE);//line不展示
        } else {
            //展示
            mAdapterOne = new ResSimilarRecyclerAdapter(context, mBean.getSimiliarVenueInfo().getSimiliarVenueList());
            mBinding.resDetailsBottomSimilarRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            mBinding.resDetailsBottomSimilarRv.setOnFlingListener(null);
            // With no view cache, items scrolled back into view are rebound through the adapter
            // rather than reused from the cache.
            mBinding.resDetailsBottomSimilarRv.setItemViewCacheSize(0);
            mBinding.resDetailsBottomSimilarRv.addItemDecoration(new HorizonSpacesItemDecoration(0));
            mBinding.resDetailsBottomSimilarRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
            new LinearSnapHelper().attachToRecyclerView(mBinding.resDetailsBottomSimilarRv);
            mBinding.resDetailsBottomSimilarRv.setAdapter(mAdapterOne);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //上报已展示的相似餐厅
        if (mAdapterOne != null) {
            if (mAdapterOne.getmShowVisibility().size() > 0) {
                postRestaurantPVS(mAdapterOne.getmShowVisibility());
                mAdapterOne.getmShowVisibility().clear();
            }
        }
    }

    /**
     * Sends the ids joined with commas under the restaurantIds key, for example ids 12 and 34 sent
     * as one value.
     */
    private void postRestaurantPVS(List<Integer> showVisbility) {
        Map<String, String> map = new HashMap<>();
        map.put("restaurantIds", CharUtil.listToStringByChart(showVisbility, ","));
        AP.gIns().p("android_md_venue_exposure", map);
    }

    /**
     * Copies both beans from the host before any view is created. The host must implement
     * OnFiveResTopInteraction and must also be a RestaurantDetailsActivity, because it is cast to
     * that type.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof OnFiveResTopInteraction) {
            mListener = (OnFiveResTopInteraction) context;
            RestaurantDetailsActivity activity = (RestaurantDetailsActivity) context;
            mBean = activity.getResExtrasBean();
            mResBaseBean = activity.getResBean();
        } else {
            throw new RuntimeException(context.toString()
                    + "on restaurant attach five error");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only the listener is cleared, so the beans and context stay referenced by the fragment.
        mListener = null;
    }

}
