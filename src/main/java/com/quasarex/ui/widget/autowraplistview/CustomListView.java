package com.quasarex.ui.widget.autowraplistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's item views out left to right and wraps to a new row when a row is full, as
 * tags are laid out. setDividerWidth is the gap between items in a row, setDividerHeight the gap
 * between rows (pixels). A tap or long press on an item goes to the item click listeners.
 */
public class CustomListView extends AdapterView<ListAdapter> {

	private ListAdapter mAdapter;
	private int mDividerHeight;
	private int mDividerWidth;
	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillViews();
		}

		@Override
		public void onInvalidated() {
			fillViews();
		}
	};

	public CustomListView(Context context) {
		super(context);
	}

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDividerHeight(int dividerHeight) {
		mDividerHeight = dividerHeight;
		requestLayout();
	}

	public void setDividerWidth(int dividerWidth) {
		mDividerWidth = dividerWidth;
		requestLayout();
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		fillViews();
	}

	private void fillViews() {
		removeAllViewsInLayout();
		if (mAdapter != null) {
			for (int i = 0; i < mAdapter.getCount(); i++) {
				final int position = i;
				final View child = mAdapter.getView(i, null, this);
				child.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						performItemClick(child, position, mAdapter.getItemId(position));
					}
				});
				child.setOnLongClickListener(new OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						OnItemLongClickListener listener = getOnItemLongClickListener();
						return listener != null && listener.onItemLongClick(CustomListView.this, child, position, mAdapter.getItemId(position));
					}
				});
				LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				}
				addViewInLayout(child, -1, params, true);
			}
		}
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int x = 0;
		int rowHeight = 0;
		int height = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			LayoutParams lp = child.getLayoutParams();
			child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width),
					getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
			int w = child.getMeasuredWidth();
			if (x > 0 && x + w > maxWidth) {
				height += rowHeight + mDividerHeight;
				x = 0;
				rowHeight = 0;
			}
			x += w + mDividerWidth;
			usedWidth = Math.max(usedWidth, x - mDividerWidth);
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		height += rowHeight + getPaddingTop() + getPaddingBottom();
		int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
				: resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > getPaddingLeft() && x + w > maxRight) {
				x = getPaddingLeft();
				y += rowHeight + mDividerHeight;
				rowHeight = 0;
			}
			child.layout(x, y, x + w, y + h);
			x += w + mDividerWidth;
			rowHeight = Math.max(rowHeight, h);
		}
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}
}
