/*
 * Holds one diner profile as plain data. Top-level fields carry identity, counters and display
 * strings, while static nested beans group the badge section, custom lists, level, monthly
 * activity, popular photos, age and visibility details. No method computes anything from other
 * fields: each getter returns what was last stored, except the two emblem-section string getters,
 * which return "" when StringUtil.isEmpty accepts the stored text. Nested objects and lists are
 * kept by reference, so a caller that mutates a returned list changes this bean. Fields start at
 * Java defaults: 0 for int counters and flags, null for strings, objects and the boxed gender.
 */
package com.quasarex.ui.activity.account.model;

import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.newkotlin.me.model.OrderList;

import core.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Int fields such as isMyProfile, isFollowed, canDaka and the amount counters can never be null
 * and read 0 when never set, so a caller cannot tell "absent" from a real 0; the String and object
 * fields read null instead and need a null check.
 */
public class ProfileDinerBean implements Serializable {
    private String userName;
    private String headImage;
    private int dinerId;
    /**
     * Boxed, unlike the other numeric fields, so it stays null until setGender runs; unboxing
     * getGender() into an int before then throws NullPointerException.
     */
    private Integer gender;
    private String career;
    private String nation;
    private String interests;
    private String introduction;
    private int powerStatus;
    private int reviewAmount;
    private int followerAmount;
    private int followedAmount;
    /**
     * Typed as Object, so the setter keeps whatever value it receives and callers must check its
     * runtime type before using it.
     */
    private Object bonAppId;
    private int isMyProfile;
    private String ageRange;
    private String zodiac;
    private int photoAmount;
    private int canDaka;
    private int dakaDays;
    private int articleAmount;
    private int isFollowed;
    private String phone;
    private String userStatusIcon;
    private OpenToProperty openToProperty;
    private String combineV21;
    private String combineV22;
    private String combineInfo1;
    private String combineInfo2;
    private String combineInfo3;
    private OrderList orderList;

    //是否显示徽章
    private int hasLocalBadge;
    //等级
    private UserProfileLevelBean userProfileLevel;

    //自定义列表
    private UserProfileCustomListingBean userProfileCustomListing;
    //徽章
    private UserProfileEmblemVoBean userProfileEmblemVo;
    //月活动模块
    private UserProfileMonthlyActivityBean userProfileMonthlyActivity;


    public OrderList getOrderList() {
        return orderList;
    }

    public void setOrderList(OrderList orderList) {
        this.orderList = orderList;
    }

    public String getCombineV21() {
        return combineV21;
    }

    public void setCombineV21(String combineV21) {
        this.combineV21 = combineV21;
    }

    public String getCombineV22() {
        return combineV22;
    }

    public void setCombineV22(String combineV22) {
        this.combineV22 = combineV22;
    }

    public OpenToProperty getOpenToProperty() {
        return openToProperty;
    }

    public void setOpenToProperty(OpenToProperty openToProperty) {
        this.openToProperty = openToProperty;
    }


    public String getUserStatusIcon() {
        return userStatusIcon;
    }

