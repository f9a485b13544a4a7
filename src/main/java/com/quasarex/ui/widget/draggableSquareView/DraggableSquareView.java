package com.quasarex.ui.widget.draggableSquareView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.ui.activity.account.model.SquareImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Six squares in two rows of three holding the profile images in order. Touching an empty square
 * asks for a new image; tapping a full one offers pick, take or delete; a long press picks the
 * image up and dropping it on another square swaps the two.
 */
public class DraggableSquareView extends ViewGroup {

	private static final int COUNT = 6;
	private static final int COLUMNS = 3;

	private final List<DraggableItemView> items = new ArrayList<DraggableItemView>();
	private DraggableItemView.TakeOrPickImage takeOrPickImage;
	private DraggableItemView downItem;
	private DraggableItemView dragItem;
	private float downX;
	private float downY;
	private boolean moved;
	private final int touchSlop;
	private final Runnable longPress = new Runnable() {
		@Override
		public void run() {
			if (downItem != null && downItem.isDraggable() && !moved) {
				dragItem = downItem;
				dragItem.bringToFront();
				dragItem.setScaleX(1.1f);
				dragItem.setScaleY(1.1f);
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}
	};

	public DraggableSquareView(Context context) {
		this(context, null);
	}

	public DraggableSquareView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DraggableSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		for (int i = 0; i < COUNT; i++) {
			DraggableItemView item = new DraggableItemView(context, i);
			items.add(item);
			addView(item);
		}
		if (context instanceof DraggableItemView.TakeOrPickImage) {
			takeOrPickImage = (DraggableItemView.TakeOrPickImage) context;
		}
	}

	public void setTakeOrPickImageFace(DraggableItemView.TakeOrPickImage takeOrPickImage) {
		this.takeOrPickImage = takeOrPickImage;
	}

	/**
	 * With isModify the image replaces the one in square imageStatus; otherwise it goes into the
	 * first empty square (and is dropped when all six are full).
	 */
	public void fillItemImage(int imageStatus, String imagePath, boolean isModify) {
		if (isModify && imageStatus >= 0 && imageStatus < COUNT) {
			items.get(imageStatus).fillImageView(imagePath);
			return;
		}
		addNewImage(imagePath);
	}

	public void addNewImage(String imagePath) {
		for (DraggableItemView item : items) {
			if (!item.isDraggable()) {
				item.fillImageView(imagePath);
				return;
			}
		}
	}

	/**
	 * The images in square order, each with its URI and no upload result yet.
	 */
	public List<SquareImageBean> getOrderUriList() {
		List<SquareImageBean> list = new ArrayList<SquareImageBean>();
		for (DraggableItemView item : items) {
			if (item.isDraggable()) {
				SquareImageBean bean = new SquareImageBean();
				bean.setUri(item.getImagePath());
				list.add(bean);
			}
		}
		return list;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int side = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
		int childSpec = MeasureSpec.makeMeasureSpec(side, MeasureSpec.EXACTLY);
		for (DraggableItemView item : items) {
			item.measure(childSpec, childSpec);
		}
		setMeasuredDimension(width, side * (COUNT / COLUMNS) + getPaddingTop() + getPaddingBottom());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < items.size(); i++) {
			DraggableItemView item = items.get(i);
			int side = item.getMeasuredWidth();
			int left = getPaddingLeft() + (i % COLUMNS) * side;
			int top = getPaddingTop() + (i / COLUMNS) * side;
			item.layout(left, top, left + side, top + side);
		}
	}

	private DraggableItemView itemAt(float x, float y) {
		for (DraggableItemView item : items) {
			if (item != dragItem && x >= item.getLeft() && x < item.getRight()
					&& y >= item.getTop() && y < item.getBottom()) {
				return item;
			}
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				moved = false;
				dragItem = null;
				downItem = itemAt(downX, downY);
				if (downItem != null && !downItem.isDraggable()) {
					// An empty square asks for images at once.
					if (takeOrPickImage != null) {
						takeOrPickImage.pickImage(downItem.getStatus(), false);
					}
					downItem = null;
					return true;
				}
				postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
				return true;
			case MotionEvent.ACTION_MOVE:
				if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
					moved = true;
				}
				if (dragItem != null) {
					dragItem.setTranslationX(event.getX() - downX);
					dragItem.setTranslationY(event.getY() - downY);
				}
				return true;
			case MotionEvent.ACTION_UP:
				removeCallbacks(longPress);
				if (dragItem != null) {
					DraggableItemView target = itemAt(event.getX(), event.getY());
					if (target != null) {
						String targetPath = target.getImagePath();
						target.fillImageView(dragItem.getImagePath());
						dragItem.fillImageView(targetPath);
						compact();
					}
					endDrag();
				} else if (downItem != null && !moved) {
					showActionDialog(downItem);
				}
				downItem = null;
				return true;
			case MotionEvent.ACTION_CANCEL:
				removeCallbacks(longPress);
				endDrag();
				downItem = null;
				return true;
			default:
				return true;
		}
	}

	private void endDrag() {
		if (dragItem != null) {
			dragItem.setTranslationX(0);
			dragItem.setTranslationY(0);
			dragItem.setScaleX(1f);
			dragItem.setScaleY(1f);
			dragItem = null;
		}
	}

	/**
	 * Moves the images forward so that no empty square comes before a full one.
	 */
	private void compact() {
		List<String> paths = new ArrayList<String>();
		for (DraggableItemView item : items) {
			if (item.isDraggable()) {
				paths.add(item.getImagePath());
			}
		}
		for (int i = 0; i < items.size(); i++) {
			String path = i < paths.size() ? paths.get(i) : null;
			if (path != items.get(i).getImagePath()) {
				items.get(i).fillImageView(path);
			}
		}
	}

	private void showActionDialog(final DraggableItemView item) {
		CustDialog dialog = new CustDialog(getContext(), R.style.My_Dialog);
		dialog.setClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int id = v.getId();
				if (id == R.id.pick_image) {
					if (takeOrPickImage != null) {
						takeOrPickImage.pickImage(item.getStatus(), true);
					}
				} else if (id == R.id.take_picture) {
					if (takeOrPickImage != null) {
						takeOrPickImage.takeImage(item.getStatus(), true);
					}
				} else if (id == R.id.delete) {
					item.fillImageView(null);
					compact();
				}
			}
		});
		dialog.show();
	}
}
