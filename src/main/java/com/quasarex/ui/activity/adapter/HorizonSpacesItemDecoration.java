package com.quasarex.ui.activity.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizonSpacesItemDecoration extends RecyclerView.ItemDecoration {

	private int space;

	public HorizonSpacesItemDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		// Right, top and bottom apply to every item. Because only position 0 also gets a left
		// offset, neighbouring items share a single gap of space.
		outRect.right = space;
		outRect.top = space;
		outRect.bottom = space;

		// Add left margin only for the first item to avoid double space between
		// items
		if (parent.getChildPosition(view) == 0)
			outRect.left = space;
	}
}
