/*
 * States of a diner's deal, each pairing a string (lowercase except INVALID's) with a status code
 * from -1 to 2.
 */
package com.quasarex.core.constant;

public enum DinerDealsStatus {

    INVALID("INVALID",-1),
    USE("use", 0),
    USED("used", 1),
    ExPIRED("expired", 2);

    private String value;

    private int status;

    private DinerDealsStatus(String value, int status) {
        this.value = value;
        this.status = status;
    }

    /**
     * Checks 0, 1 and 2 and then -1, so every declared status is reachable. Any other int, for
     * example 3, returns null.
     */
    public static DinerDealsStatus findByStatus(int status) {
        if (status == 0) {
            return DinerDealsStatus.USE;
        } else if (status == 1) {
            return DinerDealsStatus.USED;
        } else if (status == 2) {
            return DinerDealsStatus.ExPIRED;
        }
        else if (status == -1) {
        	return DinerDealsStatus.INVALID;
        	}
        return null;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
