/*
 * Holds one venue-detail payload as a tree of plain mutable objects: a status code and message at
 * the top, a body with a list of sections, and under each section the votes, property groups, menu
 * and gallery entries, reviews, diners and links. No method validates, converts, copies or
 * computes anything. Each getter returns exactly what its setter last stored, or the Java default
 * (0, 0.0 or null) if the setter was never called. Many nested types repeat the same field set
 * under different names, so their instances are not interchangeable even when their shapes match.
 * No type needs its setters called in any order.
 */
package com.quasarex.newkotlin.venues.detail.model;

import java.util.List;

/**
 * Root of the tree, built with the implicit no-argument constructor and filled through setters, so
 * every reference field starts as null until something assigns it.
 */
public class Venue1Model {

    /**
     * Plain int with no range check, so an unset code and a stored 0 read back the same and cannot
     * be told apart.
     */
    private int code;
    /**
     * Only entry point to the section data; getBody returns null until setBody is called, so a
     * caller that goes on to getVenueDetailSectionList must check for null at each step.
     */
    private BodyBean body;
    /**
     * Typed as Object, so a reader must test or cast the value; a cast to the wrong type throws
     * ClassCastException in the caller, not here.
     */
    private Object message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned BodyBean are
     * visible to everyone holding this Venue1Model.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Static nested class, so it can be created on its own as new Venue1Model.BodyBean() without
     * an enclosing Venue1Model instance.
     */
    public static class BodyBean {

        /**
         * Untyped Object; nothing in the class links it to isAlpha, so either can be set while the
         * other stays at its default.
         */
        private Object alphaGallery;
        /**
         * An int rather than a boolean, so any int value is accepted and stored as it is; an unset
         * field reads as 0.
         */
        private int isAlpha;
        /**
         * The list of section objects; it may be null, empty or contain null elements, since the
         * setter stores whatever it is given.
         */
        private List<VenueDetailSectionListBean> venueDetailSectionList;

        public int getIsAlpha() {
            return isAlpha;
        }

        public void setIsAlpha(int isAlpha) {
            this.isAlpha = isAlpha;
        }

        public Object getAlphaGallery() {
            return alphaGallery;
        }

