/*
 * Shows a list of selectable cuisine options grouped into sections, and turns a tap into either a
 * result returned to the caller or a new restaurant search. onCreate picks the data source. When
 * the launching Intent sets the BUNDLE_KEY_OF_IS_FROM_EXTRA_DATA flag, the sections come from JSON
 * passed under BUNDLE_KEY_OF_EXTRA_DATA. Otherwise getCuisineArray parses the MenuCuisine JSON,
 * sorts each section's items by display name in the app language, and caches the result. The list
 * goes to SearchDetailFilterListAdapter, which calls back into itemClick. In extra-data mode the
 * tapped item is serialized back with RESULT_OK; otherwise setSearchKey writes its search key into
 * mSearchRestaurantQuery and SearchDetailsActivity is started with that query.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.core.util.StringUtil;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.SearchDetailFilterListAdapter;

import core.util.GsonUtil;
import core.util.WindowsUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * @des 显示 menucuisine 选项
 **/
public class CuisineActivity extends PublicActivity implements SearchDetailFilterListAdapter.FilterCallback, View.OnClickListener {
    /**
     * List view for the sections. It is found in onCreate right after the layout is set, and gets
     * its adapter only at the end of onCreate, after mSearchFilterArray has been filled.
     */
    private ListView search_detail_filter_lv;
    /**
     * Section data handed to the adapter. onCreate fills it once, before the adapter is created,
     * and no shown code changes it afterwards. In extra-data mode it stays empty when the passed
     * JSON is missing, empty or parses to an empty list; the activity then shows no rows instead
     * of the built-in menu.
     */
    private List<MenuSectionEntity> mSearchFilterArray = new ArrayList<>();
    /**
     * Built in onCreate with this activity as its FilterCallback, so taps on rows arrive in
     * itemClick and itemDeCheck rather than through a ListView item listener.
     */
    private SearchDetailFilterListAdapter mSearchDetailFilterListAdapter;
    /**
     * Parsed built-in cuisine menu. It is null until the first getCuisineArray call, which parses
     * the JSON and stores it here so later calls reuse the same object instead of parsing again.
     */
    private SearchFilterBean mCuisineArray = null;
    /**
     * Query filled by setSearchKey and handed to SearchDetailsActivity as the
     * "searchRestaurantQuery" extra, so its type must be one Intent.putExtra can carry, such as
     * Serializable or Parcelable. A new one is created with each activity instance, so the
     * comma-joined price and promotionTypes values build up only within a single instance.
     */
    private SearchRestaurantQuery mSearchRestaurantQuery = new SearchRestaurantQuery();
    /**
     * Extra key under which a caller passes a JSON array of MenuSectionEntity objects.
     * getExtraBundleMenu reads it only when the flag under BUNDLE_KEY_OF_IS_FROM_EXTRA_DATA is
     * true. Bundle matches keys by exact string, so callers must use this constant rather than
     * retyping the text.
     */
    public static final String BUNDLE_KEY_OF_EXTRA_DATA = "传入参数的key";
    /**
     * Key of the boolean extra that switches the activity between caller-supplied sections and the
     * built-in cuisine menu. The same flag decides in itemClick whether the choice goes back
     * through setResult or starts a search, so one value drives both the data source and the
     * outcome.
     */
    public static final String BUNDLE_KEY_OF_IS_FROM_EXTRA_DATA = "是否使用外界传入数据作为list数据源";
    /**
     * Key of the result extra that holds the chosen FilterItemEntity as a JSON string. It is set
     * only in extra-data mode, on the Intent passed to setResult with RESULT_OK.
     */
    public static final String RESULT_KEY_OF_CHECK_ITEM_KEY = "选中返回的值";

    /**
     * Reads the extra-data flag from the launching Intent on every call instead of caching it.
     * onCreate and itemClick therefore always agree, as long as the Intent is not replaced in
     * between.
     */
    private boolean isFromExtraData() {
        // getExtras gives a copy of the Intent's extras, or null when the Intent carries none at
        // all.
        Bundle bundle = getIntent().getExtras();
        // An Intent with no extras selects the built-in menu, because this returns false.
        if (bundle == null) {
            return false;
        }
        // Bundle.getBoolean yields false when the key is absent, so extras that lack this flag
        // also select the built-in menu and the search path in itemClick.
        return bundle.getBoolean(BUNDLE_KEY_OF_IS_FROM_EXTRA_DATA);
    }

