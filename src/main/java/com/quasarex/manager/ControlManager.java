/*
 * Manages the restaurant-list menu groups cached by SPMenuFilterManager. checkAndResetFilterMenu
 * clears the cuisine, area, promotion and filter groups, the search filter data and the stored
 * version, but only while no mark is stored, and it sets the mark first so that later calls return
 * at once. loadAndUpdateMenuFilter posts the city id, an agent type and a version to the
 * query-menu endpoint. Its callback writes each returned group into the matching slot, then
 * rebuilds the search filter data and stores the returned version.
 */
package com.quasarex.manager;

import com.quasarex.core.util.StringUtil;
import com.quasarex.newkotlin.spdata.SPMenuFilterManager;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;
import com.lidroid.xutils.util.LogUtils;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlManager {

    /**
     * 清空餐馆列表页菜单栏数据重新写入
     */
    public static void checkAndResetFilterMenu() {
        SPMenuFilterManager spMenuFilterManager = new SPMenuFilterManager();
        String mark = spMenuFilterManager.getMark();
        // A non-empty mark means the reset has already run, so it happens once for each stored
        // mark.
        if (!StringUtil.isEmpty(mark)) {
            return;
        }

        spMenuFilterManager.setMark();
        spMenuFilterManager.setMenuCuisine(null);
        spMenuFilterManager.setMenuArea(null);
        spMenuFilterManager.setMenuPromo(null);
        spMenuFilterManager.setMenuFilter(null);
        spMenuFilterManager.resetSearchFilterData();
        spMenuFilterManager.setLastVersion(null);
    }

    /**
     * 加载并更新餐馆列表页菜单数据
     */
    public static void loadAndUpdateMenuFilter() {
        final SPMenuFilterManager spMenuFilterManager = new SPMenuFilterManager();
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("cityId", String.valueOf(Constant.getCityId(SPUtil.getInstance())));
        params.addBodyParameter("globalAgentType", "0");
        String version = spMenuFilterManager.getLastVersion();
        version = "10"; //固定传版本号 10
        params.addBodyParameter("version", version);

        HttpUtil.postData(PublicApplication.getInstance(),
                "@ALAN_NEW@/restaurant/city/findQueryMenu", params, new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        String resultObject = new JSONObject(result).optString("resultObject");
                        // An empty or literal "null" resultObject means there is no newer menu
                        // data. The log shows the version that was sent, and nothing stored
                        // changes.
                        if (StringUtil.isEmpty(resultObject) || "null".equals(resultObject)) {
                            LogUtils.d("当前版本没有数据更新" + params.getKeyValueMap().get("version"));
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(resultObject);
                        // getString and getJSONArray throw JSONException when a key is missing,
                        // which stops parsing before any group is written.
                        String lastestVersion = jsonObject.getString("lastestVersion");
                        JSONArray jsonArray = jsonObject.getJSONArray("menuGroupList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonO = jsonArray.getJSONObject(i);
                            String groupName = jsonO.getString("groupName");
                            // Group names map to slots 0 to 3. An unknown name keeps -1, matches
                            // no case below and is skipped. E.g. groupName "area" gives 1, and the
                            // whole group object is stored as the area menu. A repeated name
                            // overwrites the earlier group.
                            int type = -1;
                            switch (groupName) {
                                case "cuisine":
                                    type = 0;
                                    break;
                                case "area":
                                    type = 1;
                                    break;
                                case "promotion":
                                    type = 2;
                                    break;
                                case "filterAndSort":
                                    type = 3;
                                    break;
                            }
                            switch (type) {
                                case 0:
                                    spMenuFilterManager.setMenuCuisine(jsonO.toString());
                                    break;
                                case 1:
                                    spMenuFilterManager.setMenuArea(jsonO.toString());
                                    break;
                                case 2:
                                    spMenuFilterManager.setMenuPromo(jsonO.toString());
                                    break;
                                case 3:
                                    spMenuFilterManager.setMenuFilter(jsonO.toString());
                                    break;
                            }
                        }
                        // These run only after every group is written, and the version is saved
                        // last. If a group fails to parse partway through, groups written before
                        // the failure stay and the old version is kept.
                        spMenuFilterManager.updateSearchFilterData();
                        spMenuFilterManager.setLastVersion(lastestVersion);
                        // The parent handler is reached only on the update path, because the
                        // no-data branch returns before it.
                        super.parseJsonData(result);
                    }
                }, false, false);
    }

}
