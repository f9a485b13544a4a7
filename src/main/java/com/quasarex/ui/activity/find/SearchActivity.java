/*
 * Runs a search screen that sends each edit of the search box to the server as a socket "text"
 * event and listens for "queryResult" events. The screen swaps between a suggestion list while
 * text is present and a history/hot-search panel while the box is empty. Pressing Enter or tapping
 * a suggestion or history row stores a non-empty keyword, closes this screen and opens
 * SearchDetailsActivity with the encoded name plus the launch "type" and "extras". The shared
 * socket is connected in onCreate, reconnected in onResume when not connected, and disconnected in
 * onPause.
 */
package com.quasarex.ui.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.HomeHotSearchAdapter;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.AutoWrapListViewDelete;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.autowraplistview.OnItemClickListener;
import com.quasarex.ui.widget.autowraplistview.OnItemLongClickListener;

import core.util.DensityUtil;
import core.util.StringUtil;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 搜索界面
 */
public class SearchActivity extends PublicActivity implements View.OnClickListener {

	private EditText mSearchEditText;
	private ArrayAdapter<String> mAdapter;
	private ArrayAdapter<String> mSearchHistoryAdapter;
	private ArrayAdapter<String> mHotSearchAdapter;
	/**
	 * Backs mAdapter and the suggestion list; ArrayAdapter reads this same list, so clearing it
	 * and notifying empties the list view.
	 */
	private List<String> listItems = new ArrayList<>();
	private List<String> mSearchHistoryListItem = new ArrayList<>();
	private List<String> mHotSearchListItem = new ArrayList<>();
	private ListView search_restaurant_lv, search_history_lv;
	private ImageView search_delete;
	private View search_empty_ll;
	private View search_history;
	/**
	 * Taken from the launch intent; type and extras are forwarded unchanged to
	 * SearchDetailsActivity, and extras also selects the input box style.
	 */
	private String mKeyWords;
	private String mIntentType;
	private String mIntentExtras;
	private AutoWrapListViewDelete search_hot_search_lv;
	/**
	 * Shared instance from PublicApplication, not owned by this activity.
	 */
	private Socket mSocket;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		mKeyWords = getIntent().getStringExtra("keyWords");
		mIntentType = getIntent().getStringExtra("type");
		mIntentExtras = getIntent().getStringExtra("extras");
		((TitleBar) findViewById(R.id.view_title)).showLeftIv();
		// Order matters: initView and initSocket must run before initEditText, because setting a
		// preset keyword fires the TextWatcher, which uses mAdapter, the list views and mSocket.
		initView();
		initSocket();
		initEditText();
		keyboardControl(findViewById(R.id.search_edit_text));
	}

	/**
	 * Handles "queryResult" events; the work is posted through runOnUiThread so the toast runs on
	 * the main thread. args[0] is cast to JSONObject, so a payload of another type throws
	 * ClassCastException there.
	 */
	private Emitter.Listener onAlanNewMessage = new Emitter.Listener() {
		@Override
		public void call(final Object... args) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showToast("返回数据");
					System.out.println(args);
					JSONObject data = (JSONObject) args[0];
					data.optString("username");
					data.optString("message");
					System.out.println("xxxxxxxxxxxxxxxxxxxx result" + data.optString("queryResult"));
				}
			});
		}
	};

	private void initSocket() {
		mSocket = PublicApplication.getInstance().getSocket();
		// Removing before adding keeps a single registration when initSocket runs again from
		// onResume.
		mSocket.off("queryResult", onAlanNewMessage);
		mSocket.on("queryResult", onAlanNewMessage);             // 设置监听，等待服务器消息
		mSocket.connect();
	}

	private void stopSocket() {
		mSocket.disconnect();
		// The listener is removed after disconnecting, so a later initSocket registers it fresh.
		mSocket.off("queryResult", onAlanNewMessage);             //断开方法
		showToast("断开");
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopSocket();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate; if the socket is not connected yet, initSocket
		// runs again and the off/on pair prevents a duplicate listener.
		if (mSocket == null || !mSocket.connected()) {
			initSocket();
		}
		if (mSearchEditText != null) {
			mSearchEditText.requestFocus();
			// Focuses the box and asks the input method to show the keyboard each time the screen
			// resumes.
			InputMethodManager inputManager = (InputMethodManager)mSearchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(mSearchEditText, 0);
		}
	}

	private void initEditText() {
		mSearchEditText = (EditText) findViewById(R.id.edt_search_two_page);
		// For these three extras values, the box switches to a flat style: fake-bar icon hidden,
		// separator line shown, white background, zero margins, and 20dp horizontal by 10dp
		// vertical padding converted to pixels.
		if("addPhoto".equals(mIntentExtras)|| "checkIn".equals(mIntentExtras) || "postReview".equals(mIntentExtras)){
			findViewById(R.id.search_input_fake_bar_iv).setVisibility(View.GONE);
			findViewById(R.id.search_input_fake_bar_line).setVisibility(View.VISIBLE);
			mSearchEditText.setBackgroundResource(R.color.white);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSearchEditText.getLayoutParams();
			lp.setMargins(0, 0, 0, 0);
			mSearchEditText.setLayoutParams(lp);
			mSearchEditText.setPadding(DensityUtil.dip2px(mContext, 20.0F), DensityUtil.dip2px(mContext, 10.0F),
					DensityUtil.dip2px(mContext, 20.0F), DensityUtil.dip2px(mContext, 10.0F));
		}
		search_delete = (ImageView) findViewById(R.id.search_delete);
		search_delete.setOnClickListener(this);
		mSearchEditText.setHint(R.string.SearchActivity001);
		if (!StringUtil.isEmpty(mKeyWords)) {
			// This setText fires the TextWatcher, so a preset keyword is emitted to the server and
			// flips the view to the suggestion list.
			mSearchEditText.setText(mKeyWords);
		}
		mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (b &&
						StringUtil.validateString(mSearchEditText.getText(), getResStr(R.string.SearchActivity001))) {
				}
			}
		});
		mSearchEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean back = false;
				// Acts only on the key-up of Enter; other keys and Enter key-down return false, so
				// they are not consumed.
				if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
					// Prefixing with "" guarantees a non-null String is passed on.
					String searchKey = "" + ((EditText) v).getText().toString();
					jumpToDetailsByName(searchKey);
					back = true;
				}
				return back;
			}
		});
		mSearchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empties the current suggestions before the new text is sent.
				listItems.clear();
				mAdapter.notifyDataSetChanged();
				loadData(s, start, before, count);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button's visibility records whether the box was empty: going from
				// empty to non-empty shows the button and suggestion list and hides history, and
				// going back to empty reverses all three.
				if (search_delete.getVisibility() == View.GONE) {
					if (s.length() != 0) {
						search_delete.setVisibility(View.VISIBLE);
						search_restaurant_lv.setVisibility(View.VISIBLE);
						search_history.setVisibility(View.GONE);
					}
				} else if (search_delete.getVisibility() == View.VISIBLE) {
					if (s.length() == 0) {
						search_delete.setVisibility(View.GONE);
						search_restaurant_lv.setVisibility(View.GONE);
						search_history.setVisibility(View.VISIBLE);
					}
				}
			}
		});
	}

	private void initView() {                                       // 控件初始化
		search_empty_ll = findViewById(R.id.search_empty_ll);
		search_history = findViewById(R.id.search_history);
		search_restaurant_lv = (ListView) findViewById(R.id.search_restaurant_lv);
		search_history_lv = (ListView) findViewById(R.id.search_history_lv);
		search_hot_search_lv = (AutoWrapListViewDelete) findViewById(R.id.search_hot_search_lv);
		// All three adapters share the adapter_search row layout and write the item text into
		// restaurant_tv.
		mAdapter = new ArrayAdapter<>(this, R.layout.adapter_search, R.id.restaurant_tv, listItems);
		mSearchHistoryAdapter = new ArrayAdapter<>(this, R.layout.adapter_search, R.id.restaurant_tv, mSearchHistoryListItem);
		mHotSearchAdapter = new ArrayAdapter<>(this, R.layout.adapter_search, R.id.restaurant_tv, mHotSearchListItem);
		search_restaurant_lv.setAdapter(mAdapter);
		search_history_lv.setAdapter(mSearchHistoryAdapter);
		search_hot_search_lv.setDividerHeight(10);
		search_hot_search_lv.setDividerWidth(0);
		final HomeHotSearchAdapter mFirstItemdApter = new HomeHotSearchAdapter(mContext, mHotSearchListItem);
		search_hot_search_lv.setAdapter(mFirstItemdApter);
		search_hot_search_lv.setOnItemClickListener(autoWrapItemOnClick);

		search_hot_search_lv.setOnItemLongClickListener(new OnItemLongClickListener() {                                    // 长按监听事件
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id) {
				return false;
			}
		});
		// Posting defers the refresh until the view has been attached and laid out.
		search_hot_search_lv.post(new Runnable() {
			@Override
			public void run() {
				mFirstItemdApter.notifyDataSetChanged();
			}
		});
		listClick();
		// The history and hot-search sections are hidden when their lists hold no items at setup
		// time.
		if (mSearchHistoryListItem.size() == 0) {
			findViewById(R.id.search_history_ll).setVisibility(View.GONE);
		}
		if (mHotSearchListItem.size() == 0) {
			findViewById(R.id.search_hot_search_ll).setVisibility(View.GONE);
		}
	}

	private void listClick() {
		search_history_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				VdsAgent.onItemClick(this, adapterView, view, i, l);
				// The key is read from the tapped row's restaurant_tv text rather than looked up
				// by position.
				String searchKey = "" + ((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString();
				jumpToDetailsByName(searchKey);
			}
		});
		search_restaurant_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				VdsAgent.onItemClick(this, adapterView, view, i, l);
				String searchKey = "" + ((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString();
				jumpToDetailsByName(searchKey);
			}
		});
	}

	/**
	 * Saves a non-empty key through mLsm, then finishes before starting the details screen, so
	 * Back from details skips this screen. An empty key still opens details, with an empty encoded
	 * name.
	 */
	protected void jumpToDetailsByName(String searchKey) {                          // 详细搜索结果
		if (!StringUtil.isEmpty(searchKey)) {
			mLsm.updateResSearchKey(searchKey);
		}
		finish();
		SearchRestaurantQuery searchRestaurantQuery = new SearchRestaurantQuery();
		searchRestaurantQuery.setName(StringUtil.encodeString(searchKey));
		startActivity(new Intent(mContext, SearchDetailsActivity.class).putExtra("searchRestaurantQuery", searchRestaurantQuery).putExtra("type", mIntentType).putExtra("extras",mIntentExtras));
		// null_anim is used for both enter and exit transitions.
		overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
	}

	/**
	 * 通过 socket 将输入的关键字发送给服务器
	 *
	 * @param searchKey 搜索关键字
	 */
	private void loadData(CharSequence searchKey, int start, int before, int count) {
		// Emits the full current text on every change, including the empty string after clearing.
		mSocket.emit("text", searchKey);          // 发送数据给服务器
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		switch (view.getId()) {
			// 清空输入框
			case R.id.search_delete:
				// Clearing fires the TextWatcher, which empties suggestions, emits an empty "text"
				// event and restores the history panel.
				mSearchEditText.setText("");
				break;
			default:
				break;
		}
	}

	/**
	 * Hot-search taps are only reported to VdsAgent.
	 */
	private OnItemClickListener autoWrapItemOnClick = new OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
		}
	};

	/**
	 * Public with a View parameter, so a layout onClick attribute can call it. It opens
	 * BonappWebviewActivity with url "add-business" and empty parameter and userinfo strings.
	 */
	public void addRestaurant(View v) {
		Bundle b = new Bundle();
		b.putString("url", "add-business");
		b.putString("parameter", "");
		b.putString("userinfo", "");
		Intent it = new Intent(this, BonappWebviewActivity.class);
		it.putExtras(b);
		startActivity(it);
	}

}
