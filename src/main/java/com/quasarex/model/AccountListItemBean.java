/*
 * Plain data holder with no logic: each getter returns one field and each setter replaces it. It
 * groups a list's id, name, description, image, tags and type, its creator's name, diner id and
 * short diner info, the saved and restaurant counts, two Integer flags and the ids of the venues
 * it includes. All fields are boxed or object types, so a value that was never set stays null
 * rather than zero.
 */
package com.quasarex.model;

import com.quasarex.core.bean.diner.ShortDinerInfo;

import java.util.List;

public class AccountListItemBean {
    /**
     * May be null when never set, so check it before iterating.
     */
    private List<Integer> includedVenueIds;
    private String createByUserName;
    private ShortDinerInfo shortDinerInfo;
    private String tags;
    private Integer listType;
    private Integer savedAmount;
    private Integer restaurantAmount;
    private Integer listId;
    private String listName;
    private String description;
    private String listImage;
    /**
     * Unboxing any of these null Integer fields into an int throws NullPointerException, so
     * compare them against null first.
     */
    private Integer fkDinerId;
    /**
     * The meaning of the flag values is set by whoever fills the bean; nothing here checks them.
     */
    private Integer isLoginUser;
    private Integer isSaved;


    public List<Integer> getIncludedVenueIds() {
        return includedVenueIds;
    }

    public void setIncludedVenueIds(List<Integer> includedVenueIds) {
        this.includedVenueIds = includedVenueIds;
    }

    public ShortDinerInfo getShortDinerInfo() {
        return shortDinerInfo;
    }

    public void setShortDinerInfo(ShortDinerInfo shortDinerInfo) {
        this.shortDinerInfo = shortDinerInfo;
    }

    public String getCreateByUserName() {
        return createByUserName;
    }

    public void setCreateByUserName(String createByUserName) {
        this.createByUserName = createByUserName;
    }

    public Integer getListId() {
        return listId;
    }

    public void setListId(Integer listId) {
        this.listId = listId;
    }

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public Integer getListType() {
        return listType;
    }

    public void setListType(Integer listType) {
        this.listType = listType;
    }

    public Integer getSavedAmount() {
        return savedAmount;
    }

    public void setSavedAmount(Integer savedAmount) {
        this.savedAmount = savedAmount;
    }

    public Integer getRestaurantAmount() {
        return restaurantAmount;
    }

    public void setRestaurantAmount(Integer restaurantAmount) {
        this.restaurantAmount = restaurantAmount;
    }

    public String getListImage() {
        return listImage;
    }

    public void setListImage(String listImage) {
        this.listImage = listImage;
    }

    public Integer getFkDinerId() {
        return fkDinerId;
    }

    public void setFkDinerId(Integer fkDinerId) {
        this.fkDinerId = fkDinerId;
    }

    public Integer getIsLoginUser() {
        return isLoginUser;
    }

    public void setIsLoginUser(Integer isLoginUser) {
        this.isLoginUser = isLoginUser;
    }

    public Integer getIsSaved() {
        return isSaved;
    }

    public void setIsSaved(Integer isSaved) {
        this.isSaved = isSaved;
    }
}
