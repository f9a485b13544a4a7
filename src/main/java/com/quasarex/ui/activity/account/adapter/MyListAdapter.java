/*
 * Shows saved restaurant lists as rows built with data binding, each with a cover image, the list
 * name, either counts or a creator name, and a more button. The more button opens a dialog
 * offering share alone, or share and delete, depending on list type and ownership. Sharing opens a
 * share-channel popup for a link built from the list id and type. Deleting posts the list to the
 * server and then reports the row position through the AdapterCallback, so the owner can update
 * the data.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ViewListMineBigBinding;
import com.quasarex.model.AccountListItemBean;
import com.quasarex.ui.activity.adapter.AdapterCallback;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.URLManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class MyListAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater layoutInflater;
	private boolean mIsMine = false;

	private List<AccountListItemBean> mList = new ArrayList<>();
	/**
	 * Reassigned on every getView to the binding of the row being bound.
	 */
	private ViewListMineBigBinding mBinding;
	private LayoutInflater inflater;
	private List<String> testList = new ArrayList<>();

	/**
	 * Receives the position of a deleted list once the server responds; if it is null, nothing is
	 * notified.
	 */
	private AdapterCallback mCallback;

	public void setAdapterCallback(AdapterCallback callback) {
		this.mCallback = callback;
	}

	public MyListAdapter(Context context, List<AccountListItemBean> list, boolean isMine) {
		this.mContext = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.mIsMine = isMine;
		this.mList = list;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int i) {
		return mList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		// The binding is stored as the root view's tag, so recycled rows skip inflation and reuse
		// it.
		if (view == null) {
			mBinding = DataBindingUtil.inflate(inflater, R.layout.view_list_mine_big, viewGroup, false);
			view = mBinding.getRoot();
			view.setTag(mBinding);
		} else {
			mBinding = (ViewListMineBigBinding) view.getTag();
		}


		/**
		 * listType为5时，不显示更多按钮和餐厅数
		 */
		if(mList.get(position).getListType() == 5){
		    mBinding.listPplsDotLl.setVisibility(View.GONE);
		    mBinding.listMineVenuNumLl.setVisibility(View.GONE);
        }else{
		    // Set back to visible explicitly, because a recycled row may have been hidden for a
		    // type-5 list.
		    mBinding.listPplsDotLl.setVisibility(View.VISIBLE);
            mBinding.listMineVenuNumLl.setVisibility(View.VISIBLE);
        }

		RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate();
		Glide.with(mContext).load(ImageUtil.parseUrl((mList.get(position).getListImage()))).apply(options).into(mBinding.listMineAvatarIv);

		// 收藏列表名
		mBinding.listMineAvatarTv.setText(mList.get(position).getListName());

		/**
		 * CreateByUserName为NULL或空时，显示餐厅数和saved number；不为空时，显示创建者名
		 */
		if (StringUtil.isJsonEmpty(mList.get(position).getCreateByUserName())) {
			mBinding.listMineSavedNumTv.setVisibility(View.VISIBLE);
			// The two format strings receive restaurantAmount and savedAmount as their arguments.
			mBinding.listMineVenuNumTv.setText(String.format(mContext.getResources().getString(R.string.LoginStepOne059), mList.get(position).getRestaurantAmount()));
			mBinding.listMineSavedNumTv.setText(String.format(mContext.getResources().getString(R.string.LoginStepOne060), mList.get(position).getSavedAmount()));
		} else {
			mBinding.listMineSavedNumTv.setVisibility(View.GONE);
			mBinding.listMineVenuNumTv.setText(mList.get(position).getCreateByUserName());
		}

		// A new listener is set on each bind so that the captured position matches the item now
		// shown.
		mBinding.listPplsDotLl.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				int listType = mList.get(position).getListType();


				/**
				 * isLoginUser为1且listType小于1，或listType为6、7时，可分享和删除；否则只能分享
				 */
				if ((mList.get(position).getIsLoginUser() == 1 && listType < 1) || listType == 6 || listType == 7) {
					// For example, isLoginUser 1 with listType 0, or any user with listType 7,
					// gets both options, while isLoginUser 1 with listType 3 gets share only;
					// option 0 shares and option 1 deletes.
					String []item_item = {mContext.getString(R.string.LoginStepOne066), mContext.getString(R.string.LoginStepOne065)};
					new AlertDialog.Builder(mContext).setItems(item_item, new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialogInterface, int i) {
							VdsAgent.onClick(this, dialogInterface, i);
							if (i == 0) {
								shareList(mList.get(position), mBinding.listPplsDotLl);
							} else if (i == 1) {
								deleteList(mList.get(position), position);
							}
						}
					}).setNegativeButton(R.string.MSGI0002, null).show();
				} else {
					new AlertDialog.Builder(mContext).setItems(new String[]{mContext.getString(R.string.LoginStepOne066)}, new DialogInterface.OnClickListener() {
						@Override
						@Instrumented
						public void onClick(DialogInterface dialogInterface, int i) {
							VdsAgent.onClick(this, dialogInterface, i);
							shareList(mList.get(position), mBinding.listPplsDotLl);
						}
					}).setNegativeButton(R.string.MSGI0002, null).show();
				}
			}
		});

		return view;
	}

	/**
	 * Requires a current user entity, since getUserId is called on it directly. Posts userId,
	 * listId and listType; on a response, the callback gets the position before the base handler
	 * parses the data, and mList itself is left unchanged here.
	 */
	private void deleteList(AccountListItemBean item, final int position) {
		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		params.addBodyParameter("listId", String.valueOf(item.getListId()));
		params.addBodyParameter("listType", String.valueOf(item.getListType()));
		HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/customListing/delete.json", params, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void parseJsonData(String jsonData) throws JSONException {
				if (mCallback != null)
					mCallback.onCustomChange(position);
				super.parseJsonData(jsonData);
			}
		}, false);
	}

	private void shareList(AccountListItemBean item, View layout) {
		// A fixed image path is used when the list has no image, and either value goes through
		// parseUrl; the link carries the list id and type, so id 12 and type 6 end in
		// saved-list-pre?listId=12&listType=6.
		String thuImgUrl = StringUtil.isEmpty(item.getListImage()) ? "detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg" : item.getListImage();
		SelectShareChannelPopupWindow sharePopupwindow = new SelectShareChannelPopupWindow(mContext, item.getListName(), item.getDescription(),
				URLManager.getApplicationUrl() + "saved-list-pre?listId=" + item.getListId() + "&listType=" + item.getListType(),
				ImageUtil.parseUrl(thuImgUrl));
		// The popup appears at the bottom of the window that holds the given view, centred
		// horizontally.
		sharePopupwindow.showAtLocation(layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		VdsAgent.showAtLocation((PopupWindow) sharePopupwindow, layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

	}

}
