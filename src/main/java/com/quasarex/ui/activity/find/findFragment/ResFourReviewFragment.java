/*
 * Shows the review section of the restaurant details screen. onAttach copies the data beans from
 * the hosting RestaurantDetailsActivity. onCreateView binds the review info and then either lists
 * the reviews in a RecyclerView that does not scroll on its own, with a see-all link, or shows an
 * empty-state prompt that leads to login or to adding a review. The fragment is registered with
 * EventBus from onCreate until onDetach. It receives updated review objects and replaces the
 * matching review's comment list in place. On pause, the review ids the adapter has collected are
 * sent as one exposure event and then cleared.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.databinding.FragmentResFourReviewBinding;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.RestaurantCommentListActivity;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.adapter.ResDetailReviewRecyclerAdapter;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.web.AP;

import core.util.AccountUtil;
import core.util.CharUtil;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 餐厅详情页面Review使用的Fragment使用的
 */
public class ResFourReviewFragment extends PublicFragment {


    /**
     * Holds the layout's views and the bound reviewInfo variable.
     */
    private FragmentResFourReviewBinding mBinding;


    private LinearLayoutManager mLayoutManager;
    /**
     * Stays null when there are no reviews or no review info, which makes both onPause and the
     * event handler skip their work.
     */
    private ResDetailReviewRecyclerAdapter mAdapter;

