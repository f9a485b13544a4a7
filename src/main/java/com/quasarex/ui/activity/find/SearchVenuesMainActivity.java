/*
 * Runs the venue search screen: it reads the intent's query and keyword, puts a result fragment
 * into the container, shows live name suggestions from a socket while the user types, and opens a
 * map with the current results. onCreate builds mSearchBean and picks the fragment. onResume
 * attaches one listener to three socket result events and connects, and onPause disconnects and
 * detaches them. Typing clears listItems and emits a request; the listener refills listItems on
 * the UI thread. Enter, a tapped suggestion or clearing the field all end in toSearchResDetails,
 * which posts the encoded keyword on the default EventBus.
 */
package com.quasarex.ui.activity.find;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.findFragment.SearchVenuesHotSearchFragment;
import com.quasarex.ui.activity.find.findFragment.SearchVenuesResultFragment;
import com.quasarex.ui.activity.find.findFragment.SearchVenuesResultNewFragment;
import com.quasarex.ui.activity.find.findModel.SearchListBean;
import com.quasarex.ui.activity.find.findModel.SearchPplBean;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;
import core.util.location.MapSearchUtil;

import de.greenrobot.event.EventBus;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详细搜索界面
 */

public class SearchVenuesMainActivity extends PublicActivity implements View.OnClickListener {
    /**
     * Map button; initView makes it visible, and onClick uses it to send the current results to
     * the map screen.
     */
    private View searchMapIv;
    private ListView search_restaurant_lv;
    private ImageView search_delete;
    private EditText mSearchEditText;
    private ArrayAdapter<String> mAdapter;
    /**
     * Taken from the application on each resume; listeners are attached in initSocket and removed
     * in stopSocket as a matched set.
     */
    private Socket mSocket;
    /**
     * Decides which fragment class onClick casts mSecondFragment to, so it must match the fragment
     * that onCreate created.
     */
    private boolean isNewSearch = false;
    /**
     * Backing list of mAdapter, shared with the socket listener; it is changed only on the UI
     * thread and each change is followed by notifyDataSetChanged.
     */
    private List<String> listItems = new ArrayList<>();
    private SearchListBean mListBean = new SearchListBean();
    private SearchPplBean mPplBean = new SearchPplBean();
    private View search_empty_ll;

    //生成fragment
    private Fragment mFirstFragment = null;
    /**
     * Created once and reused by later swaps; it holds either a SearchVenuesResultFragment or a
     * SearchVenuesResultNewFragment.
     */
    private Fragment mSecondFragment = null;

    /**
     * Query given to the old result fragment; it comes from the intent or is a fresh instance,
     * with its name overwritten by the keyWords extra.
     */
    private SearchRestaurantQuery mSearchBean;

    private String mKeyWords;

    private String mSearchKey;

    /** 是否使用新的搜索方式 **/
    public static final String EXTRAN_BUNDLE_NEW_KEY_OF_IS_NEW_SEARCH_TYPE = "是否使用新的组合搜索";

