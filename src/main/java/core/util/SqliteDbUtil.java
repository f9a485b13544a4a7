/*
 * Static helpers around one lazily opened xUtils DbUtils database, used for similar-user match
 * rates, saved restaurants and user-name lookups. Every query calls getDbUtils first and returns
 * an empty result ("", false or an empty list) when the database cannot be opened or the query
 * throws. The two text searches build a LIKE query on the fly with 1-based paging and remove
 * duplicate rows while keeping their order.
 */
package core.util;

import android.util.Log;

import com.quasarex.model.RestaurantBean;
import com.quasarex.model.SimilarUserBean;
import com.quasarex.ui.activity.PublicApplication;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.table.DbModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SqliteDbUtil {

    /**
     * Shared by every method, created on first use and then reused for the life of the process.
     */
    private static DbUtils db;
    private static final String TAG = SqliteDbUtil.class.getSimpleName();

    public static DbUtils getDbUtils() {
        try {
            // If creation throws, null is returned and db stays null, so the next call tries
            // again.
            if (db == null) {
                db = DbUtils.create(PublicApplication.getInstance(), AssetsDatabaseManager.DB_PATH, "bonapp_1.0.4.db");
                // Transactions are turned on for the shared database.
                db.configAllowTransaction(true);
                return db;
            } else {
                return db;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据用户ID计算相似用户匹配率
     *
     * @param userId
     * @return
     */
    public static String calculateSimilarPercent(String userId) {
        // The default empty string is returned when the database is unavailable, the user is not
        // found, or the value cannot be parsed.
        String similarPercent = "";
        try {
            if (getDbUtils() == null) {
                return similarPercent;
            }
            SimilarUserBean similarUserBean = (SimilarUserBean) getDbUtils().findFirst(Selector.from(SimilarUserBean.class).where("id", "=", userId));
            if (similarUserBean == null) {
                return similarPercent;
            }
            // The stored pec is a fraction. For example, 0.856 becomes 85.6, Math.round gives 86,
            // and the result is "86%".
            similarPercent = String.valueOf(Math.round(Float.valueOf(similarUserBean.getPec()) * 100)) + "%";
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return similarPercent;
    }

    /**
     * 保存餐厅数据
     */
    public static boolean insertRestaurants(List<RestaurantBean> restaurantBeans) {

        if (getDbUtils() == null) {
            return false;
        }
        try {
            // The table is created if needed before saving, so the first save on a new install
            // still works.
            getDbUtils().createTableIfNotExist(RestaurantBean.class);
            // Returns false when saving throws or when the database cannot be opened.
            getDbUtils().saveAll(restaurantBeans);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * curPage counts from 1. The result may hold fewer than constPageSize entries, because
     * duplicates are removed after the page is fetched.
     */
    public static List<String> getRestaurants(String condition, int curPage, int constPageSize) {

        try {
            if (getDbUtils() == null) {
                return new ArrayList<>();
            }

            // The search text matches anywhere in restaurantKey. Single quotes are doubled so the
            // text stays inside the quoted literal, and a null condition throws and yields an
            // empty list.
            condition = "%" + condition.replaceAll("'", "''") + "%";
            // Worked paging: for curPage 3 and constPageSize 20 the query uses limit 20 offset 40,
            // which is rows 41 to 60 in id order.
            String sqlString = "select value from restaurant where restaurantKey like '" + condition
                    + "' order by id limit " + constPageSize + " offset " + (constPageSize * (curPage - 1));

            List<DbModel> dbModels = getDbUtils().findDbModelAll(new SqlInfo(sqlString));
            if (dbModels == null) {
                return new ArrayList<>();
            }
            List<String> restaurants = new ArrayList<>(dbModels.size());
            for (DbModel dbModel : dbModels) {
                restaurants.add(dbModel.getString("value").trim());
            }
            //去掉重复的
            Set<String> set = new LinkedHashSet<>(restaurants);
            // LinkedHashSet keeps the first occurrence of each trimmed value in query order.
            return new ArrayList<>(set);

        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * 根据条件从DBUtil库中获取该条件下的所有用户记录
     *
     * @param condition 条件
     * @param curPage
     * @param constPageSize
     */
    public static List<String> getUsers(String condition, int curPage, int constPageSize) {
        // Same escaping, paging and duplicate removal as getRestaurants, but on userName in the
        // user_name table.
        List<String> users = null;
        try {
            if (getDbUtils() == null) {
                return new ArrayList<String>();
            }
            condition = "%" + condition.replaceAll("'", "''") + "%";
            String sqlString = "select userName from user_name where userName like '" + condition
                    + "' order by id limit " + constPageSize + " offset " + (constPageSize * (curPage - 1));

            List<DbModel> dbModels = getDbUtils().findDbModelAll(new SqlInfo(sqlString));
            if (dbModels == null) {
                return new ArrayList<>();
            }
            users = new ArrayList<String>(dbModels.size());
            for (DbModel dbModel : dbModels) {
                users.add(dbModel.getString("userName").trim());
            }
            //去掉重复的
            Set<String> set = new LinkedHashSet<String>(users);

            return new ArrayList(set);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }


    /**
     * 查询匹配率大于0.7的用户
     */
    public static String getSimilarUserByComma() {
        // Returns empty when there is no logged-in user id, without touching the database.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) return "";
        if (getDbUtils() == null) {
            return "";
        }
        try {
            // Picks every stored similar user whose match rate is strictly above 0.7.
            List<SimilarUserBean> similarUserBeans = getDbUtils().findAll(Selector.from(SimilarUserBean.class).where("pec", ">", 0.7));
            if (similarUserBeans == null || similarUserBeans.size() == 0) return "";
            // Blank ids are skipped while the list is built.
            String userIds = "";
            for (SimilarUserBean similarUserBean : similarUserBeans) {
                if (!StringUtil.isEmpty(similarUserBean.getId())) {
                    userIds += similarUserBean.getId() + ",";
                }
            }
            if (!StringUtil.isEmpty(userIds)) {
                // The trailing comma is removed; for example, "a,b," becomes "a,b".
                userIds = userIds.substring(0, userIds.length() - 1);
            }
            return userIds;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return "";
    }

    /**
     * Orders strings by Chinese-locale collation instead of raw UTF-16 order.
     */
    private static class StringComparator implements Comparator<String> {

        @Override
        public int compare(String left, String right) {
            // A new Collator is fetched on each comparison.
            return Collator.getInstance(Locale.CHINESE).compare(left, right);
        }
    }
}
