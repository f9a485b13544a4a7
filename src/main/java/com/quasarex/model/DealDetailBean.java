/*
 * Holds a deal-detail response as plain mutable data: a status code, a message and a body. The
 * body is a flat record of deal, order and display text fields, plus one nested restaurant record
 * and a list of picture-path pairs. No method computes, checks or converts anything; each getter
 * returns exactly what its setter last stored. Unset references stay null and unset numbers stay
 * zero, so callers must guard both cases themselves.
 */
package com.quasarex.model;

import java.util.List;

/**
 * The top-level envelope. Callers read code and message, then read the payload through getBody.
 */
public class DealDetailBean {
    /**
     * Stays null until setBody is called, so any chain such as getBody().getRestaurant() needs
     * null checks at each step.
     */
    private BodyBean body;
    /**
     * Defaults to 0 when it was never set, so a stored 0 cannot be told apart from a missing
     * value.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A flat deal record. Numeric-looking values are stored as int in some fields and as String in
     * others, so check each field's type before doing arithmetic or comparisons.
     */
    public static class BodyBean {
        /**
         * eatId and fkRestaurantId are separate ints. Nothing keeps fkRestaurantId equal to
         * getRestaurant().getRestaurantId(); each is set on its own.
         */
        private int eatId;
        private String eatName;
        private int fkRestaurantId;
        /**
         * Both prices are ints with no bounds, and nothing requires ticketPrice to be at most
         * originalPrice. Any saving is left to the caller, for example originalPrice 100 minus
         * ticketPrice 80 gives 20.
         */
        private int originalPrice;
        private int ticketPrice;
        /**
         * Plain counts with no range checks. A negative value or 0 is stored as given.
         */
        private int peopleAmount;
        private int maxTickets;
        /**
         * Stored as String, not boolean, so any test of it must compare text.
         */
        private String isSharingMenu;
        /**
         * Text, not a number. Arithmetic on it requires parsing first, which fails on non-numeric
         * text.
         */
        private String expirationDays;
        private int solds;
        private int status;
        /**
         * thumbnail, cuisine and distanceStr also exist on RestaurantBean. The two copies are
         * independent, and setting one does not update the other.
         */
        private String thumbnail;
        private String restaurantName;
        private String restaurantCnName;
        private String cuisine;
        /**
         * Both ids are text, so they are compared with equals rather than ==.
         */
        private String subOrderId;
        private String orderId;
        private String bookUrl;
        private String distanceStr;
        private String bannerImage;
        private String menu;
        private String restaurantIntro;
        private String terms;
        /**
         * Kept as text; no date parsing or format check happens here.
         */
        private String expireDate;
        private String wifiPassword;
        private String paymentInfo;
        private String featureInfo;
        private String dietInfo;
        /**
         * Null until setRestaurant is called.
         */
        private RestaurantBean restaurant;
        private String buttonText;
        /**
         * Text, even though it is named as a number; parse it before comparing it to int fields
         * such as maxTickets.
         */
        private String limitNumber;
        /**
         * Null until setEatPics is called, which is different from an empty list.
         */
        private List<EatPicsBean> eatPics;

        public int getEatId() {
            return eatId;
        }

        public void setEatId(int eatId) {
            this.eatId = eatId;
        }

        public String getEatName() {
            return eatName;
        }

        public void setEatName(String eatName) {
            this.eatName = eatName;
        }

        public int getFkRestaurantId() {
            return fkRestaurantId;
        }

