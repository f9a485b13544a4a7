/*
 * Creates a custom restaurant list or edits an existing one, then posts the changes to the server.
 * The listBean extra switches to edit mode and supplies listId and listType; resList supplies the
 * restaurants already shown. Removals through the adapter and picks from ListAddResActivity are
 * tracked as deltas in mAddRes and mDeleteRes, and Done sends their ids with name, description and
 * tags. On success the deltas are cleared and result 4168 carries name, description, id and type
 * back to the caller.
 */
package com.quasarex.ui.activity.account.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.databinding.ActivityAccountListCreateBinding;
import com.quasarex.model.AccountListItemBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.adapter.ListCreateResListAdapter;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ListCreateOrUpdateActivity extends PublicActivity implements View.OnClickListener {

    private ActivityAccountListCreateBinding mBinding;
    private MentionEditText mCaixiEt;
    private List<BonappChoiceMenuVo> mDataArrays = new ArrayList<>();
    /**
     * Tag field length after the last change, so afterTextChanged can tell typing (longer) from
     * deleting.
     */
    private int mOldTagEtCount = 0;
    /**
     * Restaurants shown in the list; the adapter holds this same object, so after initView it must
     * be changed in place.
     */
    private List<RestaurantSearchResultVo> mChoosedRes = new ArrayList<>();
    /**
     * Restaurants added in this session; their ids go out as addRestIds.
     */
    private List<RestaurantSearchResultVo> mAddRes = new ArrayList<>();
    /**
     * Restaurants removed in this session that were not added in it; their ids go out as
     * deleteRestIds.
     */
    private List<RestaurantSearchResultVo> mDeleteRes = new ArrayList<>();
    private ListCreateResListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private ListView mListView;
    /**
     * -1 means a new list; finishCreateList sends listId and listType only when this is set.
     */
    private int mListId = -1;
    private int mListType = -1;
    private AccountListItemBean mListBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_list_create);
        StatusBarLightMode(this);
        WindowsUtil.setLinearTransTitleBarMargin(mBinding.titleTransView);
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
        if (!StringUtil.isEmpty(getIntent().getStringExtra("listBean"))) {
            mListBean = GsonUtil.getGson().fromJson(getIntent().getStringExtra("listBean"), AccountListItemBean.class);
            mListId = mListBean.getListId();
            mListType = mListBean.getListType();
        }
        if (!StringUtil.isEmpty(getIntent().getStringExtra("resList"))) {
            // Reassigned before initView builds the adapter on mChoosedRes; reassigning it later
            // would leave the adapter on the old list.
            mChoosedRes = GsonUtil.getGson().fromJson(getIntent().getStringExtra("resList"),new TypeToken<List<RestaurantSearchResultVo>>(){}.getType());
        }
        // mListType must be known before initView, whose setCannotClick reads it, and the views
        // must be set up before setOldData fills them.
        initView();
        setOldData();
        showInput();
    }

    private void setOldData() {
        if (mListBean == null) {
            // A new list is sent with the venues it was opened with (the pop-up's venue).
            mAddRes.addAll(mChoosedRes);
            return;
        }
        mBinding.accountListAddListNameEt.setText(mListBean.getListName());
        mBinding.accountListAddListNameEt.setSelection(mListBean.getListName().length());
        mBinding.accountListAddDescriptionEt.setText(mListBean.getDescription());
        if(!StringUtil.isEmpty(mListBean.getTags())){
            // Stored tags are comma separated: "spicy,late" is shown as "#spicy #late".
            mBinding.accountListAddTagsEt.setText("#"+mListBean.getTags().replaceAll(",", " #"));
        }
    }

    private void initView() {
        setCannotClick();
        List<View> list = new ArrayList<>();
        list.add(mBinding.accountListCreateCancelTv);
        list.add(mBinding.accountListCreateDoneTv);
        list.add(mBinding.accountListAddListNameEt);
        list.add(mBinding.accountListAddDescriptionEt);
        list.add(mBinding.accountListAddTagsEt);
        list.add(mBinding.accountListAddResLl);
        keyboardControl(list);
        initTags();
        mBinding.accountListCreateCancelTv.setOnClickListener(this);
        mBinding.accountListCreateDoneTv.setOnClickListener(this);
        mBinding.accountListAddResLl.setOnClickListener(this);
        mRecyclerView = mBinding.accountListCreateRv;
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new ListCreateResListAdapter(mChoosedRes);
        mAdapter.setAdapterCallback(new AdapterCallbackAdapter() {
            @Override
            public void onCustomChange(int position) {
                super.onCustomChange(position);
                // The removed restaurant is taken out of the add delta if it was added here, else
                // recorded for deletion, before it leaves the list. The
                // range refresh updates the rows after it, whose indices have shifted.
                RestaurantSearchResultVo removedRes = mChoosedRes.get(position);
                if (!mAddRes.remove(removedRes)) {
                    mDeleteRes.add(removedRes);
                }
                mChoosedRes.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyItemRangeChanged(position,mAdapter.getItemCount());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setCannotClick() {
        // Only a positive list type locks name, description and tags; the restaurant rows and Add
        // button stay usable.
        if (mListType > 0) {
            mBinding.accountListAddListNameEt.setEnabled(false);
            mBinding.accountListAddListNameEt.setInputType(InputType.TYPE_NULL);
            mBinding.accountListAddDescriptionEt.setEnabled(false);
            mBinding.accountListAddDescriptionEt.setInputType(InputType.TYPE_NULL);
            mBinding.accountListAddTagsEt.setEnabled(false);
            mBinding.accountListAddTagsEt.setInputType(InputType.TYPE_NULL);
        }
    }


    private void initTags() {
        mCaixiEt = mBinding.accountListAddTagsEt;
        mCaixiEt.setMentionTextColor(getResources().getColor(R.color.bg_main));
        mCaixiEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reports Enter key events as handled; IME actions that arrive without a key event
                // return false.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        mCaixiEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String tagStr = s.toString();
                // The stored length is updated before any setText, because setText runs this
                // watcher again on the new text and that pass must compare against it.
                boolean isAdd = mOldTagEtCount < s.length();
                mOldTagEtCount = s.length();
                // a typed trailing space ends the current tag and starts a new "#"
                if ((tagStr.endsWith(" ") || tagStr.endsWith(" "))) {
                    if (tagStr.length() > 1) {
                        if (isAdd && !tagStr.endsWith("# ")) {
                            mCaixiEt.setText(tagStr.substring(0, tagStr.length() - 1) + " #");
                        } else {
                            mCaixiEt.setText(tagStr.substring(0, tagStr.length() - 1));
                        }
                    }
                }
                // Clearing the field puts back a single "#", so there is always a tag start to
                // type after.
                if (StringUtil.isEmpty(s)) {
                    mCaixiEt.setText("#");
                }
            }
        });
        // A tag is "#" followed by CJK ideographs, word characters or hyphens; a space or any
        // other character ends it.
        mCaixiEt.setPattern("#[\\u4e00-\\u9fa5\\w\\-]+");
        mCaixiEt.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput() {

            }
        });
        // Starts the field with "#"; setOldData runs after initView and replaces it when the list
        // has stored tags.
        mCaixiEt.setText("#");
    }

    private void finishCreateList() {
        final String listName = mBinding.accountListAddListNameEt.getText().toString();
        final String description = mBinding.accountListAddDescriptionEt.getText().toString();
        // The mention list prints as "[a, b]"; removing spaces and brackets leaves "a,b".
        String tags = mCaixiEt.getMentionList(true).toString();
        tags = tags.replaceAll(" ", "").replace("[", "").replace("]", "");
        // The name is the only required field; description and tags may be empty.
        if (StringUtil.isEmpty(listName)) {
            showToast(R.string.LoginStepOne057);
            return;
        }
        // Ids are joined with commas and the trailing one cut, so ids 12 and 40 give "12,40"; an
        // empty delta sends an empty string.
        String deleteRestIds = "";
        if (mDeleteRes != null && mDeleteRes.size() > 0) {
            for (RestaurantSearchResultVo vo : mDeleteRes) {
                deleteRestIds += vo.getRestaurantId() + ",";
            }
            deleteRestIds = deleteRestIds.substring(0, deleteRestIds.length() - 1);
        }
        String addRestIds = "";
        if (mAddRes != null && mAddRes.size() > 0) {
            for (RestaurantSearchResultVo vo : mAddRes) {
                addRestIds += vo.getRestaurantId() + ",";
            }
            addRestIds = addRestIds.substring(0, addRestIds.length() - 1);
        }
        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        rps.addBodyParameter("listName", listName);
        rps.addBodyParameter("description", description);
        rps.addBodyParameter("tags", tags);
        rps.addBodyParameter("deleteRestIds", deleteRestIds);
        rps.addBodyParameter("addRestIds", addRestIds);
        if (mListId != -1) {
            rps.addBodyParameter("listId", String.valueOf(mListId));
            rps.addBodyParameter("listType", String.valueOf(mListType));
        }
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/customListing/addOrDelete", rps, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public void parseJsonData(String strJson) throws JSONException {
                // The deltas are cleared only in this success callback, before the result is
                // handed back.
                mAddRes.clear();
                mDeleteRes.clear();
                Intent intent = new Intent();
                intent.putExtra("listName", listName);
                intent.putExtra("description", description);
                intent.putExtra("listId", mListId);
                intent.putExtra("listType", mListType);
                // For a new list, listId and listType are sent back as -1.
                setResult(4168, intent);
                finish();
                super.parseJsonData(strJson);
            }
        }, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2333 is the request code onClick uses for ListAddResActivity, and 2548 the result code
        // that carries picked restaurants as JSON under choosedRes.
        if (requestCode == 2333 && resultCode == 2548) {
            List<RestaurantSearchResultVo> tmpList = GsonUtil.getGson().fromJson(data.getStringExtra("choosedRes"), new TypeToken<List<RestaurantSearchResultVo>>(){}.getType());
            if (tmpList != null && tmpList.size() > 0) {
                // Picks join both the add delta and the shown list; the adapter holds mChoosedRes
                // itself, so a full refresh shows them.
                mAddRes.addAll(tmpList);
                mChoosedRes.addAll(tmpList);
                mAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.account_list_create_cancel_tv:
                // Cancel finishes without setting a result, and unsent deltas are dropped.
                finish();
                break;
            case R.id.account_list_create_done_tv:
                // The keyboard is closed first, even when finishCreateList stops on an empty name.
                closeInput();
                finishCreateList();
                break;
            case R.id.account_list_add_res_ll:
                Intent intent = new Intent(ListCreateOrUpdateActivity.this, ListAddResActivity.class);
                intent.putExtra("where", "listUpdate");
                // The picks come back through onActivityResult under this request code.
                startActivityForResult(intent, 2333);
                break;
            default:
                break;
        }
    }


}
