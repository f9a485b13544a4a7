/*
 * Holds one restaurant in a hot-search list: a string id, a thumbnail, a name and an int isAd
 * flag.
 */
package com.quasarex.ui.activity.find.findModel;

public class SearchResHotSearchBean{
    private String restaurantId;
    /**
     * thumbnail has a getter but no setter, so it keeps whatever a reflective mapper or a direct
     * field write gave it, and null otherwise.
     */
    private String thumbnail;
    private String restaurantName;
    private int isAd;

    public String getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public int getIsAd() {
        return isAd;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }
}
