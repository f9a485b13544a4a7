/*
 * Flattens one user action on a restaurant into a serializable record. It holds the restaurant and
 * diner ids, name and head image, the action type, review text, image URLs, numeric fields such as
 * likeIt and fkId, a nested diner record, gallery entries and praise entries. The main method
 * builds a sample with placeholder values and prints it as JSON through Gson, showing the shape
 * the record takes.
 */
package com.quasarex.model;

import com.google.gson.Gson;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.diner.DinerInMongo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserActivityForRestaurant implements Serializable {
    private int restaurantId;
    /**
     * The nested diner also has a dinerId, userName, headImage and powerStatus. The two copies are
     * set independently, and nothing keeps them in step.
     */
    private int dinerId;
    private String userName;
    private int actionType;
    private String id;
    private String reviewContent;
    /**
     * Kept as a String, so its format is whatever the setter receives; main passes a yyyy-MM-dd
     * value.
     */
    private String createDate;
    private List<String> imageUrls;
    private String headImage;
    private int powerStatus;
    /**
     * Boxed, unlike powerStatus. By default Gson omits null fields, so an unset likeIt is absent
     * from the JSON, while an unset int field prints 0.
     */
    private Integer likeIt;
    private Integer fkId;
    private DinerInMongo diner;
    /**
     * This list is separate from imageUrls; each is set on its own.
     */
    private List<GalleryInMongo> galleryInMongo;
    private List<PraiseInMongo> praiseInMongos;

    public int getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public int getDinerId() {
        return dinerId;
    }

    public void setDinerId(int dinerId) {
        this.dinerId = dinerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public Integer getLikeIt() {
        return likeIt;
    }

    public void setLikeIt(Integer likeIt) {
        this.likeIt = likeIt;
    }

    public Integer getFkId() {
        return fkId;
    }

    public void setFkId(Integer fkId) {
        this.fkId = fkId;
    }

    public DinerInMongo getDiner() {
        return diner;
    }

    public void setDiner(DinerInMongo diner) {
        this.diner = diner;
    }

    public List<GalleryInMongo> getGalleryInMongo() {
        return galleryInMongo;
    }

    public void setGalleryInMongo(List<GalleryInMongo> galleryInMongo) {
        this.galleryInMongo = galleryInMongo;
    }

    public List<PraiseInMongo> getPraiseInMongos() {
        return praiseInMongos;
    }

    public void setPraiseInMongos(List<PraiseInMongo> praiseInMongos) {
        this.praiseInMongos = praiseInMongos;
    }

    /**
     * Demo entry point: fills the record with placeholder text, then prints Gson's JSON for it
     * without touching any store.
     */
    public static void main(String[] args) {
        UserActivityForRestaurant u = new UserActivityForRestaurant();
        u.setActionType(1);
        u.setCreateDate("2005-08-12");
        DinerInMongo d = new DinerInMongo();
        d.setDinerId(1);
        d.setHeadImage("sdfsdf");
        d.setNation("China");
        d.setPowerStatus(1);
        d.setUserName("kk");
        // Only the nested diner gets dinerId 1. The outer dinerId is never set, so it prints as 0.
        u.setDiner(d);
        u.setFkId(1);

        List<GalleryInMongo> galleryInMongos = new ArrayList<>();
        GalleryInMongo galleryInMongo = new GalleryInMongo();
        galleryInMongo.setGalleryId(1);
        galleryInMongo.setGalleryUrl("435fdsfsd");
        galleryInMongos.add(galleryInMongo);
        // The setter stores the list reference, so later adds to galleryInMongos would show up in
        // u.
        u.setGalleryInMongo(galleryInMongos);
        u.setHeadImage("sdfsdfsdf");
        u.setId("sdfsdf");
        List<String> images = new ArrayList<>();
        images.add("sdfsdfsdf");
        u.setImageUrls(images);
        u.setLikeIt(1);
        u.setPowerStatus(1);
        PraiseInMongo p = new PraiseInMongo();
        p.setDinerId(132);
        p.setFkId(1231);
        p.setHeadImage("fsdvfsdfsdfsd");
        p.setUserName("sdfsdfsdf");

        List<PraiseInMongo> praiseInMongos = new ArrayList<>();
        praiseInMongos.add(p);
        u.setPraiseInMongos(praiseInMongos);
        u.setRestaurantId(1);
        u.setReviewContent("sfdfdfsdfsdf");
        u.setUserName("sdfsdfsd");

        // Gson reads private fields directly rather than getters, so the JSON keys are field names
        // such as galleryInMongo and praiseInMongos.
        String json = new Gson().toJson(u);
        System.out.println(json);
    }
}
