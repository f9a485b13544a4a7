/*
 * Carries one suggested restaurant as a flat data object: an id, display strings and two int
 * values, each read and written by a plain getter/setter pair with no checks.
 */
package com.quasarex.ui.activity.account.model;

public class SuggestedResBean {


    /**
     * restaurantId is a primitive int, so a bean that was never filled in reports 0 rather than
     * null.
     */
    private int restaurantId;
    private String thumbnail;
    private String restaurantName;
    /**
     * rating and votesString are strings, so sorting or comparing by them needs parsing first;
     * compared as strings, "10" sorts before "9".
     */
    private String rating;
    private String votesString;
    private String cuisine;
    private String area;
    private String recommendReasons;
    /**
     * wishlisted and liked start at 0, as any int field would; their setters store any int, with
     * no check that it is 0 or 1.
     */
    private int wishlisted = 0;
    private int liked = 0;

    public int getWishlisted() {
        return wishlisted;
    }

    public void setWishlisted(int wishlisted) {
        this.wishlisted = wishlisted;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getVotesString() {
        return votesString;
    }

    public void setVotesString(String votesString) {
        this.votesString = votesString;
    }

    public String getCuisine() {
        return cuisine;
    }

    public void setCuisine(String cuisine) {
        this.cuisine = cuisine;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRecommendReasons() {
        return recommendReasons;
    }

    public void setRecommendReasons(String recommendReasons) {
        this.recommendReasons = recommendReasons;
    }
}