    /**
     * Decodes the caller-supplied section list from the JSON string extra. It returns null when
     * there are no extras or the string is empty, and onCreate treats null the same as an empty
     * list.
     */
    private List<MenuSectionEntity> getExtraBundleMenu() {
        // Read afresh from the Intent, in the same way as isFromExtraData.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return null;
        }
        // getString returns null when the key is missing, and the empty check below handles that
        // the same way as an empty string.
        String extraMenuJson = bundle.getString(BUNDLE_KEY_OF_EXTRA_DATA);
        // The Gson call is skipped for a missing or empty string, so the method returns null
        // instead of trying to parse it.
        if (StringUtil.isEmpty(extraMenuJson)) {
            return null;
        }
        // The anonymous TypeToken subclass captures the full generic type List<MenuSectionEntity>,
        // so Gson builds MenuSectionEntity elements. Passing List.class alone would lose the
        // element type and give map-like elements. Text that is not valid JSON for this shape
        // makes fromJson throw, and nothing here catches it, so the exception ends onCreate.
        List<MenuSectionEntity> extraArray = GsonUtil.getGson().fromJson(extraMenuJson
                , new TypeToken<List<MenuSectionEntity>>() {
                }.getType());
        // The list may be null or empty, so callers check both, as onCreate does.
        return extraArray;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class is set up before this activity inflates its layout or reads inherited
        // fields such as mContext.
        super.onCreate(savedInstanceState);
        // The layout must contain title_trans_view, search_detail_filter_lv and promo_back_iv.
        // findViewById returns null for an id it cannot find, and the calls below would then throw
        // NullPointerException.
        setContentView(R.layout.activity_cuisine);
        // Passes the inflated title_trans_view to WindowsUtil. It can only run after
        // setContentView, because before that the view does not exist.
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view));
        // The cast assumes search_detail_filter_lv is a ListView in the layout; any other view
        // type throws ClassCastException here.
        search_detail_filter_lv = (ListView) findViewById(R.id.search_detail_filter_lv);
        // Only the back image is wired to onClick. List taps reach itemClick through the adapter
        // callback instead.
        findViewById(R.id.promo_back_iv).setOnClickListener(this);
        if (isFromExtraData()) { //是否外界传入数据
            // A missing extra (null) and an empty array are both skipped by the check below. In
            // either case mSearchFilterArray stays empty, and the list shows no rows instead of
            // falling back to the cuisine menu.
            List<MenuSectionEntity> extraArray = getExtraBundleMenu();
            if (extraArray != null && extraArray.size() > 0) {
                // addAll copies the element references into the field's list, so the entities from
                // the parsed extra become the rows.
                mSearchFilterArray.addAll(extraArray);
            }
        } else {
            // getCuisineArray parses (first call only) and sorts the built-in menu, then its
            // sections are appended to the shared list. ArrayList.addAll copies references, so the
            // FilterItemEntity objects shown are the ones cached in mCuisineArray, and itemClick's
            // setIsChecked changes those cached objects.
            mSearchFilterArray.addAll(getCuisineArray().getMenuSection());
        }
        // Created only after the list is filled. The third argument registers this activity as the
        // FilterCallback that receives itemClick and itemDeCheck.
        mSearchDetailFilterListAdapter = new SearchDetailFilterListAdapter(mContext, mSearchFilterArray, this);
        // Binding the adapter here makes the list render the sections gathered above.
        search_detail_filter_lv.setAdapter(mSearchDetailFilterListAdapter);
    }

    /**
     * 返回选中
     */
    @Override
    public void itemClick(MenuSectionEntity sectionEntity, int sectionPosition, FilterItemEntity filterItemEntity) {
        // The tapped item is marked checked before either branch. The JSON built for the result
        // therefore sees the item after this change, and so does the cached menu that the search
        // path leaves behind.
        filterItemEntity.setIsChecked(true);
        // The mode is read again from the Intent, so it matches the data source chosen in
        // onCreate.
        if (isFromExtraData()) {
            // An empty Intent is used only as a carrier for the result extra.
            Intent intent = new Intent();
            // Gson serializes the whole tapped entity into one string, so the caller receives
            // every field Gson writes for FilterItemEntity, not only its key, and parses it back
            // with the same type.
            intent.putExtra(RESULT_KEY_OF_CHECK_ITEM_KEY, GsonUtil.getGson().toJson(filterItemEntity));
            // RESULT_OK marks a real choice. Leaving through the back image skips setResult, so
            // the caller gets the default RESULT_CANCELED and no data.
            setResult(RESULT_OK, intent);
            // The result is delivered when this activity finishes, which is why setResult must
            // come before finish.
            finish();
        } else {
            // Writes the item's language-specific search key into mSearchRestaurantQuery. It must
            // run before the Intent below is built, because the query object is put into that
            // Intent as an extra.
            setSearchKey(filterItemEntity);
            // finish only marks this activity to close, so the startActivity call on the next line
            // still runs. The search screen then opens while this one is removed, and going back
            // from the search does not return here.
            this.finish();
            // The query travels under "searchRestaurantQuery" and "isClseWhenJumpSearchDetail" is
            // set to the int 1. These strings are matched exactly by Bundle, so they must equal
            // the keys SearchDetailsActivity reads.
            startActivity(new Intent(mContext, SearchDetailsActivity.class).putExtra("searchRestaurantQuery", mSearchRestaurantQuery).putExtra("isClseWhenJumpSearchDetail", 1));
        }
    }

    @Override
    public void itemDeCheck(MenuSectionEntity sectionEntity, int sectionPosition, FilterItemEntity filterItemEntity) {

    }

    /**
     * Supplies the JSON text for the built-in cuisine menu. getCuisineArray parses it into a
     * SearchFilterBean, so the text must match that class's shape or Gson throws.
     */
    private String getMenuCuisine() {
        // mLsm.getValue receives the key "MenuCuisine" and the inline JSON as its second argument.
        // The inline JSON has seven sections, from Chinese through Categories. Every item in it
        // has multipleChoice 0 and parameterKey "&cuisine=". Titles come in pairs, title0 in
        // English and title1 in Chinese, with cnSearchKey in Chinese and key in English. Any edit
        // must keep the JSON valid, or parsing in getCuisineArray throws.
        return mLsm.getValue("MenuCuisine", "{\n" +
                "    \"notificationKeys\": [\n" +
                "                         \"cuisine\"\n" +
                "                         ],\n" +
                "    \"multipleChoice\":0,\n" +
                "    \"section\": [\n" +
                "                    {\n" +
                "                    \"sectionKey\": \"cuisine\",\n" +
                "                    \"title1\": \"中餐\",\n" +
                "                    \"title0\": \"Chinese\",\n" +
                "                    \"items\": [\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"a\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"所有中餐\",\n" +
                "                                 \"key\": \"All Chinese\",\n" +
                "                                 \"title1\": \"所有中餐\",\n" +
                "                                 \"title0\": \"All Chinese\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"京菜\",\n" +
                "                                 \"key\": \"Beijing\",\n" +
                "                                 \"title1\": \"京菜\",\n" +
                "                                 \"title0\": \"Beijing\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"粤菜\",\n" +
                "                                 \"key\": \"Cantonese\",\n" +
                "                                 \"title1\": \"粤菜\",\n" +
                "                                 \"title0\": \"Cantonese\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"东北菜\",\n" +
                "                                 \"key\": \"Dongbei\",\n" +
                "                                 \"title1\": \"东北菜\",\n" +
                "                                 \"title0\": \"Dongbei\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"黔菜\",\n" +
                "                                 \"key\": \"Guizhou\",\n" +
                "                                 \"title1\": \"黔菜\",\n" +
                "                                 \"title0\": \"Guizhou\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"湘菜\",\n" +
                "                                 \"key\": \"Hunan\",\n" +
                "                                 \"title1\": \"湘菜\",\n" +
                "                                 \"title0\": \"Hunan\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"上海菜\",\n" +
                "                                 \"key\": \"Shanghainese\",\n" +
                "                                 \"title1\": \"上海菜\",\n" +
                "                                 \"title0\": \"Shanghainese\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"川菜\",\n" +
                "                                 \"key\": \"Sichuan\",\n" +
                "                                 \"title1\": \"川菜\",\n" +
                "                                 \"title0\": \"Sichuan\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"台湾菜\",\n" +
                "                                 \"key\": \"Taiwanese\",\n" +
                "                                 \"title1\": \"台湾菜\",\n" +
                "                                 \"title0\": \"Taiwanese\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"西北菜/新疆菜\",\n" +
                "                                 \"key\": \"Xibei/Xinjiang\",\n" +
                "                                 \"title1\": \"西北菜/新疆菜\",\n" +
                "                                 \"title0\": \"Xibei/Xinjiang\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"云南菜\",\n" +
                "                                 \"key\": \"Yunnan\",\n" +
                "                                 \"title1\": \"云南菜\",\n" +
                "                                 \"title0\": \"Yunnan\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"浙江菜\",\n" +
                "                                 \"key\": \"Zhejiang\",\n" +
                "                                 \"title1\": \"浙江菜\",\n" +
                "                                 \"title0\": \"Zhejiang\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"绍兴菜\",\n" +
                "                                 \"key\": \"Shaoxing\",\n" +
                "                                 \"title1\": \"绍兴菜\",\n" +
                "                                 \"title0\": \"Shaoxing\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"赣菜\",\n" +
                "                                 \"key\": \"Jiangxi\",\n" +
                "                                 \"title1\": \"赣菜\",\n" +
                "                                 \"title0\": \"Jiangxi\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"徽菜\",\n" +
                "                                 \"key\": \"Anhui\",\n" +
                "                                 \"title1\": \"徽菜\",\n" +
                "                                 \"title0\": \"Anhui\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"贵州菜\",\n" +
                "                                 \"key\": \"Guizhou\",\n" +
                "                                 \"title1\": \"贵州菜\",\n" +
                "                                 \"title0\": \"Guizhou\"\n" +
                "                                 }\n" +
                "                                 ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                    \"sectionKey\": \"cuisine\",\n" +
                "                    \"title1\": \"其它亚洲菜\",\n" +
                "                    \"title0\": \"Other Asian\",\n" +
                "                    \"items\": [\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"印度菜\",\n" +
                "                                 \"key\": \"Indian\",\n" +
                "                                 \"title1\": \"印度菜\",\n" +
                "                                 \"title0\": \"Indian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"印尼菜\",\n" +
                "                                 \"key\": \"Indonesian\",\n" +
                "                                 \"title1\": \"印尼菜\",\n" +
                "                                 \"title0\": \"Indonesian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"日本料理\",\n" +
                "                                 \"key\": \"Japanese\",\n" +
                "                                 \"title1\": \"日本料理\",\n" +
                "                                 \"title0\": \"Japanese\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"韩国菜\",\n" +
                "                                 \"key\": \"Korean\",\n" +
                "                                 \"title1\": \"韩国菜\",\n" +
                "                                 \"title0\": \"Korean\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"马来菜\",\n" +
                "                                 \"key\": \"Malaysian\",\n" +
                "                                 \"title1\": \"马来菜\",\n" +
                "                                 \"title0\": \"Malaysian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"新加坡菜\",\n" +
                "                                 \"key\": \"Singaporean\",\n" +
                "                                 \"title1\": \"新加坡菜\",\n" +
                "                                 \"title0\": \"Singaporean\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"东南亚菜\",\n" +
                "                                 \"key\": \"Southeast Asian\",\n" +
                "                                 \"title1\": \"东南亚菜\",\n" +
                "                                 \"title0\": \"Southeast Asian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"泰国菜\",\n" +
                "                                 \"key\": \"Thai\",\n" +
                "                                 \"title1\": \"泰国菜\",\n" +
                "                                 \"title0\": \"Thai\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"越南菜\",\n" +
                "                                 \"key\": \"Vietnamese\",\n" +
                "                                 \"title1\": \"越南菜\",\n" +
                "                                 \"title0\": \"Vietnamese\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"中东菜\",\n" +
                "                                 \"key\": \"Middle Eastern\",\n" +
                "                                 \"title1\": \"中东菜\",\n" +
                "                                 \"title0\": \"Middle Eastern\"\n" +
                "                                 }\n" +
                "                                 ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                    \"sectionKey\": \"cuisine\",\n" +
                "                    \"title1\": \"西餐\",\n" +
                "                    \"title0\": \"Western\",\n" +
                "                    \"items\": [\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"所有西餐\",\n" +
                "                                 \"key\": \"All Western\",\n" +
                "                                 \"title1\": \"所有西餐\",\n" +
                "                                 \"title0\": \"All Western\"\n" +
                "                                 }\n" +
                "                                 ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                    \"sectionKey\": \"cuisine\",\n" +
                "                    \"title1\": \"欧洲菜\",\n" +
                "                    \"title0\": \"European\",\n" +
                "                    \"items\": [\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"欧洲菜\",\n" +
                "                                 \"key\": \"European\",\n" +
                "                                 \"title1\": \"欧洲菜\",\n" +
                "                                 \"title0\": \"European\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"葡国菜\",\n" +
                "                                 \"key\": \"Portuguese\",\n" +
                "                                 \"title1\": \"葡国菜\",\n" +
                "                                 \"title0\": \"Portuguese\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"法国菜\",\n" +
                "                                 \"key\": \"French\",\n" +
                "                                 \"title1\": \"法国菜\",\n" +
                "                                 \"title0\": \"French\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"德国菜\",\n" +
                "                                 \"key\": \"German\",\n" +
                "                                 \"title1\": \"德国菜\",\n" +
                "                                 \"title0\": \"German\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"英国菜\",\n" +
                "                                 \"key\": \"British\",\n" +
                "                                 \"title1\": \"英国菜\",\n" +
                "                                 \"title0\": \"British\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"意大利菜\",\n" +
                "                                 \"key\": \"Italian\",\n" +
                "                                 \"title1\": \"意大利菜\",\n" +
                "                                 \"title0\": \"Italian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"地中海菜\",\n" +
                "                                 \"key\": \"Mediterranean\",\n" +
                "                                 \"title1\": \"地中海菜\",\n" +
                "                                 \"title0\": \"Mediterranean\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"俄国菜\",\n" +
                "                                 \"key\": \"Russian\",\n" +
                "                                 \"title1\": \"俄国菜\",\n" +
                "                                 \"title0\": \"Russian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"西班牙菜\",\n" +
                "                                 \"key\": \"Spanish\",\n" +
                "                                 \"title1\": \"西班牙菜\",\n" +
                "                                 \"title0\": \"Spanish\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"土耳其菜\",\n" +
                "                                 \"key\": \"Turkish\",\n" +
                "                                 \"title1\": \"土耳其菜\",\n" +
                "                                 \"title0\": \"Turkish\"\n" +
                "                                 }\n" +
                "                                 ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                    \"sectionKey\": \"cuisine\",\n" +
                "                    \"title1\": \"美洲菜\",\n" +
                "                    \"title0\": \"American\",\n" +
                "                    \"items\": [\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"北美菜\",\n" +
                "                                 \"key\": \"American\",\n" +
                "                                 \"title1\": \"北美菜\",\n" +
                "                                 \"title0\": \"American\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"墨西哥菜\",\n" +
                "                                 \"key\": \"Mexican/Tex-Mex\",\n" +
                "                                 \"title1\": \"墨西哥菜\",\n" +
                "                                 \"title0\": \"Mexican/Tex-Mex\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"南美菜\",\n" +
                "                                 \"key\": \"South American\",\n" +
                "                                 \"title1\": \"南美菜\",\n" +
                "                                 \"title0\": \"South American\"\n" +
                "                                 }\n" +
                "                                 ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                    \"sectionKey\": \"cuisine\",\n" +
                "                    \"title1\": \"其他菜系\",\n" +
                "                    \"title0\": \"Others\",\n" +
                "                    \"items\": [\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"澳洲菜\",\n" +
                "                                 \"key\": \"Australian\",\n" +
                "                                 \"title1\": \"澳洲菜\",\n" +
                "                                 \"title0\": \"Australian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"环球美食\",\n" +
                "                                 \"key\": \"Global Cuisine\",\n" +
                "                                 \"title1\": \"环球美食\",\n" +
                "                                 \"title0\": \"Global Cuisine\"\n" +
                "                                 }\n" +
                "                                 ]\n" +
                "                    },\n" +
                "                    {\n" +
                "                    \"sectionKey\": \"cuisine\",\n" +
                "                    \"title1\": \"美食分类\",\n" +
                "                    \"title0\": \"Categories\",\n" +
                "                    \"items\": [\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"所有分类\",\n" +
                "                                 \"key\": \"All Categories\",\n" +
                "                                 \"title1\": \"所有分类\",\n" +
                "                                 \"title0\": \"All Categories\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"自助餐\",\n" +
                "                                 \"key\": \"All-You-Can-Eat\",\n" +
                "                                 \"title1\": \"自助餐\",\n" +
                "                                 \"title0\": \"All-You-Can-Eat\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"面包烘焙\",\n" +
                "                                 \"key\": \"Bakery & Pastries\",\n" +
                "                                 \"title1\": \"面包烘焙\",\n" +
                "                                 \"title0\": \"Bakery & Pastries\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"烧烤\",\n" +
                "                                 \"key\": \"Barbecue\",\n" +
                "                                 \"title1\": \"烧烤\",\n" +
                "                                 \"title0\": \"Barbecue\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"酒吧\",\n" +
                "                                 \"key\": \"Bar\",\n" +
                "                                 \"title1\": \"酒吧\",\n" +
                "                                 \"title0\": \"Bar\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"咖啡厅\",\n" +
                "                                 \"key\": \"Cafe\",\n" +
                "                                 \"title1\": \"咖啡厅\",\n" +
                "                                 \"title0\": \"Cafe\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"早茶点心\",\n" +
                "                                 \"key\": \"Dim Sum\",\n" +
                "                                 \"title1\": \"早茶点心\",\n" +
                "                                 \"title0\": \"Dim Sum\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"甜品\",\n" +
                "                                 \"key\": \"Dessert\",\n" +
                "                                 \"title1\": \"甜品\",\n" +
                "                                 \"title0\": \"Dessert\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"创意菜\",\n" +
                "                                 \"key\": \"Fusion\",\n" +
                "                                 \"title1\": \"创意菜\",\n" +
                "                                 \"title0\": \"Fusion\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"杂货\",\n" +
                "                                 \"key\": \"Grocery\",\n" +
                "                                 \"title1\": \"杂货\",\n" +
                "                                 \"title0\": \"Grocery\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"清真\",\n" +
                "                                 \"key\": \"Halal\",\n" +
                "                                 \"title1\": \"清真\",\n" +
                "                                 \"title0\": \"Halal\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"火锅\",\n" +
                "                                 \"key\": \"Hot Pot\",\n" +
                "                                 \"title1\": \"火锅\",\n" +
                "                                 \"title0\": \"Hot Pot\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"果汁饮料\",\n" +
                "                                 \"key\": \"Juice & Beverages\",\n" +
                "                                 \"title1\": \"果汁饮料\",\n" +
                "                                 \"title0\": \"Juice & Beverages\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"披萨\",\n" +
                "                                 \"key\": \"Pizza\",\n" +
                "                                 \"title1\": \"披萨\",\n" +
                "                                 \"title0\": \"Pizza\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"小吃快餐\",\n" +
                "                                 \"key\": \"Fast Casual\",\n" +
                "                                 \"title1\": \"小吃快餐\",\n" +
                "                                 \"title0\": \"Fast Casual\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"三明治&简食\",\n" +
                "                                 \"key\": \"Sandwiches & Delis\",\n" +
                "                                 \"title1\": \"三明治&简食\",\n" +
                "                                 \"title0\": \"Sandwiches & Delis\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"海鲜\",\n" +
                "                                 \"key\": \"Seafood\",\n" +
                "                                 \"title1\": \"海鲜\",\n" +
                "                                 \"title0\": \"Seafood\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"寿司\",\n" +
                "                                 \"key\": \"Sushi\",\n" +
                "                                 \"title1\": \"寿司\",\n" +
                "                                 \"title0\": \"Sushi\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"牛排店\",\n" +
                "                                 \"key\": \"Steakhouse\",\n" +
                "                                 \"title1\": \"牛排店\",\n" +
                "                                 \"title0\": \"Steakhouse\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"素食\",\n" +
                "                                 \"key\": \"Vegetarian\",\n" +
                "                                 \"title1\": \"素食\",\n" +
                "                                 \"title0\": \"Vegetarian\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"红酒吧\",\n" +
                "                                 \"key\": \"Wine Bar\",\n" +
                "                                 \"title1\": \"红酒吧\",\n" +
                "                                 \"title0\": \"Wine Bar\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"其他\",\n" +
                "                                 \"key\": \"Other\",\n" +
                "                                 \"title1\": \"其他\",\n" +
                "                                 \"title0\": \"Other\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"正餐\",\n" +
                "                                 \"key\": \"Fine Dining\",\n" +
                "                                 \"title1\": \"正餐\",\n" +
                "                                 \"title0\": \"Fine Dining\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"水果店\",\n" +
                "                                 \"key\": \"Fruit Vendor\",\n" +
                "                                 \"title1\": \"水果店\",\n" +
                "                                 \"title0\": \"Fruit Vendor\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"地道小吃\",\n" +
                "                                 \"key\": \"Local Snacks\",\n" +
                "                                 \"title1\": \"地道小吃\",\n" +
                "                                 \"title0\": \"Local Snacks\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"面馆\",\n" +
                "                                 \"key\": \"Noodle Shop\",\n" +
                "                                 \"title1\": \"面馆\",\n" +
                "                                 \"title0\": \"Noodle Shop\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"私房菜\",\n" +
                "                                 \"key\": \"Refined Homestyle\",\n" +
                "                                 \"title1\": \"私房菜\",\n" +
                "                                 \"title0\": \"Refined Homestyle\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"家常菜\",\n" +
                "                                 \"key\": \"Rustic Homestyle\",\n" +
                "                                 \"title1\": \"家常菜\",\n" +
                "                                 \"title0\": \"Rustic Homestyle\"\n" +
                "                                 },\n" +
                "                                 {\n" +
                "                                 \"multipleChoice\":0,\n" +
                "                                 \"sectionKey\":\"cuisine\",\n" +
                "                                 \"parameterKey\": \"&cuisine=\",\n" +
                "                                 \"cnSearchKey\": \"烤串\",\n" +
                "                                 \"key\": \"Skewers\",\n" +
                "                                 \"title1\": \"烤串\",\n" +
                "                                 \"title0\": \"Skewers\"\n" +
                "                                 }\n" +
                "                                 ]\n" +
                "                    }\n" +
                "                    ]\n" +
                "}");
    }

    /**
     * Parses the menu JSON on the first call and caches it in mCuisineArray; later calls skip
     * parsing. The sort runs on every call and acts in place on the cached item lists, so what the
     * caller receives is already ordered.
     */
    private SearchFilterBean getCuisineArray() {
        if (mCuisineArray == null) {
            // Gson maps the JSON onto SearchFilterBean. JSON that does not fit its shape makes
            // fromJson throw, and the exception propagates to onCreate.
            mCuisineArray = GsonUtil.getGson().fromJson(getMenuCuisine(), SearchFilterBean.class);
        }
        // Sorting here, rather than only at parse time, means each caller gets lists ordered for
        // the language setting in effect at that call.
        sortArrayByIndex(mCuisineArray);
        return mCuisineArray;
    }

    /**
     * Sorts each section's item list in place by display name, in the app language. The comparator
     * returns 0 for any pair where either name contains one of a set of marker strings.
     * Collections.sort is stable, so such a pair stays in its input order; every other pair is
     * ordered by a Collator.
     */
    private void sortArrayByIndex(SearchFilterBean filterBean) {
        // Each section is sorted on its own, so items never move between sections and the order of
        // the sections is left unchanged.
        for (MenuSectionEntity menuParentItem : filterBean.getMenuSection()) {
            // A new anonymous Comparator is built for each section. It reads the language setting
            // inside compare, on every comparison.
            Collections.sort(menuParentItem.getMenuItem(), new Comparator<FilterItemEntity>() {
                @Override
                public int compare(FilterItemEntity lhs, FilterItemEntity rhs) {
                    // Language "1" selects the Chinese display names and a Chinese-locale
                    // Collator. Any other value, including null, takes the English branch, because
                    // the literal-first equals never throws on null.
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        // The Chinese markers are 全部, ¥, >, < and 其他. Example: comparing 其他 with
                        // 烤串 finds 其他 and returns 0, so the stable sort keeps the two in their
                        // given order. 火锅 against 海鲜 matches no marker and goes to the Collator.
                        if (0 == checkReturnZero(lhs.getCnShowName(), rhs.getCnShowName(), "全部", "¥", ">", "<", "其他")) {
                            return 0;
                        } else {
                            // A Collator for Locale.CHINESE orders by that locale's collation
                            // rules, not by the raw UTF-16 code units that String.compareTo would
                            // use.
                            return Collator.getInstance(Locale.CHINESE).compare(lhs.getCnShowName(), rhs.getCnShowName());
                        }
                    } else {
                        // In English mode, a name containing All or ¥ returns 0 at this point. For
                        // example, "All Western" compared with any other name leaves the pair in
                        // input order, so that entry keeps its place.
                        if (lhs.getEnShowName().contains("All") || rhs.getEnShowName().contains("All")
                                || lhs.getEnShowName().contains("¥") || rhs.getEnShowName().contains("¥")) {
                            // Returning 0 is the only way a pair is kept in place; the sort never
                            // receives a negative or positive value for a marked pair.
                            return 0;
                        } else if (0 == checkReturnZero(lhs.getEnShowName(), rhs.getEnShowName(), "All", "¥", ">", "<", "Other")) {
                            return 0;
                        } else {
                            // Collator.getInstance() uses the device's default locale. For
                            // example, "Bar" is placed before "Cafe", and "Hot Pot" before
                            // "Pizza".
                            return Collator.getInstance().compare(lhs.getEnShowName(), rhs.getEnShowName());
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns 0 when any of the five keys occurs as a substring of either string, and -1
     * otherwise. Callers only test for 0, so -1 just means no marker was found and is never used
     * as an ordering. Example: lhs "Wine Bar", rhs "Other" with key5 "Other" gives 0; lhs "Bar",
     * rhs "Cafe" gives -1.
     */
    private int checkReturnZero(String lhs, String rhs, String key1, String key2, String key3, String key4, String key5) {
        // The || chain stops at the first match, so the key order only affects how many contains
        // calls run, not the result. Every display name passed in must be non-null, or contains
        // throws NullPointerException inside the sort.
        return lhs.contains(key1) || rhs.contains(key1)
                || lhs.contains(key2) || rhs.contains(key2)
                || lhs.contains(key3) || rhs.contains(key3)
                || lhs.contains(key4) || rhs.contains(key4)
                || lhs.contains(key5) || rhs.contains(key5) ? 0 : -1;
    }

    /**
     * 设置各种查询参数
     */
    private void setSearchKey(FilterItemEntity filterItemEntity) {
        // Picks the Chinese search key when the language is "1" and the English one otherwise.
        // sortArrayByIndex uses the same test, so the query uses the same language as the sort
        // order.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            setSearchKey(filterItemEntity, filterItemEntity.getCnSearchKey());
        } else {
            // The chosen string is passed unchanged to the two-argument overload, which interprets
            // it according to the item's key.
            setSearchKey(filterItemEntity, filterItemEntity.getEnSearchKey());
        }
    }

    /**
     * 根据key设置各种查询参数
     */
    private void setSearchKey(FilterItemEntity filterItemEntity, String searchKey) {
        // Dispatches on filterItemEntity.getKey(). Only the branch whose literal equals the key
        // changes the query, and a key that matches none, including null, leaves
        // mSearchRestaurantQuery untouched. The cuisine branch replaces any cuisine set earlier
        // instead of adding to it.
        if ("cuisine".equals(filterItemEntity.getKey())) {
            mSearchRestaurantQuery.setCuisine(searchKey);
        } else if ("neighborhood".equals(filterItemEntity.getKey())) {//地区如果带有距离参数则传参距离参数
            // The item's parameter text decides what searchKey means. If it contains "distance",
            // the key is a numeric distance; otherwise it is a neighborhood value.
            // getMenuParameter must be non-null here, or contains throws NullPointerException.
            if (filterItemEntity.getMenuParameter().contains("distance")) {
                // An empty distance key leaves distance null and the neighborhood empty, so
                // neither limit is set by this item.
                if (core.util.StringUtil.isEmpty(searchKey)) {
                    mSearchRestaurantQuery.setDistance(null);
                    mSearchRestaurantQuery.setNeighborhood("");
                } else {
                    // Example: searchKey "2000" sets distance 2000 and blanks the neighborhood, so
                    // this branch never sets both. A non-numeric key such as "near" throws
                    // NumberFormatException from Integer.valueOf.
                    mSearchRestaurantQuery.setDistance(Integer.valueOf(searchKey));
                    mSearchRestaurantQuery.setNeighborhood("");
                }
            } else {
                // A plain neighborhood choice clears any distance, the mirror of the case above,
                // so the two location filters stay mutually exclusive.
                mSearchRestaurantQuery.setDistance(null);
                mSearchRestaurantQuery.setNeighborhood(searchKey);
            }
        } else if ("sort".equals(filterItemEntity.getKey())) {
            // The sort value replaces any earlier one instead of being appended.
            mSearchRestaurantQuery.setSort(searchKey);
        } else if ("promotionTypes".equals(filterItemEntity.getKey())) {
            // promotionTypes builds up: the first value is stored as is, and each later one is
            // appended after a comma. Example: "2" then "5" gives "2,5". The same value twice is
            // not deduplicated, so "2" then "2" gives "2,2".
            if (core.util.StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
                mSearchRestaurantQuery.setPromotionTypes(searchKey);
            } else {
                // The existing text is read back from the query, so the result depends on the
                // order in which items were handled.
                mSearchRestaurantQuery.setPromotionTypes(mSearchRestaurantQuery.getPromotionTypes() + "," + searchKey);
            }
        } else if ("isNewOpen".equals(filterItemEntity.getKey())) {//为空时不传参isNewOpen
            if (core.util.StringUtil.isEmpty(searchKey)) {
                mSearchRestaurantQuery.setIsNewOpen(null);
            } else {
                // A non-empty key must be integer text; Integer.valueOf throws
                // NumberFormatException otherwise. Example: "1" sets isNewOpen to 1.
                mSearchRestaurantQuery.setIsNewOpen(Integer.valueOf(searchKey));
            }
        } else if ("onMyWishlist".equals(filterItemEntity.getKey())) {
            // There is no empty check here, unlike the isNewOpen and distance branches, so an
            // empty or non-numeric key throws NumberFormatException. The same holds for
            // bookingAvailable and menuAvailable below.
            mSearchRestaurantQuery.setOnMyWishlist(Integer.valueOf(searchKey));
        } else if ("bookingAvailable".equals(filterItemEntity.getKey())) {
            // The key must be integer text, for example "1", which sets bookingAvailable to 1.
            mSearchRestaurantQuery.setBookingAvailable(Integer.valueOf(searchKey));
        } else if ("menuAvailable".equals(filterItemEntity.getKey())) {
            // The key must be integer text, as in the two branches above.
            mSearchRestaurantQuery.setMenuAvailable(Integer.valueOf(searchKey));
        } else if ("price".equals(filterItemEntity.getKey())) {
            // price builds up in the same way as promotionTypes. Example: "1" then "3" gives
            // "1,3".
            if (core.util.StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())) {
                mSearchRestaurantQuery.setPrice(searchKey);
            } else {
                mSearchRestaurantQuery.setPrice(mSearchRestaurantQuery.getPrice() + "," + searchKey);
            }
        } else if ("distance".equals(filterItemEntity.getKey())) {
            // An empty key clears the distance, and "500" sets it to 500. Unlike the neighborhood
            // branch, this one leaves any neighborhood value as it is.
            if (core.util.StringUtil.isEmpty(searchKey)) {
                mSearchRestaurantQuery.setDistance(null);
            } else {
                mSearchRestaurantQuery.setDistance(Integer.valueOf(searchKey));
            }
        }
    }

    /**
     * Handles clicks on views that use this activity as their listener; in onCreate only
     * promo_back_iv is given this listener.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent.onClick runs first, with the same arguments, before the switch, so it is called
        // for every click, including ids the switch ignores.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Back closes the activity without setResult, so a caller waiting for a result gets
            // RESULT_CANCELED and no RESULT_KEY_OF_CHECK_ITEM_KEY extra, and no search is started.
            case R.id.promo_back_iv:
                finish();
                break;
            // Other ids fall through with no action.
            default:
                break;
        }
    }

}
