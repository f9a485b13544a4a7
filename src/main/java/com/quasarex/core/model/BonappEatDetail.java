/*
 * Plain data holder for the text and settings of one eat, keyed by eatId: menu, restaurant intro
 * and terms, each with a Cn counterpart, plus a button text, a limit number, a start-sell time and
 * create and update dates. It shares eatId, startSellTime and limitNumber with BonappEat, but
 * nothing here links or syncs the two.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

/**
 * It declares no serialVersionUID, so if serialized, Java derives one from the class shape and any
 * field change alters it.
 */
public class BonappEatDetail extends BaseModel {
    private Integer eatId;

    private String menu;

    private String cnMenu;

    private String restaurantIntro;

    private String restaurantCnIntro;

    private String terms;

    /**
     * Dates are kept as the same mutable objects passed in, so later changes by the caller show
     * through here.
     */
    private Date createDate;

    private Date updateDate;

    private String cnTerms;

    private Date startSellTime;

    private String buttonText;

    /**
     * Boxed, so it is null until set, unlike an int limit.
     */
    private Integer limitNumber;

    public Integer getEatId() {
        return eatId;
    }

    public void setEatId(Integer eatId) {
        this.eatId = eatId;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getCnMenu() {
        return cnMenu;
    }

    public void setCnMenu(String cnMenu) {
        this.cnMenu = cnMenu;
    }

    public String getRestaurantIntro() {
        return restaurantIntro;
    }

    public void setRestaurantIntro(String restaurantIntro) {
        this.restaurantIntro = restaurantIntro;
    }

    public String getRestaurantCnIntro() {
        return restaurantCnIntro;
    }

    public void setRestaurantCnIntro(String restaurantCnIntro) {
        this.restaurantCnIntro = restaurantCnIntro;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getCnTerms() {
        return cnTerms;
    }

    public void setCnTerms(String cnTerms) {
        this.cnTerms = cnTerms;
    }

    public Date getStartSellTime() {
        return startSellTime;
    }

    public void setStartSellTime(Date startSellTime) {
        this.startSellTime = startSellTime;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Integer getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(Integer limitNumber) {
        this.limitNumber = limitNumber;
    }
}