    /** 组合搜索参数 **/
    public static final String EXTRAN_BUNDLE_NEW_KEY_OF_COMBIATION_PARAMS = "搜索组合key";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_venues_main);
        // Keeps the keyboard hidden on entry, even though initEditText requests focus for the
        // search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view));
        mKeyWords = getIntent().getStringExtra("keyWords");
        // getSerializableExtra returns null when the extra is absent, hence the fallback to an
        // empty query below.
        mSearchBean = (SearchRestaurantQuery) getIntent().getSerializableExtra("searchRestaurantQuery");
        if (mSearchBean == null) {
            mSearchBean = new SearchRestaurantQuery();
        }
        // For example, keyWords "sushi" sets the query name to "sushi", and initEditText also
        // shows it in the field.
        if (!StringUtil.isEmpty(mKeyWords)) {
            mSearchBean.setName(mKeyWords);
        }
        initView();

        /**
         * 判断是否使用新的搜索方式
         */
        Bundle extras = getIntent().getExtras();
        // With no extras, or with the flag false, the old result fragment is built from
        // mSearchBean.
        if(null!= extras){
            // getBoolean yields false when the key is missing, so only an explicit true selects
            // the new search.
            boolean isNewSearch = extras.getBoolean(EXTRAN_BUNDLE_NEW_KEY_OF_IS_NEW_SEARCH_TYPE);
            if(isNewSearch){
                // The new fragment receives the whole extras bundle, including the combination
                // parameters; the flag is stored so that onClick casts to the matching type.
                transResultFragmentOfNew();
                this.isNewSearch = isNewSearch;
            }else{
                transFragment(mSearchBean);
            }
        }else{
            transFragment(mSearchBean);
        }


    }

    private void initView() {
        findViewById(R.id.title_left_btn).setOnClickListener(this);
        searchMapIv = findViewById(R.id.search_map_iv);
        searchMapIv.setVisibility(View.VISIBLE);
        searchMapIv.setOnClickListener(this);
        search_empty_ll = findViewById(R.id.search_empty_ll);
        search_restaurant_lv = (ListView) findViewById(R.id.search_restaurant_lv);

        // The adapter keeps a reference to listItems, so clearing or filling that list shows up
        // only after notifyDataSetChanged.
        mAdapter = new ArrayAdapter<>(this, R.layout.adapter_search, R.id.restaurant_tv, listItems);
        search_restaurant_lv.setAdapter(mAdapter);
        initEditText();
        listClick();

    }

    /**
     * A non-null query shows the result fragment; a null query shows the hot-search fragment.
     */
    private void transFragment(SearchRestaurantQuery searchRestaurantQuery) {
        if (searchRestaurantQuery != null) {
            transResultFragment(searchRestaurantQuery);
        } else {
            transSearchFragment(searchRestaurantQuery);
        }
    }

    private void transSearchFragment(SearchRestaurantQuery searchRestaurantQuery) {
        // Lazily created once; replace swaps it into the container whatever was there before.
        if (mFirstFragment == null) {
            mFirstFragment = SearchVenuesHotSearchFragment.newInstance();
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Exceptions from commit, such as the IllegalStateException thrown after state has been
        // saved, are printed and the swap is skipped.
        try {
            ft.replace(R.id.search_venues_container, mFirstFragment);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void transResultFragment(SearchRestaurantQuery searchRestaurantQuery) {
        if (mSecondFragment == null) {
            mSecondFragment = SearchVenuesResultFragment.newInstance(searchRestaurantQuery);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        try {
            ft.replace(R.id.search_venues_container, mSecondFragment);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 跳转至新的搜索结果页面
     */
    private void transResultFragmentOfNew() {
        if (mSecondFragment == null) {
            // Built from the intent extras as they stand now, not from mSearchBean.
            mSecondFragment = SearchVenuesResultNewFragment.newInstanceOfNew(this.getIntent().getExtras());
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        try {
            ft.replace(R.id.search_venues_container, mSecondFragment);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reconnects only when there is no socket or it has dropped; initSocket reattaches the
        // listeners that onPause removed.
        if (mSocket == null || !mSocket.connected()) {
            initSocket();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Suggestions therefore arrive only while the screen is in the foreground.
        stopSocket();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initEditText() {
        mSearchEditText = (EditText) findViewById(R.id.search_edittext);
        search_delete = (ImageView) findViewById(R.id.search_delete);
        search_delete.setOnClickListener(this);
        mSearchEditText.setHint(R.string.SearchActivity001);
        if (!StringUtil.isEmpty(mKeyWords)) {
            mSearchEditText.setText(mKeyWords);
        }
        mSearchEditText.requestFocus();
        // On focus, the delete icon is shown only when StringUtil.validateString accepts the text,
        // with the hint string as the second argument; losing focus always hides it.
        mSearchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (StringUtil.validateString(mSearchEditText.getText(), getResStr(R.string.SearchActivity001))) {
                    search_delete.setVisibility(View.VISIBLE);
                } else {
                    search_delete.setVisibility(View.GONE);
                }
            } else {
                search_delete.setVisibility(View.GONE);
            }
        });

        // Only the key-up of Enter starts a search and consumes the event; key-down and other keys
        // return false and are handled normally.
        mSearchEditText.setOnKeyListener((v, keyCode, event) -> KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_UP &&
                (loadResultByTabKey(mSearchEditText.getText().toString().trim())));
        mSearchEditText.addTextChangedListener(mEditTextWatcher);

    }

    /**
     * Hides the keyboard before searching.
     */
    private boolean loadResultByTabKey(String mUserSearchKey) {
        return loadResultByTabKey(mUserSearchKey, true);
    }

    /**
     * The text watcher passes false so the keyboard stays open after the field is cleared; the
     * constant true lets the key listener consume Enter.
     */
    private boolean loadResultByTabKey(String mUserSearchKey, boolean fl) {
        if (fl) {
            closeInput();
        }
        toSearchResDetails(mUserSearchKey);
        return true;

    }

    /**
     * Sends city, language and the typed text as restaurantName on the "text" event; nothing is
     * sent while mSocket is null.
     */
    private void loadData(CharSequence s, int start, int before, int count) {
        JSONObject req = new JSONObject();
        try {
            req.put("cityId", Constant.getCityId(mLsm));
            req.put("lang", PublicApplication.getInstance().getLang());
            req.put("restaurantName", s);
            if (mSocket != null) {
                mSocket.emit("text", req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same request shape, but with dinerName, on the "qn" event.
     */
    private void loadUserData(CharSequence s, int i, int i1, int i2) {
        JSONObject req = new JSONObject();
        try {
            req.put("cityId", Constant.getCityId(mLsm));
            req.put("lang", PublicApplication.getInstance().getLang());
            req.put("dinerName", s);
            if (mSocket != null) {
                mSocket.emit("qn", req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same request shape, but with listName, on the "qList" event.
     */
    private void loadList(CharSequence s, int i, int i1, int i2) {
        JSONObject req = new JSONObject();
        try {
            req.put("cityId", Constant.getCityId(mLsm));
            req.put("lang", PublicApplication.getInstance().getLang());
            req.put("listName", s);
            if (mSocket != null) {
                mSocket.emit("qList", req);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //点击LIstView
    private void listClick() {
        search_restaurant_lv.setOnItemClickListener((parent, view, position, id) -> {
            // Reads the tapped row's text; empty rows do nothing.
            String keyword = ((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString();
            if (StringUtil.isEmpty(keyword)) {
                return;
            }

            closeInput();

            // The field shows the decoded form with the cursor at its end, while the raw row text
            // is what gets searched.
            String mUserSearchKey = com.quasarex.core.util.StringUtil.decoderStr(keyword);
            mSearchEditText.setText(mUserSearchKey);
            mSearchEditText.setSelection(mUserSearchKey.length());
            // setText has just fired the watcher, which can show the list again, so the list is
            // hidden after it.
            search_restaurant_lv.setVisibility(View.GONE);
            closeInput();
            toSearchResDetails(keyword);
        });
    }

    //S搜索内容的跳转
    protected void toSearchResDetails(String keyword) {

        // An empty keyword is not stored, but it is still encoded and posted below.
        if (!StringUtil.isEmpty(keyword)) {
            mLsm.updateResSearchKey(keyword);
        }

        search_restaurant_lv.setVisibility(View.GONE);
        search_empty_ll.setVisibility(View.GONE);
        // Any subscriber registered on the default bus for String events receives the encoded
        // keyword.
        EventBus.getDefault().post(StringUtil.encodeString(keyword));

    }

    private void initSocket() {
        try {
            // All three result events share one listener, so the list shows whichever reply
            // arrived last.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_map_iv:
                List<RestaurantSearchResultVo> items = null;

                // With no result fragment, items stays null and the click does nothing.
                if (mSecondFragment != null) {
                    if(isNewSearch){
                        items = ((SearchVenuesResultNewFragment) mSecondFragment).getResultItems();
                    }else{
                        items = ((SearchVenuesResultFragment) mSecondFragment).getResultItems();
                    }
                }

                // An empty result list does not open the map.
                if (items == null || items.size() == 0) {
                    return;
                }

                SearchRestaurantQuery searchRestaurantQuery;

                if(isNewSearch){
                    searchRestaurantQuery  = ((SearchVenuesResultNewFragment) mSecondFragment).getSearchRestaurantQuery();
                }else{
                    searchRestaurantQuery  = ((SearchVenuesResultFragment) mSecondFragment).getSearchRestaurantQuery();
                }

                // With more than 50 results only subList(0, 50) is sent, which is indices 0 to 49,
                // so 50 items; exactly 50 items go through whole. Both lists and the query are
                // serialised to JSON strings for the map screen.
                if (items.size() > 50) {
                    MapSearchUtil.jumpToMapActivity(GsonUtil.getGson().toJson(items.subList(0, 50)), GsonUtil.getGson().toJson(searchRestaurantQuery));
                } else {
                    MapSearchUtil.jumpToMapActivity(GsonUtil.getGson().toJson(items), GsonUtil.getGson().toJson(searchRestaurantQuery));
                }
                break;
            case R.id.title_left_btn:
                finish();
                break;
            case R.id.search_delete:
                // Clearing fires the watcher, which runs a search for "" without closing the
                // keyboard.
                mSearchEditText.setText("");
                break;
            default:
                break;
        }
    }

    private TextWatcher emptyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private TextWatcher mEditTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Old suggestions are dropped on every change, and the adapter is notified at once.
            listItems.clear();
            mAdapter.notifyDataSetChanged();
            // Empty text, as after the delete button, searches the trimmed field text; any other
            // text asks the socket for suggestions.
            if (StringUtil.isEmpty(s.toString())) {
                loadResultByTabKey(mSearchEditText.getText().toString().trim(), false);
            } else {
                loadData(s, start, before, count);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon's visibility serves as the previous state. Typing "a" into an empty
            // field turns it and the list visible; deleting back to "" hides the icon, the list
            // and the empty view.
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

    private Emitter.Listener onSearchNewMessage = args -> runOnUiThread(() -> {
        int i;
        // The first argument is cast to a JSONArray, and each element is added to listItems as its
        // string form; an element that fails to read is skipped.
        JSONArray message = (JSONArray) args[0];
        listItems.clear();
        if (message != null) {
            if (message.length() > 0) {
                for (i = 0; i < message.length(); i++) {
                    try {
                        listItems.add(message.get(i).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // This listener already runs on the UI thread, so runOnUiThread runs the block at once.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
                // The empty view appears only when there are no suggestions and the field has
                // text; for example, zero items with text "xyz" shows it, and zero items with an
                // empty field hides it.
                if (!(listItems.size() == 0) || mSearchEditText.getText().length() == 0) {
                    search_empty_ll.setVisibility(View.GONE);
                } else {
                    search_empty_ll.setVisibility(View.VISIBLE);
                }
            }
        });

    });

}
