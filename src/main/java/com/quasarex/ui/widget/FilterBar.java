/*
 * A filter bar widget with up to four title tabs over a dropdown panel that holds a primary list,
 * a secondary list and a filter section. Clicking a tab stores its number in mFilterCurrentItem,
 * refills the shared backing list from the matching caller list, restyles every tab through
 * setColor and shows the panel. Clicking the open tab again calls setColorBack, which closes the
 * panel and sets the number back to 0. Clicks on list rows go to the OnFilterBarClickListener with
 * the tab number and row position, and then the panel collapses. The listener must be set before
 * the first click, and setItemData must be called before a list tab opens.
 */
package com.quasarex.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.find.BestOfActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.autowraplistview.CustomListView;
import com.quasarex.ui.widget.autowraplistview.OnItemClickListener;
import com.quasarex.ui.widget.autowraplistview.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Built by the constructors that take a Context; each one calls init, which creates all child
 * views and adapters.
 */
public class FilterBar extends LinearLayout implements View.OnClickListener {
	private ImageView filter_one_right_iv;
	private ImageView filter_two_right_iv;
	private ImageView filter_three_right_iv;

	private TextView filter_one_tv;
	private TextView filter_two_tv;
	private TextView filter_three_tv;

	private View filter_details_qipa_distance_ll;
	private View filter_details_qipa_delivery_ll;
	private View filter_details_qipa_district_ll;
	private View filter_details_qipa_neighborhood_tv;

	private View filter_filter_ll;
	private CustomListView filter_detail_lv;
	private CustomListView filter_by_district_lv;
	private ArrayAdapter<String> mFirstItemdapter;
	private ArrayAdapter<String> mSecondItemdapter;
	private View filter_detail_sv;
	private View filter_four_ll;
	private View filter_one_ll;
	private View filter_two_ll;
	private View filter_three_ll;
	private View filter_filter_title_ll;

	private List<String> mListItemOne;
	private List<String> mListItemTwo;
	private List<String> mListItemTwoSecond;
	private List<String> mListItemThree;

	/**
	 * These are the backing lists the two adapters were built over. They are refilled in place,
	 * because assigning new lists would leave the adapters on the old objects.
	 */
	private List<String> mSuperListOne = new ArrayList<String>();
	private List<String> mSuperListTwo = new ArrayList<String>();

	/**
	 * Both fields hold resource ids, not resolved values. A closed tab gets the drawable as its
	 * background, and an open tab gets the color resolved through getColor.
	 */
	private int mDefaultDrawable;
	private int mDefaultColor;

	/**
	 * 0 means no tab is open, and 1 to 4 name the open tab. setColorBack is the only place that
	 * resets it to 0.
	 */
	private int mFilterCurrentItem = 0;

	/**
	 * 0 keeps the layout's default title style and makes tab one report "NearMe" directly. Any
	 * other value switches to the right-arrow style. Only 1 also shows the second list under tab
	 * two.
	 */
	private int mType;

	private Context mContext;

	/**
	 * When true, tab three starts BestOfActivity instead of opening a list.
	 */
	private boolean isStayInHome = false;

	private LinearLayout layout;

	private OnFilterBarClickListener onFilterBarClickListener;

	/**
	 * Besides row selections, tab clicks arrive here as codes: filterItem and position 1111 with
	 * "FirstList" when tab one opens, and 2222 when tab one closes or another tab opens its panel.
	 */
	public interface OnFilterBarClickListener {
		public void onItemClicked(View view, String itemName, int filterItem, int position, String listName);
	}

	/**
	 * Skips init, so every view field and adapter stays null.
	 */
	public FilterBar() {
		super(null);
	}

	public FilterBar(Context context) {
		super(context);
		init(context);
	}

