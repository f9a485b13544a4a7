/*
 * Shows a list of filter sections, each a title above a wrapping grid of checkable chips, and
 * reports check changes through FilterCallback. getView inflates or reuses a row and then calls
 * initializeViews, which sets the localized title and gives the row's RecyclerView a new
 * ChipsLayoutManager and a new SelectInterestRecyclerAdapter for the section's items. The click
 * listener passed to that inner adapter applies the checking rules. Tapping an unchecked chip
 * checks it, and a chip whose key is "sort" first unchecks the section's other chips. Tapping a
 * checked chip unchecks it only in multi-select sections, and never for "sort". The section list
 * is held by reference.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.quasarex.R;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.ui.activity.PublicApplication;

import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCuisineAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private List<MenuSectionEntity> mList = new ArrayList<>();
	/**
	 * Reassigned on every bind, so it only refers to the inner adapter of the row bound most
	 * recently.
	 */
	private SelectInterestRecyclerAdapter firstItemdapter;

	protected class ViewHolder {
		private TextView filter_detail_tv;
		private RecyclerView filter_detail_lv;
	}

	private List<CheckBox> mSortSingleChoose = new ArrayList<>();
	private final FilterCallback mFilterCallback;
	private Context mContext;

	public SelectCuisineAdapter(Context context, List<MenuSectionEntity> list, FilterCallback filterCallback) {
		this.mContext = context;
		layoutInflater = LayoutInflater.from(context);
		this.mList = list;
		this.mFilterCallback = filterCallback;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.view_select_cuisine, null);
			ViewHolder viewHolder = new ViewHolder();
			viewHolder.filter_detail_tv = convertView.findViewById(R.id.filter_detail_tv);
			viewHolder.filter_detail_lv = convertView.findViewById(R.id.filter_detail_lv);
			convertView.setTag(viewHolder);
		}
		final MenuSectionEntity entity = mList.get(position);
		ViewHolder holder = (ViewHolder) convertView.getTag();
		initializeViews(position, entity, holder);

		return convertView;
	}

	private void initializeViews(final int position, final MenuSectionEntity entity,  final ViewHolder holder) {
		// Visibility depends on the English title alone, yet language "1" shows the Chinese title.
		// A section with only a Chinese title is therefore hidden.
		if (!StringUtil.isEmpty(entity.getEnTitle())) {
			holder.filter_detail_tv.setVisibility(View.VISIBLE);
			if ("1".equals(PublicApplication.getInstance().getLang())) {
				holder.filter_detail_tv.setText(entity.getCnTitle());
			} else {
				holder.filter_detail_tv.setText(entity.getEnTitle());
			}
		} else {
			holder.filter_detail_tv.setVisibility(View.GONE);
		}
		// Built again on every bind, including for recycled rows, so the inner grid never keeps
		// layout or adapter state from another section.
		ChipsLayoutManager chipsLayoutManagerSort = ChipsLayoutManager.newBuilder(mContext).setScrollingEnabled(false).setOrientation(ChipsLayoutManager.HORIZONTAL)
				.build();
		holder.filter_detail_lv.setLayoutManager(chipsLayoutManagerSort);
		firstItemdapter = new SelectInterestRecyclerAdapter(entity.getMenuItem(), (checkBox, posi) -> {
			// The checkbox state here is the view state, which onBindViewHolder set from the
			// item's isChecked flag.
			if (!checkBox.isChecked()) {
				if ("sort".equals((entity.getMenuItem().get(posi)).getKey())) {
					for (int i = 0; i < entity.getMenuItem().size(); i++) {
						// Only the chip views are unchecked by this loop; the items' isChecked
						// flags stay as they were.
						View childAt = holder.filter_detail_lv.getChildAt(i);
						CheckBox  filter_item =childAt.findViewById(R.id.filter_item);
						filter_item.setChecked(false);
					}
				}
				// The tapped item's isChecked flag is not set here, unlike in the uncheck branch
				// below.
				checkBox.setChecked(true);
				if (mFilterCallback != null) {
					mFilterCallback.itemClick(entity, posi, entity.getMenuItem().get(posi));
				}
			} else {
				// In single-choice sections, and for "sort" items, tapping a chip that is already
				// checked does nothing.
				if (entity.isCanMultipleCheck() && !("sort".equals((entity.getMenuItem().get(posi)).getKey()))) {
					/** 这时一个多选 */
					checkBox.setChecked(false);
					entity.getMenuItem().get(posi).setIsChecked(false);
					if (mFilterCallback != null) {
						mFilterCallback.itemDeCheck(entity, posi, entity.getMenuItem().get(posi));
					}
				}
			}
		});
		holder.filter_detail_lv.setAdapter(firstItemdapter);
	}

	/**
	 * itemClick fires after a chip becomes checked, and itemDeCheck fires after a multi-select
	 * chip is unchecked.
	 */
	public interface FilterCallback {
		void itemClick(MenuSectionEntity menuSection, int itemPosition, FilterItemEntity filterItem);

		void itemDeCheck(MenuSectionEntity menuSection, int itemPosition, FilterItemEntity filterItem);
	}

	
}
