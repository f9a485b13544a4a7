/*
 * Refreshes the local table of similar-user records from the server, at most once per freshness
 * period unless the caller forces it. A static volatile flag stops overlapping loads: it is
 * claimed under the class lock and cleared on each early return, in the HTTP failure and
 * result-code callbacks, and when the rebuild thread ends. A successful response has its
 * resultList parsed into beans; a new thread then drops the table, saves the rows and stores
 * today's date under SimilarDate so that later calls can skip the request.
 */
package core.util;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.quasarex.model.SimilarUserBean;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.lidroid.xutils.DbUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadSimilarDataUtil {


    /**
     * True from the moment a load is claimed until it ends; any call made while it is true returns
     * at once and does nothing.
     */
    private static volatile boolean isLoading = false;

    /**
     * 默认按上次加载的时间判断是否需要重新载入
     *
     * @param context
     */
    public static void loadSimilarData(final Context context) {
        loadSimilarData(context, false);
    }


    /**
     * 加载相似度数据
     *
     * @param context
     * @param forceLoad 是否强制加载
     */
    public static void loadSimilarData(final Context context, boolean forceLoad) {
        // Checking and setting happen inside one class lock, so two threads cannot both see false
        // and send parallel requests.
        synchronized (LoadSimilarDataUtil.class) {
            if (isLoading) {
                // 已在加载中
                return;
            }
            isLoading = true;
        }
        final SPUtil storageManager = SPUtil.getInstance(context);
        final DbUtils dbUtils = SqliteDbUtil.getDbUtils();

        // Each early return must clear the flag, or every later call would return at once.
        if (dbUtils == null) {
            isLoading = false;
            return;
        }

        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            // 没有用户ID 不用加载
            isLoading = false;
            return;
        }

        String preDate = storageManager.getValue("SimilarDate", "");

        // Skips only when a date was saved, DateUtil.isOldTime does not report it old, and the
        // load is not forced; an empty SimilarDate always loads.
        if (!StringUtil.isEmpty(preDate) && !DateUtil.isOldTime(preDate) && !forceLoad) {
            // 已经是最新的数据
            System.out.println("不需要重新加载");
            isLoading = false;

            return;
        }

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(context, "/recommend/load_diner_similar.json", params, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable error, String msg) {
                isLoading = false;
                return super.onFailure(error, msg);
            }


            @Override
            public boolean resultCodeReturn(String resultCode) {
                isLoading = false;
                return super.resultCodeReturn(resultCode);
            }


            @Override
            public void parseJsonData(String data) throws JSONException {
                JSONObject jo = new JSONObject(data);
                final List<SimilarUserBean> allSimilar = GsonUtil.getGson().fromJson(jo
                        .optString("resultList"), new TypeToken<List<SimilarUserBean>>() {
                }.getType());

                // The date is written only after saveAll returns, so a failed rebuild leaves
                // SimilarDate as it was.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            dbUtils.dropTable(SimilarUserBean.class);
                            dbUtils.saveAll(allSimilar);

                            storageManager.saveValue("SimilarDate", DateUtil.date2Str(new Date()));
                            isLoading = false;
                            System.out.println("------------------重建相似度表");
                        } catch (Exception e) {
                            e.printStackTrace();
                            isLoading = false;
                            System.out.println("重建相似度表失败");
                        }

                    }
                }).start();


            }
        });
    }
}