        public void setAlphaGallery(Object alphaGallery) {
            this.alphaGallery = alphaGallery;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing elements through the result
         * changes this bean's contents directly.
         */
        public List<VenueDetailSectionListBean> getVenueDetailSectionList() {
            return venueDetailSectionList;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes the caller makes
         * to that list also show through getVenueDetailSectionList.
         */
        public void setVenueDetailSectionList(List<VenueDetailSectionListBean> venueDetailSectionList) {
            this.venueDetailSectionList = venueDetailSectionList;
        }

        /**
         * One class carries the fields for every kind of section at once; nothing here ties any
         * field to sectionType, so for a given section most fields may be null, 0 or 0.0, and
         * readers have to handle those defaults for each field.
         */
        public static class VenueDetailSectionListBean {

            private Object sectionTitle;
            /**
             * Plain int that the class never checks against a known set; any value is stored, and
             * an unset one reads as 0.
             */
            private int sectionType;
            /**
             * Nested object with its own type, fkId and parameter; it is null until set, so a
             * reader must check it before going into getParameter.
             */
            private SectionRightActionBean sectionRightAction;
            /**
             * Int held next to the three voting groups but not derived from them; changing one of
             * them does not change voteAction, nor the reverse.
             */
            private int voteAction;
            /**
             * The three voting group fields use three distinct classes with matching field sets,
             * so a ClickLikeVotingGroupBean cannot be assigned here even though its fields line up
             * one for one.
             */
            private CurrentVotingGroupBean currentVotingGroup;
            /**
             * Holds its own ClickLikeVotingGroupBean, whose nested vote objects are separate types
             * from those under currentVotingGroup, so values must be copied field by field to move
             * between them.
             */
            private ClickLikeVotingGroupBean clickLikeVotingGroup;
            /**
             * Same shape as the other two voting groups but typed as ClickDislikeVotingGroupBean,
             * with its own RecentVotingVoBeanXX and TotalVotingVoBeanXX.
             */
            private ClickDislikeVotingGroupBean clickDislikeVotingGroup;
            /**
             * Section-level galleryType, separate from the galleryType stored in ParameterBean,
             * RestaurantMenuInfoBean and each gallery entry; setting one updates none of the
             * others.
             */
            private int galleryType;
            /**
             * Stored count only; it is not computed from restaurantGalleryVoList or galleryVoList,
             * so it may differ from their sizes, for example 12 here while a list holds 3 entries.
             */
            private int totalGallerys;
            /**
             * Plain String fields with no format checks; whatever text is set is returned
             * unchanged.
             */
            private String website;
            private String openHours;
            private String telephone;
            /**
             * Typed as Object, like deliveryInfo below, so the class puts no limit on what is
             * stored and a reader must cast.
             */
            private Object metroInfo;
            private Object deliveryInfo;
            /**
             * A ready-made String stored as given; nothing in the class computes it from
             * openHours.
             */
            private String openNowStr;
            /**
             * Separate object with its own lat and lng, independent of this section's lat and lng
             * fields.
             */
            private TaxiPrintoutInfoBean taxiPrintoutInfo;
            /**
             * Int fields used as flags; any int is accepted, and because they are primitives an
             * absent value reads as 0 rather than null.
             */
            private int hasBranch;
            private int isFoldable;
            /**
             * Four property groups follow, each with its own class and its own key-value element
             * class, even though all four share the same field set.
             */
            private PaymentListsBean paymentLists;
            private DietRestrictionsBean dietRestrictions;
            private GoodForScenarioBean goodForScenario;
            private VenueFeaturesBean venueFeatures;
            /**
             * Menu data lives in its own object with its own title, galleryType and list of
             * MenuListBean entries; it is null until set.
             */
            private RestaurantMenuInfoBean restaurantMenuInfo;
            /**
             * Plain int with no lookup or check; compare cityId in the restaurant beans, which is
             * stored separately.
             */
            private int cityId;
            /**
             * Two address strings kept side by side; nothing makes one from the other.
             */
            private String address;
            private String secAddress;
            /**
             * Primitive doubles, so an unset coordinate reads as 0.0 and cannot be told apart from
             * a real 0.0 value; no range check keeps them within latitude or longitude limits.
             */
            private double lat;
            private double lng;
            /**
             * Primitive int; an unset venueId reads as 0.
             */
            private int venueId;
            private String venueName;
            private String venueSecName;
            private String category;
            /**
             * Object-typed values; nothing here fixes their runtime types, so each reader must
             * test or cast before use.
             */
            private Object isClaimed;
            /**
             * Object here, while the restaurant beans further down store averagePrice as String; a
             * value moved from one to the other needs an explicit conversion.
             */
            private Object averagePrice;
            private String area;
            private Object oneLine;
            private Object awards;
            /**
             * Wifi data with its own password, editable flag and last editor; null until set.
             */
            private WifiInfoVoBean wifiInfoVo;
            private Object introduction;
            /**
             * Wrapper holding a list of AdvListBean; both the wrapper and its list can be null, so
             * two null checks are needed before iterating.
             */
            private VenueAdvListBean venueAdvList;
            /**
             * Three stored counters; none of them is derived from a list in this class, for
             * example reviewsAmount is not the size of reviewVoList.
             */
            private int reviewsAmount;
            private int checkInAmount;
            private int savedAmount;
            /**
             * A single FirstReviewerBean, a different type from the diner beans used in reviews
             * and galleries even though their fields match.
             */
            private FirstReviewerBean firstReviewer;
            /**
             * Object-typed and never read by any logic in this class.
             */
            private Object filterItems;
            /**
             * Plain Strings stored as they are set.
             */
            private String title;
            private String icon;
            /**
             * Typed list of gallery entries, each with its own restaurant and creator objects.
             */
            private List<RestaurantGalleryVoListBean> restaurantGalleryVoList;
            /**
             * Typed list of link widgets, whose fkId is an Object rather than an int.
             */
            private List<LinkWidgetVoListBean> linkWidgetVoList;
            /**
             * Wildcard lists: the setter takes a List of any element type, and code holding the
             * List<?> from the getter can read elements only as Object and cannot add non-null
             * elements through it.
             */
            private List<?> promotionVoList;
            private List<?> sellItemList;
            private List<?> galleryVoList;
            /**
             * Typed lists: item entries, reviews with their own nested diners and galleries, and
             * nearby entries.
             */
            private List<ItemVosBean> itemVos;
            private List<ReviewVoListBean> reviewVoList;
            /**
             * Another set of wildcard lists; the name similiarVenueList is spelled that way in
             * both the field and its accessors, so any rename must change all of them together.
             */
            private List<?> venueSectionDetailVo;
            private List<?> similiarVenueList;
            private List<NearbyListVoBean> nearbyListVo;

            public Object getSectionTitle() {
                return sectionTitle;
            }

            public void setSectionTitle(Object sectionTitle) {
                this.sectionTitle = sectionTitle;
            }

            /**
             * Returns the stored int unchanged; a section that never had setSectionType called
             * reports 0.
             */
            public int getSectionType() {
                return sectionType;
            }

            public void setSectionType(int sectionType) {
                this.sectionType = sectionType;
            }

            public SectionRightActionBean getSectionRightAction() {
                return sectionRightAction;
            }

            public void setSectionRightAction(SectionRightActionBean sectionRightAction) {
                this.sectionRightAction = sectionRightAction;
            }

            public int getVoteAction() {
                return voteAction;
            }

            public void setVoteAction(int voteAction) {
                this.voteAction = voteAction;
            }

            public CurrentVotingGroupBean getCurrentVotingGroup() {
                return currentVotingGroup;
            }

            public void setCurrentVotingGroup(CurrentVotingGroupBean currentVotingGroup) {
                this.currentVotingGroup = currentVotingGroup;
            }

            public ClickLikeVotingGroupBean getClickLikeVotingGroup() {
                return clickLikeVotingGroup;
            }

            public void setClickLikeVotingGroup(ClickLikeVotingGroupBean clickLikeVotingGroup) {
                this.clickLikeVotingGroup = clickLikeVotingGroup;
            }

            public ClickDislikeVotingGroupBean getClickDislikeVotingGroup() {
                return clickDislikeVotingGroup;
            }

            public void setClickDislikeVotingGroup(ClickDislikeVotingGroupBean clickDislikeVotingGroup) {
                this.clickDislikeVotingGroup = clickDislikeVotingGroup;
            }

            public int getGalleryType() {
                return galleryType;
            }

            public void setGalleryType(int galleryType) {
                this.galleryType = galleryType;
            }

            public int getTotalGallerys() {
                return totalGallerys;
            }

            public void setTotalGallerys(int totalGallerys) {
                this.totalGallerys = totalGallerys;
            }

            public String getWebsite() {
                return website;
            }

            public void setWebsite(String website) {
                this.website = website;
            }

            public String getOpenHours() {
                return openHours;
            }

            public void setOpenHours(String openHours) {
                this.openHours = openHours;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public Object getMetroInfo() {
                return metroInfo;
            }

            public void setMetroInfo(Object metroInfo) {
                this.metroInfo = metroInfo;
            }

            public Object getDeliveryInfo() {
                return deliveryInfo;
            }

            public void setDeliveryInfo(Object deliveryInfo) {
                this.deliveryInfo = deliveryInfo;
            }

            public String getOpenNowStr() {
                return openNowStr;
            }

            public void setOpenNowStr(String openNowStr) {
                this.openNowStr = openNowStr;
            }

            public TaxiPrintoutInfoBean getTaxiPrintoutInfo() {
                return taxiPrintoutInfo;
            }

            public void setTaxiPrintoutInfo(TaxiPrintoutInfoBean taxiPrintoutInfo) {
                this.taxiPrintoutInfo = taxiPrintoutInfo;
            }

            public int getHasBranch() {
                return hasBranch;
            }

            public void setHasBranch(int hasBranch) {
                this.hasBranch = hasBranch;
            }

            public int getIsFoldable() {
                return isFoldable;
            }

            public void setIsFoldable(int isFoldable) {
                this.isFoldable = isFoldable;
            }

            public PaymentListsBean getPaymentLists() {
                return paymentLists;
            }

            public void setPaymentLists(PaymentListsBean paymentLists) {
                this.paymentLists = paymentLists;
            }

            public DietRestrictionsBean getDietRestrictions() {
                return dietRestrictions;
            }

            public void setDietRestrictions(DietRestrictionsBean dietRestrictions) {
                this.dietRestrictions = dietRestrictions;
            }

            public GoodForScenarioBean getGoodForScenario() {
                return goodForScenario;
            }

            public void setGoodForScenario(GoodForScenarioBean goodForScenario) {
                this.goodForScenario = goodForScenario;
            }

            public VenueFeaturesBean getVenueFeatures() {
                return venueFeatures;
            }

            public void setVenueFeatures(VenueFeaturesBean venueFeatures) {
                this.venueFeatures = venueFeatures;
            }

            public RestaurantMenuInfoBean getRestaurantMenuInfo() {
                return restaurantMenuInfo;
            }

            public void setRestaurantMenuInfo(RestaurantMenuInfoBean restaurantMenuInfo) {
                this.restaurantMenuInfo = restaurantMenuInfo;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSecAddress() {
                return secAddress;
            }

            public void setSecAddress(String secAddress) {
                this.secAddress = secAddress;
            }

            /**
             * Returns 0.0 when no latitude was set, which callers cannot tell apart from a stored
             * 0.0.
             */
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

            public int getVenueId() {
                return venueId;
            }

            public void setVenueId(int venueId) {
                this.venueId = venueId;
            }

            public String getVenueName() {
                return venueName;
            }

            public void setVenueName(String venueName) {
                this.venueName = venueName;
            }

            public String getVenueSecName() {
                return venueSecName;
            }

            public void setVenueSecName(String venueSecName) {
                this.venueSecName = venueSecName;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public Object getIsClaimed() {
                return isClaimed;
            }

            public void setIsClaimed(Object isClaimed) {
                this.isClaimed = isClaimed;
            }

            public Object getAveragePrice() {
                return averagePrice;
            }

            public void setAveragePrice(Object averagePrice) {
                this.averagePrice = averagePrice;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public Object getOneLine() {
                return oneLine;
            }

            public void setOneLine(Object oneLine) {
                this.oneLine = oneLine;
            }

            public Object getAwards() {
                return awards;
            }

            public void setAwards(Object awards) {
                this.awards = awards;
            }

            public WifiInfoVoBean getWifiInfoVo() {
                return wifiInfoVo;
            }

            public void setWifiInfoVo(WifiInfoVoBean wifiInfoVo) {
                this.wifiInfoVo = wifiInfoVo;
            }

            public Object getIntroduction() {
                return introduction;
            }

            public void setIntroduction(Object introduction) {
                this.introduction = introduction;
            }

            public VenueAdvListBean getVenueAdvList() {
                return venueAdvList;
            }

            public void setVenueAdvList(VenueAdvListBean venueAdvList) {
                this.venueAdvList = venueAdvList;
            }

            /**
             * Returns only the stored counter; it does not count reviewVoList.
             */
            public int getReviewsAmount() {
                return reviewsAmount;
            }

            public void setReviewsAmount(int reviewsAmount) {
                this.reviewsAmount = reviewsAmount;
            }

            public int getCheckInAmount() {
                return checkInAmount;
            }

            public void setCheckInAmount(int checkInAmount) {
                this.checkInAmount = checkInAmount;
            }

            public int getSavedAmount() {
                return savedAmount;
            }

            public void setSavedAmount(int savedAmount) {
                this.savedAmount = savedAmount;
            }

            public FirstReviewerBean getFirstReviewer() {
                return firstReviewer;
            }

            public void setFirstReviewer(FirstReviewerBean firstReviewer) {
                this.firstReviewer = firstReviewer;
            }

            public Object getFilterItems() {
                return filterItems;
            }

            public void setFilterItems(Object filterItems) {
                this.filterItems = filterItems;
            }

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

            public List<RestaurantGalleryVoListBean> getRestaurantGalleryVoList() {
                return restaurantGalleryVoList;
            }

            public void setRestaurantGalleryVoList(List<RestaurantGalleryVoListBean> restaurantGalleryVoList) {
                this.restaurantGalleryVoList = restaurantGalleryVoList;
            }

            public List<LinkWidgetVoListBean> getLinkWidgetVoList() {
                return linkWidgetVoList;
            }

            public void setLinkWidgetVoList(List<LinkWidgetVoListBean> linkWidgetVoList) {
                this.linkWidgetVoList = linkWidgetVoList;
            }

            /**
             * Returns the wildcard list as stored; elements come back typed as Object.
             */
            public List<?> getPromotionVoList() {
                return promotionVoList;
            }

            public void setPromotionVoList(List<?> promotionVoList) {
                this.promotionVoList = promotionVoList;
            }

            public List<?> getSellItemList() {
                return sellItemList;
            }

            public void setSellItemList(List<?> sellItemList) {
                this.sellItemList = sellItemList;
            }

            public List<?> getGalleryVoList() {
                return galleryVoList;
            }

            public void setGalleryVoList(List<?> galleryVoList) {
                this.galleryVoList = galleryVoList;
            }

            public List<ItemVosBean> getItemVos() {
                return itemVos;
            }

            public void setItemVos(List<ItemVosBean> itemVos) {
                this.itemVos = itemVos;
            }

            public List<ReviewVoListBean> getReviewVoList() {
                return reviewVoList;
            }

            public void setReviewVoList(List<ReviewVoListBean> reviewVoList) {
                this.reviewVoList = reviewVoList;
            }

            public List<?> getVenueSectionDetailVo() {
                return venueSectionDetailVo;
            }

            public void setVenueSectionDetailVo(List<?> venueSectionDetailVo) {
                this.venueSectionDetailVo = venueSectionDetailVo;
            }

            /**
             * The misspelt accessor pair is the only way to reach similiarVenueList.
             */
            public List<?> getSimiliarVenueList() {
                return similiarVenueList;
            }

            public void setSimiliarVenueList(List<?> similiarVenueList) {
                this.similiarVenueList = similiarVenueList;
            }

            public List<NearbyListVoBean> getNearbyListVo() {
                return nearbyListVo;
            }

            public void setNearbyListVo(List<NearbyListVoBean> nearbyListVo) {
                this.nearbyListVo = nearbyListVo;
            }

            /**
             * Action object attached to a section, with an Object title and image, int type and
             * fkId, and a nested ParameterBean.
             */
            public static class SectionRightActionBean {

                private Object title;
                private Object image;
                private int type;
                /**
                 * Int here, while LinkWidgetVoListBean stores fkId as Object, so the two cannot be
                 * assigned to each other without a conversion.
                 */
                private int fkId;
                /**
                 * A structured object here, whereas LinkWidgetVoListBean and NearbyListVoBean
                 * store parameter as a plain String.
                 */
                private ParameterBean parameter;

                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public Object getImage() {
                    return image;
                }

                public void setImage(Object image) {
                    this.image = image;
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

                public ParameterBean getParameter() {
                    return parameter;
                }

                public void setParameter(ParameterBean parameter) {
                    this.parameter = parameter;
                }

                /**
                 * Holds one int and nothing else; it is null until setParameter is called on the
                 * enclosing action.
                 */
                public static class ParameterBean {

                    /**
                     * Independent of the section's own galleryType; setting one leaves the other
                     * unchanged.
                     */
                    private int galleryType;

                    public int getGalleryType() {
                        return galleryType;
                    }

                    public void setGalleryType(int galleryType) {
                        this.galleryType = galleryType;
                    }
                }
            }

            /**
             * Groups a recent and a total vote object with a display flag; the two vote objects
             * have separate classes that share the same field set.
             */
            public static class CurrentVotingGroupBean {

                /**
                 * Int flag; nothing in this class reads it to decide which vote object is
                 * returned, so both getters always return their own stored value.
                 */
                private int isDisplayRecentVotes;
                private RecentVotingVoBean recentVotingVo;
                private TotalVotingVoBean totalVotingVo;

                public int getIsDisplayRecentVotes() {
                    return isDisplayRecentVotes;
                }

                public void setIsDisplayRecentVotes(int isDisplayRecentVotes) {
                    this.isDisplayRecentVotes = isDisplayRecentVotes;
                }

                public TotalVotingVoBean getTotalVotingVo() {
                    return totalVotingVo;
                }

                public void setTotalVotingVo(TotalVotingVoBean totalVotingVo) {
                    this.totalVotingVo = totalVotingVo;
                }

                public RecentVotingVoBean getRecentVotingVo() {
                    return recentVotingVo;
                }

                public void setRecentVotingVo(RecentVotingVoBean recentVotingVo) {
                    this.recentVotingVo = recentVotingVo;
                }

                /**
                 * Vote snapshot with counts, a percent and ready-made strings; none is derived
                 * from another, so storing like 3 and dislike 1 leaves percent at whatever was
                 * set, not 75.
                 */
                public static class RecentVotingVoBean {

                    private int dislike;
                    private String lastVoteStr;
                    private int like;
                    /**
                     * Plain int with no bounds check, so values under 0 or over 100 are stored as
                     * given.
                     */
                    private int percent;
                    /**
                     * Two color strings held as text; they are not parsed or checked for format.
                     */
                    private String voteColorEnd;
                    private String voteColorStart;
                    private String votePercentStr;
                    /**
                     * Display strings stored separately from the numbers, so votePercentStr may
                     * disagree with percent unless the caller keeps them in step.
                     */
                    private String voteStr;

                    public String getLastVoteStr() {
                        return lastVoteStr;
                    }

                    public void setLastVoteStr(String lastVoteStr) {
                        this.lastVoteStr = lastVoteStr;
                    }

                    public String getVotePercentStr() {
                        return votePercentStr;
                    }

                    public void setVotePercentStr(String votePercentStr) {
                        this.votePercentStr = votePercentStr;
                    }

                    public String getVoteStr() {
                        return voteStr;
                    }

                    public void setVoteStr(String voteStr) {
                        this.voteStr = voteStr;
                    }

                    /**
                     * Returns the stored percent only; no ratio is computed from like and dislike.
                     */
                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getLike() {
                        return like;
                    }

                    public void setLike(int like) {
                        this.like = like;
                    }

                    public int getDislike() {
                        return dislike;
                    }

                    public void setDislike(int dislike) {
                        this.dislike = dislike;
                    }

                    public String getVoteColorStart() {
                        return voteColorStart;
                    }

                    public void setVoteColorStart(String voteColorStart) {
                        this.voteColorStart = voteColorStart;
                    }

                    public String getVoteColorEnd() {
                        return voteColorEnd;
                    }

                    public void setVoteColorEnd(String voteColorEnd) {
                        this.voteColorEnd = voteColorEnd;
                    }
                }

                /**
                 * Same field set as RecentVotingVoBean but a separate class, so one cannot stand
                 * in for the other.
                 */
                public static class TotalVotingVoBean {

                    private int dislike;
                    private String lastVoteStr;
                    private int like;
                    private int percent;
                    private String voteColorEnd;
                    private String voteColorStart;
                    private String votePercentStr;
                    private String voteStr;

                    public String getLastVoteStr() {
                        return lastVoteStr;
                    }

                    public void setLastVoteStr(String lastVoteStr) {
                        this.lastVoteStr = lastVoteStr;
                    }

                    public String getVotePercentStr() {
                        return votePercentStr;
                    }

                    public void setVotePercentStr(String votePercentStr) {
                        this.votePercentStr = votePercentStr;
                    }

                    public String getVoteStr() {
                        return voteStr;
                    }

                    public void setVoteStr(String voteStr) {
                        this.voteStr = voteStr;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getLike() {
                        return like;
                    }

                    public void setLike(int like) {
                        this.like = like;
                    }

                    public int getDislike() {
                        return dislike;
                    }

                    public void setDislike(int dislike) {
                        this.dislike = dislike;
                    }

                    public String getVoteColorStart() {
                        return voteColorStart;
                    }

                    public void setVoteColorStart(String voteColorStart) {
                        this.voteColorStart = voteColorStart;
                    }

                    public String getVoteColorEnd() {
                        return voteColorEnd;
                    }

                    public void setVoteColorEnd(String voteColorEnd) {
                        this.voteColorEnd = voteColorEnd;
                    }
                }
            }

            /**
             * Holds the values the class keeps for the like case; its nested types have the X
             * suffix, and the suffix only keeps their simple names distinct from those in
             * CurrentVotingGroupBean.
             */
            public static class ClickLikeVotingGroupBean {

                private int isDisplayRecentVotes;
                /**
                 * Declares totalVotingVo before recentVotingVo, unlike the current group;
                 * declaration order does not affect these getters or setters.
                 */
                private TotalVotingVoBeanX totalVotingVo;
                private RecentVotingVoBeanX recentVotingVo;

                public int getIsDisplayRecentVotes() {
                    return isDisplayRecentVotes;
                }

                public void setIsDisplayRecentVotes(int isDisplayRecentVotes) {
                    this.isDisplayRecentVotes = isDisplayRecentVotes;
                }

                public TotalVotingVoBeanX getTotalVotingVo() {
                    return totalVotingVo;
                }

                public void setTotalVotingVo(TotalVotingVoBeanX totalVotingVo) {
                    this.totalVotingVo = totalVotingVo;
                }

                public RecentVotingVoBeanX getRecentVotingVo() {
                    return recentVotingVo;
                }

                public void setRecentVotingVo(RecentVotingVoBeanX recentVotingVo) {
                    this.recentVotingVo = recentVotingVo;
                }

                /**
                 * Field-for-field copy of the recent vote shape, kept as its own class under
                 * ClickLikeVotingGroupBean.
                 */
                public static class RecentVotingVoBeanX {

                    private int dislike;
                    private String lastVoteStr;
                    private int like;
                    private int percent;
                    private String voteColorEnd;
                    private String voteColorStart;
                    private String votePercentStr;
                    private String voteStr;

                    public String getLastVoteStr() {
                        return lastVoteStr;
                    }

                    public void setLastVoteStr(String lastVoteStr) {
                        this.lastVoteStr = lastVoteStr;
                    }

                    public String getVotePercentStr() {
                        return votePercentStr;
                    }

                    public void setVotePercentStr(String votePercentStr) {
                        this.votePercentStr = votePercentStr;
                    }

                    public String getVoteStr() {
                        return voteStr;
                    }

                    public void setVoteStr(String voteStr) {
                        this.voteStr = voteStr;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getLike() {
                        return like;
                    }

                    public void setLike(int like) {
                        this.like = like;
                    }

                    public int getDislike() {
                        return dislike;
                    }

                    public void setDislike(int dislike) {
                        this.dislike = dislike;
                    }

                    public String getVoteColorStart() {
                        return voteColorStart;
                    }

                    public void setVoteColorStart(String voteColorStart) {
                        this.voteColorStart = voteColorStart;
                    }

                    public String getVoteColorEnd() {
                        return voteColorEnd;
                    }

                    public void setVoteColorEnd(String voteColorEnd) {
                        this.voteColorEnd = voteColorEnd;
                    }
                }

                /**
                 * Field-for-field copy of the total vote shape; like and dislike are ints, so
                 * missing counts read as 0.
                 */
                public static class TotalVotingVoBeanX {

                    private int dislike;
                    private String lastVoteStr;
                    private int like;
                    private int percent;
                    private String voteColorEnd;
                    private String voteColorStart;
                    private String votePercentStr;
                    private String voteStr;

                    public String getLastVoteStr() {
                        return lastVoteStr;
                    }

                    public void setLastVoteStr(String lastVoteStr) {
                        this.lastVoteStr = lastVoteStr;
                    }

                    public String getVotePercentStr() {
                        return votePercentStr;
                    }

                    public void setVotePercentStr(String votePercentStr) {
                        this.votePercentStr = votePercentStr;
                    }

                    public String getVoteStr() {
                        return voteStr;
                    }

                    public void setVoteStr(String voteStr) {
                        this.voteStr = voteStr;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getLike() {
                        return like;
                    }

                    public void setLike(int like) {
                        this.like = like;
                    }

                    public int getDislike() {
                        return dislike;
                    }

                    public void setDislike(int dislike) {
                        this.dislike = dislike;
                    }

                    public String getVoteColorStart() {
                        return voteColorStart;
                    }

                    public void setVoteColorStart(String voteColorStart) {
                        this.voteColorStart = voteColorStart;
                    }

                    public String getVoteColorEnd() {
                        return voteColorEnd;
                    }

                    public void setVoteColorEnd(String voteColorEnd) {
                        this.voteColorEnd = voteColorEnd;
                    }
                }
            }

            /**
             * Counterpart for the dislike case, with XX-suffixed nested classes of the same shape.
             */
            public static class ClickDislikeVotingGroupBean {

                private int isDisplayRecentVotes;
                private RecentVotingVoBeanXX recentVotingVo;
                private TotalVotingVoBeanXX totalVotingVo;

                public int getIsDisplayRecentVotes() {
                    return isDisplayRecentVotes;
                }

                public void setIsDisplayRecentVotes(int isDisplayRecentVotes) {
                    this.isDisplayRecentVotes = isDisplayRecentVotes;
                }

                public TotalVotingVoBeanXX getTotalVotingVo() {
                    return totalVotingVo;
                }

                public void setTotalVotingVo(TotalVotingVoBeanXX totalVotingVo) {
                    this.totalVotingVo = totalVotingVo;
                }

                public RecentVotingVoBeanXX getRecentVotingVo() {
                    return recentVotingVo;
                }

                public void setRecentVotingVo(RecentVotingVoBeanXX recentVotingVo) {
                    this.recentVotingVo = recentVotingVo;
                }

                /**
                 * Total vote values for the dislike group; the class is declared before its recent
                 * counterpart, and that order changes nothing.
                 */
                public static class TotalVotingVoBeanXX {

                    private int dislike;
                    private String lastVoteStr;
                    private int like;
                    private int percent;
                    private String voteColorEnd;
                    private String voteColorStart;
                    private String votePercentStr;
                    private String voteStr;

                    public String getLastVoteStr() {
                        return lastVoteStr;
                    }

                    public void setLastVoteStr(String lastVoteStr) {
                        this.lastVoteStr = lastVoteStr;
                    }

                    public String getVotePercentStr() {
                        return votePercentStr;
                    }

                    public void setVotePercentStr(String votePercentStr) {
                        this.votePercentStr = votePercentStr;
                    }

                    public String getVoteStr() {
                        return voteStr;
                    }

                    public void setVoteStr(String voteStr) {
                        this.voteStr = voteStr;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getLike() {
                        return like;
                    }

                    public void setLike(int like) {
                        this.like = like;
                    }

                    public int getDislike() {
                        return dislike;
                    }

                    public void setDislike(int dislike) {
                        this.dislike = dislike;
                    }

                    public String getVoteColorStart() {
                        return voteColorStart;
                    }

                    public void setVoteColorStart(String voteColorStart) {
                        this.voteColorStart = voteColorStart;
                    }

                    public String getVoteColorEnd() {
                        return voteColorEnd;
                    }

                    public void setVoteColorEnd(String voteColorEnd) {
                        this.voteColorEnd = voteColorEnd;
                    }
                }

                /**
                 * Recent vote values for the dislike group; the strings and counts are stored
                 * independently, as in the other vote classes.
                 */
                public static class RecentVotingVoBeanXX {

                    private int dislike;
                    private String lastVoteStr;
                    private int like;
                    private int percent;
                    private String voteColorEnd;
                    private String voteColorStart;
                    private String votePercentStr;
                    private String voteStr;

                    public String getLastVoteStr() {
                        return lastVoteStr;
                    }

                    public void setLastVoteStr(String lastVoteStr) {
                        this.lastVoteStr = lastVoteStr;
                    }

                    public String getVotePercentStr() {
                        return votePercentStr;
                    }

                    public void setVotePercentStr(String votePercentStr) {
                        this.votePercentStr = votePercentStr;
                    }

                    public String getVoteStr() {
                        return voteStr;
                    }

                    public void setVoteStr(String voteStr) {
                        this.voteStr = voteStr;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getLike() {
                        return like;
                    }

                    public void setLike(int like) {
                        this.like = like;
                    }

                    public int getDislike() {
                        return dislike;
                    }

                    public void setDislike(int dislike) {
                        this.dislike = dislike;
                    }

                    public String getVoteColorStart() {
                        return voteColorStart;
                    }

                    public void setVoteColorStart(String voteColorStart) {
                        this.voteColorStart = voteColorStart;
                    }

                    public String getVoteColorEnd() {
                        return voteColorEnd;
                    }

                    public void setVoteColorEnd(String voteColorEnd) {
                        this.voteColorEnd = voteColorEnd;
                    }
                }
            }

            /**
             * Coordinates and a String kept on their own, not linked to the section's lat, lng or
             * address.
             */
            public static class TaxiPrintoutInfoBean {

                /**
                 * Primitive doubles; unset values read as 0.0.
                 */
                private double lat;
                private double lng;
                /**
                 * Text stored as given; nothing here builds it from the address fields.
                 */
                private String takeMeString;

                public String getTakeMeString() {
                    return takeMeString;
                }

                public void setTakeMeString(String takeMeString) {
                    this.takeMeString = takeMeString;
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
            }

            /**
             * Property group with a name, a summary string, an editable flag and a typed key-value
             * list; DietRestrictionsBean, GoodForScenarioBean and VenueFeaturesBean repeat this
             * shape with their own element classes.
             */
            public static class PaymentListsBean {

                /**
                 * Int flag with no check; it does not stop the setters from changing the group.
                 */
                private int isEditable;
                private String propertyName;
                /**
                 * Not built from keyValueVoList; if the list changes, this string keeps its old
                 * value unless it is set again.
                 */
                private String propertyString;
                /**
                 * Elements are KeyValueVoListBean, which other groups cannot share because each
                 * group declares its own element class.
                 */
                private List<KeyValueVoListBean> keyValueVoList;

                public String getPropertyName() {
                    return propertyName;
                }

                public void setPropertyName(String propertyName) {
                    this.propertyName = propertyName;
                }

                public String getPropertyString() {
                    return propertyString;
                }

                public void setPropertyString(String propertyString) {
                    this.propertyString = propertyString;
                }

                public int getIsEditable() {
                    return isEditable;
                }

                public void setIsEditable(int isEditable) {
                    this.isEditable = isEditable;
                }

                public List<KeyValueVoListBean> getKeyValueVoList() {
                    return keyValueVoList;
                }

                public void setKeyValueVoList(List<KeyValueVoListBean> keyValueVoList) {
                    this.keyValueVoList = keyValueVoList;
                }

                /**
                 * Key-value entry with an int selected mark and two untyped child slots;
                 * AvatarListBean and its variants repeat this shape as separate classes.
                 */
                public static class KeyValueVoListBean {

                    /**
                     * Object-typed slots, so nested children of any runtime type can be stored;
                     * readers must cast them.
                     */
                    private Object childVo;
                    private Object childVoList;
                    private String key;
                    /**
                     * Int rather than boolean; any int is stored, and an unset entry reads as 0.
                     */
                    private int selected;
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

                    public Object getChildVo() {
                        return childVo;
                    }

                    public void setChildVo(Object childVo) {
                        this.childVo = childVo;
                    }

                    public Object getChildVoList() {
                        return childVoList;
                    }

                    public void setChildVoList(Object childVoList) {
                        this.childVoList = childVoList;
                    }
                }
            }

            /**
             * Same shape as PaymentListsBean, but its list holds KeyValueVoListBeanX elements.
             */
            public static class DietRestrictionsBean {

                private int isEditable;
                private String propertyName;
                private String propertyString;
                /**
                 * Typed to KeyValueVoListBeanX, so a List of KeyValueVoListBean from the payment
                 * group will not compile here.
                 */
                private List<KeyValueVoListBeanX> keyValueVoList;

                public String getPropertyName() {
                    return propertyName;
                }

                public void setPropertyName(String propertyName) {
                    this.propertyName = propertyName;
                }

                public String getPropertyString() {
                    return propertyString;
                }

                public void setPropertyString(String propertyString) {
                    this.propertyString = propertyString;
                }

                public int getIsEditable() {
                    return isEditable;
                }

                public void setIsEditable(int isEditable) {
                    this.isEditable = isEditable;
                }

                public List<KeyValueVoListBeanX> getKeyValueVoList() {
                    return keyValueVoList;
                }

                public void setKeyValueVoList(List<KeyValueVoListBeanX> keyValueVoList) {
                    this.keyValueVoList = keyValueVoList;
                }

                /**
                 * Copy of the key-value entry shape, scoped to the diet group.
                 */
                public static class KeyValueVoListBeanX {

                    private Object childVo;
                    private Object childVoList;
                    private String key;
                    private int selected;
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

                    public Object getChildVo() {
                        return childVo;
                    }

                    public void setChildVo(Object childVo) {
                        this.childVo = childVo;
                    }

                    public Object getChildVoList() {
                        return childVoList;
                    }

                    public void setChildVoList(Object childVoList) {
                        this.childVoList = childVoList;
                    }
                }
            }

            /**
             * Same property-group shape again, with KeyValueVoListBeanXX entries.
             */
            public static class GoodForScenarioBean {

                private int isEditable;
                private String propertyName;
                private String propertyString;
                private List<KeyValueVoListBeanXX> keyValueVoList;

                public String getPropertyName() {
                    return propertyName;
                }

                public void setPropertyName(String propertyName) {
                    this.propertyName = propertyName;
                }

                public String getPropertyString() {
                    return propertyString;
                }

                public void setPropertyString(String propertyString) {
                    this.propertyString = propertyString;
                }

                public int getIsEditable() {
                    return isEditable;
                }

                public void setIsEditable(int isEditable) {
                    this.isEditable = isEditable;
                }

                public List<KeyValueVoListBeanXX> getKeyValueVoList() {
                    return keyValueVoList;
                }

                public void setKeyValueVoList(List<KeyValueVoListBeanXX> keyValueVoList) {
                    this.keyValueVoList = keyValueVoList;
                }

                /**
                 * Key-value entry for the scenario group; key and value are free text with no
                 * check on duplicate keys.
                 */
                public static class KeyValueVoListBeanXX {

                    private Object childVo;
                    private Object childVoList;
                    private String key;
                    private int selected;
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

                    public Object getChildVo() {
                        return childVo;
                    }

                    public void setChildVo(Object childVo) {
                        this.childVo = childVo;
                    }

                    public Object getChildVoList() {
                        return childVoList;
                    }

                    public void setChildVoList(Object childVoList) {
                        this.childVoList = childVoList;
                    }
                }
            }

            /**
             * Same property-group shape; its fields are declared in a different order, which does
             * not change behavior.
             */
            public static class VenueFeaturesBean {

                private String propertyName;
                private String propertyString;
                private int isEditable;
                private List<KeyValueVoListBeanXXX> keyValueVoList;

                public String getPropertyName() {
                    return propertyName;
                }

                public void setPropertyName(String propertyName) {
                    this.propertyName = propertyName;
                }

                public String getPropertyString() {
                    return propertyString;
                }

                public void setPropertyString(String propertyString) {
                    this.propertyString = propertyString;
                }

                public int getIsEditable() {
                    return isEditable;
                }

                public void setIsEditable(int isEditable) {
                    this.isEditable = isEditable;
                }

                public List<KeyValueVoListBeanXXX> getKeyValueVoList() {
                    return keyValueVoList;
                }

                public void setKeyValueVoList(List<KeyValueVoListBeanXXX> keyValueVoList) {
                    this.keyValueVoList = keyValueVoList;
                }

                /**
                 * Key-value entry for the features group, the fourth separate class with this
                 * field set.
                 */
                public static class KeyValueVoListBeanXXX {

                    private Object childVo;
                    private Object childVoList;
                    private String key;
                    private int selected;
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

                    public Object getChildVo() {
                        return childVo;
                    }

                    public void setChildVo(Object childVo) {
                        this.childVo = childVo;
                    }

                    public Object getChildVoList() {
                        return childVoList;
                    }

                    public void setChildVoList(Object childVoList) {
                        this.childVoList = childVoList;
                    }
                }
            }

            /**
             * Menu container whose title is an Object and whose galleryType is stored apart from
             * the section's own galleryType.
             */
            public static class RestaurantMenuInfoBean {

                private Object title;
                private int galleryType;
                /**
                 * Null until set; an empty list and a null list both mean no entries to show, but
                 * only the null case fails on iteration.
                 */
                private List<MenuListBean> menuList;

                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public int getGalleryType() {
                    return galleryType;
                }

                public void setGalleryType(int galleryType) {
                    this.galleryType = galleryType;
                }

                public List<MenuListBean> getMenuList() {
                    return menuList;
                }

                public void setMenuList(List<MenuListBean> menuList) {
                    this.menuList = menuList;
                }

                /**
                 * One menu image entry with its ids, URL, price text, like counters, editing
                 * fields and two nested objects for the restaurant and the creator.
                 */
                public static class MenuListBean {

                    /**
                     * Nested restaurant summary whose voteVo is untyped Object, unlike
                     * BelongRestaurantBeanXX, which uses a typed VoteVoBean.
                     */
                    private BelongRestaurantBean belongRestaurant;
                    private Object createDateStr;
                    private CreateDinerBean createDiner;
                    private int dinerIsLiked;
                    /**
                     * Int here, while RestaurantGalleryVoListBean stores fkReviewId as Object;
                     * code that treats both entries alike must convert.
                     */
                    private int fkReviewId;
                    private int galleryId;
                    /**
                     * String here but Object in RestaurantGalleryVoListBean, so the same getter
                     * name returns different static types on the two classes.
                     */
                    private String galleryName;
                    private int galleryType;
                    private String galleryUrl;
                    private int isModified;
                    /**
                     * Stored count kept apart from dinerIsLiked; liking does not change likeVotes
                     * inside this class.
                     */
                    private int likeVotes;
                    private int restaurantId;
                    /**
                     * Price held as text, so no arithmetic or currency handling takes place here.
                     */
                    private String thePrice;
                    private Object videoUrl;
                    /**
                     * Int status read and written as is; the class gives no meaning to any value.
                     */
                    private int editStatus;

                    public int getGalleryId() {
                        return galleryId;
                    }

                    public void setGalleryId(int galleryId) {
                        this.galleryId = galleryId;
                    }

                    public int getGalleryType() {
                        return galleryType;
                    }

                    public void setGalleryType(int galleryType) {
                        this.galleryType = galleryType;
                    }

                    public String getGalleryName() {
                        return galleryName;
                    }

                    public void setGalleryName(String galleryName) {
                        this.galleryName = galleryName;
                    }

                    public String getGalleryUrl() {
                        return galleryUrl;
                    }

                    public void setGalleryUrl(String galleryUrl) {
                        this.galleryUrl = galleryUrl;
                    }

                    public Object getCreateDateStr() {
                        return createDateStr;
                    }

                    public void setCreateDateStr(Object createDateStr) {
                        this.createDateStr = createDateStr;
                    }

                    public int getLikeVotes() {
                        return likeVotes;
                    }

                    public void setLikeVotes(int likeVotes) {
                        this.likeVotes = likeVotes;
                    }

                    public int getDinerIsLiked() {
                        return dinerIsLiked;
                    }

                    public void setDinerIsLiked(int dinerIsLiked) {
                        this.dinerIsLiked = dinerIsLiked;
                    }

                    public String getThePrice() {
                        return thePrice;
                    }

                    public void setThePrice(String thePrice) {
                        this.thePrice = thePrice;
                    }

                    public int getRestaurantId() {
                        return restaurantId;
                    }

                    public void setRestaurantId(int restaurantId) {
                        this.restaurantId = restaurantId;
                    }

                    public int getIsModified() {
                        return isModified;
                    }

                    public void setIsModified(int isModified) {
                        this.isModified = isModified;
                    }

                    public Object getVideoUrl() {
                        return videoUrl;
                    }

                    public void setVideoUrl(Object videoUrl) {
                        this.videoUrl = videoUrl;
                    }

                    public CreateDinerBean getCreateDiner() {
                        return createDiner;
                    }

                    public void setCreateDiner(CreateDinerBean createDiner) {
                        this.createDiner = createDiner;
                    }

                    public BelongRestaurantBean getBelongRestaurant() {
                        return belongRestaurant;
                    }

                    public void setBelongRestaurant(BelongRestaurantBean belongRestaurant) {
                        this.belongRestaurant = belongRestaurant;
                    }

                    public int getFkReviewId() {
                        return fkReviewId;
                    }

                    public void setFkReviewId(int fkReviewId) {
                        this.fkReviewId = fkReviewId;
                    }

                    public int getEditStatus() {
                        return editStatus;
                    }

                    public void setEditStatus(int editStatus) {
                        this.editStatus = editStatus;
                    }

                    /**
                     * Restaurant summary attached to a menu entry; its restaurantId is stored
                     * separately from the entry's own restaurantId, and nothing keeps the two
                     * equal.
                     */
                    public static class BelongRestaurantBean {

                        private int cityId;
                        private int restaurantId;
                        private String name;
                        /**
                         * Object-typed, so a caller must cast before using it as text.
                         */
                        private Object distanceStr;
                        private String cuisine;
                        private String area;
                        /**
                         * Stored as String, whereas the section-level averagePrice is Object.
                         */
                        private String averagePrice;
                        private String thumbnail;
                        /**
                         * Untyped here; reading vote counts requires a cast, unlike the typed
                         * voteVo in BelongRestaurantBeanXX.
                         */
                        private Object voteVo;

                        public int getCityId() {
                            return cityId;
                        }

                        public void setCityId(int cityId) {
                            this.cityId = cityId;
                        }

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

                        public Object getDistanceStr() {
                            return distanceStr;
                        }

                        public void setDistanceStr(Object distanceStr) {
                            this.distanceStr = distanceStr;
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

                        public String getAveragePrice() {
                            return averagePrice;
                        }

                        public void setAveragePrice(String averagePrice) {
                            this.averagePrice = averagePrice;
                        }

                        public String getThumbnail() {
                            return thumbnail;
                        }

                        public void setThumbnail(String thumbnail) {
                            this.thumbnail = thumbnail;
                        }

                        public Object getVoteVo() {
                            return voteVo;
                        }

                        public void setVoteVo(Object voteVo) {
                            this.voteVo = voteVo;
                        }
                    }

                    /**
                     * Diner profile for the creator of a menu entry; the same field set appears
                     * again in several separately declared classes further down.
                     */
                    public static class CreateDinerBean {

                        private int dinerId;
                        /**
                         * Opaque String identifier stored alongside the int dinerId; nothing
                         * checks that the two refer to the same diner.
                         */
                        private String bonappId;
                        private String userStatusIcon;
                        private String userName;
                        private String headImage;
                        private int powerStatus;
                        private String nation;
                        private int gender;
                        private int userLevel;
                        private int reviewsAmount;
                        private int isDinerSelf;
                        private int isFollowing;
                        private int isChat;
                        private int followStatus;
                        private int reviewAmount;
                        private String nationFlag;
                        /**
                         * Age kept as a String, so it is not usable for numeric comparison without
                         * parsing.
                         */
                        private String age;
                        /**
                         * Object-typed distance; its runtime type is whatever was set.
                         */
                        private Object distance;
                        /**
                         * Nested visibility settings with their own typed list of OpenToListBean
                         * entries.
                         */
                        private OpenToPropertyBean openToProperty;
                        /**
                         * Avatar entries reuse the key-value shape but are typed as
                         * AvatarListBean, not KeyValueVoListBean.
                         */
                        private List<AvatarListBean> avatarList;

                        public int getDinerId() {
                            return dinerId;
                        }

                        public void setDinerId(int dinerId) {
                            this.dinerId = dinerId;
                        }

                        public String getBonappId() {
                            return bonappId;
                        }

                        public void setBonappId(String bonappId) {
                            this.bonappId = bonappId;
                        }

                        public String getUserStatusIcon() {
                            return userStatusIcon;
                        }

                        public void setUserStatusIcon(String userStatusIcon) {
                            this.userStatusIcon = userStatusIcon;
                        }

                        public String getUserName() {
                            return userName;
                        }

                        public void setUserName(String userName) {
                            this.userName = userName;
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

                        public String getNation() {
                            return nation;
                        }

                        public void setNation(String nation) {
                            this.nation = nation;
                        }

                        public int getGender() {
                            return gender;
                        }

                        public void setGender(int gender) {
                            this.gender = gender;
                        }

                        public int getUserLevel() {
                            return userLevel;
                        }

                        public void setUserLevel(int userLevel) {
                            this.userLevel = userLevel;
                        }

                        public int getReviewsAmount() {
                            return reviewsAmount;
                        }

                        public void setReviewsAmount(int reviewsAmount) {
                            this.reviewsAmount = reviewsAmount;
                        }

                        public int getIsDinerSelf() {
                            return isDinerSelf;
                        }

                        public void setIsDinerSelf(int isDinerSelf) {
                            this.isDinerSelf = isDinerSelf;
                        }

                        public int getIsFollowing() {
                            return isFollowing;
                        }

                        public void setIsFollowing(int isFollowing) {
                            this.isFollowing = isFollowing;
                        }

                        public int getIsChat() {
                            return isChat;
                        }

                        public void setIsChat(int isChat) {
                            this.isChat = isChat;
                        }

                        public int getFollowStatus() {
                            return followStatus;
                        }

                        public void setFollowStatus(int followStatus) {
                            this.followStatus = followStatus;
                        }

                        public int getReviewAmount() {
                            return reviewAmount;
                        }

                        public void setReviewAmount(int reviewAmount) {
                            this.reviewAmount = reviewAmount;
                        }

                        public String getNationFlag() {
                            return nationFlag;
                        }

                        public void setNationFlag(String nationFlag) {
                            this.nationFlag = nationFlag;
                        }

                        public String getAge() {
                            return age;
                        }

                        public void setAge(String age) {
                            this.age = age;
                        }

                        public Object getDistance() {
                            return distance;
                        }

                        public void setDistance(Object distance) {
                            this.distance = distance;
                        }

                        public OpenToPropertyBean getOpenToProperty() {
                            return openToProperty;
                        }

                        public void setOpenToProperty(OpenToPropertyBean openToProperty) {
                            this.openToProperty = openToProperty;
                        }

                        public List<AvatarListBean> getAvatarList() {
                            return avatarList;
                        }

                        public void setAvatarList(List<AvatarListBean> avatarList) {
                            this.avatarList = avatarList;
                        }

                        /**
                         * Holds two ints and a typed list; openToDate is an int, not a date
                         * object, and no conversion happens here.
                         */
                        public static class OpenToPropertyBean {

                            private int openTo;
                            /**
                             * Stored int with no unit or range check.
                             */
                            private int openToDate;
                            private List<OpenToListBean> openToList;

                            public int getOpenTo() {
                                return openTo;
                            }

                            public void setOpenTo(int openTo) {
                                this.openTo = openTo;
                            }

                            public int getOpenToDate() {
                                return openToDate;
                            }

                            public void setOpenToDate(int openToDate) {
                                this.openToDate = openToDate;
                            }

                            public List<OpenToListBean> getOpenToList() {
                                return openToList;
                            }

                            public void setOpenToList(List<OpenToListBean> openToList) {
                                this.openToList = openToList;
                            }

                            /**
                             * Pair of Strings, a description and an icon, stored as given.
                             */
                            public static class OpenToListBean {

                                private String description;
                                private String openIcon;

                                public String getOpenIcon() {
                                    return openIcon;
                                }

                                public void setOpenIcon(String openIcon) {
                                    this.openIcon = openIcon;
                                }

                                public String getDescription() {
                                    return description;
                                }

                                public void setDescription(String description) {
                                    this.description = description;
                                }
                            }
                        }

                        /**
                         * Avatar entry with the same five fields as the key-value entries;
                         * selected is an int that defaults to 0.
                         */
                        public static class AvatarListBean {

                            private Object childVo;
                            private Object childVoList;
                            private String key;
                            private int selected;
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

                            public Object getChildVo() {
                                return childVo;
                            }

                            public void setChildVo(Object childVo) {
                                this.childVo = childVo;
                            }

                            public Object getChildVoList() {
                                return childVoList;
                            }

                            public void setChildVoList(Object childVoList) {
                                this.childVoList = childVoList;
                            }
                        }
                    }
                }
            }

            /**
             * Reviewer profile with the same fields as the diner classes, declared in alphabetical
             * order; the XX-suffixed nested types are distinct from those under LastEditDinerBean.
             */
            public static class FirstReviewerBean {

                private String age;
                private String bonappId;
                private int dinerId;
                private Object distance;
                private int followStatus;
                private int gender;
                private String headImage;
                private int isChat;
                private int isDinerSelf;
                private int isFollowing;
                private String nation;
                private String nationFlag;
                /**
                 * Typed to OpenToPropertyBeanXX, whose list is typed to OpenToListBeanX; these
                 * names do not follow the order in which the classes appear.
                 */
                private OpenToPropertyBeanXX openToProperty;
                private int powerStatus;
                private int reviewAmount;
                /**
                 * Both reviewsAmount and reviewAmount are kept, as in the other diner classes,
                 * each set on its own.
                 */
                private int reviewsAmount;
                private int userLevel;
                private String userName;
                private String userStatusIcon;
                private List<AvatarListBeanXX> avatarList;

                public String getAge() {
                    return age;
                }

                public void setAge(String age) {
                    this.age = age;
                }

                public String getBonappId() {
                    return bonappId;
                }

                public void setBonappId(String bonappId) {
                    this.bonappId = bonappId;
                }

                public int getDinerId() {
                    return dinerId;
                }

                public void setDinerId(int dinerId) {
                    this.dinerId = dinerId;
                }

                public Object getDistance() {
                    return distance;
                }

                public void setDistance(Object distance) {
                    this.distance = distance;
                }

                public int getFollowStatus() {
                    return followStatus;
                }

                public void setFollowStatus(int followStatus) {
                    this.followStatus = followStatus;
                }

                public int getGender() {
                    return gender;
                }

                public void setGender(int gender) {
                    this.gender = gender;
                }

                public String getHeadImage() {
                    return headImage;
                }

                public void setHeadImage(String headImage) {
                    this.headImage = headImage;
                }

                public int getIsChat() {
                    return isChat;
                }

                public void setIsChat(int isChat) {
                    this.isChat = isChat;
                }

                public int getIsDinerSelf() {
                    return isDinerSelf;
                }

                public void setIsDinerSelf(int isDinerSelf) {
                    this.isDinerSelf = isDinerSelf;
                }

                public int getIsFollowing() {
                    return isFollowing;
                }

                public void setIsFollowing(int isFollowing) {
                    this.isFollowing = isFollowing;
                }

                public String getNation() {
                    return nation;
                }

                public void setNation(String nation) {
                    this.nation = nation;
                }

                public String getNationFlag() {
                    return nationFlag;
                }

                public void setNationFlag(String nationFlag) {
                    this.nationFlag = nationFlag;
                }

                public OpenToPropertyBeanXX getOpenToProperty() {
                    return openToProperty;
                }

                public void setOpenToProperty(OpenToPropertyBeanXX openToProperty) {
                    this.openToProperty = openToProperty;
                }

                public int getPowerStatus() {
                    return powerStatus;
                }

                public void setPowerStatus(int powerStatus) {
                    this.powerStatus = powerStatus;
                }

                public int getReviewAmount() {
                    return reviewAmount;
                }

                public void setReviewAmount(int reviewAmount) {
                    this.reviewAmount = reviewAmount;
                }

                public int getReviewsAmount() {
                    return reviewsAmount;
                }

                public void setReviewsAmount(int reviewsAmount) {
                    this.reviewsAmount = reviewsAmount;
                }

                public int getUserLevel() {
                    return userLevel;
                }

                public void setUserLevel(int userLevel) {
                    this.userLevel = userLevel;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserStatusIcon() {
                    return userStatusIcon;
                }

                public void setUserStatusIcon(String userStatusIcon) {
                    this.userStatusIcon = userStatusIcon;
                }

                public List<AvatarListBeanXX> getAvatarList() {
                    return avatarList;
                }

                public void setAvatarList(List<AvatarListBeanXX> avatarList) {
                    this.avatarList = avatarList;
                }

                /**
                 * Visibility settings for the first reviewer, with a typed list unlike
                 * OpenToPropertyBeanX and OpenToPropertyBeanXXX, whose lists are wildcards.
                 */
                public static class OpenToPropertyBeanXX {

                    private int openTo;
                    private int openToDate;
                    private List<OpenToListBeanX> openToList;

                    public int getOpenTo() {
                        return openTo;
                    }

                    public void setOpenTo(int openTo) {
                        this.openTo = openTo;
                    }

                    public int getOpenToDate() {
                        return openToDate;
                    }

                    public void setOpenToDate(int openToDate) {
                        this.openToDate = openToDate;
                    }

                    public List<OpenToListBeanX> getOpenToList() {
                        return openToList;
                    }

                    public void setOpenToList(List<OpenToListBeanX> openToList) {
                        this.openToList = openToList;
                    }

                    /**
                     * Description and icon strings only; null when not set.
                     */
                    public static class OpenToListBeanX {

                        private String description;
                        private String openIcon;

                        public String getOpenIcon() {
                            return openIcon;
                        }

                        public void setOpenIcon(String openIcon) {
                            this.openIcon = openIcon;
                        }

                        public String getDescription() {
                            return description;
                        }

                        public void setDescription(String description) {
                            this.description = description;
                        }
                    }
                }

                /**
                 * Avatar entry for the first reviewer, again a separate class with the key-value
                 * field set.
                 */
                public static class AvatarListBeanXX {

                    private Object childVo;
                    private Object childVoList;
                    private String key;
                    private int selected;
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

                    public Object getChildVo() {
                        return childVo;
                    }

                    public void setChildVo(Object childVo) {
                        this.childVo = childVo;
                    }

                    public Object getChildVoList() {
                        return childVoList;
                    }

                    public void setChildVoList(Object childVoList) {
                        this.childVoList = childVoList;
                    }
                }
            }

            /**
             * Groups a wifi password string, an int editable flag and the diner who last edited
             * it.
             */
            public static class WifiInfoVoBean {

                /**
                 * Plain String returned exactly as stored.
                 */
                private String wifiPassword;
                /**
                 * Named editable here, whereas the property groups use isEditable; code handling
                 * both must call different getters.
                 */
                private int editable;
                /**
                 * Null until set; it holds a full diner profile, not only an id.
                 */
                private LastEditDinerBean lastEditDiner;

                public String getWifiPassword() {
                    return wifiPassword;
                }

                public void setWifiPassword(String wifiPassword) {
                    this.wifiPassword = wifiPassword;
                }

                public int getEditable() {
                    return editable;
                }

                public void setEditable(int editable) {
                    this.editable = editable;
                }

                public LastEditDinerBean getLastEditDiner() {
                    return lastEditDiner;
                }

                public void setLastEditDiner(LastEditDinerBean lastEditDiner) {
                    this.lastEditDiner = lastEditDiner;
                }

                /**
                 * Same diner field set in alphabetical order; its nested types carry the X suffix.
                 */
                public static class LastEditDinerBean {

                    private String age;
                    private String bonappId;
                    private int dinerId;
                    private Object distance;
                    private int followStatus;
                    private int gender;
                    private String headImage;
                    private int isChat;
                    private int isDinerSelf;
                    private int isFollowing;
                    private String nation;
                    private String nationFlag;
                    private OpenToPropertyBeanX openToProperty;
                    private int powerStatus;
                    private int reviewAmount;
                    private int reviewsAmount;
                    private int userLevel;
                    private String userName;
                    private String userStatusIcon;
                    private List<AvatarListBeanX> avatarList;

                    public String getAge() {
                        return age;
                    }

                    public void setAge(String age) {
                        this.age = age;
                    }

                    public String getBonappId() {
                        return bonappId;
                    }

                    public void setBonappId(String bonappId) {
                        this.bonappId = bonappId;
                    }

                    public int getDinerId() {
                        return dinerId;
                    }

                    public void setDinerId(int dinerId) {
                        this.dinerId = dinerId;
                    }

                    public Object getDistance() {
                        return distance;
                    }

                    public void setDistance(Object distance) {
                        this.distance = distance;
                    }

                    public int getFollowStatus() {
                        return followStatus;
                    }

                    public void setFollowStatus(int followStatus) {
                        this.followStatus = followStatus;
                    }

                    public int getGender() {
                        return gender;
                    }

                    public void setGender(int gender) {
                        this.gender = gender;
                    }

                    public String getHeadImage() {
                        return headImage;
                    }

                    public void setHeadImage(String headImage) {
                        this.headImage = headImage;
                    }

                    public int getIsChat() {
                        return isChat;
                    }

                    public void setIsChat(int isChat) {
                        this.isChat = isChat;
                    }

                    public int getIsDinerSelf() {
                        return isDinerSelf;
                    }

                    public void setIsDinerSelf(int isDinerSelf) {
                        this.isDinerSelf = isDinerSelf;
                    }

                    public int getIsFollowing() {
                        return isFollowing;
                    }

                    public void setIsFollowing(int isFollowing) {
                        this.isFollowing = isFollowing;
                    }

                    public String getNation() {
                        return nation;
                    }

                    public void setNation(String nation) {
                        this.nation = nation;
                    }

                    public String getNationFlag() {
                        return nationFlag;
                    }

                    public void setNationFlag(String nationFlag) {
                        this.nationFlag = nationFlag;
                    }

                    public OpenToPropertyBeanX getOpenToProperty() {
                        return openToProperty;
                    }

                    public void setOpenToProperty(OpenToPropertyBeanX openToProperty) {
                        this.openToProperty = openToProperty;
                    }

                    public int getPowerStatus() {
                        return powerStatus;
                    }

                    public void setPowerStatus(int powerStatus) {
                        this.powerStatus = powerStatus;
                    }

                    public int getReviewAmount() {
                        return reviewAmount;
                    }

                    public void setReviewAmount(int reviewAmount) {
                        this.reviewAmount = reviewAmount;
                    }

                    public int getReviewsAmount() {
                        return reviewsAmount;
                    }

                    public void setReviewsAmount(int reviewsAmount) {
                        this.reviewsAmount = reviewsAmount;
                    }

                    public int getUserLevel() {
                        return userLevel;
                    }

                    public void setUserLevel(int userLevel) {
                        this.userLevel = userLevel;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
                    }

                    public String getUserStatusIcon() {
                        return userStatusIcon;
                    }

                    public void setUserStatusIcon(String userStatusIcon) {
                        this.userStatusIcon = userStatusIcon;
                    }

                    public List<AvatarListBeanX> getAvatarList() {
                        return avatarList;
                    }

                    public void setAvatarList(List<AvatarListBeanX> avatarList) {
                        this.avatarList = avatarList;
                    }

                    /**
                     * Unlike the typed visibility classes, openToList here is List<?>, so its
                     * elements read only as Object and cannot be treated as OpenToListBean without
                     * a cast.
                     */
                    public static class OpenToPropertyBeanX {

                        private int openTo;
                        private int openToDate;
                        private List<?> openToList;

                        public int getOpenTo() {
                            return openTo;
                        }

                        public void setOpenTo(int openTo) {
                            this.openTo = openTo;
                        }

                        public int getOpenToDate() {
                            return openToDate;
                        }

                        public void setOpenToDate(int openToDate) {
                            this.openToDate = openToDate;
                        }

                        public List<?> getOpenToList() {
                            return openToList;
                        }

                        public void setOpenToList(List<?> openToList) {
                            this.openToList = openToList;
                        }
                    }

                    /**
                     * Avatar entry for the last editor, with the shared key-value field set.
                     */
                    public static class AvatarListBeanX {

                        private Object childVo;
                        private Object childVoList;
                        private String key;
                        private int selected;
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

                        public Object getChildVo() {
                            return childVo;
                        }

                        public void setChildVo(Object childVo) {
                            this.childVo = childVo;
                        }

                        public Object getChildVoList() {
                            return childVoList;
                        }

                        public void setChildVoList(Object childVoList) {
                            this.childVoList = childVoList;
                        }
                    }
                }
            }

            /**
             * Wrapper whose only content is a typed list of AdvListBean.
             */
            public static class VenueAdvListBean {
                private List<AdvListBean> advList;

                public List<AdvListBean> getAdvList() {
                    return advList;
                }

                public void setAdvList(List<AdvListBean> advList) {
                    this.advList = advList;
                }

                /**
                 * Banner entry with an Object title and two String fields.
                 */
                public static class AdvListBean {

                    private Object title;
                    private String advImage;
                    /**
                     * Plain String; nothing here parses or splits it.
                     */
                    private String clickParameters;

                    public Object getTitle() {
                        return title;
                    }

                    public void setTitle(Object title) {
                        this.title = title;
                    }

                    public String getAdvImage() {
                        return advImage;
                    }

                    public void setAdvImage(String advImage) {
                        this.advImage = advImage;
                    }

                    public String getClickParameters() {
                        return clickParameters;
                    }

                    public void setClickParameters(String clickParameters) {
                        this.clickParameters = clickParameters;
                    }
                }
            }

            /**
             * Entry with a title, an image, a button label, a mark text, a link parameter string
             * and a restaurant id.
             */
            public static class ItemVosBean {

                private String buttonTitle;
                private String contentImage;
                private String contentTitle;
                /**
                 * Primitive int, so a missing id reads as 0.
                 */
                private int fkRestaurantId;
                /**
                 * Kept as one unparsed String.
                 */
                private String linkParameters;
                private String markText;

                public int getFkRestaurantId() {
                    return fkRestaurantId;
                }

                public void setFkRestaurantId(int fkRestaurantId) {
                    this.fkRestaurantId = fkRestaurantId;
                }

                public String getContentImage() {
                    return contentImage;
                }

                public void setContentImage(String contentImage) {
                    this.contentImage = contentImage;
                }

                public String getMarkText() {
                    return markText;
                }

                public void setMarkText(String markText) {
                    this.markText = markText;
                }

                public String getContentTitle() {
                    return contentTitle;
                }

                public void setContentTitle(String contentTitle) {
                    this.contentTitle = contentTitle;
                }

                public String getButtonTitle() {
                    return buttonTitle;
                }

                public void setButtonTitle(String buttonTitle) {
                    this.buttonTitle = buttonTitle;
                }

                public String getLinkParameters() {
                    return linkParameters;
                }

                public void setLinkParameters(String linkParameters) {
                    this.linkParameters = linkParameters;
                }
            }

            /**
             * Link entry whose fkId is an Object and whose parameter is a String, unlike
             * SectionRightActionBean and NearbyListVoBean, where fkId is an int.
             */
            public static class LinkWidgetVoListBean {

                private String buttonTitle;
                /**
                 * Object-typed, so comparing it with an int id needs a cast or conversion first.
                 */
                private Object fkId;
                /**
                 * Plain String, not a ParameterBean.
                 */
                private String parameter;
                private int type;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public Object getFkId() {
                    return fkId;
                }

                public void setFkId(Object fkId) {
                    this.fkId = fkId;
                }

                public String getParameter() {
                    return parameter;
                }

                public void setParameter(String parameter) {
                    this.parameter = parameter;
                }

                public String getButtonTitle() {
                    return buttonTitle;
                }

                public void setButtonTitle(String buttonTitle) {
                    this.buttonTitle = buttonTitle;
                }
            }

            /**
             * Gallery entry with the same field names as MenuListBean, but fkReviewId and
             * galleryName are Object here and its nested classes have X suffixes.
             */
            public static class RestaurantGalleryVoListBean {

                private BelongRestaurantBeanX belongRestaurant;
                private Object createDateStr;
                private CreateDinerBeanX createDiner;
                private int dinerIsLiked;
                /**
                 * Object, while MenuListBean and GalleryListBean store fkReviewId as int; a value
                 * stored here can be null, which an int field cannot hold.
                 */
                private Object fkReviewId;
                private int galleryId;
                /**
                 * Object-typed, so text must be obtained by a cast or String.valueOf rather than
                 * used directly.
                 */
                private Object galleryName;
                private int galleryType;
                private String galleryUrl;
                private int isModified;
                private int likeVotes;
                private int restaurantId;
                private String thePrice;
                private Object videoUrl;
                private int editStatus;

                public int getGalleryId() {
                    return galleryId;
                }

                public void setGalleryId(int galleryId) {
                    this.galleryId = galleryId;
                }

                public int getGalleryType() {
                    return galleryType;
                }

                public void setGalleryType(int galleryType) {
                    this.galleryType = galleryType;
                }

                public Object getGalleryName() {
                    return galleryName;
                }

                public void setGalleryName(Object galleryName) {
                    this.galleryName = galleryName;
                }

                public String getGalleryUrl() {
                    return galleryUrl;
                }

                public void setGalleryUrl(String galleryUrl) {
                    this.galleryUrl = galleryUrl;
                }

                public Object getCreateDateStr() {
                    return createDateStr;
                }

                public void setCreateDateStr(Object createDateStr) {
                    this.createDateStr = createDateStr;
                }

                public int getLikeVotes() {
                    return likeVotes;
                }

                public void setLikeVotes(int likeVotes) {
                    this.likeVotes = likeVotes;
                }

                public int getDinerIsLiked() {
                    return dinerIsLiked;
                }

                public void setDinerIsLiked(int dinerIsLiked) {
                    this.dinerIsLiked = dinerIsLiked;
                }

                public String getThePrice() {
                    return thePrice;
                }

                public void setThePrice(String thePrice) {
                    this.thePrice = thePrice;
                }

                public int getRestaurantId() {
                    return restaurantId;
                }

                public void setRestaurantId(int restaurantId) {
                    this.restaurantId = restaurantId;
                }

                public int getIsModified() {
                    return isModified;
                }

                public void setIsModified(int isModified) {
                    this.isModified = isModified;
                }

                public Object getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(Object videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public CreateDinerBeanX getCreateDiner() {
                    return createDiner;
                }

                public void setCreateDiner(CreateDinerBeanX createDiner) {
                    this.createDiner = createDiner;
                }

                public BelongRestaurantBeanX getBelongRestaurant() {
                    return belongRestaurant;
                }

                public void setBelongRestaurant(BelongRestaurantBeanX belongRestaurant) {
                    this.belongRestaurant = belongRestaurant;
                }

                public Object getFkReviewId() {
                    return fkReviewId;
                }

                public void setFkReviewId(Object fkReviewId) {
                    this.fkReviewId = fkReviewId;
                }

                public int getEditStatus() {
                    return editStatus;
                }

                public void setEditStatus(int editStatus) {
                    this.editStatus = editStatus;
                }

                /**
                 * Restaurant summary for a gallery entry; voteVo stays untyped Object as in
                 * BelongRestaurantBean.
                 */
                public static class BelongRestaurantBeanX {

                    private int cityId;
                    private int restaurantId;
                    private String name;
                    private Object distanceStr;
                    private String cuisine;
                    private String area;
                    private String averagePrice;
                    private String thumbnail;
                    private Object voteVo;

                    public int getCityId() {
                        return cityId;
                    }

                    public void setCityId(int cityId) {
                        this.cityId = cityId;
                    }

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

                    public Object getDistanceStr() {
                        return distanceStr;
                    }

                    public void setDistanceStr(Object distanceStr) {
                        this.distanceStr = distanceStr;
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

                    public String getAveragePrice() {
                        return averagePrice;
                    }

                    public void setAveragePrice(String averagePrice) {
                        this.averagePrice = averagePrice;
                    }

                    public String getThumbnail() {
                        return thumbnail;
                    }

                    public void setThumbnail(String thumbnail) {
                        this.thumbnail = thumbnail;
                    }

                    public Object getVoteVo() {
                        return voteVo;
                    }

                    public void setVoteVo(Object voteVo) {
                        this.voteVo = voteVo;
                    }
                }

                /**
                 * Creator profile whose userStatusIcon, nation and nationFlag are Object, while
                 * the other diner classes hold them as String.
                 */
                public static class CreateDinerBeanX {

                    private int dinerId;
                    private String bonappId;
                    /**
                     * Object-typed here; moving this value into a String-typed diner field needs a
                     * cast or conversion.
                     */
                    private Object userStatusIcon;
                    private String userName;
                    private String headImage;
                    private int powerStatus;
                    /**
                     * Object here but String in CreateDinerBean and CreateDinerVoBean.
                     */
                    private Object nation;
                    private int gender;
                    private int userLevel;
                    private int reviewsAmount;
                    private int isDinerSelf;
                    private int isFollowing;
                    private int isChat;
                    private int followStatus;
                    private int reviewAmount;
                    /**
                     * Object-typed, unlike the String nationFlag in the other diner classes.
                     */
                    private Object nationFlag;
                    private String age;
                    private Object distance;
                    private OpenToPropertyBeanXXX openToProperty;
                    private List<AvatarListBeanXXX> avatarList;

                    public int getDinerId() {
                        return dinerId;
                    }

                    public void setDinerId(int dinerId) {
                        this.dinerId = dinerId;
                    }

                    public String getBonappId() {
                        return bonappId;
                    }

                    public void setBonappId(String bonappId) {
                        this.bonappId = bonappId;
                    }

                    public Object getUserStatusIcon() {
                        return userStatusIcon;
                    }

                    public void setUserStatusIcon(Object userStatusIcon) {
                        this.userStatusIcon = userStatusIcon;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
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

                    public Object getNation() {
                        return nation;
                    }

                    public void setNation(Object nation) {
                        this.nation = nation;
                    }

                    public int getGender() {
                        return gender;
                    }

                    public void setGender(int gender) {
                        this.gender = gender;
                    }

                    public int getUserLevel() {
                        return userLevel;
                    }

                    public void setUserLevel(int userLevel) {
                        this.userLevel = userLevel;
                    }

                    public int getReviewsAmount() {
                        return reviewsAmount;
                    }

                    public void setReviewsAmount(int reviewsAmount) {
                        this.reviewsAmount = reviewsAmount;
                    }

                    public int getIsDinerSelf() {
                        return isDinerSelf;
                    }

                    public void setIsDinerSelf(int isDinerSelf) {
                        this.isDinerSelf = isDinerSelf;
                    }

                    public int getIsFollowing() {
                        return isFollowing;
                    }

                    public void setIsFollowing(int isFollowing) {
                        this.isFollowing = isFollowing;
                    }

                    public int getIsChat() {
                        return isChat;
                    }

                    public void setIsChat(int isChat) {
                        this.isChat = isChat;
                    }

                    public int getFollowStatus() {
                        return followStatus;
                    }

                    public void setFollowStatus(int followStatus) {
                        this.followStatus = followStatus;
                    }

                    public int getReviewAmount() {
                        return reviewAmount;
                    }

                    public void setReviewAmount(int reviewAmount) {
                        this.reviewAmount = reviewAmount;
                    }

                    public Object getNationFlag() {
                        return nationFlag;
                    }

                    public void setNationFlag(Object nationFlag) {
                        this.nationFlag = nationFlag;
                    }

                    public String getAge() {
                        return age;
                    }

                    public void setAge(String age) {
                        this.age = age;
                    }

                    public Object getDistance() {
                        return distance;
                    }

                    public void setDistance(Object distance) {
                        this.distance = distance;
                    }

                    public OpenToPropertyBeanXXX getOpenToProperty() {
                        return openToProperty;
                    }

                    public void setOpenToProperty(OpenToPropertyBeanXXX openToProperty) {
                        this.openToProperty = openToProperty;
                    }

                    public List<AvatarListBeanXXX> getAvatarList() {
                        return avatarList;
                    }

                    public void setAvatarList(List<AvatarListBeanXXX> avatarList) {
                        this.avatarList = avatarList;
                    }

                    /**
                     * Its openToList is a wildcard list, so elements are read only as Object.
                     */
                    public static class OpenToPropertyBeanXXX {

                        private int openTo;
                        private int openToDate;
                        private List<?> openToList;

                        public int getOpenTo() {
                            return openTo;
                        }

                        public void setOpenTo(int openTo) {
                            this.openTo = openTo;
                        }

                        public int getOpenToDate() {
                            return openToDate;
                        }

                        public void setOpenToDate(int openToDate) {
                            this.openToDate = openToDate;
                        }

                        public List<?> getOpenToList() {
                            return openToList;
                        }

                        public void setOpenToList(List<?> openToList) {
                            this.openToList = openToList;
                        }
                    }

                    /**
                     * Avatar entry for a gallery creator, with the shared key-value shape.
                     */
                    public static class AvatarListBeanXXX {

                        private Object childVo;
                        private Object childVoList;
                        private String key;
                        private int selected;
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

                        public Object getChildVo() {
                            return childVo;
                        }

                        public void setChildVo(Object childVo) {
                            this.childVo = childVo;
                        }

                        public Object getChildVoList() {
                            return childVoList;
                        }

                        public void setChildVoList(Object childVoList) {
                            this.childVoList = childVoList;
                        }
                    }
                }
            }

            /**
             * Entry with two title strings, an icon, and int type and fkId, plus a String
             * parameter.
             */
            public static class NearbyListVoBean {

                private String title;
                /**
                 * A second title String stored independently of title; neither is derived from the
                 * other.
                 */
                private String cnTitle;
                private String icon;
                private int type;
                /**
                 * Int fkId, as in SectionRightActionBean, and unlike the Object fkId of
                 * LinkWidgetVoListBean.
                 */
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

            /**
             * Review entry mixing typed and untyped fields; several flags are Object while isLiked
             * and isVerified are ints, so readers must handle both forms.
             */
            public static class ReviewVoListBean {

                private CreateDinerVoBean createDinerVo;
                /**
                 * Object-typed flag, while isLiked below is an int; the two need different
                 * handling when read.
                 */
                private Object isCommented;
                private int isLiked;
                /**
                 * Untyped; nothing in the class gives it a list type even though the name suggests
                 * one.
                 */
                private Object commentList;
                private int reviewId;
                /**
                 * Int fields stored as they are set; voteAction here is separate from the
                 * section's voteAction.
                 */
                private int feedType;
                private int voteAction;
                /**
                 * String in this class, while the gallery entries type createDateStr as Object.
                 */
                private String createDateStr;
                /**
                 * Original and translated texts are stored side by side; setting one leaves the
                 * other unchanged.
                 */
                private String reviewContent;
                private String translateContent;
                private Object isNative;
                private int isVerified;
                private BelongRestaurantBeanXX belongRestaurant;
                private Object sellItem;
                private ReviewRestaurantBean reviewRestaurant;
                /**
                 * Object-typed slots, like dinerVo and sellItem, stored and returned without any
                 * checks.
                 */
                private Object reviewResponse;
                private Object dinerVo;
                /**
                 * Typed list of full diner profiles, each with its own nested visibility and
                 * avatar types.
                 */
                private List<LikedDinerListBean> likedDinerList;
                /**
                 * Typed list of gallery entries; each entry carries its own restaurant and creator
                 * objects.
                 */
                private List<GalleryListBean> galleryList;

                public CreateDinerVoBean getCreateDinerVo() {
                    return createDinerVo;
                }

                public void setCreateDinerVo(CreateDinerVoBean createDinerVo) {
                    this.createDinerVo = createDinerVo;
                }

                public Object getIsCommented() {
                    return isCommented;
                }

                public void setIsCommented(Object isCommented) {
                    this.isCommented = isCommented;
                }

                public int getIsLiked() {
                    return isLiked;
                }

                public void setIsLiked(int isLiked) {
                    this.isLiked = isLiked;
                }

                public Object getCommentList() {
                    return commentList;
                }

                public void setCommentList(Object commentList) {
                    this.commentList = commentList;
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

                public Object getIsNative() {
                    return isNative;
                }

                public void setIsNative(Object isNative) {
                    this.isNative = isNative;
                }

                public int getIsVerified() {
                    return isVerified;
                }

                public void setIsVerified(int isVerified) {
                    this.isVerified = isVerified;
                }

                public BelongRestaurantBeanXX getBelongRestaurant() {
                    return belongRestaurant;
                }

                public void setBelongRestaurant(BelongRestaurantBeanXX belongRestaurant) {
                    this.belongRestaurant = belongRestaurant;
                }

                public Object getSellItem() {
                    return sellItem;
                }

                public void setSellItem(Object sellItem) {
                    this.sellItem = sellItem;
                }

                public ReviewRestaurantBean getReviewRestaurant() {
                    return reviewRestaurant;
                }

                public void setReviewRestaurant(ReviewRestaurantBean reviewRestaurant) {
                    this.reviewRestaurant = reviewRestaurant;
                }

                public Object getReviewResponse() {
                    return reviewResponse;
                }

                public void setReviewResponse(Object reviewResponse) {
                    this.reviewResponse = reviewResponse;
                }

                public Object getDinerVo() {
                    return dinerVo;
                }

                public void setDinerVo(Object dinerVo) {
                    this.dinerVo = dinerVo;
                }

                public List<LikedDinerListBean> getLikedDinerList() {
                    return likedDinerList;
                }

                public void setLikedDinerList(List<LikedDinerListBean> likedDinerList) {
                    this.likedDinerList = likedDinerList;
                }

                public List<GalleryListBean> getGalleryList() {
                    return galleryList;
                }

                public void setGalleryList(List<GalleryListBean> galleryList) {
                    this.galleryList = galleryList;
                }

                /**
                 * Profile of the review's creator, field-for-field like CreateDinerBean but a
                 * separate class.
                 */
                public static class CreateDinerVoBean {

                    private int dinerId;
                    private String bonappId;
                    private String userStatusIcon;
                    private String userName;
                    private String headImage;
                    private int powerStatus;
                    private String nation;
                    private int gender;
                    private int userLevel;
                    private int reviewsAmount;
                    private int isDinerSelf;
                    private int isFollowing;
                    private int isChat;
                    private int followStatus;
                    private int reviewAmount;
                    private String nationFlag;
                    private String age;
                    private Object distance;
                    private OpenToPropertyBeanXXXX openToProperty;
                    private List<AvatarListBeanXXXX> avatarList;

                    public int getDinerId() {
                        return dinerId;
                    }

                    public void setDinerId(int dinerId) {
                        this.dinerId = dinerId;
                    }

                    public String getBonappId() {
                        return bonappId;
                    }

                    public void setBonappId(String bonappId) {
                        this.bonappId = bonappId;
                    }

                    public String getUserStatusIcon() {
                        return userStatusIcon;
                    }

                    public void setUserStatusIcon(String userStatusIcon) {
                        this.userStatusIcon = userStatusIcon;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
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

                    public String getNation() {
                        return nation;
                    }

                    public void setNation(String nation) {
                        this.nation = nation;
                    }

                    public int getGender() {
                        return gender;
                    }

                    public void setGender(int gender) {
                        this.gender = gender;
                    }

                    public int getUserLevel() {
                        return userLevel;
                    }

                    public void setUserLevel(int userLevel) {
                        this.userLevel = userLevel;
                    }

                    public int getReviewsAmount() {
                        return reviewsAmount;
                    }

                    public void setReviewsAmount(int reviewsAmount) {
                        this.reviewsAmount = reviewsAmount;
                    }

                    public int getIsDinerSelf() {
                        return isDinerSelf;
                    }

                    public void setIsDinerSelf(int isDinerSelf) {
                        this.isDinerSelf = isDinerSelf;
                    }

                    public int getIsFollowing() {
                        return isFollowing;
                    }

                    public void setIsFollowing(int isFollowing) {
                        this.isFollowing = isFollowing;
                    }

                    public int getIsChat() {
                        return isChat;
                    }

                    public void setIsChat(int isChat) {
                        this.isChat = isChat;
                    }

                    public int getFollowStatus() {
                        return followStatus;
                    }

                    public void setFollowStatus(int followStatus) {
                        this.followStatus = followStatus;
                    }

                    public int getReviewAmount() {
                        return reviewAmount;
                    }

                    public void setReviewAmount(int reviewAmount) {
                        this.reviewAmount = reviewAmount;
                    }

                    public String getNationFlag() {
                        return nationFlag;
                    }

                    public void setNationFlag(String nationFlag) {
                        this.nationFlag = nationFlag;
                    }

                    public String getAge() {
                        return age;
                    }

                    public void setAge(String age) {
                        this.age = age;
                    }

                    public Object getDistance() {
                        return distance;
                    }

                    public void setDistance(Object distance) {
                        this.distance = distance;
                    }

                    public OpenToPropertyBeanXXXX getOpenToProperty() {
                        return openToProperty;
                    }

                    public void setOpenToProperty(OpenToPropertyBeanXXXX openToProperty) {
                        this.openToProperty = openToProperty;
                    }

                    public List<AvatarListBeanXXXX> getAvatarList() {
                        return avatarList;
                    }

                    public void setAvatarList(List<AvatarListBeanXXXX> avatarList) {
                        this.avatarList = avatarList;
                    }

                    /**
                     * Visibility settings with a typed list of OpenToListBeanXX.
                     */
                    public static class OpenToPropertyBeanXXXX {

                        private int openTo;
                        private int openToDate;
                        private List<OpenToListBeanXX> openToList;

                        public int getOpenTo() {
                            return openTo;
                        }

                        public void setOpenTo(int openTo) {
                            this.openTo = openTo;
                        }

                        public int getOpenToDate() {
                            return openToDate;
                        }

                        public void setOpenToDate(int openToDate) {
                            this.openToDate = openToDate;
                        }

                        public List<OpenToListBeanXX> getOpenToList() {
                            return openToList;
                        }

                        public void setOpenToList(List<OpenToListBeanXX> openToList) {
                            this.openToList = openToList;
                        }

                        /**
                         * Description and icon strings for the review creator's visibility list.
                         */
                        public static class OpenToListBeanXX {

                            private String description;
                            private String openIcon;

                            public String getOpenIcon() {
                                return openIcon;
                            }

                            public void setOpenIcon(String openIcon) {
                                this.openIcon = openIcon;
                            }

                            public String getDescription() {
                                return description;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }
                        }
                    }

                    /**
                     * Avatar entry for the review creator.
                     */
                    public static class AvatarListBeanXXXX {

                        private Object childVo;
                        private Object childVoList;
                        private String key;
                        private int selected;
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

                        public Object getChildVo() {
                            return childVo;
                        }

                        public void setChildVo(Object childVo) {
                            this.childVo = childVo;
                        }

                        public Object getChildVoList() {
                            return childVoList;
                        }

                        public void setChildVoList(Object childVoList) {
                            this.childVoList = childVoList;
                        }
                    }
                }

                /**
                 * Restaurant summary whose voteVo is the typed VoteVoBean rather than Object.
                 */
                public static class BelongRestaurantBeanXX {

                    private int cityId;
                    private int restaurantId;
                    private String name;
                    private Object distanceStr;
                    private String cuisine;
                    private String area;
                    private String averagePrice;
                    private String thumbnail;
                    /**
                     * Typed field, so vote counts can be read here without a cast.
                     */
                    private VoteVoBean voteVo;

                    public int getCityId() {
                        return cityId;
                    }

                    public void setCityId(int cityId) {
                        this.cityId = cityId;
                    }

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

                    public Object getDistanceStr() {
                        return distanceStr;
                    }

                    public void setDistanceStr(Object distanceStr) {
                        this.distanceStr = distanceStr;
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

                    public String getAveragePrice() {
                        return averagePrice;
                    }

                    public void setAveragePrice(String averagePrice) {
                        this.averagePrice = averagePrice;
                    }

                    public String getThumbnail() {
                        return thumbnail;
                    }

                    public void setThumbnail(String thumbnail) {
                        this.thumbnail = thumbnail;
                    }

                    public VoteVoBean getVoteVo() {
                        return voteVo;
                    }

                    public void setVoteVo(VoteVoBean voteVo) {
                        this.voteVo = voteVo;
                    }

                    /**
                     * Vote values with counts, a percent and strings; as in the voting groups, no
                     * field is derived from another.
                     */
                    public static class VoteVoBean {

                        private int like;
                        private int dislike;
                        /**
                         * Plain int with no check that it agrees with like and dislike.
                         */
                        private int percent;
                        private String voteStr;
                        private String lastVoteStr;
                        private String votePercentStr;
                        private String voteColorStart;
                        private String voteColorEnd;

                        public int getLike() {
                            return like;
                        }

                        public void setLike(int like) {
                            this.like = like;
                        }

                        public int getDislike() {
                            return dislike;
                        }

                        public void setDislike(int dislike) {
                            this.dislike = dislike;
                        }

                        public int getPercent() {
                            return percent;
                        }

                        public void setPercent(int percent) {
                            this.percent = percent;
                        }

                        public String getVoteStr() {
                            return voteStr;
                        }

                        public void setVoteStr(String voteStr) {
                            this.voteStr = voteStr;
                        }

                        public String getLastVoteStr() {
                            return lastVoteStr;
                        }

                        public void setLastVoteStr(String lastVoteStr) {
                            this.lastVoteStr = lastVoteStr;
                        }

                        public String getVotePercentStr() {
                            return votePercentStr;
                        }

                        public void setVotePercentStr(String votePercentStr) {
                            this.votePercentStr = votePercentStr;
                        }

                        public String getVoteColorStart() {
                            return voteColorStart;
                        }

                        public void setVoteColorStart(String voteColorStart) {
                            this.voteColorStart = voteColorStart;
                        }

                        public String getVoteColorEnd() {
                            return voteColorEnd;
                        }

                        public void setVoteColorEnd(String voteColorEnd) {
                            this.voteColorEnd = voteColorEnd;
                        }
                    }
                }

                /**
                 * Second restaurant summary on a review, with its own typed VoteVoBeanX.
                 */
                public static class ReviewRestaurantBean {

                    private int cityId;
                    private int restaurantId;
                    private String name;
                    private Object distanceStr;
                    private String cuisine;
                    private String area;
                    private String averagePrice;
                    private String thumbnail;
                    private VoteVoBeanX voteVo;

                    public int getCityId() {
                        return cityId;
                    }

                    public void setCityId(int cityId) {
                        this.cityId = cityId;
                    }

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

                    public Object getDistanceStr() {
                        return distanceStr;
                    }

                    public void setDistanceStr(Object distanceStr) {
                        this.distanceStr = distanceStr;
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

                    public String getAveragePrice() {
                        return averagePrice;
                    }

                    public void setAveragePrice(String averagePrice) {
                        this.averagePrice = averagePrice;
                    }

                    public String getThumbnail() {
                        return thumbnail;
                    }

                    public void setThumbnail(String thumbnail) {
                        this.thumbnail = thumbnail;
                    }

                    public VoteVoBeanX getVoteVo() {
                        return voteVo;
                    }

                    public void setVoteVo(VoteVoBeanX voteVo) {
                        this.voteVo = voteVo;
                    }

                    /**
                     * Same vote shape as VoteVoBean, kept as a separate class under
                     * ReviewRestaurantBean.
                     */
                    public static class VoteVoBeanX {

                        private int like;
                        private int dislike;
                        private int percent;
                        private String voteStr;
                        private String lastVoteStr;
                        private String votePercentStr;
                        private String voteColorStart;
                        private String voteColorEnd;

                        public int getLike() {
                            return like;
                        }

                        public void setLike(int like) {
                            this.like = like;
                        }

                        public int getDislike() {
                            return dislike;
                        }

                        public void setDislike(int dislike) {
                            this.dislike = dislike;
                        }

                        public int getPercent() {
                            return percent;
                        }

                        public void setPercent(int percent) {
                            this.percent = percent;
                        }

                        public String getVoteStr() {
                            return voteStr;
                        }

                        public void setVoteStr(String voteStr) {
                            this.voteStr = voteStr;
                        }

                        public String getLastVoteStr() {
                            return lastVoteStr;
                        }

                        public void setLastVoteStr(String lastVoteStr) {
                            this.lastVoteStr = lastVoteStr;
                        }

                        public String getVotePercentStr() {
                            return votePercentStr;
                        }

                        public void setVotePercentStr(String votePercentStr) {
                            this.votePercentStr = votePercentStr;
                        }

                        public String getVoteColorStart() {
                            return voteColorStart;
                        }

                        public void setVoteColorStart(String voteColorStart) {
                            this.voteColorStart = voteColorStart;
                        }

                        public String getVoteColorEnd() {
                            return voteColorEnd;
                        }

                        public void setVoteColorEnd(String voteColorEnd) {
                            this.voteColorEnd = voteColorEnd;
                        }
                    }
                }

                /**
                 * Profile of one diner in a review's liked list, with the shared diner field set
                 * and five-X nested types.
                 */
                public static class LikedDinerListBean {

                    private int dinerId;
                    private String bonappId;
                    private String userStatusIcon;
                    private String userName;
                    private String headImage;
                    private int powerStatus;
                    private String nation;
                    private int gender;
                    private int userLevel;
                    private int reviewsAmount;
                    private int isDinerSelf;
                    private int isFollowing;
                    private int isChat;
                    private int followStatus;
                    private int reviewAmount;
                    private String nationFlag;
                    private String age;
                    private Object distance;
                    private OpenToPropertyBeanXXXXX openToProperty;
                    private List<AvatarListBeanXXXXX> avatarList;

                    public int getDinerId() {
                        return dinerId;
                    }

                    public void setDinerId(int dinerId) {
                        this.dinerId = dinerId;
                    }

                    public String getBonappId() {
                        return bonappId;
                    }

                    public void setBonappId(String bonappId) {
                        this.bonappId = bonappId;
                    }

                    public String getUserStatusIcon() {
                        return userStatusIcon;
                    }

                    public void setUserStatusIcon(String userStatusIcon) {
                        this.userStatusIcon = userStatusIcon;
                    }

                    public String getUserName() {
                        return userName;
                    }

                    public void setUserName(String userName) {
                        this.userName = userName;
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

                    public String getNation() {
                        return nation;
                    }

                    public void setNation(String nation) {
                        this.nation = nation;
                    }

                    public int getGender() {
                        return gender;
                    }

                    public void setGender(int gender) {
                        this.gender = gender;
                    }

                    public int getUserLevel() {
                        return userLevel;
                    }

                    public void setUserLevel(int userLevel) {
                        this.userLevel = userLevel;
                    }

                    public int getReviewsAmount() {
                        return reviewsAmount;
                    }

                    public void setReviewsAmount(int reviewsAmount) {
                        this.reviewsAmount = reviewsAmount;
                    }

                    public int getIsDinerSelf() {
                        return isDinerSelf;
                    }

                    public void setIsDinerSelf(int isDinerSelf) {
                        this.isDinerSelf = isDinerSelf;
                    }

                    public int getIsFollowing() {
                        return isFollowing;
                    }

                    public void setIsFollowing(int isFollowing) {
                        this.isFollowing = isFollowing;
                    }

                    public int getIsChat() {
                        return isChat;
                    }

                    public void setIsChat(int isChat) {
                        this.isChat = isChat;
                    }

                    public int getFollowStatus() {
                        return followStatus;
                    }

                    public void setFollowStatus(int followStatus) {
                        this.followStatus = followStatus;
                    }

                    public int getReviewAmount() {
                        return reviewAmount;
                    }

                    public void setReviewAmount(int reviewAmount) {
                        this.reviewAmount = reviewAmount;
                    }

                    public String getNationFlag() {
                        return nationFlag;
                    }

                    public void setNationFlag(String nationFlag) {
                        this.nationFlag = nationFlag;
                    }

                    public String getAge() {
                        return age;
                    }

                    public void setAge(String age) {
                        this.age = age;
                    }

                    public Object getDistance() {
                        return distance;
                    }

                    public void setDistance(Object distance) {
                        this.distance = distance;
                    }

                    public OpenToPropertyBeanXXXXX getOpenToProperty() {
                        return openToProperty;
                    }

                    public void setOpenToProperty(OpenToPropertyBeanXXXXX openToProperty) {
                        this.openToProperty = openToProperty;
                    }

                    public List<AvatarListBeanXXXXX> getAvatarList() {
                        return avatarList;
                    }

                    public void setAvatarList(List<AvatarListBeanXXXXX> avatarList) {
                        this.avatarList = avatarList;
                    }

                    /**
                     * Visibility settings with a typed list of OpenToListBeanXXX.
                     */
                    public static class OpenToPropertyBeanXXXXX {

                        private int openTo;
                        private int openToDate;
                        private List<OpenToListBeanXXX> openToList;

                        public int getOpenTo() {
                            return openTo;
                        }

                        public void setOpenTo(int openTo) {
                            this.openTo = openTo;
                        }

                        public int getOpenToDate() {
                            return openToDate;
                        }

                        public void setOpenToDate(int openToDate) {
                            this.openToDate = openToDate;
                        }

                        public List<OpenToListBeanXXX> getOpenToList() {
                            return openToList;
                        }

                        public void setOpenToList(List<OpenToListBeanXXX> openToList) {
                            this.openToList = openToList;
                        }

                        /**
                         * Pair of display strings, null until set.
                         */
                        public static class OpenToListBeanXXX {

                            private String description;
                            private String openIcon;

                            public String getOpenIcon() {
                                return openIcon;
                            }

                            public void setOpenIcon(String openIcon) {
                                this.openIcon = openIcon;
                            }

                            public String getDescription() {
                                return description;
                            }

                            public void setDescription(String description) {
                                this.description = description;
                            }
                        }
                    }

                    /**
                     * Avatar entry for a liked diner.
                     */
                    public static class AvatarListBeanXXXXX {

                        private Object childVo;
                        private Object childVoList;
                        private String key;
                        private int selected;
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

                        public Object getChildVo() {
                            return childVo;
                        }

                        public void setChildVo(Object childVo) {
                            this.childVo = childVo;
                        }

                        public Object getChildVoList() {
                            return childVoList;
                        }

                        public void setChildVoList(Object childVoList) {
                            this.childVoList = childVoList;
                        }
                    }
                }

                /**
                 * Gallery entry inside a review; here fkReviewId is an int and galleryName a
                 * String, unlike RestaurantGalleryVoListBean.
                 */
                public static class GalleryListBean {

                    private int restaurantId;
                    private int galleryId;
                    private int galleryType;
                    private String galleryName;
                    private String galleryUrl;
                    private Object createDateStr;
                    private int isModified;
                    private int dinerIsLiked;
                    private int likeVotes;
                    /**
                     * Nested restaurant and creator objects typed BelongRestaurantBeanXXX and
                     * CreateDinerBeanXX, distinct from the gallery entry classes above.
                     */
                    private BelongRestaurantBeanXXX belongRestaurant;
                    private CreateDinerBeanXX createDiner;
                    private Object videoUrl;
                    private String thePrice;
                    /**
                     * Primitive int, so an unset value reads as 0 and cannot be null.
                     */
                    private int fkReviewId;
                    private int editStatus;

                    public int getRestaurantId() {
                        return restaurantId;
                    }

                    public void setRestaurantId(int restaurantId) {
                        this.restaurantId = restaurantId;
                    }

                    public int getGalleryId() {
                        return galleryId;
                    }

                    public void setGalleryId(int galleryId) {
                        this.galleryId = galleryId;
                    }

                    public int getGalleryType() {
                        return galleryType;
                    }

                    public void setGalleryType(int galleryType) {
                        this.galleryType = galleryType;
                    }

                    public String getGalleryName() {
                        return galleryName;
                    }

                    public void setGalleryName(String galleryName) {
                        this.galleryName = galleryName;
                    }

                    public String getGalleryUrl() {
                        return galleryUrl;
                    }

                    public void setGalleryUrl(String galleryUrl) {
                        this.galleryUrl = galleryUrl;
                    }

                    public Object getCreateDateStr() {
                        return createDateStr;
                    }

                    public void setCreateDateStr(Object createDateStr) {
                        this.createDateStr = createDateStr;
                    }

                    public int getIsModified() {
                        return isModified;
                    }

                    public void setIsModified(int isModified) {
                        this.isModified = isModified;
                    }

                    public int getDinerIsLiked() {
                        return dinerIsLiked;
                    }

                    public void setDinerIsLiked(int dinerIsLiked) {
                        this.dinerIsLiked = dinerIsLiked;
                    }

                    public int getLikeVotes() {
                        return likeVotes;
                    }

                    public void setLikeVotes(int likeVotes) {
                        this.likeVotes = likeVotes;
                    }

                    public BelongRestaurantBeanXXX getBelongRestaurant() {
                        return belongRestaurant;
                    }

                    public void setBelongRestaurant(BelongRestaurantBeanXXX belongRestaurant) {
                        this.belongRestaurant = belongRestaurant;
                    }

                    public CreateDinerBeanXX getCreateDiner() {
                        return createDiner;
                    }

                    public void setCreateDiner(CreateDinerBeanXX createDiner) {
                        this.createDiner = createDiner;
                    }

                    public Object getVideoUrl() {
                        return videoUrl;
                    }

                    public void setVideoUrl(Object videoUrl) {
                        this.videoUrl = videoUrl;
                    }

                    public String getThePrice() {
                        return thePrice;
                    }

                    public void setThePrice(String thePrice) {
                        this.thePrice = thePrice;
                    }

                    public int getFkReviewId() {
                        return fkReviewId;
                    }

                    public void setFkReviewId(int fkReviewId) {
                        this.fkReviewId = fkReviewId;
                    }

                    public int getEditStatus() {
                        return editStatus;
                    }

                    public void setEditStatus(int editStatus) {
                        this.editStatus = editStatus;
                    }

                    /**
                     * Restaurant summary for a review gallery entry, with voteVo left as Object.
                     */
                    public static class BelongRestaurantBeanXXX {

                        private int cityId;
                        private int restaurantId;
                        private String name;
                        private Object distanceStr;
                        private String cuisine;
                        private String area;
                        private String averagePrice;
                        private String thumbnail;
                        private Object voteVo;

                        public int getCityId() {
                            return cityId;
                        }

                        public void setCityId(int cityId) {
                            this.cityId = cityId;
                        }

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

                        public Object getDistanceStr() {
                            return distanceStr;
                        }

                        public void setDistanceStr(Object distanceStr) {
                            this.distanceStr = distanceStr;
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

                        public String getAveragePrice() {
                            return averagePrice;
                        }

                        public void setAveragePrice(String averagePrice) {
                            this.averagePrice = averagePrice;
                        }

                        public String getThumbnail() {
                            return thumbnail;
                        }

                        public void setThumbnail(String thumbnail) {
                            this.thumbnail = thumbnail;
                        }

                        public Object getVoteVo() {
                            return voteVo;
                        }

                        public void setVoteVo(Object voteVo) {
                            this.voteVo = voteVo;
                        }
                    }

                    /**
                     * Creator profile for a review gallery entry; its String fields match
                     * CreateDinerBean, not the Object ones in CreateDinerBeanX.
                     */
                    public static class CreateDinerBeanXX {

                        private int dinerId;
                        private String bonappId;
                        private String userStatusIcon;
                        private String userName;
                        private String headImage;
                        private int powerStatus;
                        private String nation;
                        private int gender;
                        private int userLevel;
                        private int reviewsAmount;
                        private int isDinerSelf;
                        private int isFollowing;
                        private int isChat;
                        private int followStatus;
                        private int reviewAmount;
                        private String nationFlag;
                        private String age;
                        private Object distance;
                        private OpenToPropertyBeanXXXXXX openToProperty;
                        private List<AvatarListBeanXXXXXX> avatarList;

                        public int getDinerId() {
                            return dinerId;
                        }

                        public void setDinerId(int dinerId) {
                            this.dinerId = dinerId;
                        }

                        public String getBonappId() {
                            return bonappId;
                        }

                        public void setBonappId(String bonappId) {
                            this.bonappId = bonappId;
                        }

                        public String getUserStatusIcon() {
                            return userStatusIcon;
                        }

                        public void setUserStatusIcon(String userStatusIcon) {
                            this.userStatusIcon = userStatusIcon;
                        }

                        public String getUserName() {
                            return userName;
                        }

                        public void setUserName(String userName) {
                            this.userName = userName;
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

                        public String getNation() {
                            return nation;
                        }

                        public void setNation(String nation) {
                            this.nation = nation;
                        }

                        public int getGender() {
                            return gender;
                        }

                        public void setGender(int gender) {
                            this.gender = gender;
                        }

                        public int getUserLevel() {
                            return userLevel;
                        }

                        public void setUserLevel(int userLevel) {
                            this.userLevel = userLevel;
                        }

                        public int getReviewsAmount() {
                            return reviewsAmount;
                        }

                        public void setReviewsAmount(int reviewsAmount) {
                            this.reviewsAmount = reviewsAmount;
                        }

                        public int getIsDinerSelf() {
                            return isDinerSelf;
                        }

                        public void setIsDinerSelf(int isDinerSelf) {
                            this.isDinerSelf = isDinerSelf;
                        }

                        public int getIsFollowing() {
                            return isFollowing;
                        }

                        public void setIsFollowing(int isFollowing) {
                            this.isFollowing = isFollowing;
                        }

                        public int getIsChat() {
                            return isChat;
                        }

                        public void setIsChat(int isChat) {
                            this.isChat = isChat;
                        }

                        public int getFollowStatus() {
                            return followStatus;
                        }

                        public void setFollowStatus(int followStatus) {
                            this.followStatus = followStatus;
                        }

                        public int getReviewAmount() {
                            return reviewAmount;
                        }

                        public void setReviewAmount(int reviewAmount) {
                            this.reviewAmount = reviewAmount;
                        }

                        public String getNationFlag() {
                            return nationFlag;
                        }

                        public void setNationFlag(String nationFlag) {
                            this.nationFlag = nationFlag;
                        }

                        public String getAge() {
                            return age;
                        }

                        public void setAge(String age) {
                            this.age = age;
                        }

                        public Object getDistance() {
                            return distance;
                        }

                        public void setDistance(Object distance) {
                            this.distance = distance;
                        }

                        public OpenToPropertyBeanXXXXXX getOpenToProperty() {
                            return openToProperty;
                        }

                        public void setOpenToProperty(OpenToPropertyBeanXXXXXX openToProperty) {
                            this.openToProperty = openToProperty;
                        }

                        public List<AvatarListBeanXXXXXX> getAvatarList() {
                            return avatarList;
                        }

                        public void setAvatarList(List<AvatarListBeanXXXXXX> avatarList) {
                            this.avatarList = avatarList;
                        }

                        /**
                         * Visibility settings with a typed list of OpenToListBeanXXXX.
                         */
                        public static class OpenToPropertyBeanXXXXXX {

                            private int openTo;
                            private int openToDate;
                            private List<OpenToListBeanXXXX> openToList;

                            public int getOpenTo() {
                                return openTo;
                            }

                            public void setOpenTo(int openTo) {
                                this.openTo = openTo;
                            }

                            public int getOpenToDate() {
                                return openToDate;
                            }

                            public void setOpenToDate(int openToDate) {
                                this.openToDate = openToDate;
                            }

                            public List<OpenToListBeanXXXX> getOpenToList() {
                                return openToList;
                            }

                            public void setOpenToList(List<OpenToListBeanXXXX> openToList) {
                                this.openToList = openToList;
                            }

                            /**
                             * Description and icon strings for this creator's visibility list.
                             */
                            public static class OpenToListBeanXXXX {

                                private String description;
                                private String openIcon;

                                public String getOpenIcon() {
                                    return openIcon;
                                }

                                public void setOpenIcon(String openIcon) {
                                    this.openIcon = openIcon;
                                }

                                public String getDescription() {
                                    return description;
                                }

                                public void setDescription(String description) {
                                    this.description = description;
                                }
                            }
                        }

                        /**
                         * Avatar entry at the deepest level of the tree, with the same key-value
                         * field set as every other avatar class.
                         */
                        public static class AvatarListBeanXXXXXX {

                            private Object childVo;
                            private Object childVoList;
                            private String key;
                            private int selected;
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

                            public Object getChildVo() {
                                return childVo;
                            }

                            public void setChildVo(Object childVo) {
                                this.childVo = childVo;
                            }

                            public Object getChildVoList() {
                                return childVoList;
                            }

                            public void setChildVoList(Object childVoList) {
                                this.childVoList = childVoList;
                            }
                        }
                    }
                }
            }
        }
    }
}
