/*
 * Holds one user's profile as a plain data object with no behaviour beyond getters and setters. It
 * has scalar fields for identity, contact and account links, plus nested value types that group
 * related data. Repeated groups share one shape: each Property field carries a name, a display
 * string, an editable flag and a key/value list, while Gender and MarrageStatus each pair an int
 * key with a string value. Nothing is validated or derived, so every getter returns exactly what
 * the last setter stored, and fields never set stay null or 0. Two accessor pairs read and write
 * the same personalityTraits field.
 */
package com.quasarex.ui.activity.account.model;

import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

import java.util.List;

public class ProfileSeeMoreNewBean {

    /**
     * bonIdVo, ageVo and the other nested holders start as null, and the outer bean never creates
     * them, so callers must check for null before reading their inner fields.
     */
    private BonIdVo bonIdVo;
    private AgeVo ageVo;
    private String nation;
    private Gender gender;
    private MarrageStatus marrageStatus;
    private String email;
    private String phone;
    /**
     * Every Property-typed field uses the same nested type, so code that renders one of them
     * (name, display string, editable flag, key/value list) can render any of them.
     */
    private Property favouriteCuisine;
    private Property interests;
    private Property language;
    private Property industry;
    private Property career;
    /**
     * The int fields here and below default to 0 when never set, so a 0 read back cannot tell an
     * unset value from an explicit 0.
     */
    private int isBlocked;
    private int dinerId;
    private String userName;
    /**
     * headImage and headImages are separate fields; setting one leaves the other unchanged, so a
     * caller updating the picture must set whichever one the reading code uses, or both.
     */
    private String headImage;
    private String introduction;
    //power user
    private int powerStatus;
    private String faceBookAccount;
    private String instagramAccount;
    private String weChatAccount;
    private String twitterAccount;
    private String blogAccount;
    private List<String> headImages;
    private String employer;


    /**
     * hiddenAge and canEditNation are int values kept apart from AgeVo's isEditable and from the
     * nation string; nothing here links them, so each must be set on its own.
     */
    private int hiddenAge;
    private int canEditNation;
    private String from;
    private Property visitedCountries;
    /**
     * wishlistClick and openToProperty are nested holders that stay null until a setter stores
     * one.
     */
    private WishlistClick wishlistClick;
    private OpenToProperty openToProperty;
    private int canChat;
    private Property favouriteWine;
    /**
     * This field is reached through two accessor pairs, getPersonalityTraits/setPersonalityTraits
     * and getPersonalityTralits/setPersonalityTralits, so both getters see whichever setter ran
     * last.
     */
    private Property personalityTraits;
    private String userStatusIcon;
    private Property wine;
    private String linkinAccount;
    private String school;
    private int isMyProfile;
    private int isFollowed;
    private String mostActiveIn;
    private String mostReviewdCuisine;
    /**
     * createAccountDate is kept as a String and is never parsed here, so any formatting or date
     * comparison has to parse it first.
     */
    private String createAccountDate;

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public int getHiddenAge() {
        return hiddenAge;
    }

    public void setHiddenAge(int hiddenAge) {
        this.hiddenAge = hiddenAge;
    }

    public int getCanEditNation() {
        return canEditNation;
    }