	public FilterBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

	}

	@SuppressLint("NewApi")
	public FilterBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void setIsStayInHome(boolean v) {
		isStayInHome = v;
	}

	public void setOnFilterBarClickListener(OnFilterBarClickListener listener) {
		onFilterBarClickListener = listener;
	}

	/**
	 * The caller's list references are kept, not copied, and are copied into the adapters only
	 * when a tab opens. Type 1 needs the five-argument form, because opening tab two then copies
	 * mListItemTwoSecond.
	 */
	public void setItemData(List<String> listItemOne, List<String> listItemTwo, List<String> listItemThree, int type) {
		this.mListItemOne = listItemOne;
		this.mListItemTwo = listItemTwo;
		this.mListItemThree = listItemThree;
		this.mType = type;
		initTitleBarType();

	}

	/**
	 * Call this before opening tab two when type is 1. The list passed here fills the second list.
	 */
	public void setItemData(List<String> listItemOne, List<String> listItemTwo, List<String> listItemTwoSecond,
			List<String> listItemThree, int type) {
		this.mListItemOne = listItemOne;
		this.mListItemTwo = listItemTwo;
		this.mListItemTwoSecond = listItemTwoSecond;
		this.mListItemThree = listItemThree;
		this.mType = type;
		initTitleBarType();

	}

	/**
	 * The layout is inflated with no parent, so its wrap-content, weight-1 params are set by hand
	 * before it is added. initView must run before the adapters are built, because they attach to
	 * lists it looks up.
	 */
	private void init(Context context) {
		this.mContext = context;
		final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layout = (LinearLayout) layoutInflater.inflate(R.layout.view_filterbar, null);

		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1.0f);
		layout.setLayoutParams(layoutParams);
		mDefaultDrawable = R.drawable.bg_yellow_dark_onlick;
		mDefaultColor = R.color.bg_yellow_pressed;
		initView(layout);
		// Each list shows its shared list, one filter_item tag per name, and is told when it is refilled.
		mFirstItemdapter = new ArrayAdapter<String>(context, R.layout.view_filter_details_item, R.id.filter_item, mSuperListOne);
		filter_detail_lv.setAdapter(mFirstItemdapter);
		mSecondItemdapter = new ArrayAdapter<String>(context, R.layout.view_filter_details_item, R.id.filter_item, mSuperListTwo);
		filter_by_district_lv.setAdapter(mSecondItemdapter);
		filter_one_ll.setOnClickListener(this);
		filter_two_ll.setOnClickListener(this);
		filter_three_ll.setOnClickListener(this);
		filter_four_ll.setOnClickListener(this);
		filter_filter_title_ll.setOnClickListener(this);

		addView(layout);
	}

	private void initView(LinearLayout layout) {
		filter_one_right_iv = (ImageView) layout.findViewById(R.id.filter_one_right_iv);
		filter_two_right_iv = (ImageView) layout.findViewById(R.id.filter_two_right_iv);
		filter_three_right_iv = (ImageView) layout.findViewById(R.id.filter_three_right_iv);

		filter_one_tv = (TextView) layout.findViewById(R.id.filter_one_tv);
		filter_two_tv = (TextView) layout.findViewById(R.id.filter_two_tv);
		filter_three_tv = (TextView) layout.findViewById(R.id.filter_three_tv);

		filter_details_qipa_distance_ll = layout.findViewById(R.id.filter_details_qipa_distance_ll);
		filter_details_qipa_delivery_ll = layout.findViewById(R.id.filter_details_qipa_delivery_ll);
		filter_details_qipa_district_ll = layout.findViewById(R.id.filter_details_qipa_district_ll);
		filter_details_qipa_neighborhood_tv = layout.findViewById(R.id.filter_details_qipa_neighborhood_tv);

		filter_filter_ll = layout.findViewById(R.id.filter_filter_ll);
		filter_detail_lv = (CustomListView) layout.findViewById(R.id.filter_detail_lv);
		filter_by_district_lv = (CustomListView) layout.findViewById(R.id.filter_by_district_lv);
		filter_detail_sv = layout.findViewById(R.id.filter_detail_sv);
		filter_one_ll = layout.findViewById(R.id.filter_one_ll);
		filter_two_ll = layout.findViewById(R.id.filter_two_ll);
		filter_three_ll = layout.findViewById(R.id.filter_three_ll);
		filter_four_ll = layout.findViewById(R.id.filter_four_ll);
		filter_filter_title_ll = layout.findViewById(R.id.filter_filter_title_ll);

	}

	/**
	 * Type 0 returns early and keeps whatever the layout shows by default. Other types hide the
	 * left icons and the fourth tab and show the right arrows and the filter title.
	 */
	private void initTitleBarType() {
		if (mType == 0) {
			return;
		}
		findViewById(R.id.filter_one_left_iv).setVisibility(View.GONE);
		findViewById(R.id.filter_two_left_iv).setVisibility(View.GONE);
		findViewById(R.id.filter_three_left_iv).setVisibility(View.GONE);
		filter_four_ll.setVisibility(View.GONE);
		filter_one_right_iv.setVisibility(View.VISIBLE);
		filter_two_right_iv.setVisibility(View.VISIBLE);
		filter_three_right_iv.setVisibility(View.VISIBLE);
		filter_filter_title_ll.setVisibility(View.VISIBLE);
	}

	/**
	 * Closes the panel and resets tab one's style. This also sets mFilterCurrentItem to 0,
	 * whichever tab was open.
	 */
	public void hideFirstCheckedState() {
		filter_detail_sv.setVisibility(View.GONE);
		setColorBack(filter_one_ll, filter_one_right_iv);
	}

	/**
	 * One handler serves all tab views. Each branch either opens its tab, when it is not the
	 * current one, or closes it.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.filter_one_ll:
			// With type 0, every click on tab one reports "NearMe" with position -1 first, then
			// still runs the toggle below.
			if (mType == 0) {
				onFilterBarClickListener.onItemClicked(v, "NearMe", 1, -1, "");
			}
			if (mFilterCurrentItem != 1) {
				mFilterCurrentItem = 1;
				onFilterBarClickListener.onItemClicked(v, "", 1111, 1111, "FirstList");

				// Tab one never shows the panel. It only hides it and sends the 1111 code.
				// setColor then paints the open style only when type is not 0.
				filter_detail_sv.setVisibility(View.GONE);
				setColor();
			} else {
				filter_detail_sv.setVisibility(View.GONE);
				onFilterBarClickListener.onItemClicked(v, "", 2222, 2222, "FirstList");
				setColorBack(filter_one_ll, filter_one_right_iv);
			}

			break;
		case R.id.filter_two_ll:
			if (mFilterCurrentItem != 2) {
				loadDeatilsData(v, 2);
				setColor();
			} else {
				setColorBack(filter_two_ll, filter_two_right_iv);
			}
			break;
		case R.id.filter_three_ll:

			// 跳转到图文列表界面

			if (isStayInHome) {
				// Leaves mFilterCurrentItem and the tab styles unchanged.
				ActionPoster.getInstance().postEvent("CLICK_BESTOF_ITEM", "BEST_OF_LIST");
				mContext.startActivity(new Intent(mContext, BestOfActivity.class));
			} else {
				if (mFilterCurrentItem != 3) {
					loadDeatilsData(v, 3);
					setColor();
				} else {
					setColorBack(filter_three_ll, filter_three_right_iv);
				}
			}

			break;
		case R.id.filter_filter_title_ll:
			if (mFilterCurrentItem != 4) {
				loadDeatilsData(v, 4);
				setColor();
			} else {
				// Tab four has no arrow image, so null skips the arrow reset in setColorBack.
				setColorBack(filter_filter_title_ll, null);
			}
			break;
		}

	}

	/**
	 * Only the given tab's background is restored. Because the current number becomes 0, the next
	 * click on any tab takes its open branch.
	 */
	public void setColorBack(View v, ImageView image) {
		v.setBackgroundResource(mDefaultDrawable);
		filter_detail_sv.setVisibility(View.GONE);
		if (image != null) {
			image.setImageDrawable(getResources().getDrawable(R.drawable.black_arrow_down));
		}
		mFilterCurrentItem = 0;
	}

	/**
	 * Gives each tab either the open style (up arrow and pressed color) or the closed style (down
	 * arrow and default drawable). Tab one only shows open when type is not 0. Tab four changes
	 * background only.
	 */
	private void setColor() {
		if (mFilterCurrentItem == 1 && mType != 0) {
			filter_one_right_iv.setImageDrawable(getResources().getDrawable(R.drawable.black_arrow_up));
			findViewById(R.id.filter_one_ll).setBackgroundColor(getResources().getColor(mDefaultColor));
		} else {
			findViewById(R.id.filter_one_ll).setBackgroundResource(mDefaultDrawable);
			filter_one_right_iv.setImageDrawable(getResources().getDrawable(R.drawable.black_arrow_down));
		}
		if (mFilterCurrentItem != 2) {
			findViewById(R.id.filter_two_ll).setBackgroundResource(mDefaultDrawable);
			filter_two_right_iv.setImageDrawable(getResources().getDrawable(R.drawable.black_arrow_down));
		} else {
			filter_two_right_iv.setImageDrawable(getResources().getDrawable(R.drawable.black_arrow_up));
			findViewById(R.id.filter_two_ll).setBackgroundColor(getResources().getColor(mDefaultColor));
		}

		if (mFilterCurrentItem != 3) {
			filter_three_right_iv.setImageDrawable(getResources().getDrawable(R.drawable.black_arrow_down));
			findViewById(R.id.filter_three_ll).setBackgroundResource(mDefaultDrawable);
		} else {
			filter_three_right_iv.setImageDrawable(getResources().getDrawable(R.drawable.black_arrow_up));
			findViewById(R.id.filter_three_ll).setBackgroundColor(getResources().getColor(mDefaultColor));
		}

		if (mFilterCurrentItem != 4) {
			filter_filter_title_ll.setBackgroundResource(mDefaultDrawable);
		} else {
			filter_filter_title_ll.setBackgroundColor(getResources().getColor(mDefaultColor));
		}

	}

	/**
	 * The number must be stored before showFilterDetailsleListView runs, because that method picks
	 * the panel content from it.
	 */
	private void loadDeatilsData(View view, int flag) {
		this.mFilterCurrentItem = flag;
		showFilterDetailsleListView();
	}

	/**
	 * Worked case, type 1 and tab two: the listener gets 2222, the filter section hides, list one
	 * is filled from mListItemTwo and list two from mListItemTwoSecond, and then the posted
	 * runnables show the second-list views and the panel.
	 */
	private void showFilterDetailsleListView() {
		// Opening any tab other than one sends the same 2222 close code tab one uses, with a null
		// view.
		if (mFilterCurrentItem != 1) {
			onFilterBarClickListener.onItemClicked(null, "", 2222, 2222, "FirstList");
		}

		// Tab one with type 0 only hides the panel and fills no list.
		if (mFilterCurrentItem == 44 || (mFilterCurrentItem == 1 && mType == 0)) {
			filter_detail_sv.setVisibility(View.GONE);
		} else if (mFilterCurrentItem == 4) {
			filter_detail_lv.setVisibility(View.GONE);
			hideItemTwoView();
			filter_filter_ll.setVisibility(View.VISIBLE);
			filter_detail_sv.setVisibility(View.VISIBLE);
		} else {
			// Coming back from the filter tab, the filter section is hidden and list one is made
			// visible again.
			if (filter_filter_ll.getVisibility() == View.VISIBLE) {
				filter_filter_ll.setVisibility(View.GONE);
				filter_detail_lv.setVisibility(View.VISIBLE);
			}

			if (filter_detail_lv.getVisibility() == View.GONE) {
				filter_detail_lv.setVisibility(View.VISIBLE);
			}

			// Clearing first keeps items from the previously opened tab out of the list. Only tabs
			// one to three reach this point.
			mSuperListOne.clear();

			if (mFilterCurrentItem == 1) {
				mSuperListOne.addAll(mListItemOne);
			} else if (mFilterCurrentItem == 2) {
				mSuperListOne.addAll(mListItemTwo);
			} else if (mFilterCurrentItem == 3) {
				mSuperListOne.addAll(mListItemThree);
			}
			mFirstItemdapter.notifyDataSetChanged();

			filter_detail_lv.setDividerHeight(10);
			filter_detail_lv.setDividerWidth(0);
			filter_detail_lv.setOnItemClickListener(listViewItemOnClick);
			// Long clicks return false and are not consumed.
			filter_detail_lv.setOnItemLongClickListener(new OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
					return false;
				}
			});

			// Every case except type 1 on tab two hides the second-list views, so they never carry
			// over from a tab that showed them.
			if (mType != 1 || mFilterCurrentItem != 2) {
				hideItemTwoView();

			} else {
				mSuperListTwo.clear();
				mSuperListTwo.addAll(mListItemTwoSecond);

				filter_by_district_lv.setDividerHeight(10);
				filter_by_district_lv.setDividerWidth(0);
				// The adapter is created in init, so it is non-null whenever a Context constructor
				// was used.
				if (mSecondItemdapter != null) {
					mSecondItemdapter.notifyDataSetChanged();
				}

				filter_by_district_lv.setOnItemClickListener(secondListViewItemOnClick);
				filter_by_district_lv.setOnItemLongClickListener(new OnItemLongClickListener() {
					@Override
					public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
						return false;
					}
				});

				// The runnable is queued before the panel-show runnable below, so the second-list
				// views become visible first.
				filter_detail_lv.post(new Runnable() {

					@Override
					public void run() {
						showItemTwoView();
					}
				});
			}

			// Showing the panel is deferred to the UI queue, so it happens after this click
			// finishes handling and after the adapter change above.
			filter_detail_lv.post(new Runnable() {

				@Override
				public void run() {
					filter_detail_sv.setVisibility(View.VISIBLE);
					findViewById(R.id.filter_list_main_ll).setVisibility(View.VISIBLE);
				}
			});

		}
	}

	/**
	 * 隐藏第二个列表相关的布局
	 */
	private void hideItemTwoView() {
		filter_details_qipa_distance_ll.setVisibility(View.GONE);
		filter_details_qipa_delivery_ll.setVisibility(View.GONE);
		filter_details_qipa_district_ll.setVisibility(View.GONE);
		filter_details_qipa_neighborhood_tv.setVisibility(View.GONE);

	}

	/**
	 * Reached only through the runnable posted for type 1 on tab two.
	 */
	private void showItemTwoView() {
		filter_details_qipa_distance_ll.setVisibility(View.VISIBLE);
		filter_details_qipa_delivery_ll.setVisibility(View.VISIBLE);
		filter_details_qipa_district_ll.setVisibility(View.VISIBLE);
		filter_details_qipa_neighborhood_tv.setVisibility(View.VISIBLE);
	}

	/**
	 * The row's text is read from its filter_item view. The listener is called before
	 * setTopFilterColorBack, which would otherwise set mFilterCurrentItem to 0 before it is
	 * reported.
	 */
	OnItemClickListener listViewItemOnClick = new OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			VdsAgent.onItemClick(this, parent, v, position, id);
			onFilterBarClickListener.onItemClicked(v, ((TextView) v.findViewById(R.id.filter_item)).getText().toString(),
					mFilterCurrentItem, position, "FirstList");
			setTopFilterColorBack();
		}
	};
	/**
	 * Reports a long press the same way as a click and returns false, so the press is not
	 * consumed.
	 */
	OnItemLongClickListener firstListViewItemLongClick = new OnItemLongClickListener() {
		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
			onFilterBarClickListener.onItemClicked(v, ((TextView) v.findViewById(R.id.filter_item)).getText().toString(),
					mFilterCurrentItem, position, "FirstList");
			setTopFilterColorBack();
			return false;
		}
	};
	/**
	 * Same as the first-list handler, but reports "secondList". For type 1 on tab two the reported
	 * tab number is 2.
	 */
	OnItemClickListener secondListViewItemOnClick = new OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			VdsAgent.onItemClick(this, parent, v, position, id);
			onFilterBarClickListener.onItemClicked(v, ((TextView) v.findViewById(R.id.filter_item)).getText().toString(),
					mFilterCurrentItem, position, "secondList");
			setTopFilterColorBack();
		}

	};
	/**
	 * Long-press form of the second-list handler. It reports "secondList" and returns false.
	 */
	OnItemLongClickListener secondListViewItemLongClick = new OnItemLongClickListener() {

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
			onFilterBarClickListener.onItemClicked(v, ((TextView) v.findViewById(R.id.filter_item)).getText().toString(),
					mFilterCurrentItem, position, "secondList");
			setTopFilterColorBack();
			return false;
		}

	};

	/**
	 * 收起筛选详情，并恢复当前选中标题项的样式
	 */
	public void setTopFilterColorBack() {
		filter_detail_sv.setVisibility(View.GONE);
		// Tab four is not in this chain, so with tab four open only the panel is hidden and
		// mFilterCurrentItem keeps its value.
		if (mFilterCurrentItem == 1) {
			setColorBack(filter_one_ll, filter_one_right_iv);
		} else if (mFilterCurrentItem == 2) {
			setColorBack(filter_two_ll, filter_two_right_iv);
		} else if (mFilterCurrentItem == 3) {
			setColorBack(filter_three_ll, filter_three_right_iv);
		}

	}

	/**
	 * Each of these setters relabels one tab without changing its open or closed state.
	 */
	public void setFirstTextViewText(String value) {
		filter_one_tv.setText(value);
	}

	public void setSecondTextViewText(String value) {
		filter_two_tv.setText(value);
	}

	public void setThirdTextViewText(String value) {
		filter_three_tv.setText(value);
	}

	/**
	 * Resets the two resource ids to the same values init uses, then repaints the bar and tabs one
	 * to three in the closed style and sets their text color. mFilterCurrentItem is not changed.
	 */
	public void setBackgroundToYellow() {
		mDefaultDrawable = R.drawable.bg_yellow_dark_onlick;
		mDefaultColor = R.color.bg_yellow_pressed;

		findViewById(R.id.filter_bg_color_ll).setBackgroundResource(R.color.bg_main);
		filter_one_ll.setBackgroundResource(mDefaultDrawable);
		filter_two_ll.setBackgroundResource(mDefaultDrawable);
		filter_three_ll.setBackgroundResource(mDefaultDrawable);

		filter_one_tv.setTextColor(getResources().getColor(R.color.text_main));
		filter_two_tv.setTextColor(getResources().getColor(R.color.text_main));
		filter_three_tv.setTextColor(getResources().getColor(R.color.text_main));
	}

}