    public void setUserStatusIcon(String userStatusIcon) {
        this.userStatusIcon = userStatusIcon;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getDinerId() {
        return dinerId;
    }

    public void setDinerId(int dinerId) {
        this.dinerId = dinerId;
    }


    /**
     * Declared among the accessors rather than with the other fields; it still starts null like
     * every other object field.
     */
    private MostPopularPhoto mostPopularPhotos;

    public String getCombineInfo1() {
        return combineInfo1;
    }

    /**
     * Returns the nested AgeBean, whose ageRange and zodiac are separate from this class's own
     * ageRange and zodiac fields; no setter here copies between them, so the two pairs can hold
     * different values.
     */
    public AgeBean getAgeVo() {
        return ageVo;
    }

    public void setAgeVo(AgeBean ageVo) {
        this.ageVo = ageVo;
    }

    private AgeBean ageVo;

    public void setCombineInfo1(String combineInfo1) {
        this.combineInfo1 = combineInfo1;
    }

    public String getCombineInfo2() {
        return combineInfo2;
    }

    public void setCombineInfo2(String combineInfo2) {
        this.combineInfo2 = combineInfo2;
    }

    public String getCombineInfo3() {
        return combineInfo3;
    }

    public void setCombineInfo3(String combineInfo3) {
        this.combineInfo3 = combineInfo3;
    }

    public MostPopularPhoto getMostPopularPhotos() {
        return mostPopularPhotos;
    }

    public void setMostPopularPhotos(MostPopularPhoto mostPopularPhotos) {
        this.mostPopularPhotos = mostPopularPhotos;
    }

    /**
     * Separate from userProfileMonthlyActivity: this bean holds per-category int counts (photoAdd,
     * reviewPost, checkin, votes), while that one holds a title, a point string and a list of
     * points; setting one leaves the other unchanged.
     */
    public UserMonthlyActivitys getMonthlyActivityVo() {
        return monthlyActivityVo;
    }

    public void setMonthlyActivityVo(UserMonthlyActivitys monthlyActivityVo) {
        this.monthlyActivityVo = monthlyActivityVo;
    }

    private UserMonthlyActivitys monthlyActivityVo;

    /**
     * Top-level copy only; AgeBean.getAgeRange reads a different field, so a value set on ageVo
     * does not appear here.
     */
    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Starts null, and nothing in this class fills it from the other profile fields.
     */
    public ProfileSeeMoreBean getDinerOtherPersonalProfile() {
        return dinerOtherPersonalProfile;
    }

    public void setDinerOtherPersonalProfile(ProfileSeeMoreBean dinerOtherPersonalProfile) {
        this.dinerOtherPersonalProfile = dinerOtherPersonalProfile;
    }

    private ProfileSeeMoreBean dinerOtherPersonalProfile;

    public int getFollowedAmount() {
        return followedAmount;
    }

    public void setFollowedAmount(int followedAmount) {
        this.followedAmount = followedAmount;
    }

    public Object getBonAppId() {
        return bonAppId;
    }

    public void setBonAppId(Object bonAppId) {
        this.bonAppId = bonAppId;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }


    /**
     * Returns the boxed value, which is null until setGender has been called.
     */
    public Integer getGender() {
        return gender;
    }

    /**
     * Takes a primitive int, so it cannot store null; once it has run, getGender() no longer
     * returns null through the code in this class.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsMyProfile() {
        return isMyProfile;
    }

    public void setIsMyProfile(int isMyProfile) {
        this.isMyProfile = isMyProfile;
    }

    public int getHasLocalBadge() {
        return hasLocalBadge;
    }

    public void setHasLocalBadge(int hasLocalBadge) {
        this.hasLocalBadge = hasLocalBadge;
    }

    public int getFollowerAmount() {
        return followerAmount;
    }

    public void setFollowerAmount(int followerAmount) {
        this.followerAmount = followerAmount;
    }

    public int getReviewAmount() {
        return reviewAmount;
    }

    public void setReviewAmount(int reviewAmount) {
        this.reviewAmount = reviewAmount;
    }

    public int getPhotoAmount() {
        return photoAmount;
    }

    public int getArticleAmount() {
        return articleAmount;
    }

    public void setArticleAmount(int articleAmount) {
        this.articleAmount = articleAmount;
    }

    public void setPhotoAmount(int photoAmount) {
        this.photoAmount = photoAmount;
    }

    public int getCanDaka() {
        return canDaka;
    }

    public void setCanDaka(int canDaka) {
        this.canDaka = canDaka;
    }

    public int getDakaDays() {
        return dakaDays;
    }

    public void setDakaDays(int dakaDays) {
        this.dakaDays = dakaDays;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public UserProfileLevelBean getUserProfileLevel() {
        return userProfileLevel;
    }

    public void setUserProfileLevel(UserProfileLevelBean userProfileLevel) {
        this.userProfileLevel = userProfileLevel;
    }

    public UserProfileCustomListingBean getUserProfileCustomListing() {
        return userProfileCustomListing;
    }

    public void setUserProfileCustomListing(UserProfileCustomListingBean userProfileCustomListing) {
        this.userProfileCustomListing = userProfileCustomListing;
    }

    public UserProfileEmblemVoBean getUserProfileEmblemVo() {
        return userProfileEmblemVo;
    }

    public void setUserProfileEmblemVo(UserProfileEmblemVoBean userProfileEmblemVo) {
        this.userProfileEmblemVo = userProfileEmblemVo;
    }

    public UserProfileMonthlyActivityBean getUserProfileMonthlyActivity() {
        return userProfileMonthlyActivity;
    }

    public void setUserProfileMonthlyActivity(UserProfileMonthlyActivityBean userProfileMonthlyActivity) {
        this.userProfileMonthlyActivity = userProfileMonthlyActivity;
    }


    /**
     * Groups the badge section: a heading, an amount string and the badge list. Its two string
     * getters substitute "" for any stored value StringUtil.isEmpty accepts, but the list getter
     * has no such substitution and can return null.
     */
    public static class UserProfileEmblemVoBean {
        private String emblemTitle;

        public String getEmblemTitle() {
            // Example: after setEmblemTitle(x) where StringUtil.isEmpty(x) is true,
            // getEmblemTitle() yields "" rather than x; for any other x the stored value comes
            // back unchanged.
            if (StringUtil.isEmpty(emblemTitle)) {
                return "";
            }
            return emblemTitle;
        }

        public void setEmblemTitle(String emblemTitle) {
            this.emblemTitle = emblemTitle;
        }

        public String getEmblemAmountString() {
            // Same substitution as getEmblemTitle, applied to the stored amount string.
            if (StringUtil.isEmpty(emblemAmountString)) {
                return "";
            }
            return emblemAmountString;
        }

        public void setEmblemAmountString(String emblemAmountString) {
            this.emblemAmountString = emblemAmountString;
        }

        /**
         * Returns the stored list itself, or null when it was never set; callers that iterate it
         * need their own null check.
         */
        public List<DinerEmblemVosBean> getDinerEmblemVos() {
            return dinerEmblemVos;
        }

        public void setDinerEmblemVos(List<DinerEmblemVosBean> dinerEmblemVos) {
            this.dinerEmblemVos = dinerEmblemVos;
        }

        /**
         * Declared after the accessors that use them; the declaration position has no effect on
         * behaviour.
         */
        private String emblemAmountString;
        private List<DinerEmblemVosBean> dinerEmblemVos;

        /**
         * One badge entry. It keeps separate image strings (image, iosImage, androidImage) and
         * both a numeric progress and a preformatted progressString; no method derives one from
         * another, so whoever fills the entry must keep them consistent.
         */
        public static class DinerEmblemVosBean implements Serializable {
            private int emblemId;
            private String title;
            private String image;
            private String color;
            private String iosImage;
            private String androidImage;
            private int status;
            private int amount;
            private int progress;
            private String progressString;
            private String description;
            private String acquisitionCondition;
            private String className;

            public int getEmblemId() {
                return emblemId;
            }

            public void setEmblemId(int emblemId) {
                this.emblemId = emblemId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getIosImage() {
                return iosImage;
            }

            public void setIosImage(String iosImage) {
                this.iosImage = iosImage;
            }

            public String getAndroidImage() {
                return androidImage;
            }

            public void setAndroidImage(String androidImage) {
                this.androidImage = androidImage;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getProgress() {
                return progress;
            }

            public void setProgress(int progress) {
                this.progress = progress;
            }

            public String getProgressString() {
                return progressString;
            }

            public void setProgressString(String progressString) {
                this.progressString = progressString;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAcquisitionCondition() {
                return acquisitionCondition;
            }

            public void setAcquisitionCondition(String acquisitionCondition) {
                this.acquisitionCondition = acquisitionCondition;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }
        }
    }

    /**
     * Custom-list section: a title, a display amount string and the entries. Unlike the emblem
     * section, its string getters return the stored value directly, so they can return null.
     */
    public static class UserProfileCustomListingBean {
        private String listTitle;
        private String listAmountString;
        private List<UserCustomListingVoBean> userCustomListingVo;

        public String getListTitle() {
            return listTitle;
        }

        public void setListTitle(String listTitle) {
            this.listTitle = listTitle;
        }

        public String getListAmountString() {
            return listAmountString;
        }

        public void setListAmountString(String listAmountString) {
            this.listAmountString = listAmountString;
        }

        /**
         * Returns the stored list itself, so edits made through the result change this bean.
         */
        public List<UserCustomListingVoBean> getUserCustomListingVo() {
            return userCustomListingVo;
        }

        public void setUserCustomListingVo(List<UserCustomListingVoBean> userCustomListingVo) {
            this.userCustomListingVo = userCustomListingVo;
        }

        /**
         * One custom-list entry; listId and listType are ints and read 0 when never set.
         */
        public static class UserCustomListingVoBean {
            private int listId;
            private int listType;
            private String listName;
            private String listImage;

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
        }
    }

    /**
     * Level section. It holds both a numeric monthlyRank and a showRank string, and nothing here
     * converts one into the other.
     */
    public static class UserProfileLevelBean {
        private int currentLevel;
        private String currentLevelName;
        /**
         * Stored as float even though the only setter accepts int.
         */
        private float levelCompletePercentage;
        private int monthlyRank;
        private String showRank;
        private NewBadgeBean newBadge;

        public float getLevelCompletePercentage() {
            return levelCompletePercentage;
        }

        /**
         * Widens the int argument to float, so values set through this method are whole numbers:
         * setLevelCompletePercentage(75) reads back as 75.0f from getLevelCompletePercentage().
         */
        public void setLevelCompletePercentage(int levelCompletePercentage) {
            this.levelCompletePercentage = levelCompletePercentage;
        }

        public int getCurrentLevel() {
            return currentLevel;
        }

        public void setCurrentLevel(int currentLevel) {
            this.currentLevel = currentLevel;
        }

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public void setCurrentLevelName(String currentLevelName) {
            this.currentLevelName = currentLevelName;
        }

        public int getMonthlyRank() {
            return monthlyRank;
        }

        public void setMonthlyRank(int monthlyRank) {
            this.monthlyRank = monthlyRank;
        }

        public String getShowRank() {
            return showRank;
        }

        public void setShowRank(String showRank) {
            this.showRank = showRank;
        }

        /**
         * Null until setNewBadge runs.
         */
        public NewBadgeBean getNewBadge() {
            return newBadge;
        }

        public void setNewBadge(NewBadgeBean newBadge) {
            this.newBadge = newBadge;
        }

        /**
         * Adds fields typed as Object on top of EmblemBaseVo, so their getters return whatever was
         * stored and callers must check the runtime type; isValid is the only primitive here and
         * reads 0 when unset.
         */
        public static class NewBadgeBean extends EmblemBaseVo {

            private Object collectionStartDate;
            private Object collectionEndDate;
            private Object description;
            private Object conditions;
            private int isValid;
            private Object freemarkerName;
            private Object className;

            public Object getCollectionStartDate() {
                return collectionStartDate;
            }

            public void setCollectionStartDate(Object collectionStartDate) {
                this.collectionStartDate = collectionStartDate;
            }

            public Object getCollectionEndDate() {
                return collectionEndDate;
            }

            public void setCollectionEndDate(Object collectionEndDate) {
                this.collectionEndDate = collectionEndDate;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getConditions() {
                return conditions;
            }

            public void setConditions(Object conditions) {
                this.conditions = conditions;
            }

            public int getIsValid() {
                return isValid;
            }

            public void setIsValid(int isValid) {
                this.isValid = isValid;
            }

            public Object getFreemarkerName() {
                return freemarkerName;
            }

            public void setFreemarkerName(Object freemarkerName) {
                this.freemarkerName = freemarkerName;
            }

            public Object getClassName() {
                return className;
            }

            public void setClassName(Object className) {
                this.className = className;
            }
        }
    }

    /**
     * Monthly activity section: a title, a points string and a list of boxed Integer values.
     */
    public static class UserProfileMonthlyActivityBean {
        private String activityTitle;
        private String userPointString;
        private List<Integer> monthlyPointArrange;

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getUserPointString() {
            return userPointString;
        }

        public void setUserPointString(String userPointString) {
            this.userPointString = userPointString;
        }

        /**
         * Returns the stored list itself; its elements are boxed, so unboxing a null element
         * throws NullPointerException.
         */
        public List<Integer> getMonthlyPointArrange() {
            return monthlyPointArrange;
        }

        public void setMonthlyPointArrange(List<Integer> monthlyPointArrange) {
            this.monthlyPointArrange = monthlyPointArrange;
        }
    }

    /**
     * Popular-photo section: a heading, an amount string and the photo list.
     */
    public static class MostPopularPhoto {
        private String title;
        private String photoAmountString;


        /**
         * Package-private rather than private, so classes in this package can reach the list
         * without going through the getter.
         */
        List<GalleryPictureBean> mostPopularPhotoList;


        public String getPhotoAmountString() {
            return photoAmountString;
        }

        public void setPhotoAmountString(String photoAmountString) {
            this.photoAmountString = photoAmountString;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored list reference, or null when it was never set.
         */
        public List<GalleryPictureBean> getMostPopularPhotoList() {
            return mostPopularPhotoList;
        }

        public void setMostPopularPhotoList(List<GalleryPictureBean> mostPopularPhotoList) {
            this.mostPopularPhotoList = mostPopularPhotoList;
        }
    }

    /**
     * Four int counters that read 0 when unset, plus title and nextLevelNeed strings;
     * nextLevelNeed is text, so no arithmetic is done on it here.
     */
    public static class UserMonthlyActivitys {
        private String title;
        private String nextLevelNeed;
        private int photoAdd;
        private int reviewPost;
        private int checkin;
        private int votes;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNextLevelNeed() {
            return nextLevelNeed;
        }

        public void setNextLevelNeed(String nextLevelNeed) {
            this.nextLevelNeed = nextLevelNeed;
        }

        public int getPhotoAdd() {
            return photoAdd;
        }

        public void setPhotoAdd(int photoAdd) {
            this.photoAdd = photoAdd;
        }

        public int getReviewPost() {
            return reviewPost;
        }

        public void setReviewPost(int reviewPost) {
            this.reviewPost = reviewPost;
        }

        public int getCheckin() {
            return checkin;
        }

        public void setCheckin(int checkin) {
            this.checkin = checkin;
        }

        public int getVotes() {
            return votes;
        }

        public void setVotes(int votes) {
            this.votes = votes;
        }
    }

    /**
     * Keeps age and birthday as independent strings and never computes one from the other;
     * isEditable is an int that reads 0 when unset.
     */
    public static class AgeBean {
        private String age;
        private String birthday;
        private String ageRange;
        private String zodiac;
        private int isEditable;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAgeRange() {
            return ageRange;
        }

        public void setAgeRange(String ageRange) {
            this.ageRange = ageRange;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public int getIsEditable() {
            return isEditable;
        }

        public void setIsEditable(int isEditable) {
            this.isEditable = isEditable;
        }
    }

    /**
     * An unset openTo reads 0, the same value shown in the sample comment below, so an object that
     * was never filled cannot be told apart from that sample by openTo alone.
     */
    public static class OpenToProperty {
        /**
         * openTo : 0
         * openToList : [{"openIcon":"","description":""}]
         */

        private int openTo;
        private List<OpenToListBean> openToList;

        public int getOpenTo() {
            return openTo;
        }

        public void setOpenTo(int openTo) {
            this.openTo = openTo;
        }

        /**
         * Returns the stored list itself, or null when never set; there is no empty-list fallback.
         */
        public List<OpenToListBean> getOpenToList() {
            return openToList;
        }

        public void setOpenToList(List<OpenToListBean> openToList) {
            this.openToList = openToList;
        }

        /**
         * One entry pairing an icon string with a description; both start null, not as the empty
         * strings shown in the sample comment.
         */
        public static class OpenToListBean {
            /**
             * openIcon :
             * description :
             */

            private String openIcon;
            private String description;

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
}
