// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.Selector: a query on the table of an entity
// class with one WHERE condition whose value is bound as a parameter.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> entityType;
    private String where;
    private final List<String> whereArgs = new ArrayList<String>();

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** op is one of SQL's comparison operators ("=", "<>", ">", "<", ">=", "<=", "like"). */
    public Selector where(String columnName, String op, Object value) {
        where = "\"" + columnName + "\" " + op + " ?";
        whereArgs.clear();
        whereArgs.add(String.valueOf(value));
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    /** The query for tableName; limit <= 0 means no limit. */
    public SqlInfo toSqlInfo(String tableName, int limit) {
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(tableName).append('"');
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }
        return new SqlInfo(sql.toString(), whereArgs);
    }
}
