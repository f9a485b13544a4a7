/*
 * Shows the signed-in user's non-system notifications as a paged pull-to-refresh list and opens
 * the matching screen when one is tapped. onCreate builds the adapter over mDataArray and requests
 * page 1. Each successful response appends one page and advances mCurrentPage. Pulling down runs
 * refreshList, which resets to page 1 and clears the list on success. Reaching the last item
 * requests the next page until mTotalPages is passed. mIsLoading and mLoadSeq are shared by all of
 * these paths so that only the newest request changes the list.
 */
package com.quasarex.ui.activity.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.DinerMessage;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.databinding.ActivityNotificationListBinding;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.NotificationListAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.NetUtil;
import core.util.PushUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知中心
 */
public final class NotificationMineActivity extends PublicActivity implements View.OnClickListener {
	
	private ActivityNotificationListBinding mBinding;
	
    /**
     * Backing list shared with mAdapter; it is only changed inside parseJsonData and then followed
     * by notifyDataSetChanged.
     */
    private List<DinerMessage> mDataArray = new ArrayList<DinerMessage>();
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    /**
     * Page number to send with the next request; -1 until onCreate sets it to 1, then one past the
     * last page loaded.
     */
    private int mCurrentPage = -1;
    /**
     * Page count reported with page 1; it stays -1 until then, which lets the scroll listener keep
     * loading.
     */
    private int mTotalPages = -1;
    private int mTotalCount = -1;
    private NotificationListAdapter mAdapter;
    private boolean  mIsLoading = false;
    /**
     * Incremented for each request sent; a callback whose captured seq no longer matches belongs
     * to a superseded request and must not touch the list or the flags.
     */
    private int mLoadSeq = 0;

	private LinkedList<String> mListItems;
	
