/*
 * Holds the extra sections of a venue detail response: reviews, similar venues, custom lists, a
 * nearby-search block and a venue description, each as a nested static bean. Each class is a
 * field-plus-accessor holder, and the @SerializedName annotation marks Gson as the mapper. Under
 * Gson a field's name is its JSON key unless annotated, a section missing from the response stays
 * null, and a missing number stays 0. Only ReviewVoListBean.getReviewRestaurant adds logic,
 * returning the belonging restaurant when no review restaurant was set. CreateDinerBean,
 * BelongRestaurantBean and FoodGalleryBean are used without imports, so they live in this same
 * package.
 */
package com.quasarex.ui.activity.find.findModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Nothing here fills in defaults, so callers must check each section for null before reading it.
 */
public class ResExtrasBean {

    private ReviewInfoBean reviewInfo;
    /**
     * The field keeps the Similiar spelling. Under Gson's default naming it must match the
     * response key letter for letter, so correcting it would silently leave the section null.
     */
    private SimiliarVenueInfoBean similiarVenueInfo;
    private CustomListingInfoVoBean customListingInfoVo;
    private NearbySearchVo nearbySearchVo;
    private VenueDescInfoBean venueDescInfo;

    public ReviewInfoBean getReviewInfo() {
        return reviewInfo;
    }

