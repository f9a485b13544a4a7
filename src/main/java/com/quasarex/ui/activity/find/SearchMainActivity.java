/*
 * Hosts a search box above two tabs, venues (SearchVenuesActivity) and people
 * (SearchUserActivity), and sends each keystroke to a Socket.IO server for name suggestions.
 * isFirstTab, set by the radio group, picks which event is emitted and what a submit does. A venue
 * submit returns a Gson-serialized SearchRestaurantQuery to the caller and closes. A people submit
 * opens SearchPeopleActivity with request code 6606 and reads the static
 * SearchUserActivity.returnSearchkey when it returns. The socket lives from onResume to onPause,
 * and the EventBus registration from onCreate to onDestroy lets a posted SearchRestaurantQuery
 * close the screen the same way.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.ui.activity.PublicTabActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;

import core.util.Constant;
import core.util.DensityUtil;
import core.util.GsonUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页搜索
 */

public class SearchMainActivity extends PublicTabActivity implements View.OnClickListener {

  /**
   * 主页切换的Tab
   */
  private TabHost tabHost;

  /**
   * 设置数据:搜索数据
   * mSearchEditText:编辑栏
   * search_restaurant_lv:服务器返回的搜索结果
   * search_empty_ll:显示没有搜索结果界面
   * mAdapter:界面加载数据的适配器
   * listItems:存放服务器返回过来关键字的集合
   */
  private EditText mSearchEditText;
  /**
   * Shown only while the box is non-empty; tapping it clears the text, which the TextWatcher then
   * reacts to.
   */
  private ImageView search_delete;
  private ListView search_restaurant_lv;
  private View search_empty_ll;
  private ArrayAdapter<String> mAdapter;
  /**
   * Shared with mAdapter as its backing list, so it is only cleared and refilled in place and
   * never reassigned.
   */
  private List<String> listItems = new ArrayList<>();


  /**
   * 切换Venues/Popular
   */
  private boolean isFirstTab = true;


  /**
   * mKeyWords:关键字
   * mIsClseWhenJumpSearchDetail:标记值关键字转到指定的页面
   * mIntentExtras/mIntentType:发送的搜索页面转到指定的页面
   */
  private String mKeyWords;
  private String mIntentType;
  private String mIntentExtras;
  /**
   * Stays -1 when the caller passes no value; it is only forwarded to the venues tab.
   */
  private int mIsClseWhenJumpSearchDetail = -1;


  //切换Venues/Popular 底部显示不一样颜色的线
  private View meet_tab_line_one;
  private View meet_tab_line_two;
  private View meet_tab_line_three;
  //切换Venues/Popular
  private RadioGroup meet_main_group;

  //socket使用
  private Socket mSocket;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    EventBus.getDefault().register(this);
    setContentView(R.layout.activity_search_main);

    //获取传值
    mKeyWords = getIntent().getStringExtra("keyWords");
    mIntentType = getIntent().getStringExtra("type");
    mIntentExtras = getIntent().getStringExtra("extras");
    mIsClseWhenJumpSearchDetail = getIntent().getIntExtra("isClseWhenJumpSearchDetail", -1);

    //初始化数据
    initEditText();
    initView();
    //键盘管理事件
    keyboardControl(findViewById(R.id.search_edit_text));

    /********************** 分割线-V-Popular **************************/

    tabHost = getTabHost();
    // Venues
    Intent intent_deals = new Intent().setClass(this, SearchVenuesActivity.class);
    // Only the venues tab receives the caller's type, extras and flag; the people tab is started
    // with no extras.
    intent_deals.putExtra("type", mIntentType)
        .putExtra("extras", mIntentExtras)
        .putExtra("extras", mIntentExtras)
        .putExtra("isClseWhenJumpSearchDetail", mIsClseWhenJumpSearchDetail);
    // The tag strings set here must match the ones used by setCurrentTabByTag in the radio
    // listener, or switching tabs finds no tab.
    TabHost.TabSpec tab_deals = tabHost.newTabSpec(getString(R.string.MeetMainActivity001))
        .setIndicator(getString(R.string.MeetMainActivity001))
        .setContent(intent_deals);
    tabHost.addTab(tab_deals);