        public void setFkRestaurantId(int fkRestaurantId) {
            this.fkRestaurantId = fkRestaurantId;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(int ticketPrice) {
            this.ticketPrice = ticketPrice;
        }

        public int getPeopleAmount() {
            return peopleAmount;
        }

        public void setPeopleAmount(int peopleAmount) {
            this.peopleAmount = peopleAmount;
        }

        public int getMaxTickets() {
            return maxTickets;
        }

        public void setMaxTickets(int maxTickets) {
            this.maxTickets = maxTickets;
        }

        public String getIsSharingMenu() {
            return isSharingMenu;
        }

        public void setIsSharingMenu(String isSharingMenu) {
            this.isSharingMenu = isSharingMenu;
        }

        public String getExpirationDays() {
            return expirationDays;
        }

        public void setExpirationDays(String expirationDays) {
            this.expirationDays = expirationDays;
        }

        public int getSolds() {
            return solds;
        }

        public void setSolds(int solds) {
            this.solds = solds;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getRestaurantCnName() {
            return restaurantCnName;
        }

        public void setRestaurantCnName(String restaurantCnName) {
            this.restaurantCnName = restaurantCnName;
        }

        public String getCuisine() {
            return cuisine;
        }

        public void setCuisine(String cuisine) {
            this.cuisine = cuisine;
        }

        public String getSubOrderId() {
            return subOrderId;
        }

        public void setSubOrderId(String subOrderId) {
            this.subOrderId = subOrderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getBookUrl() {
            return bookUrl;
        }

        public void setBookUrl(String bookUrl) {
            this.bookUrl = bookUrl;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public void setDistanceStr(String distanceStr) {
            this.distanceStr = distanceStr;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public String getMenu() {
            return menu;
        }

        public void setMenu(String menu) {
            this.menu = menu;
        }

        public String getRestaurantIntro() {
            return restaurantIntro;
        }

        public void setRestaurantIntro(String restaurantIntro) {
            this.restaurantIntro = restaurantIntro;
        }

        public String getTerms() {
            return terms;
        }

        public void setTerms(String terms) {
            this.terms = terms;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public String getWifiPassword() {
            return wifiPassword;
        }

        public void setWifiPassword(String wifiPassword) {
            this.wifiPassword = wifiPassword;
        }

        public String getPaymentInfo() {
            return paymentInfo;
        }

        public void setPaymentInfo(String paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public String getFeatureInfo() {
            return featureInfo;
        }

        public void setFeatureInfo(String featureInfo) {
            this.featureInfo = featureInfo;
        }

        public String getDietInfo() {
            return dietInfo;
        }

        public void setDietInfo(String dietInfo) {
            this.dietInfo = dietInfo;
        }

        public RestaurantBean getRestaurant() {
            return restaurant;
        }

        public void setRestaurant(RestaurantBean restaurant) {
            this.restaurant = restaurant;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public String getLimitNumber() {
            return limitNumber;
        }

        public void setLimitNumber(String limitNumber) {
            this.limitNumber = limitNumber;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference show up
         * in this bean.
         */
        public List<EatPicsBean> getEatPics() {
            return eatPics;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes to that list by the
         * caller change this bean too.
         */
        public void setEatPics(List<EatPicsBean> eatPics) {
            this.eatPics = eatPics;
        }

        /**
         * The restaurant nested inside a deal body. As in BodyBean, counts are ints while prices,
         * percentages and distances are Strings.
         */
        public static class RestaurantBean {
            private int restaurantId;
            private String name;
            private String area;
            private String thumbnail;
            private String cuisine;
            /**
             * averagePrice and percentVotes are text and are not derived from anything. For
             * example, setting 3 likeVotes and 1 dislikeVotes leaves percentVotes unchanged until
             * it is set separately.
             */
            private String averagePrice;
            private String dealDesc;
            private String percentVotes;
            /**
             * Vote counts default to 0 and accept any int, including negative values.
             */
            private int likeVotes;
            private int dislikeVotes;
            /**
             * Each cn-prefixed field is a separate value from its unprefixed counterpart; setting
             * location does not set cnLocation.
             */
            private String location;
            private String totalVoteString;
            private String cnLocation;
            /**
             * x and y are doubles that default to 0.0 when unset, so a real 0.0 cannot be told
             * apart from a missing value.
             */
            private double x;
            private double y;
            private String telephone;
            private String openHours;
            private String amenities;
            private String cnName;
            private String cnArea;
            private String cnCuisine;
            private String website;
            private String introduction;
            /**
             * isValid and isNewOpen are ints rather than booleans, and no allowed range is
             * enforced; callers compare raw numbers.
             */
            private int isValid;
            private String openDate;
            private int isNewOpen;
            /**
             * distance and distanceStr are both text and are stored independently; neither is
             * built from the other.
             */
            private String distance;
            private String distanceStr;
            private String restaurantMetro;
            private String restaurantCnMetro;
            /**
             * Text, so it must be parsed before any arithmetic.
             */
            private String savedAmount;

            public int getRestaurantId() {
                return restaurantId;
            }

            public void setRestaurantId(int restaurantId) {
                this.restaurantId = restaurantId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getCuisine() {
                return cuisine;
            }

            public void setCuisine(String cuisine) {
                this.cuisine = cuisine;
            }

            public String getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(String averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getDealDesc() {
                return dealDesc;
            }

            public void setDealDesc(String dealDesc) {
                this.dealDesc = dealDesc;
            }

            public String getPercentVotes() {
                return percentVotes;
            }

            public void setPercentVotes(String percentVotes) {
                this.percentVotes = percentVotes;
            }

            public int getLikeVotes() {
                return likeVotes;
            }

            public void setLikeVotes(int likeVotes) {
                this.likeVotes = likeVotes;
            }

            public int getDislikeVotes() {
                return dislikeVotes;
            }

            public void setDislikeVotes(int dislikeVotes) {
                this.dislikeVotes = dislikeVotes;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getCnLocation() {
                return cnLocation;
            }

            public void setCnLocation(String cnLocation) {
                this.cnLocation = cnLocation;
            }

            /**
             * Returns the stored value, or 0.0 if setX was never called.
             */
            public double getX() {
                return x;
            }

            public void setX(double x) {
                this.x = x;
            }

            public double getY() {
                return y;
            }

            public void setY(double y) {
                this.y = y;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getOpenHours() {
                return openHours;
            }

            public void setOpenHours(String openHours) {
                this.openHours = openHours;
            }

            public String getAmenities() {
                return amenities;
            }

            public void setAmenities(String amenities) {
                this.amenities = amenities;
            }

            public String getCnName() {
                return cnName;
            }

            public void setCnName(String cnName) {
                this.cnName = cnName;
            }

            public String getCnArea() {
                return cnArea;
            }

            public void setCnArea(String cnArea) {
                this.cnArea = cnArea;
            }

            public String getCnCuisine() {
                return cnCuisine;
            }

            public void setCnCuisine(String cnCuisine) {
                this.cnCuisine = cnCuisine;
            }

            public String getWebsite() {
                return website;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getIsValid() {
                return isValid;
            }

            public void setIsValid(int isValid) {
                this.isValid = isValid;
            }

            public String getOpenDate() {
                return openDate;
            }

            public void setOpenDate(String openDate) {
                this.openDate = openDate;
            }

            public String getTotalVoteString() {
                return totalVoteString;
            }

            public void setTotalVoteString(String totalVoteString) {
                this.totalVoteString = totalVoteString;
            }

            public int getIsNewOpen() {
                return isNewOpen;
            }

            public void setIsNewOpen(int isNewOpen) {
                this.isNewOpen = isNewOpen;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getDistanceStr() {
                return distanceStr;
            }

            public void setDistanceStr(String distanceStr) {
                this.distanceStr = distanceStr;
            }

            public String getRestaurantMetro() {
                return restaurantMetro;
            }

            public void setRestaurantMetro(String restaurantMetro) {
                this.restaurantMetro = restaurantMetro;
            }

            public String getRestaurantCnMetro() {
                return restaurantCnMetro;
            }

            public void setRestaurantCnMetro(String restaurantCnMetro) {
                this.restaurantCnMetro = restaurantCnMetro;
            }

            public String getSavedAmount() {
                return savedAmount;
            }

            public void setSavedAmount(String savedAmount) {
                this.savedAmount = savedAmount;
            }
        }

        /**
         * Holds two path strings for one picture. Neither is required, so either may be null.
         */
        public static class EatPicsBean {
            private String picPath;
            private String bigPicPath;

            public String getPicPath() {
                return picPath;
            }

            public void setPicPath(String picPath) {
                this.picPath = picPath;
            }

            public String getBigPicPath() {
                return bigPicPath;
            }

            public void setBigPicPath(String bigPicPath) {
                this.bigPicPath = bigPicPath;
            }
        }
    }
}