    public void setReviewInfo(ReviewInfoBean reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    public SimiliarVenueInfoBean getSimiliarVenueInfo() {
        return similiarVenueInfo;
    }

    public void setSimiliarVenueInfo(SimiliarVenueInfoBean similiarVenueInfo) {
        this.similiarVenueInfo = similiarVenueInfo;
    }

    public CustomListingInfoVoBean getCustomListingInfoVo() {
        return customListingInfoVo;
    }

    public void setCustomListingInfoVo(CustomListingInfoVoBean customListingInfoVo) {
        this.customListingInfoVo = customListingInfoVo;
    }

    public NearbySearchVo getNearbySearchVo() {
        return nearbySearchVo;
    }

    public void setNearbySearchVo(NearbySearchVo nearbySearchVo) {
        this.nearbySearchVo = nearbySearchVo;
    }

    public VenueDescInfoBean getVenueDescInfo() {
        return venueDescInfo;
    }

    public void setVenueDescInfo(VenueDescInfoBean venueDescInfo) {
        this.venueDescInfo = venueDescInfo;
    }

    /**
     * Description block made of three independent strings, any of which may be null.
     */
    public static class VenueDescInfoBean {

        private String venueIntroImage;
        private String venueTitle;
        private String venueDesc;

        public String getVenueIntroImage() {
            return venueIntroImage;
        }

        public void setVenueIntroImage(String venueIntroImage) {
            this.venueIntroImage = venueIntroImage;
        }

        public String getVenueTitle() {
            return venueTitle;
        }

        public void setVenueTitle(String venueTitle) {
            this.venueTitle = venueTitle;
        }

        public String getVenueDesc() {
            return venueDesc;
        }

        public void setVenueDesc(String venueDesc) {
            this.venueDesc = venueDesc;
        }
    }

    /**
     * Nearby-search block: a title and icon for the block itself, the venue's position and name,
     * and the entries listed under it.
     */
    public static class NearbySearchVo {

        private String title;
        private String icon;
        /**
         * lat and lng are primitives, so a response without them reads as 0.0, a valid coordinate,
         * rather than as missing.
         */
        private double lat;
        private double lng;
        private String venueName;
        /**
         * The list stays null, not empty, when the key is absent.
         */
        private List<NearbyListVoBean> nearbyListVo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getVenueName() {
            return venueName;
        }

        public void setVenueName(String venueName) {
            this.venueName = venueName;
        }

        public List<NearbyListVoBean> getNearbyListVo() {
            return nearbyListVo;
        }

        public void setNearbyListVo(List<NearbyListVoBean> nearbyListVo) {
            this.nearbyListVo = nearbyListVo;
        }

        /**
         * One nearby entry: a title and a separate cnTitle, an icon, the int pair type and fkId,
         * and a free-form parameter string. Nothing in this bean interprets these values.
         */
        public static class NearbyListVoBean {

            private String title;
            private String cnTitle;
            private String icon;
            private int type;
            private int fkId;
            private String parameter;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCnTitle() {
                return cnTitle;
            }

            public void setCnTitle(String cnTitle) {
                this.cnTitle = cnTitle;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getFkId() {
                return fkId;
            }

            public void setFkId(int fkId) {
                this.fkId = fkId;
            }

            public String getParameter() {
                return parameter;
            }

            public void setParameter(String parameter) {
                this.parameter = parameter;
            }
        }
    }

    /**
     * Wraps a single list, so the JSON section is an object holding customListingList rather than
     * a bare array.
     */
    public static class CustomListingInfoVoBean {
        private List<CustomListingListBean> customListingList;

        public List<CustomListingListBean> getCustomListingList() {
            return customListingList;
        }

        public void setCustomListingList(List<CustomListingListBean> customListingList) {
            this.customListingList = customListingList;
        }

        /**
         * One custom list. listId, listType, actionType and both counts are ints that read as 0
         * when absent.
         */
        public static class CustomListingListBean {

            private CreateDinerBean createDiner;
            private int listId;
            private int listType;
            private String listName;
            private String listImage;
            private int actionType;
            /**
             * tags is a single string, not a list, so any splitting is left to the reader.
             */
            private String tags;
            /**
             * venueAmount and savedAmount are separate counts, and nothing here keeps them
             * consistent with each other.
             */
            private int venueAmount;
            private int savedAmount;

            public int getListId() {
                return listId;
            }

            public void setListId(int listId) {
                this.listId = listId;
            }

            public int getListType() {
                return listType;
            }

            public void setListType(int listType) {
                this.listType = listType;
            }

            public String getListName() {
                return listName;
            }

            public void setListName(String listName) {
                this.listName = listName;
            }

            public String getListImage() {
                return listImage;
            }

            public void setListImage(String listImage) {
                this.listImage = listImage;
            }

            public int getActionType() {
                return actionType;
            }

            public void setActionType(int actionType) {
                this.actionType = actionType;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public int getVenueAmount() {
                return venueAmount;
            }

            public void setVenueAmount(int venueAmount) {
                this.venueAmount = venueAmount;
            }

            public int getSavedAmount() {
                return savedAmount;
            }

            public void setSavedAmount(int savedAmount) {
                this.savedAmount = savedAmount;
            }

            public CreateDinerBean getCreateDiner() {
                return createDiner;
            }

            public void setCreateDiner(CreateDinerBean createDiner) {
                this.createDiner = createDiner;
            }

        }
    }

    public static class SimiliarVenueInfoBean {
        /**
         * The inner key repeats the Similiar spelling and must also match the response exactly.
         */
        private List<BelongRestaurantBean> similiarVenueList;

        public List<BelongRestaurantBean> getSimiliarVenueList() {
            return similiarVenueList;
        }

        public void setSimiliarVenueList(List<BelongRestaurantBean> similiarVenueList) {
            this.similiarVenueList = similiarVenueList;
        }

    }


    /**
     * Reviews section. firstReviewer exists both here and inside resultObject as two independent
     * fields, so a response may fill either, both or neither, and readers must choose which one to
     * use.
     */
    public static class ReviewInfoBean {
        private CreateDinerBean firstReviewer;
        private List<ReviewVoListBean> reviewVoList;
        private ResultObjectBean resultObject;

        public CreateDinerBean getFirstReviewer() {
            return firstReviewer;
        }

        public void setFirstReviewer(CreateDinerBean firstReviewer) {
            this.firstReviewer = firstReviewer;
        }

        public List<ReviewVoListBean> getReviewVoList() {
            return reviewVoList;
        }

        public void setReviewVoList(List<ReviewVoListBean> reviewVoList) {
            this.reviewVoList = reviewVoList;
        }

        public ResultObjectBean getResultObject() {
            return resultObject;
        }

        public void setResultObject(ResultObjectBean resultObject) {
            this.resultObject = resultObject;
        }

        /**
         * Holds its own firstReviewer and a list of filter items.
         */
        public static class ResultObjectBean {
            /**
             * The annotation names the key the field already has, so the JSON key stays fixed even
             * if the field is renamed.
             */
            @SerializedName("firstReviewer")
            private CreateDinerBean firstReviewer;
            private List<FilterItemsBean> filterItems;

            public CreateDinerBean getFirstReviewer() {
                return firstReviewer;
            }

            public void setFirstReviewer(CreateDinerBean firstReviewer) {
                this.firstReviewer = firstReviewer;
            }

            public List<FilterItemsBean> getFilterItems() {
                return filterItems;
            }

            public void setFilterItems(List<FilterItemsBean> filterItems) {
                this.filterItems = filterItems;
            }

            /**
             * A key/value filter option. selected is stored as an int, not a boolean.
             */
            public static class FilterItemsBean {

                private int selected;
                private String key;
                private String value;

                public int getSelected() {
                    return selected;
                }

                public void setSelected(int selected) {
                    this.selected = selected;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * One review, carrying its author, the belonging and review restaurants, an optional sell
         * item, a staff response, comments, liked diners, a gallery and several int flags.
         */
        public static class ReviewVoListBean {

            /**
             * The author's key is createDinerVo, unlike the createDiner key used in
             * CommentListBean.
             */
            private CreateDinerBean createDinerVo;
            private int reviewId;
            private int feedType;
            private int voteAction;
            private String createDateStr;
            private String reviewContent;
            private BelongRestaurantBean belongRestaurant;
            private ReviewResponseBean reviewResponse;
            /**
             * The is* fields are ints rather than booleans and read as 0 when absent.
             */
            private int isCommented;
            private int isLiked;
            /**
             * The explicit 0 is the same as Java's default. It still holds after Gson parsing when
             * the key is missing, because the implicit no-argument constructor runs field
             * initializers.
             */
            private int isShowTranslate=0;
            private int isNative;
            private List<FoodGalleryBean> galleryList;
            private SellItemBean sellItem;
            private String translateContent;
            /**
             * Kept apart from belongRestaurant. Read it through getReviewRestaurant, which returns
             * belongRestaurant when this field is null.
             */
            private BelongRestaurantBean reviewRestaurant;
            private int isVerified;
            private int isDinerSelf;
            private List<CommentListBean> commentList;
            private List<CreateDinerBean> likedDinerList;//喜欢人员头像

            public BelongRestaurantBean getBelongRestaurant() {
                return belongRestaurant;
            }

            public void setBelongRestaurant(BelongRestaurantBean belongRestaurant) {
                this.belongRestaurant = belongRestaurant;
            }

            public int getIsVerified() {
                return isVerified;
            }

            public void setIsVerified(int isVerified) {
                this.isVerified = isVerified;
            }

            public int getIsDinerSelf() {
                return isDinerSelf;
            }

            public void setIsDinerSelf(int isDinerSelf) {
                this.isDinerSelf = isDinerSelf;
            }

            public int getIsShowTranslate() {
                return isShowTranslate;
            }

            public void setIsShowTranslate(int isShowTranslate) {
                this.isShowTranslate = isShowTranslate;
            }

            public int getIsNative() {
                return isNative;
            }

            public void setIsNative(int isNative) {
                this.isNative = isNative;
            }

            public CreateDinerBean getCreateDinerVo() {
                return createDinerVo;
            }

            public void setCreateDinerVo(CreateDinerBean createDinerVo) {
                this.createDinerVo = createDinerVo;
            }

            public int getIsCommented() {
                return isCommented;
            }

            public void setIsCommented(int isCommented) {
                this.isCommented = isCommented;
            }

            public int getIsLiked() {
                return isLiked;
            }

            public void setIsLiked(int isLiked) {
                this.isLiked = isLiked;
            }

            public int getReviewId() {
                return reviewId;
            }

            public void setReviewId(int reviewId) {
                this.reviewId = reviewId;
            }

            public int getFeedType() {
                return feedType;
            }

            public void setFeedType(int feedType) {
                this.feedType = feedType;
            }

            public int getVoteAction() {
                return voteAction;
            }

            public void setVoteAction(int voteAction) {
                this.voteAction = voteAction;
            }

            public String getCreateDateStr() {
                return createDateStr;
            }

            public void setCreateDateStr(String createDateStr) {
                this.createDateStr = createDateStr;
            }

            public String getReviewContent() {
                return reviewContent;
            }

            public void setReviewContent(String reviewContent) {
                this.reviewContent = reviewContent;
            }

            public String getTranslateContent() {
                return translateContent;
            }

            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            /**
             * Returns reviewRestaurant if it is set, otherwise belongRestaurant, and null if both
             * are null. Gson reads and writes the raw field, not this getter, so serialized output
             * still shows reviewRestaurant as null when only the fallback applied.
             */
            public BelongRestaurantBean getReviewRestaurant() {
                if (reviewRestaurant == null) {
                    return getBelongRestaurant();
                } else
                    return reviewRestaurant;
            }

            /**
             * Setting null brings back the fallback to belongRestaurant.
             */
            public void setReviewRestaurant(BelongRestaurantBean reviewRestaurant) {
                this.reviewRestaurant = reviewRestaurant;
            }

            public List<CreateDinerBean> getLikedDinerList() {
                return likedDinerList;
            }

            public void setLikedDinerList(List<CreateDinerBean> likedDinerList) {
                this.likedDinerList = likedDinerList;
            }

            public List<CommentListBean> getCommentList() {
                return commentList;
            }

            public void setCommentList(List<CommentListBean> commentList) {
                this.commentList = commentList;
            }

            public List<FoodGalleryBean> getGalleryList() {
                return galleryList;
            }

            public void setGalleryList(List<FoodGalleryBean> galleryList) {
                this.galleryList = galleryList;
            }

            public SellItemBean getSellItem() {
                return sellItem;
            }

            public void setSellItem(SellItemBean sellItem) {
                this.sellItem = sellItem;
            }

            public ReviewResponseBean getReviewResponse() {
                return reviewResponse;
            }

            public void setReviewResponse(ReviewResponseBean reviewResponse) {
                this.reviewResponse = reviewResponse;
            }

            /**
             * Item sold alongside a review. Both prices are strings, so they are shown as received
             * and must be parsed before any arithmetic. orinalPrice keeps that spelling in the
             * field, the accessors and the JSON key.
             */
            public static class SellItemBean {
                private int id;
                private int type;
                private String title;
                private String desc;
                private String thumbnail;
                private String orinalPrice;
                private String price;
                private String btnTitle;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                public void setThumbnail(String thumbnail) {
                    this.thumbnail = thumbnail;
                }

                public String getOrinalPrice() {
                    return orinalPrice;
                }

                public void setOrinalPrice(String orinalPrice) {
                    this.orinalPrice = orinalPrice;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getBtnTitle() {
                    return btnTitle;
                }

                public void setBtnTitle(String btnTitle) {
                    this.btnTitle = btnTitle;
                }
            }

            /**
             * Response attached to a review: its text plus the staff and restaurant names, all
             * plain strings.
             */
            public static class ReviewResponseBean {

                private String content;
                private String staffName;
                private String restaurantName;

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getRestaurantName() {
                    return restaurantName;
                }

                public void setRestaurantName(String restaurantName) {
                    this.restaurantName = restaurantName;
                }
            }

            /**
             * One comment. createDiner is its author, and replyToDiner is a separate diner field
             * that stays null when absent from the response.
             */
            public static class CommentListBean {
                private int commentId;//评论id
                private String comment;//评论内容
                private String createDateStr;
                private CreateDinerBean replyToDiner;
                private CreateDinerBean createDiner;

                public CreateDinerBean getCreateDiner() {
                    return createDiner;
                }

                public void setCreateDiner(CreateDinerBean createDiner) {
                    this.createDiner = createDiner;
                }

                public int getCommentId() {
                    return commentId;
                }

                public void setCommentId(int commentId) {
                    this.commentId = commentId;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getCreateDateStr() {
                    return createDateStr;
                }

                public void setCreateDateStr(String createDateStr) {
                    this.createDateStr = createDateStr;
                }

                public CreateDinerBean getReplyToDiner() {
                    return replyToDiner;
                }

                public void setReplyToDiner(CreateDinerBean replyToDiner) {
                    this.replyToDiner = replyToDiner;
                }
            }

        }
    }
}
