/*
 * Serializable pair of strings, a search name and a voucher id, so it can be carried in an Intent
 * extra or a Bundle; both stay null until set.
 */
package com.quasarex.ui.activity.find.findModel;

import java.io.Serializable;

public class SearchFansBean implements Serializable {
    private String searchName;
    private String voucherId;

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
