/*
 * Feeds a ListView from a caller-owned list of BonappChoiceMenuVo items, inflating each row
 * through data binding and reusing recycled rows through the binding stored in the view's tag. A
 * parallel list of titles is rebuilt whenever notifyDataSetChanged runs on a non-empty list.
 * getView reads that title list by the same position, so callers must fill the item list and then
 * call notifyDataSetChanged before rows are drawn.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.databinding.ViewBindingAdapterItemTestBinding;

import java.util.ArrayList;
import java.util.List;

public class BindingTestAdapter extends BaseAdapter
{

	private Context mContext;
	/**
	 * The constructor replaces this with the caller's list reference, so items the caller adds
	 * appear here once notifyDataSetChanged runs.
	 */
	private List<BonappChoiceMenuVo> mList = new ArrayList<BonappChoiceMenuVo>();
	private LayoutInflater layoutInflater;

	/**
	 * Titles kept index-for-index with mList; refreshed only in notifyDataSetChanged.
	 */
	private List<String> testList = new ArrayList<String>();
	/**
	 * Holds the binding of the row most recently handled by getView, not one binding per row.
	 */
	private ViewBindingAdapterItemTestBinding mBinding;
	private LayoutInflater inflater;

	public BindingTestAdapter(Context context, List<BonappChoiceMenuVo> list)
	{
		this.mContext = context;
		layoutInflater = LayoutInflater.from(context);
		this.mList = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public void notifyDataSetChanged()
	{
		super.notifyDataSetChanged();

		// A null or empty list leaves the previous titles in place instead of clearing them.
		if (mList != null && mList.size() > 0)
		{
			testList.clear();
			for (BonappChoiceMenuVo bean : mList)
			{
				testList.add(bean.getTitle());
			}
		}
	}

	@Override
	public int getCount()
	{
		return mList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return mList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			// attachToRoot is false so the ListView adds the row itself, while the parent still
			// supplies layout params.
			mBinding = DataBindingUtil.inflate(inflater, R.layout.view_binding_adapter_item_test, parent, false);
			convertView = mBinding.getRoot();
			// Keeping the binding in the tag lets a recycled row skip inflation.
			convertView.setTag(mBinding);
		}
		else
		{
			mBinding = (ViewBindingAdapterItemTestBinding) convertView.getTag();
		}

		mBinding.setBindingAdapterItemTest(mList.get(position));
		// position must be below testList.size(), which holds only after notifyDataSetChanged has
		// copied the titles.
		mBinding.notifyTest.setText(testList.get(position));
		return convertView;
	}

}