    // Popular
    Intent intent_rec = new Intent().setClass(this, SearchUserActivity.class);
    TabHost.TabSpec tab_rec = tabHost.newTabSpec(getString(R.string.MeetMainActivity0037))
        .setIndicator(getString(R.string.MeetMainActivity0037))
        .setContent(intent_rec);
    tabHost.addTab(tab_rec);

    meet_main_group = (RadioGroup) findViewById(R.id.meet_main_group);
    meet_main_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Besides switching the tab, isFirstTab decides which socket event the next keystroke
        // emits and whether a submit returns a venue query or opens the people screen; only the
        // first two underlines are toggled because initView hides the third.
        switch (checkedId) {
          case R.id.deals_main_new_deals:
            ActionPoster.getInstance().postEvent("CLICK_SEARCH_VENUE");
            isFirstTab = true;
            tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity001));
            meet_tab_line_one.setVisibility(View.VISIBLE);
            meet_tab_line_two.setVisibility(View.INVISIBLE);
            break;
          case R.id.deals_main_popular_deals:
            ActionPoster.getInstance().postEvent("CLICK_SEARCH_PEOPLE");
            isFirstTab = false;
            tabHost.setCurrentTabByTag(getString(R.string.MeetMainActivity0037));
            meet_tab_line_one.setVisibility(View.INVISIBLE);
            meet_tab_line_two.setVisibility(View.VISIBLE);
            break;
        }
      }
    });
  }








  /************************************ Socket 使用开始 **********************************************/
  /*——————————连接socket ——————————————————*/
  private void initSocket() {
    // Listeners are attached before connect so no early reply is missed, and both result channels
    // share one handler because each delivers an array of names; any exception is only printed,
    // leaving the screen usable without suggestions.
    try {
      initConnectSocket();
      mSocket.on("queryRestaurantResult",onSearchNewMessage);//频道名
      mSocket.on("queryDinerResult",onSearchNewMessage);//频道名
      mSocket.connect();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void initConnectSocket() {
    try {
      // A new socket is built on each call; because onPause disconnects, each onResume finds it
      // not connected and comes here again.
      mSocket = IO.socket("http://suggest.example");
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }
  }
  /*——————————初始化控件 ——————————————————*/
  private void initView() {
    search_empty_ll = findViewById(R.id.search_empty_ll);//显示无搜索数据
    search_restaurant_lv = (ListView) findViewById(R.id.search_restaurant_lv);//显示搜索数据
    // Each row inflates adapter_search and shows one suggestion string in restaurant_tv.
    mAdapter = new ArrayAdapter<String>(this, R.layout.adapter_search, R.id.restaurant_tv, listItems);
    search_restaurant_lv.setAdapter(mAdapter);
    listClick();

    meet_tab_line_one = findViewById(R.id.meet_tab_line_one);
    meet_tab_line_two = findViewById(R.id.meet_tab_line_two);
    meet_tab_line_three = findViewById(R.id.meet_tab_line_three);
    // Hidden because the screen has two tabs and the radio listener toggles only the first two
    // lines.
    meet_tab_line_three.setVisibility(View.GONE);
  }
  /*——————————列表点击跳转到指定页面*/
  private void listClick() {
    search_restaurant_lv.setOnItemClickListener((parent, view, position, id) -> {
      if ("checkIn".equals(mIntentExtras)) {
        AP.gIns().p("ANDROID_MD_PLUS_CHECKIN_VENUE_CLICK");
      }
      // The clicked suggestion text is used as if it had been typed and submitted.
      String name = ((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString();
      // Same two paths as pressing Enter: the venue path returns a query to the caller, the people
      // path records the key under "userSearch" and waits for request 6606 in onActivityResult.
      if (isFirstTab) {
        //跳转到搜索到的商品
        jumpToDetailsByName(name);
      } else {
        //跳转到指定的页面
        JSONObject object = new JSONObject();
        try {
          mLsm.updateResSearchKey(name, "userSearch");
          object.put("searchUserName", name);
          startActivityForResult(new Intent(mContext, SearchPeopleActivity.class).putExtra("searchUserName",name), 6606);
        } catch (JSONException e) {
          e.printStackTrace();
        }

      }
    });
  }
  /*——————————输入框初始化——————————————————*/
  private void initEditText() {
    mSearchEditText = (EditText) findViewById(2131296735);
    // For these three extras the fake top bar and the tab group layout are hidden and the box is
    // restyled: white background, zero margins, 20dp side and 10dp vertical padding (converted to
    // pixels by DensityUtil.dip2px).
    if ("addPhoto".equals(mIntentExtras) || "checkIn".equals(mIntentExtras) || "postReview".equals(mIntentExtras)) {
      //如果输入框上面的顶部隐藏
      findViewById(R.id.search_bar_fake_layout).setVisibility(View.GONE);
      findViewById(R.id.search_input_fake_bar_line).setVisibility(View.VISIBLE);
      mSearchEditText.setBackgroundResource(R.color.white);
      RelativeLayout.LayoutParams tempLayoutParams = (RelativeLayout.LayoutParams) mSearchEditText.getLayoutParams();
      tempLayoutParams.setMargins(0, 0, 0, 0);
      mSearchEditText.setLayoutParams(tempLayoutParams);
      mSearchEditText.setPadding(DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 20), DensityUtil.dip2px(mContext, 10));
      findViewById(R.id.main_tab_group_rl).setVisibility(View.GONE);
    }
    search_delete = (ImageView) findViewById(R.id.search_delete);
    search_delete.setOnClickListener(this);
    mSearchEditText.setHint(R.string.SearchActivity001);
    //是否显示搜索的关键字
    if (!StringUtil.isEmpty(mKeyWords)) {
      mSearchEditText.setText(mKeyWords);
    }

    //输入框得到焦点时候
    mSearchEditText.requestFocus();
    mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      @Instrumented
      public void onFocusChange(View v, boolean hasFocus) {
        VdsAgent.onFocusChange(this, v, hasFocus);
        if (hasFocus) {
          // The delete icon appears on focus only when StringUtil.validateString accepts the
          // current text against the hint string.
          if (StringUtil.validateString(mSearchEditText.getText(), getResStr(R.string.SearchActivity001))) {
            search_delete.setVisibility(View.VISIBLE);
          } else {
            search_delete.setVisibility(View.GONE);
          }
        } else {
          search_delete.setVisibility(View.GONE);
        }

      }
    });

    //输入框搜索数据
    mSearchEditText.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter submits, so one press is not handled twice; the venue path
        // consumes the event, the people path returns false and lets it continue.
        if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
          String content = "" + ((EditText) v).getText().toString(); //以该值进行查询
          if (isFirstTab) {
            //跳转到搜索到的商品
            jumpToDetailsByName(content);
            return true;
          } else {
            //跳转到指定的页面
            JSONObject object = new JSONObject();
            try {
              mLsm.updateResSearchKey(content, "userSearch");
              object.put("searchUserName", content);
              startActivityForResult(new Intent(mContext, SearchPeopleActivity.class).putExtra("searchUserName",content), 6606);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }
        return false;
      }
    });

    //输入框文字改变
    mSearchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Old suggestions are dropped at once so they never show against new text; the socket
        // reply refills the list.
        listItems.clear();
        mAdapter.notifyDataSetChanged();
        if (isFirstTab) {
          loadData(s,start,before,count);
        }else{
          loadUserData(s,start,before,count);
        }
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
        // Visibility changes only on transitions: with the icon gone, any non-empty text shows the
        // icon and list; with it shown, emptying the box hides the icon, list and empty view.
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
          }
        }
      }
    });
  }
  /*——————————跳转页面返回，指定跳转到这个页面*/
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // returnSearchkey is a static shared with SearchPeopleActivity: "-1" means its cancel was
    // pressed, so this screen closes too; any other non-empty value means the user tapped its
    // search box and stays here to edit. It is reset to null so the next 6606 result does not read
    // a stale value.
    if (6606 == requestCode && "-1".equals(SearchUserActivity.returnSearchkey)) {
      SearchUserActivity.returnSearchkey = null;
      finish();
    } else if (6606 == requestCode && !StringUtil.isEmpty(SearchUserActivity.returnSearchkey)) {
      SearchUserActivity.returnSearchkey = null;
    }
  }
  /*——————————跳转到搜索到的商品——————————————————*/
  protected void jumpToDetailsByName(String content) {
    // The search history is updated only for non-empty text, but the query is still built and
    // returned when the text is empty.
    if (!StringUtil.isEmpty(content)) {
      mLsm.updateResSearchKey(content);
    }
    SearchRestaurantQuery models = new SearchRestaurantQuery();
    models.setName(StringUtil.encodeString(content));
    finishActivity(models);
  }
  /*——————————返回搜索页面*/
  private void finishActivity(SearchRestaurantQuery models) {
    // The caller receives the query as JSON under "searchRestaurantQuery"; the null_anim pair
    // replaces the default closing animation.
    setResult(RESULT_OK, new Intent().putExtra("searchRestaurantQuery", GsonUtil.getGson().toJson(models)));
    finish();
    overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);

  }
  /**
   * Any SearchRestaurantQuery posted on EventBus while this screen is registered closes it with
   * that query as the result, delivered on the main thread.
   */
  @Subscribe(threadMode = ThreadMode.MainThread)
  public void receiverSearch(SearchRestaurantQuery models) {
    finishActivity(models);
  }
  /*——————————输入框文字改变时发送数据到socket——————————————————*/
  private void loadData(CharSequence s, int start, int before, int count) {
    // Payload is cityId plus the full current text as restaurantName; when mSocket is null the
    // keystroke sends nothing and the list stays empty.
    JSONObject object = new JSONObject();
    try {
      object.put("cityId", Constant.getCityId(mLsm));
      object.put("restaurantName", s);
      if (mSocket != null) {
        mSocket.emit("text",object);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
  /**
   * Same as loadData, but sends dinerName on the "qn" event for the people tab.
   */
  private void loadUserData(CharSequence s, int start, int before, int count) {
    JSONObject object = new JSONObject();
    try {
      object.put("cityId", Constant.getCityId(mLsm));
      object.put("dinerName", s);
      if (mSocket != null) {
        mSocket.emit("qn",object);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
  // 接收服务端的数据
  private Emitter.Listener onSearchNewMessage = new Emitter.Listener() {
    // Socket callbacks arrive off the UI thread, so listItems is only changed inside
    // runOnUiThread, where mAdapter reads it.
    public void call(final Object... args) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Each array element becomes one row via toString; an element that cannot be read is
          // skipped, and a null or empty array leaves the list empty.
          JSONArray resultList = (JSONArray) args[0];
          listItems.clear();
          if (resultList != null && resultList.length() > 0) {
            for (int i = 0; i < resultList.length(); i++) {
              try {
                listItems.add(resultList.get(i).toString());
              } catch (JSONException e) {
                e.printStackTrace();
              }
            }
          }
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              mAdapter.notifyDataSetChanged();
              // The empty view appears only for no results while text remains, e.g. a reply of []
              // for "ab" shows it, but the same reply after the box is cleared keeps it hidden.
              if(listItems.size()==0&&mSearchEditText.getText().length()!=0){
                search_empty_ll.setVisibility(View.VISIBLE);
              }else {
                search_empty_ll.setVisibility(View.GONE);
              }
            }
          });
        }
      });
    }
  };
  /*————————————————*/
  @Override
  protected void onResume() {
    super.onResume();
    // Skips rebuilding when a connected socket already exists.
    if (null == mSocket || !mSocket.connected()) {
      initSocket();
    }
  }
  @Override
  protected void onPause() {
    super.onPause();
    // Disconnecting and removing both listeners stops replies from updating the list while the
    // screen is hidden.
    stopSocket();
  }
  /*————————————————*/
  private void stopSocket() {
    if (null != mSocket) {
      mSocket.disconnect();
      mSocket.off("queryRestaurantResult", onSearchNewMessage);
      mSocket.off("queryDinerResult", onSearchNewMessage);
    }
  }
  /************************************ Socket 使用尾部 **********************************************/

  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      case R.id.search_delete:
        // Setting empty text runs the TextWatcher, which clears suggestions and hides the icon,
        // list and empty view.
        mSearchEditText.setText("");
        break;
      // Closes with RESULT_CANCELED so the caller gets no query.
      case R.id.search_cancel:
        finish();
        setResult(RESULT_CANCELED);
        break;
    }
  }
}
