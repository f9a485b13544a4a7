// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.SqlInfo: one SQL statement and the values
// bound to its '?' placeholders.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class SqlInfo {

    private final String sql;
    private final List<String> bindArgs = new ArrayList<String>();

    public SqlInfo(String sql) {
        this.sql = sql;
    }

    SqlInfo(String sql, List<String> bindArgs) {
        this.sql = sql;
        this.bindArgs.addAll(bindArgs);
    }

    public String getSql() {
        return sql;
    }

    public String[] getBindArgs() {
        return bindArgs.toArray(new String[0]);
    }
}
