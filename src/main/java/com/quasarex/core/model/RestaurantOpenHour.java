/*
 * One opening-hours row for a restaurant on a given day of the week. It holds an open window and a
 * separate break window, plus creation and update dates and a validity flag. All hour values are
 * Integer, so any of them can be null. Nothing here checks ranges, or that a start comes before
 * its end. toString renders only the scheduling fields as ampersand-joined key=value pairs.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class RestaurantOpenHour extends BaseModel implements Serializable {
    private Integer id;
    private Integer fkRestaurantId;
    private Integer dayOfWeek;
    /**
     * Start and end of the open window; breakhourstart and breakhourend below form a separate
     * pair, with no check tying the two windows together.
     */
    private Integer openhourstart;
    private Integer openhourend;
    private Integer breakhourstart;
    private Integer breakhourend;
    private Date createDate;
    private Integer isValid;
    private Date updateDate;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public Integer getDayOfWeek() {
        return this.dayOfWeek;
    }

    public void setOpenhourstart(Integer openhourstart) {
        this.openhourstart = openhourstart;
    }

    public Integer getOpenhourstart() {
        return this.openhourstart;
    }

    public Integer getOpenhourend() {
        return openhourend;
    }

    public void setOpenhourend(Integer openhourend) {
        this.openhourend = openhourend;
    }

    public void setBreakhourstart(Integer breakhourstart) {
        this.breakhourstart = breakhourstart;
    }

    public Integer getBreakhourstart() {
        return this.breakhourstart;
    }

    public void setBreakhourend(Integer breakhourend) {
        this.breakhourend = breakhourend;
    }

    public Integer getBreakhourend() {
        return this.breakhourend;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getIsValid() {
        return this.isValid;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    @Override
    public String toString() {
        // Leaves out createDate, isValid and updateDate, so two rows that differ only in those
        // fields print the same. Null fields print as the text null. For example, id 3, restaurant
        // 7, day 1, open start 10 and the rest null gives
        // id=3&fkRestaurantId=7&dayOfWeek=1&openhourstart=10&openhourend=null&breakhourstart=null&breakhourend=null.
        return "id="+id+"&fkRestaurantId="+fkRestaurantId+"&dayOfWeek="+dayOfWeek+"&openhourstart="+openhourstart+"&openhourend="+openhourend+"&breakhourstart="+breakhourstart+"&breakhourend="+breakhourend;
    }
   
}