	private View loadingLayout;
	private View native_activity_no_data_ll;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);
		mPullRefreshListView = mBinding.pullRefreshList;
		initMyListViewEvent();
        mActualListView = mPullRefreshListView.getRefreshableView();
        
        mAdapter = new NotificationListAdapter(mContext, mDataArray);
        mActualListView.setAdapter(mAdapter);
        // Footer row shown while more pages exist; it is inflated once so that it can be added and
        // removed by reference.
        loadingLayout = this.getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        mCurrentPage = 1;
        loadListData(true);
		setListViewOnClickListener();
	}
	
	
	
	 private void setListViewOnClickListener(){
	    	// Item positions include one header row, so each handler subtracts one before indexing
	    	// mDataArray.
	    	mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					VdsAgent.onItemClick(this, parent, itemView, position, id);
					try{
						 // Hides the unread marker locally at once rather than waiting for the
						 // server to confirm.
						 View view = (View) itemView.findViewById(R.id.notify_unread_iv);
					        if(view != null){
					        	view.setVisibility(View.INVISIBLE);
					        }
					        RequestParams params = new RequestParams();
		        			params.addBodyParameter("userId",Constant.getUserEntity().getUserId());
					        //列表有头部视图，位置需减一
					        int realPosition = position - 1;
					        params.addBodyParameter("id", mDataArray.get(realPosition).getId());
					        // Marks the message as read on the server; the empty callback means
					        // the result has no effect on this screen.
					        HttpUtil.postData(mContext, "/diner_message/update.json", params, new HttpUtil.HttpCallbackAdapter() {});
					        int type = mDataArray.get(realPosition).getMsgType();
					        // Type -1 carries its own page name and parameter, so it needs no
					        // per-type mapping.
					        if(type == -1){
					        	ToWebPageUtil.redirectRequireLogin(mDataArray.get(realPosition).getAdminDinerMessage().getPage(),
					        			mDataArray.get(realPosition).getAdminDinerMessage().getParameter(),true, mContext,-1);
					        }else{
								if(type == 0 || type == 8){
				        			// Types 0 and 8 open the cards-and-coupons page, with the tab
				        			// chosen by the message's own value.
				        			ToWebPageUtil.redirectRequireLogin("my-cards-coupon", "{\"tabIndex\":"+mDataArray.get(realPosition).getDinerGotSomeMessage()+"}",false, mContext);
			        			}else if(type == 13){
			        				ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":"+mDataArray.get(realPosition).getDinerMeetDtailMessage().getMeetId()+"}",true,mContext,-1);
			        			}else if(type == 7){
									ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":"+mDataArray.get(realPosition).getDinerMeetInviteMessage().getMeetId()+"}",true,mContext,-1);
			        			}else if(type == 2) {//添加关注
									ToWebPageUtil.redirectRequireLogin("follow-list",mDataArray.get(realPosition).getDinerFollowMessage().getFollowerDinerId()+"",true, mContext);
			    	            }else if(type == 1 || type == 3 || type == 11){
			    	            	// Types 1, 3 and 11 go through PushUtil with the same JSON
			    	            	// shape a push payload uses: a type plus a parameter string
			    	            	// holding fkId.
			    	            	JSONObject jsonObject = new JSONObject();
									JSONObject paramObj = new JSONObject();
			    	            	paramObj.put("fkId", mDataArray.get(realPosition).getDinerPraiseMessage().getFkId());
									jsonObject.put("parameter", paramObj.toString()) ;
									jsonObject.put("type",type);
            						PushUtil.openNotification(mContext, jsonObject.toString(), false);
			    	            }else if(type == 4||type == 6){
									// Types 4 and 6 share one payload shape; only the source of
									// feedId differs between the comment and reply messages.
									JSONObject jsonObject = new JSONObject();
									JSONObject paramObj = new JSONObject();
			    	            	if(type == 4){//评论文章
											paramObj.put("feedId", mDataArray.get(realPosition).getDinerCommentMessage().getFeedId());
									}else if(type == 6){//回复文章下的评论
			    	            		paramObj.put("feedId", mDataArray.get(realPosition).getReplyDinerMessage().getFeedId());
									}
									jsonObject.put("parameter", paramObj.toString());
									jsonObject.put("type",type);
            						PushUtil.openNotification(mContext, jsonObject.toString(), false);
			    	            } else if(type==10){
									//打开访问评论地址
									JSONObject jsonObject = new JSONObject();
									JSONObject paramObj = new JSONObject();
									// For type 10 the review id is sent under the feedId key.
									paramObj.put("feedId", mDataArray.get(realPosition).getDinerWriteRelevantMessage().getReviewId());
									jsonObject.put("parameter", paramObj.toString()) ;
									jsonObject.put("type",type);
									PushUtil.openNotification(mContext, jsonObject.toString(), false);
								} else if(type==12){
									// Builds the JSON text by hand; both ids are concatenated
									// unquoted, so they appear as JSON numbers only if their
									// string forms are numeric.
									String str = "{\"restaurantId\":"+mDataArray.get(realPosition).getDinerPromotionMessage().getRestaurantId() +
											",\"promotionId\":"+mDataArray.get(realPosition).getDinerPromotionMessage().getPromotionId()+"}";
									NetUtil.jumpWeb("promotion-detail",str,mContext);
								} else if(type == 9){//跳转忠诚计划
									//积分
									ToWebPageUtil.redirectRequireLogin("point-profile",true, mContext,999);
								}
							}
						}catch(Exception e){
							// Any exception thrown while building the payloads is logged here, so
							// a bad item or position never escapes the click listener.
							DialogUtils.printLog("", "通知中心item点击异常");
							e.printStackTrace();
						}
				}
			});
	    }
	    
	    @Override
		protected void onResume() {
			super.onResume();
		}
	    
	    /**
	     * Loads the next page without clearing existing rows.
	     */
	    private void loadListData(boolean isShowProDialog){
	    	loadListData( isShowProDialog,false);
	    }
	    private void loadListData(boolean isShowProDialog,final boolean isClearArray){
	    	// Overlapping requests are dropped while one is in flight, except a refresh, which
	    	// supersedes it. Every callback of the current request resets mIsLoading, so the next
	    	// pull or scroll can load again.
	    	if(!mIsLoading){
	    		mIsLoading = true;
	    		final int seq = ++mLoadSeq;
				// On a refresh the list is scrolled to the top before the request, so the old rows
				// are not left mid-scroll while the new page loads.
				if(isClearArray && mDataArray != null && mDataArray.size() != 0){
					mActualListView.setSelection(0);
				}
				//----post请求相关----
	        	RequestParams params = new RequestParams();
	        	// Request body: the user id, the page in mCurrentPage and isSystemMsg "0", so this
	        	// screen receives only non-system messages.
	        	params.addBodyParameter("userId",Constant.getUserEntity().getUserId());
	        	//page
	        	params.addBodyParameter("page", String.valueOf(mCurrentPage));
	            //是否系统消息(0否, 1是)
	        	params.addBodyParameter("isSystemMsg", "0");
	        	//----请求相关----
	        	HttpUtil.postData(mContext, "/diner_message/find.json", params, new HttpUtil.HttpCallbackAdapter(){
	        	    @Override
	        	    public boolean onFailure(Throwable t, String strMsg){
	        	    	// A stale callback only delegates to the base class and leaves mIsLoading
	        	    	// and the refresh indicator to the newer request.
	        	    	if(seq != mLoadSeq) return super.onFailure(t,strMsg);
	                    mIsLoading = false;
	        			// The refresh header is closed on failure too; otherwise a failed pull
	        			// would leave it spinning.
	        			if(mPullRefreshListView.isRefreshing()) mPullRefreshListView.onRefreshComplete();
	        	        return super.onFailure(t,strMsg);
	        	    }
	        	    
	        	    @Override
	        	    public boolean resultCodeReturn(String resultMsg) {
	        	    	if(seq != mLoadSeq) return super.resultCodeReturn(resultMsg);
	        	    	mIsLoading = false;
	        	    	if(mPullRefreshListView.isRefreshing()) mPullRefreshListView.onRefreshComplete();
	        	    	return super.resultCodeReturn(resultMsg);
	        	    }
	        	    
	        	    @Override
	        	    public void parseJsonData(String json) throws JSONException {
	        	    	if(seq != mLoadSeq){
	        	    		super.parseJsonData(json);
	        	    		return;
	        	    	}
	        	    	JSONObject jsonObject = new JSONObject(json);
		        	    List<DinerMessage> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
		        				new TypeToken<List<DinerMessage>>(){}.getType());
		        	    // Totals and the empty-state view are only taken from the first page's
		        	    // resultQuery.
		        	    if(mCurrentPage == 1){
		        	    	ResultQuery resultQuery = GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"),ResultQuery.class);
		        	    	mTotalCount = (int) resultQuery.getTotalCount();
							// The no-data view is hidden only when page 1 actually returned rows,
							// and is shown whenever the total count is zero or below.
							if(mBinding.nativeActivityNoDataLl.getVisibility()==View.VISIBLE && data!=null && data.size()>0){
								mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
							}
							if(mTotalCount<=0){
								mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
							}
		        	    	mTotalPages = (int) resultQuery.getTotalPages();
		        	    	//加载更多数据
		        	    	if(mTotalPages > 1 && mActualListView.getFooterViewsCount() < 2){
		        	    		mActualListView.addFooterView(loadingLayout);
		        	    	}
		        	    }
		        	    // Clearing waits until the new data has arrived, so a failed refresh keeps
		        	    // the old rows on screen.
		        	    if (isClearArray){
		        			mDataArray.clear();
		        	    }
		        	    // Drops messages whose type is 14 or above; after each removal i is
		        	    // stepped back so the element shifted into that slot is checked too.
		        	    // Example: types [2, 15, 16, 4] become [2, 4].
		        	    for(int i=0;i<data.size();i++){
							//判断消息类型，过滤新消息模块
							if(data.get(i).getMsgType()>=14){
								data.remove(i);
								i--;
							}
						}
	        	        mDataArray.addAll(data);
	        	    	mAdapter.notifyDataSetChanged();
	        			// Scrolls to the top again after the cleared list has been refilled.
	        			if(isClearArray && mDataArray != null && mDataArray.size() != 0){
	        				mActualListView.setSelection(0);
	        			}
	        	        // The page counter only advances on success, so a failed request retries
	        	        // the same page on the next scroll. Example: with mTotalPages 3, pages 1,
	        	        // 2 and 3 are loaded and mCurrentPage then becomes 4.
	        	        mCurrentPage = mCurrentPage + 1;
	        	        mIsLoading = false;
	        	        if(mPullRefreshListView.isRefreshing()) mPullRefreshListView.onRefreshComplete();
	        	        super.parseJsonData(json);
	        	    }
	        	},isShowProDialog);
	    	}
	    }
	   
	    //初始化ListView事件
	    private void initMyListViewEvent(){
	    	//设置「下拉刷新」或「加载更多」的监听器
	    	mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
				@Override
				public void onRefresh(PullToRefreshBase<ListView> refreshView) {
					String label = DateUtils.formatDateTime(getApplicationContext(), System
							.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
							| DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
					refreshView.getLoadingLayoutProxy()
							.setLastUpdatedLabel(label);
					refreshList();
				}
				});
	    		    	
	    	//设置可以触发加载更多的监听器
	    	mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
				@Override
				public void onLastItemVisible() {
					// While mTotalPages is unknown (-1) the next page is always requested; once
					// mCurrentPage passes mTotalPages, further scrolling only removes the loading
					// footer.
					if(!mIsLoading){
						if(mTotalPages == -1 || mCurrentPage <= mTotalPages){
							loadListData(false);
						}else{
							if(mActualListView.getFooterViewsCount() > 1){
								mActualListView.removeFooterView(loadingLayout);
							}
						}
					}
				}
			});
		}
	    //刷新列表
	    protected void refreshList(){
	    	// Removes the footer before reloading, because page 1 decides again whether it is
	    	// needed.
	    	if(mActualListView.getFooterViewsCount() > 1){
				mActualListView.removeFooterView(loadingLayout);
			}
	    	mCurrentPage = 1;
	    	// Clearing mIsLoading lets the refresh proceed even if a page load is in flight; the
	    	// new mLoadSeq value then turns that older request's callbacks into no-ops.
	    	mIsLoading = false;
	    	loadListData(false,true);
	    }
	    
	@Override
	@Instrumented
	public void onClick(View v) {
		// The click is reported to VdsAgent first; no view id has its own case, so every id falls
		// through to the default branch.
		VdsAgent.onClick(this, v);
		switch(v.getId()){
			default:
			break;
	    }
	}
	}