    public void setCanEditNation(int canEditNation) {
        this.canEditNation = canEditNation;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Property getVisitedCountries() {
        return visitedCountries;
    }

    public void setVisitedCountries(Property visitedCountries) {
        this.visitedCountries = visitedCountries;
    }

    public WishlistClick getWishlistClick() {
        return wishlistClick;
    }

    public void setWishlistClick(WishlistClick wishlistClick) {
        this.wishlistClick = wishlistClick;
    }

    public ProfileSeeMoreNewBean.OpenToProperty getOpenToProperty() {
        return openToProperty;
    }

    public void setOpenToProperty(ProfileSeeMoreNewBean.OpenToProperty openToProperty) {
        this.openToProperty = openToProperty;
    }

    /**
     * Groups two int values with a list; openToList is null until set, so a caller that iterates
     * it must check for null first.
     */
    public static class OpenToProperty {
        private int openTo;
        private int openToDate;
        /**
         * The list elements are of ProfileDinerBean's nested OpenToListBean type, so changing that
         * type changes what this list can hold and what getOpenToList returns.
         */
        private List<ProfileDinerBean.OpenToProperty.OpenToListBean> openToList;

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

        /**
         * Returns the stored list reference itself, so a caller that adds to or clears it changes
         * this holder's contents.
         */
        public List<ProfileDinerBean.OpenToProperty.OpenToListBean> getOpenToList() {
            return openToList;
        }

        public void setOpenToList(List<ProfileDinerBean.OpenToProperty.OpenToListBean> openToList) {
            this.openToList = openToList;
        }

        public static class OpenToListBean {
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

    /**
     * Carries a button title together with an int type, an int fkId and a string parameter; no
     * method here interprets type, so its meaning rests with the code that reads it.
     */
    public static class WishlistClick {
        private int type;
        private int fkId;
        private String parameter;
        private String buttonTitle;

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

        public String getButtonTitle() {
            return buttonTitle;
        }

        public void setButtonTitle(String buttonTitle) {
            this.buttonTitle = buttonTitle;
        }
    }


    public int getCanChat() {
        return canChat;
    }

    public void setCanChat(int canChat) {
        this.canChat = canChat;
    }

    public Property getFavouriteWine() {
        return favouriteWine;
    }

    public void setFavouriteWine(Property favouriteWine) {
        this.favouriteWine = favouriteWine;
    }

    public Property getPersonalityTraits() {
        return personalityTraits;
    }

    public void setPersonalityTraits(Property personalityTraits) {
        this.personalityTraits = personalityTraits;
    }

    public String getUserStatusIcon() {
        return userStatusIcon;
    }

    public void setUserStatusIcon(String userStatusIcon) {
        this.userStatusIcon = userStatusIcon;
    }

    public Property getWine() {
        return wine;
    }

    public void setWine(Property wine) {
        this.wine = wine;
    }

    public String getLinkinAccount() {
        return linkinAccount;
    }

    public void setLinkinAccount(String linkinAccount) {
        this.linkinAccount = linkinAccount;
    }

    public Property getCareer() {
        return career;
    }

    public void setCareer(Property career) {
        this.career = career;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public int getIsMyProfile() {
        return isMyProfile;
    }

    public void setIsMyProfile(int isMyProfile) {
        this.isMyProfile = isMyProfile;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getMostActiveIn() {
        return mostActiveIn;
    }

    public void setMostActiveIn(String mostActiveIn) {
        this.mostActiveIn = mostActiveIn;
    }

    public String getMostReviewdCuisine() {
        return mostReviewdCuisine;
    }

    public void setMostReviewdCuisine(String mostReviewdCuisine) {
        this.mostReviewdCuisine = mostReviewdCuisine;
    }

    public String getCreateAccountDate() {
        return createAccountDate;
    }

    public void setCreateAccountDate(String createAccountDate) {
        this.createAccountDate = createAccountDate;
    }


    public BonIdVo getBonIdVo() {
        return bonIdVo;
    }

    public void setBonIdVo(BonIdVo bonIdVo) {
        this.bonIdVo = bonIdVo;
    }

    public AgeVo getAgeVo() {
        return ageVo;
    }

    public void setAgeVo(AgeVo ageVo) {
        this.ageVo = ageVo;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public MarrageStatus getMarrageStatus() {
        return marrageStatus;
    }

    public void setMarrageStatus(MarrageStatus marrageStatus) {
        this.marrageStatus = marrageStatus;
    }

    public Property getFavouriteCuisine() {
        return favouriteCuisine;
    }

    public void setFavouriteCuisine(Property favouriteCuisine) {
        this.favouriteCuisine = favouriteCuisine;
    }

    public Property getInterests() {
        return interests;
    }

    public void setInterests(Property interests) {
        this.interests = interests;
    }

    public Property getIndustry() {
        return industry;
    }

    public void setIndustry(Property industry) {
        this.industry = industry;
    }

    public Property getLanguage() {
        return language;
    }

    public void setLanguage(Property language) {
        this.language = language;
    }

    /**
     * Reads the same personalityTraits field as getPersonalityTraits, so the two getters always
     * return the same object.
     */
    public Property getPersonalityTralits() {
        return personalityTraits;
    }

    /**
     * Overwrites personalityTraits exactly as setPersonalityTraits does; for example,
     * setPersonalityTraits(a) followed by setPersonalityTralits(b) leaves both getters returning
     * b.
     */
    public void setPersonalityTralits(Property propertyPersonalityTraits) {
        this.personalityTraits = propertyPersonalityTraits;
    }

    public int getIsBlocked() {
        return isBlocked;
    }

    public void setIsBlocked(int isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getFaceBookAccount() {
        return faceBookAccount;
    }

    public void setFaceBookAccount(String faceBookAccount) {
        this.faceBookAccount = faceBookAccount;
    }

    public String getInstagramAccount() {
        return instagramAccount;
    }

    public void setInstagramAccount(String instagramAccount) {
        this.instagramAccount = instagramAccount;
    }

    public String getWeChatAccount() {
        return weChatAccount;
    }

    public void setWeChatAccount(String weChatAccount) {
        this.weChatAccount = weChatAccount;
    }

    public String getTwitterAccount() {
        return twitterAccount;
    }

    public void setTwitterAccount(String twitterAccount) {
        this.twitterAccount = twitterAccount;
    }

    public String getBlogAccount() {
        return blogAccount;
    }

    public void setBlogAccount(String blogAccount) {
        this.blogAccount = blogAccount;
    }

    /**
     * Returns the stored list reference, not a copy made here, so changes made through it show up
     * in this bean.
     */
    public List<String> getHeadImages() {
        return headImages;
    }

    public void setHeadImages(List<String> headImages) {
        this.headImages = headImages;
    }

    /**
     * Pairs a string id with its own isEditable flag, which is independent of the flags on AgeVo
     * and Property.
     */
    public static class BonIdVo {

        private String bonAppId;
        private int isEditable;

        public int getIsEditable() {
            return isEditable;
        }

        public void setIsEditable(int isEditable) {
            this.isEditable = isEditable;
        }

        public String getBonAppId() {
            return bonAppId;
        }

        public void setBonAppId(String bonAppId) {
            this.bonAppId = bonAppId;
        }
    }

    /**
     * Age, age range, birthday and zodiac are all plain strings set one by one. Nothing keeps them
     * consistent, so storing a new birthday leaves age, ageRange and zodiac as they were.
     */
    public static class AgeVo {

        private String age;
        private String ageRange;
        private String birthday;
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
     * Gender and MarrageStatus have the same int key and string value shape but are distinct
     * classes, so an instance of one cannot be stored in a field typed as the other.
     */
    public static class Gender {

        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class MarrageStatus {

        private int key;
        private String value;

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * propertyString is stored alongside keyValueVoList rather than computed from it, so the two
     * can disagree unless the caller sets both together.
     */
    public static class Property {

        private String propertyName;
        private String propertyString;
        private int isEditable;
        /**
         * Element type is the KeyValueVoListBean nested in the imported ResDetailsBean; the list
         * is null until set.
         */
        private List<ResDetailsBean.KeyValueVoListBean> keyValueVoList;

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

        /**
         * Returns the stored list reference, so adding to or clearing it changes this Property's
         * contents directly.
         */
        public List<ResDetailsBean.KeyValueVoListBean> getKeyValueVoList() {
            return keyValueVoList;
        }

        public void setKeyValueVoList(List<ResDetailsBean.KeyValueVoListBean> keyValueVoList) {
            this.keyValueVoList = keyValueVoList;
        }
    }
}
