/*
 * Runs a three-tab search screen (restaurants, lists, diners) that shares one text box. Each
 * keystroke sends a suggestion query for the current tab over the app's Socket.IO socket, and any
 * of three result events refills a shared suggestion list. Confirming a term by Enter, a
 * suggestion tap, a tab change or clearing hides the suggestions and posts a query bean for that
 * tab on EventBus. Terms posted back on EventBus are written into the box with the text watcher
 * detached, so no new query is sent. The socket is bound in onResume and released in onPause,
 * while EventBus registration lasts from onCreate to onDestroy.
 */
package com.quasarex.ui.activity.find;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.adapter.SearchSectionsPagerAdapter;
import com.quasarex.ui.activity.find.findFragment.SearchVenuesMainFragment;
import com.quasarex.ui.activity.find.findFragment.SearchVenuesResultFragment;
import com.quasarex.ui.activity.find.findModel.SearchListBean;
import com.quasarex.ui.activity.find.findModel.SearchPplBean;
import com.quasarex.ui.activity.find.findModel.SearchResQuery;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;
import core.util.exception.FileLogger;
import core.util.location.MapSearchUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchAllActivity extends PublicActivity implements View.OnClickListener {

    /**
     * Backed directly by listItems, so every change to that list must be followed by
     * notifyDataSetChanged before the ListView shows it.
     */
    private ArrayAdapter<String> mAdapter;
    private ListView search_restaurant_lv;
    private View searchMapIv;
    /**
     * Suggestion strings from the latest socket result; cleared on every keystroke and again
     * before each result is copied in.
     */
    private List<String> listItems = new ArrayList<>();

    private SearchSectionsPagerAdapter mSectionsPagerAdapter;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<String> mSearchHistoryListItem = new ArrayList<>();
    private List<String> mHotSearchListItem     = new ArrayList<>();

    /**
     * Index of the selected page: 0 sends restaurant queries, 1 list queries, 2 diner queries; any
     * other value makes loadResultByTabKey return false.
     */
    private double mCurrentTab = 0;
    private String mKeyWords;
    /**
     * These three beans are reused for every post, so subscribers always receive the same instance
     * with its fields overwritten.
     */
    private SearchResQuery mRestaurntBean = new SearchResQuery();
    private SearchListBean mListBean      = new SearchListBean();
    private SearchPplBean  mPplBean       = new SearchPplBean();

    /**
     * Detached and reattached by the notifySearchKey subscribers so that text set from an event
     * does not send a suggestion query.
     */
    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clears stale suggestions at once so the list never shows results for an older prefix
            // while the new query is pending.
            listItems.clear();
            mAdapter.notifyDataSetChanged();
            // When the box becomes empty, the current tab is sent the empty term with needSearch
            // false, which also closes the keyboard; the suggestion query below is still emitted
            // with an empty name.
            if (StringUtil.isEmpty(s.toString())) {
                loadResultByTabKey(mSearchEditText.getText().toString().trim(), false);
            }
            if (mCurrentTab == 0) {
                loadData(s, start, before, count);
            } else if (mCurrentTab == 1) {
                loadList(s, start, before, count);
            } else if (mCurrentTab == 2) {
                loadUserData(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // typing ":log:" shows the local log file
            if (s.toString().equals(":log:")) {
                sl_log.setVisibility(View.VISIBLE);
                String logStr = FileLogger.readFile(s.toString().replace(":log:", ""));
                tv_log.setText("log" + logStr);
                // Posted to the handler so the scroll runs after the new text has been laid out;
                // scrolling straight away would stop short of the end.
                new Handler().post(() -> sl_log.fullScroll(ScrollView.FOCUS_DOWN));
            } else {
                sl_log.setVisibility(View.GONE);
            }

            // The delete icon's visibility serves as the empty/non-empty state: going from empty
            // to text shows the icon and the list, and going back to empty hides both plus the
            // empty-state view.
            if (search_delete.getVisibility() == View.GONE) {
                if (s.length() != 0) {
                    search_delete.setVisibility(View.VISIBLE);
                    search_restaurant_lv.setVisibility(View.VISIBLE);
                }
            } else if (search_delete.getVisibility() == View.VISIBLE) {
                if (s.length() == 0) {
                    mAdapter.notifyDataSetChanged();
                    search_delete.setVisibility(View.GONE);
                    search_restaurant_lv.setVisibility(View.GONE);
                    search_empty_ll.setVisibility(View.GONE);
                } else {
                    search_restaurant_lv.setVisibility(View.VISIBLE);
                }
            }
        }
    };


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_all);
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view));
        // Optional prefill; initEditText writes it into the box before the watcher is attached, so
        // the prefill sends no suggestion query.
        mKeyWords = getIntent().getStringExtra("keyWords");

        // Registered before the views exist, so a subscriber could run before initView; the
        // subscribers read mSearchEditText and searchMapIv.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        findViewById(R.id.cancel_tv).setOnClickListener(this);
        searchMapIv = findViewById(R.id.search_map_iv);
        tv_log = findViewById(R.id.tv_log);
        sl_log = findViewById(R.id.sl_log);
        searchMapIv.setOnClickListener(this);

        mSectionsPagerAdapter = new SearchSectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        // A limit of 2 keeps both neighbours of any page alive, so all three tab fragments stay in
        // memory; the map button reads page 0's fragment.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mTabLayout = findViewById(R.id.tabs);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Switching tabs passes the current text to the new tab without running a search,
            // updates the hint and closes the keyboard.
            @Override public void onPageSelected(int position) {
                mCurrentTab = position;
                loadResultByTabKey(mSearchEditText.getText().toString().trim(), false);
                closeInput();
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        search_empty_ll = findViewById(R.id.search_empty_ll);
        search_restaurant_lv = findViewById(R.id.search_restaurant_lv);

        // Rows come from adapter_search with their text in restaurant_tv, the same view listClick
        // reads back on a tap.
        mAdapter = new ArrayAdapter<>(this, R.layout.adapter_search, R.id.restaurant_tv, listItems);
        search_restaurant_lv.setAdapter(mAdapter);

        initEditText();
        listClick();
    }


    /**
     * EventBus picks among the three overloads by event type. This activity also posts
     * SearchListBean itself, so it receives its own bean; the equality check with the current text
     * turns that echo into a no-op.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(final SearchListBean listBean) {
        if (!StringUtil.isEmpty(listBean.getSearchName()) &&
                !listBean.getSearchName().equals(mSearchEditText.getText().toString().trim())) {
            mSearchEditText.removeTextChangedListener(mEditTextWatcher);
            mSearchEditText.setText(listBean.getSearchName());
            mSearchEditText.setSelection(listBean.getSearchName().length());
            mSearchEditText.addTextChangedListener(mEditTextWatcher);
            search_delete.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(final SearchPplBean pplBean) {
        if (!StringUtil.isEmpty(pplBean.getSearchName()) &&
                !pplBean.getSearchName().equals(mSearchEditText.getText().toString().trim())) {
            mSearchEditText.removeTextChangedListener(mEditTextWatcher);
            mSearchEditText.setText(pplBean.getSearchName());
            mSearchEditText.setSelection(pplBean.getSearchName().length());
            mSearchEditText.addTextChangedListener(mEditTextWatcher);
            search_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-empty string event also shows the map button. The text is replaced only when it
     * matches neither the raw nor the decoded form of the event string, so an encoded term whose
     * decoded form is already shown is left alone.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(String searchKeyEvent) {
        if (!StringUtil.isEmpty(searchKeyEvent)) {
            searchMapIv.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(searchKeyEvent) &&
                !searchKeyEvent.equals(mSearchEditText.getText().toString().trim()) &&
                !com.quasarex.core.util.StringUtil.decoderStr(searchKeyEvent)
                        .equals(mSearchEditText.getText().toString().trim())) {
            mSearchEditText.removeTextChangedListener(mEditTextWatcher);
            mSearchEditText.setText(searchKeyEvent);
            mSearchEditText.setSelection(searchKeyEvent.length());
            mSearchEditText.addTextChangedListener(mEditTextWatcher);
            search_delete.setVisibility(View.VISIBLE);
        }
    }


    @Override protected void onResume() {
        super.onResume();
        // Listeners are attached again on each resume; stopSocket removes them on pause, so they
        // do not pile up across resume cycles.
        if (mSocket == null || !mSocket.connected()) {
            initSocket();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        // Disconnects before removing listeners; mSocket keeps its reference, which is why
        // onResume also checks connected().
        stopSocket();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private EditText mSearchEditText;
    private ImageView search_delete;
    private View search_empty_ll;


    private void initEditText() {
        mSearchEditText = findViewById(R.id.search_et);
        search_delete = findViewById(R.id.search_delete);
        search_delete.setOnClickListener(this);
        mSearchEditText.setHint(R.string.SearchAllActivity008);

        if (!StringUtil.isEmpty(mKeyWords)) {
            mSearchEditText.setText(mKeyWords);
        }
        // Focus is requested before the focus listener is attached, so that first focus gain does
        // not run the listener's visibility logic.
        mSearchEditText.requestFocus();

        mSearchEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // On focus, the delete icon appears only when StringUtil.validateString accepts
                // the text against the SearchActivity001 string; losing focus always hides it.
                if (StringUtil.validateString(mSearchEditText.getText(), getResStr(R.string.SearchActivity001))) {
                    search_delete.setVisibility(View.VISIBLE);
                } else {
                    search_delete.setVisibility(View.GONE);
                }
            } else {
                search_delete.setVisibility(View.GONE);
            }
        });

        // Only ACTION_UP of Enter triggers a search, and because loadResultByTabKey comes last in
        // the chain it runs once per press; ACTION_DOWN returns false and is not consumed.
        mSearchEditText.setOnKeyListener((view, keyCode, event) -> {
            return KeyEvent.KEYCODE_ENTER == keyCode &&
                    event.getAction() == KeyEvent.ACTION_UP &&
                    loadResultByTabKey(mSearchEditText.getText().toString().trim(), true);
        });


        mSearchEditText.addTextChangedListener(mEditTextWatcher);
    }

    /**
     * This overload always closes the keyboard before dispatching.
     */
    private boolean loadResultByTabKey(String keyWords, boolean needSearch) {
        return loadResultByTabKey(keyWords, true, needSearch);
    }

    /**
     * Returns true only for tabs 0 to 2, which is what lets the key listener consume Enter. Tabs 1
     * and 2 hide the map button, but tab 0 leaves its visibility unchanged.
     */
    private boolean loadResultByTabKey(String keyWords, boolean needFlush, boolean needSearch) {
        if (needFlush) {
            closeInput();
        }
        if (mCurrentTab == 0) {
            mSearchEditText.setHint(R.string.SearchAllActivity008);
            toSearchResDetails(keyWords, needSearch);
        } else if (mCurrentTab == 1) {
            mSearchEditText.setHint(R.string.SearchAllActivity009);
            searchMapIv.setVisibility(View.INVISIBLE);
            toSearchListDetails(keyWords, needSearch);
        } else if (mCurrentTab == 2) {
            mSearchEditText.setHint(R.string.SearchAllActivity010);
            searchMapIv.setVisibility(View.INVISIBLE);
            toSearchPplDetails(keyWords, needSearch);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sends {cityId, lang, restaurantName} as a "text" event. The emit is skipped while mSocket is
     * null, for example before the first onResume.
     */
    private void loadData(CharSequence s, int start, int before, int count) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("cityId", Constant.getCityId(mLsm));
            obj.put("lang", PublicApplication.getInstance().getLang());
            obj.put("restaurantName", s);

            if (mSocket != null) {
                mSocket.emit("text", obj);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload shape as loadData, with dinerName under the "qn" event.
     */
    private void loadUserData(CharSequence s, int start, int before, int count) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("cityId", Constant.getCityId(mLsm));
            obj.put("lang", PublicApplication.getInstance().getLang());
            obj.put("dinerName", s);

            if (mSocket != null) {
                mSocket.emit("qn", obj);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same payload shape as loadData, with listName under the "qList" event.
     */
    private void loadList(CharSequence s, int start, int before, int count) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("cityId", Constant.getCityId(mLsm));
            obj.put("lang", PublicApplication.getInstance().getLang());
            obj.put("listName", s);

            if (mSocket != null) {
                mSocket.emit("qList", obj);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping a suggestion shows its decoded text in the box but passes the raw value to the tab.
     * The watcher is still attached, so setText also clears the list and emits a fresh query. On
     * tab 2 a tap only fills the box.
     */
    private void listClick() {
        search_restaurant_lv.setOnItemClickListener((parent, view, position, id) -> {
            String value = ((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString();
            if (StringUtil.isEmpty(value)) {
                return;
            }
            closeInput();
            String decodedValue = com.quasarex.core.util.StringUtil.decoderStr(value);
            mSearchEditText.setText(decodedValue);
            mSearchEditText.setSelection(decodedValue.length());
            if (mCurrentTab == 0) {
                search_restaurant_lv.setVisibility(View.GONE);
                closeInput();
                toSearchResDetails(value, true);
            } else if (mCurrentTab == 1) {
                toSearchListDetails(value, true);
            }
        });
    }

    /**
     * Non-empty terms are saved through updateResSearchKey. The suggestion and empty views are
     * hidden before the bean is posted, so the tab's results are not covered.
     */
    protected void toSearchResDetails(String value, boolean needSearch) {
        if (!StringUtil.isEmpty(value)) {
            mLsm.updateResSearchKey(value);
        }
        search_restaurant_lv.setVisibility(View.GONE);
        search_empty_ll.setVisibility(View.GONE);
        mRestaurntBean.setName(value);
        mRestaurntBean.setNeedSearch(needSearch);
        EventBus.getDefault().post(mRestaurntBean);
    }

    /**
     * Saves the term through updateListSearchKey, hides the overlays and posts the shared list
     * bean, which this activity's own subscriber then receives.
     */
    protected void toSearchListDetails(String value, boolean needSearch) {
        if (!StringUtil.isEmpty(value)) {
            mLsm.updateListSearchKey(value);
        }
        search_restaurant_lv.setVisibility(View.GONE);
        search_empty_ll.setVisibility(View.GONE);
        mListBean.setSearchName(value);
        EventBus.getDefault().post(mListBean);
    }

    /**
     * Saves through updateListSearchKey and posts the shared diner bean.
     */
    protected void toSearchPplDetails(String value, boolean needSearch) {
        if (!StringUtil.isEmpty(value)) {
            mLsm.updateListSearchKey(value);
        }
        search_restaurant_lv.setVisibility(View.GONE);
        search_empty_ll.setVisibility(View.GONE);
        mPplBean.setSearchName(value);
        EventBus.getDefault().post(mPplBean);
    }

    private Socket mSocket;

    /**
     * The socket instance is owned by the application and shared. All three result events feed one
     * handler, so whichever arrives last fills the list. A failure is only printed, leaving
     * mSocket possibly assigned but unconnected.
     */
    private void initSocket() {
        try {
            mSocket = PublicApplication.getInstance().getSocket();
            mSocket.on("queryRestaurantResult", onSearchNewMessage);
            mSocket.on("queryListResult", onSearchNewMessage);
            mSocket.on("queryDinerResult", onSearchNewMessage);
            mSocket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopSocket() {
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off("queryRestaurantResult", onSearchNewMessage);
            mSocket.off("queryListResult", onSearchNewMessage);
            mSocket.off("queryDinerResult", onSearchNewMessage);
        }
    }

    /**
     * Socket.IO calls back on its own thread, so all work on listItems is moved to the UI thread.
     * os[0] is expected to be a JSONArray, and each element becomes one row through toString; a
     * result of ["A","B"] gives two rows and hides the empty view.
     */
    private Emitter.Listener onSearchNewMessage = os -> {
        this.runOnUiThread(() -> {
            JSONArray data = (JSONArray) os[0];
            listItems.clear();
            if (data != null && data.length() > 0) {
                for (int i = 0; i < data.length(); i++) {
                    try {
                        listItems.add(data.get(i).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // This already runs on the UI thread, so runOnUiThread executes the block immediately,
            // right after the list is refilled.
            SearchAllActivity.this.runOnUiThread(new Runnable() {
                @Override public void run() {
                    mAdapter.notifyDataSetChanged();
                    // The "no results" view appears only when the result is empty and the box
                    // still holds text; an empty box always hides it.
                    if (listItems.size() == 0 && mSearchEditText.getText().length() != 0) {
                        search_empty_ll.setVisibility(View.VISIBLE);
                    } else {
                        search_empty_ll.setVisibility(View.GONE);
                    }
                }
            });
        });
    };

    private ScrollView     sl_log;
    private TextView       tv_log;

    @Override @Instrumented public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.search_delete:
                // Sends the empty term to the current tab first, then clearing the text fires the
                // watcher, which hides the icon and lists.
                loadResultByTabKey("", false);
                mSearchEditText.setText("");
                break;
            case R.id.search_map_iv: {
                List<RestaurantSearchResultVo> mItems = null;
                // Each link of the chain from adapter to page 0 to its second fragment is checked
                // before the casts below; any null leaves mItems null and the click does nothing.
                if (mSectionsPagerAdapter == null ||
                        mSectionsPagerAdapter.getItem(0) == null ||
                        ((SearchVenuesMainFragment) mSectionsPagerAdapter.getItem(0)).getSecondFragment() == null) {
                    mItems = null;
                } else {
                    mItems = ((SearchVenuesResultFragment) ((SearchVenuesMainFragment) mSectionsPagerAdapter
                            .getItem(0)).getSecondFragment()).getResultItems();
                }
                if (mItems == null || mItems.size() == 0) {
                    return;
                }

                // This is the result fragment's own query object, so setName changes that
                // fragment's query as well as what is sent.
                SearchRestaurantQuery query = ((SearchVenuesResultFragment) (
                        (SearchVenuesMainFragment) mSectionsPagerAdapter.getItem(0))
                        .getSecondFragment()).getSearchRestaurantQuery();
                if (!StringUtil.isEmpty(mSearchEditText.getText())) {
                    query.setName(mSearchEditText.getText().toString());
                }
                // With 60 results, subList(0, 50) sends the first 50. With 50 or fewer, all are
                // sent.
                if (mItems.size() > 50) {
                    // Both the results and the query are serialized to JSON strings with the
                    // shared Gson instance before being handed to the map screen.
                    MapSearchUtil.jumpToMapActivity(GsonUtil.getGson().toJson(mItems.subList(0, 50)),
                            GsonUtil.getGson().toJson(query));
                } else {
                    MapSearchUtil.jumpToMapActivity(GsonUtil.getGson().toJson(mItems),
                            GsonUtil.getGson().toJson(query));
                }
                break;
            }
            default:
                break;
        }
    }
}