    private OnFourResTopInteraction mListener;
    /**
     * Both beans are copied from the host activity in onAttach, and the click handlers read them
     * later.
     */
    private ResDetailsBean mResBaseBean;
    private ResExtrasBean mBean;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment ResFourReviewFragment.
     */
    public static ResFourReviewFragment newInstance() {
        return new ResFourReviewFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDetach. Events can arrive before the
        // view exists, which is why the handler checks mAdapter.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null) {
            // This is the adapter's own list, cleared in place after sending, so the next pause
            // reports only reviews shown since.
            List<Integer> list = mAdapter.getMshowReviewAmount();
            if (list.size() > 0) {
                //得到list的集合
                Map<String, String> map = new HashMap<>();
                map.put("reviewIds", CharUtil.listToStringByChart(list, ","));
                AP.gIns().p("android_md_review_exposure", map);
                list.clear();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_res_four_review, container, false);

        //此处，是初始化。数据得到了，显示界面
        if (mBean != null && mBean.getReviewInfo() != null) {
            // If mBean or its review info is null, the whole section keeps its layout defaults and
            // gets no listeners.
            mBinding.setReviewInfo(mBean.getReviewInfo());

            //点击事件
            mBinding.resReviewFirstUserRl.setOnClickListener(v -> {
                // Opens the first reviewer's full profile using their diner id.
                AccountUtil.jumptopMeFullProfile(getActivity(), mBean.getReviewInfo().getFirstReviewer().getDinerId());
            });

            if (mBean.getReviewInfo().getReviewVoList() != null
                    && mBean.getReviewInfo().getReviewVoList().size() > 0) {

                //设置空留言ArrayList
                for (ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewVo : mBean.getReviewInfo().getReviewVoList()) {
                    // Null comment lists are replaced with empty ones, so the event handler can
                    // clear and addAll on them without a null check.
                    if (reviewVo.getCommentList() == null) {
                        reviewVo.setCommentList(new ArrayList<>());
                    }
                }

                //开始处理review的逻辑问题。设置适配器，LayoutManager
                mLayoutManager = new LinearLayoutManager(getActivity());
                mBinding.resReviewRv.setLayoutManager(mLayoutManager);
                //recycler view自己完全不滚动了，父scroll view做调整一次性加载出来
                mBinding.resReviewRv.setNestedScrollingEnabled(false);
                mBinding.resReviewRv.setItemViewCacheSize(0);
                // The callback ignores its argument: on any custom change, every review is set to
                // isShowTranslate 1 and the whole list is rebound.
                mAdapter = new ResDetailReviewRecyclerAdapter(getActivity() , mBean.getReviewInfo().getReviewVoList() ,  new AdapterCallbackAdapter(){
                    @Override
                    public void onCustomChange(String checked) {
                        super.onCustomChange(checked);
                        //show all the posible
                        //change the value isShowTranslate to 1
                        for(ResExtrasBean.ReviewInfoBean.ReviewVoListBean feed : mBean.getReviewInfo().getReviewVoList()){
                            feed.setIsShowTranslate(1);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

                mBinding.resReviewRv.setAdapter(mAdapter);

                mBinding.resReviewSeeAllTv.setOnClickListener(view1 -> {

                    Map<String, String> map = new HashMap<>();
                    // Logs the see-all tap with the restaurant id, then opens the full comment
                    // list with that id and the whole base bean serialized as JSON.
                    map.put("restaurantId", String.valueOf(mResBaseBean.getVenueBase().getRestaurantId()));
                    AP.gIns().p("android_md_venue_detail_see_all_reviews", map);

                    startActivity(new Intent(getActivity(), RestaurantCommentListActivity.class)
                            .putExtra("resId", mResBaseBean.getVenueBase().getRestaurantId())
                            .putExtra("resBean", GsonUtil.getGson().toJson(mResBaseBean)));
                });
            } else {
                /**
                 * 首先，显示空留言icon
                 * 显示review基本组件
                 */
                //隐藏和显示
                mBinding.resReviewPostForEmptyLl.setVisibility(View.VISIBLE);//我留言吧
                mBinding.resReviewRv.setVisibility(View.GONE);//不展示
                mBinding.resReviewSeeAllTv.setVisibility(View.GONE);//不展示

                //第一个编辑点击事件
                mBinding.resReviewPostForEmptyTv.setOnClickListener(view1 -> {
                    /**做点亮的赋值*/
                    String likeState = null;
                    // The vote action maps to the mLiked extra as follows: 1 gives "1", 2 gives
                    // "0", and 0 or any other value leaves it null. For example, voteAction 2
                    // sends "0".
                    if (mResBaseBean
                            .getRealtimeStatus()
                            .getVoteAction() != 0) {
                        if (mResBaseBean
                                .getRealtimeStatus()
                                .getVoteAction() == 1) {
                            likeState = "1";//粉色灯的趋势
                        } else if (mResBaseBean
                                .getRealtimeStatus()
                                .getVoteAction() == 2) {
                            likeState = "0";//灰色灯的趋势
                        }
                    }

                    //该用户以操作向下步骤的方式处理
                    if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                        //未登录登录首页
                        startActivity(new Intent(getActivity(), LoginOne.class));
                        // An empty user id means the user is not logged in, so the login screen
                        // opens and nothing else happens. Otherwise AddReviewActivity starts for a
                        // result with request code 1111, carrying the id, name, thumbnail and like
                        // state.
                        return;
                    }

                    //开始跳转
                    startActivityForResult(
                            new Intent(getActivity(), AddReviewActivity.class)
                                    .putExtra("mResId", String.valueOf(mResBaseBean.getVenueBase().getRestaurantId()))
                                    .putExtra("mResName", mResBaseBean.getVenueBase().getName())
                                    .putExtra("resIcon", mResBaseBean.getVenueBase().getThumbnail())
                                    .putExtra("mLiked", likeState),
                            1111);
                });
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnFourResTopInteraction and must also be a
        // RestaurantDetailsActivity, because it is cast to that type. Otherwise attach throws.
        if (context instanceof OnFourResTopInteraction) {
            mListener = (OnFourResTopInteraction) context;
            RestaurantDetailsActivity activity = (RestaurantDetailsActivity) context;
            mBean = activity.getResExtrasBean();
            mResBaseBean = activity.getResBean();
        } else {
            throw new RuntimeException(context.toString()
                    + "on restaurant attach four error");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering here rather than in onDestroyView keeps events arriving while the view is
        // torn down. The handler copes with that through its mAdapter check.
        EventBus.getDefault().unregister(this);
        mListener = null;
    }

    /**
     * 对于某一个评论下留言进行更新处理的问题
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(ResExtrasBean.ReviewInfoBean.ReviewVoListBean event) {

        // Events that arrive before the list is built, or when there are no reviews, are dropped.
        if (mAdapter == null) {
            return;
        }
        //这里是用来处理点开全部的回复的问题
        //update the local data set which is viewmodel
        for (ResExtrasBean.ReviewInfoBean.ReviewVoListBean reviewVo : mBean.getReviewInfo().getReviewVoList()) {
            // Matches by review id and updates only the first match. The event's comments are
            // copied into the existing list object, so the adapter's references stay valid. If no
            // review matches, the list is just rebound.
            if (reviewVo.getReviewId() == event.getReviewId()) {
                reviewVo.getCommentList().clear();
                reviewVo.getCommentList().addAll(event.getCommentList());
                break;
            }
        }


        mAdapter.notifyDataSetChanged();
    }

    /**
     * The host must implement this interface, or onAttach throws.
     */
    public interface OnFourResTopInteraction {
        void onFourInteraction(String mResId);
    }

}
