/*
 * Holds one venue detail response as a tree of holder objects: the outer class keeps one reference
 * per section, and each section is a static nested class with private fields and accessors but no
 * logic of its own. References start null and numbers start at zero. Nothing in this file calls
 * the setters or checks any value, so callers must null-check each level before reading deeper.
 * The one behaviour, BizClaimPPC.jumptForProfile, loads a claim banner into an ImageView and, on
 * each tap, opens a web page built from claimUrl plus language and token entries. It reads
 * claimBannerImage at once but claimUrl only when tapped, so fill the bean before the call; a
 * later claimUrl change reaches the next tap.
 */
package com.quasarex.ui.activity.find.findModel;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quasarex.model.LocalRestaurantPromotion;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;

import core.util.Constant;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.ToWebPageUtil;
import core.util.WebJsonObject;

import java.util.List;

/**
 * Top-level holder whose fields are independent sections. A section missing from the data stays
 * null while the others may be filled, so code drawing one section must not assume any other is
 * present. Nothing here builds defaults for absent sections.
 */
public class ResDetailsBean {
    /**
     * Live status section: saved flag, open-now text, vote prompt and claim card. It sits beside
     * venueBase and venueExtraInfo, which each keep their own openNowStr, and nothing in this
     * class keeps those three texts in step.
     */
    private RealtimeStatusBean realtimeStatus;
    private VenueBaseBean venueBase;
    private AddressInfoBean addressInfo;
    private WifiInfoBean wifiInfo;
    private VenueExtraInfoBean venueExtraInfo;
    /**
     * Two link-widget sections with different shapes. thirdPartInfo items carry title, link,
     * params and type, while thirdPartInfoVoV2 items carry buttonTitle, type, fkId and parameter.
     * Nothing converts one into the other, so a reader has to use the section whose shape it
     * expects, and both can be null at once.
     */
    private ThirdPartInfoVoV2 thirdPartInfoVoV2;
    private ThirdPartInfoBean thirdPartInfo;
    private PromotionInfoBean promotionInfo;
    private VenueDealInfoBean venueDealInfo;
    private VenueCustomInfo venueCustomInfo;
    private VenueAwardsVo venueAwardsVo;
    /**
     * restaurantMenuInfo and restaurantDishesInfo share the RestaurantMenuInfoBean type, and
     * VenueExtraInfoBean holds a third restaurantMenuInfo of that same type. These are three
     * separate references, so setting one leaves the other two untouched, and code that expects a
     * menu in one slot may find it only in another.
     */
    private RestaurantMenuInfoBean restaurantMenuInfo;
    private RestaurantMenuInfoBean restaurantDishesInfo;
    private RestaurantGalleryInfoBean restaurantGalleryInfo;
    /**
     * Banner section; null when absent, while a present section can still hold a null or empty
     * advList.
     */
    private VenueAdvListVo venueAdvListVo;


    /**
     * Titled list of detail cards with titles in two languages. The whole section is null when the
     * data lacks it.
     */
    private VenueSectionVo venueSectionVo;
    /**
     * Titled group of link cards. Null when absent, independently of every other section.
     */
    private VenueLinkVo venueLinkVo;


    public VenueSectionVo getVenueSectionVo() {
        return venueSectionVo;
    }

    public void setVenueSectionVo(VenueSectionVo venueSectionVo) {
        this.venueSectionVo = venueSectionVo;
    }


    public VenueAdvListVo getVenueAdvListVo() {
        return venueAdvListVo;
    }

    public void setVenueAdvListVo(VenueAdvListVo venueAdvListVo) {
        this.venueAdvListVo = venueAdvListVo;
    }

    public RestaurantMenuInfoBean getRestaurantMenuInfo() {
        return restaurantMenuInfo;
    }

    public void setRestaurantMenuInfo(RestaurantMenuInfoBean restaurantMenuInfo) {
        this.restaurantMenuInfo = restaurantMenuInfo;
    }

    public RestaurantMenuInfoBean getRestaurantDishesInfo() {
        return restaurantDishesInfo;
    }

    public void setRestaurantDishesInfo(RestaurantMenuInfoBean restaurantDishesInfo) {
        this.restaurantDishesInfo = restaurantDishesInfo;
    }

    public RealtimeStatusBean getRealtimeStatus() {
        return realtimeStatus;
    }

    public void setRealtimeStatus(RealtimeStatusBean realtimeStatus) {
        this.realtimeStatus = realtimeStatus;
    }

    public VenueBaseBean getVenueBase() {
        return venueBase;
    }

    public void setVenueBase(VenueBaseBean venueBase) {
        this.venueBase = venueBase;
    }

    public AddressInfoBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressInfoBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public WifiInfoBean getWifiInfo() {
        return wifiInfo;
    }

    public void setWifiInfo(WifiInfoBean wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    public RestaurantGalleryInfoBean getRestaurantGalleryInfo() {
        return restaurantGalleryInfo;
    }

    public void setRestaurantGalleryInfo(RestaurantGalleryInfoBean restaurantGalleryInfo) {
        this.restaurantGalleryInfo = restaurantGalleryInfo;
    }

    public VenueExtraInfoBean getVenueExtraInfo() {
        return venueExtraInfo;
    }

    public void setVenueExtraInfo(VenueExtraInfoBean venueExtraInfo) {
        this.venueExtraInfo = venueExtraInfo;
    }

    public ThirdPartInfoVoV2 getThirdPartInfoVoV2() {
        return thirdPartInfoVoV2;
    }

    public void setThirdPartInfoVoV2(ThirdPartInfoVoV2 thirdPartInfoVoV2) {
        this.thirdPartInfoVoV2 = thirdPartInfoVoV2;
    }

    public ThirdPartInfoBean getThirdPartInfo() {
        return thirdPartInfo;
    }

    public void setThirdPartInfo(ThirdPartInfoBean thirdPartInfo) {
        this.thirdPartInfo = thirdPartInfo;
    }

    public PromotionInfoBean getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfoBean promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public VenueDealInfoBean getVenueDealInfo() {
        return venueDealInfo;
    }

    public void setVenueDealInfo(VenueDealInfoBean venueDealInfo) {
        this.venueDealInfo = venueDealInfo;
    }

    public VenueCustomInfo getVenueCustomInfo() {
        return venueCustomInfo;
    }

    public void setVenueCustomInfo(VenueCustomInfo venueCustomInfo) {
        this.venueCustomInfo = venueCustomInfo;
    }

    public VenueAwardsVo getVenueAwardsVo() {
        return venueAwardsVo;
    }

    public void setVenueAwardsVo(VenueAwardsVo venueAwardsVo) {
        this.venueAwardsVo = venueAwardsVo;
    }

    public VenueLinkVo getVenueLinkVo() {
        return venueLinkVo;
    }

    public void setVenueLinkVo(VenueLinkVo venueLinkVo) {
        this.venueLinkVo = venueLinkVo;
    }

    /**
     * A section title over a list of link cards. itemVos may be null or empty even when
     * sectionTitle is set, so check the list before laying out rows rather than relying on the
     * title's presence.
     */
    public static class VenueLinkVo {

        private String sectionTitle;
        private List<ItemVosBean> itemVos;

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public List<ItemVosBean> getItemVos() {
            return itemVos;
        }

        public void setItemVos(List<ItemVosBean> itemVos) {
            this.itemVos = itemVos;
        }

        /**
         * One link card: image address, badge text, title and button label for display, plus
         * linkParameters, which is kept as one unparsed string. fkRestaurantId is a primitive int,
         * so a card with no id reads as 0 instead of null.
         */
        public static class ItemVosBean {
            private int fkRestaurantId;
            private String contentImage;
            private String markText;
            private String contentTitle;
            private String buttonTitle;
            private String linkParameters;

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
    }

    /**
     * Award strip: one header image address and a list of award entries. The two are set
     * separately, so a header can arrive with no entries or entries with no header, and each needs
     * its own check.
     */
    public static class VenueAwardsVo {
        private String awardsTitleImage;
        private List<VenueAwardsBean> venueAwards;

        public String getAwardsTitleImage() {
            return awardsTitleImage;
        }

        public void setAwardsTitleImage(String awardsTitleImage) {
            this.awardsTitleImage = awardsTitleImage;
        }

        public List<VenueAwardsBean> getVenueAwards() {
            return venueAwards;
        }

        public void setVenueAwards(List<VenueAwardsBean> venueAwards) {
            this.venueAwards = venueAwards;
        }

        public static class VenueAwardsBean {
            private int awardsId;
            /**
             * type is a bare int with no constants defined in this class; an entry with no type
             * reads as 0, the same as an explicit 0.
             */
            private int type;
            private String primaryImage;
            private String markImage;

            public int getAwardsId() {
                return awardsId;
            }

            public void setAwardsId(int awardsId) {
                this.awardsId = awardsId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPrimaryImage() {
                return primaryImage;
            }

            public void setPrimaryImage(String primaryImage) {
                this.primaryImage = primaryImage;
            }

            public String getMarkImage() {
                return markImage;
            }

            public void setMarkImage(String markImage) {
                this.markImage = markImage;
            }
        }
    }

    /**
     * Free text with clickParameter beside it. clickParameter is a raw string stored as received;
     * this class never parses, splits or validates it.
     */
    public static class VenueCustomInfo {

        private String customExplanation;
        private String clickParameter;

        public String getCustomExplanation() {
            return customExplanation;
        }

        public void setCustomExplanation(String customExplanation) {
            this.customExplanation = customExplanation;
        }

        public String getClickParameter() {
            return clickParameter;
        }

        public void setClickParameter(String clickParameter) {
            this.clickParameter = clickParameter;
        }
    }

    /**
     * Option row shared by GoodForScenarioBean, DietRestrictionsBean and PaymentListsBean.
     * Declaring it at the top level lets all three lists hold the same element type, so a single
     * row binder can serve every option group.
     */
    public static class KeyValueVoListBean {

        /**
         * An int flag rather than boolean. A missing value reads as 0, so any code that treats
         * non-zero as selected also treats a missing flag as unselected.
         */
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

    /**
     * An absent deal section leaves this bean null, while a present section may still hold a null
     * or empty sellItemList. A null check on the bean alone is not enough before iterating.
     */
    public static class VenueDealInfoBean {
        private List<SellItemListBean> sellItemList;

        public List<SellItemListBean> getSellItemList() {
            return sellItemList;
        }

        public void setSellItemList(List<SellItemListBean> sellItemList) {
            this.sellItemList = sellItemList;
        }

        /**
         * One deal entry. id and type are primitive ints that read 0 when absent. The text, image
         * and button fields are Strings that may each be null independently.
         */
        public static class SellItemListBean {
            private int id;
            private int type;
            private String title;
            private String desc;
            private String thumbnail;
            /**
             * Both prices are Strings, so they carry whatever text and formatting they arrive
             * with. They must be parsed before any comparison or arithmetic, and parsing can fail
             * on non-numeric text.
             */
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
    }

    /**
     * The list element is LocalRestaurantPromotion from the model package, so promotion rows here
     * have exactly that model's shape. Changing that class changes what this section can hold.
     */
    public static class PromotionInfoBean {
        private List<LocalRestaurantPromotion> promotionVoList;

        public List<LocalRestaurantPromotion> getPromotionVoList() {
            return promotionVoList;
        }

        public void setPromotionVoList(List<LocalRestaurantPromotion> promotionVoList) {
            this.promotionVoList = promotionVoList;
        }
    }

    /**
     * Titled image list used in three places: the top-level menu and dishes slots and
     * VenueExtraInfoBean's own menu slot. galleryType tells a reader how to treat one instance,
     * and an unset type reads as 0.
     */
    public static class RestaurantMenuInfoBean {

        private String title;
        private int galleryType;//类型：0：默认，1：菜单，2：照片
        /**
         * Elements are FoodGalleryBean, the same element type as RestaurantGalleryInfoBean's list,
         * so rows from menus, dishes and the gallery all share one type.
         */
        private List<FoodGalleryBean> menuList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getGalleryType() {
            return galleryType;
        }

        public void setGalleryType(int galleryType) {
            this.galleryType = galleryType;
        }

        public List<FoodGalleryBean> getMenuList() {
            return menuList;
        }

        public void setMenuList(List<FoodGalleryBean> menuList) {
            this.menuList = menuList;
        }
    }

    /**
     * Holds only the banner list. A reader checks both this bean and advList for null before
     * showing banners.
     */
    public static class VenueAdvListVo {
        private List<AdvList> advList;

        public List<AdvList> getAdvList() {
            return advList;
        }

        public void setAdvList(List<AdvList> advList) {
            this.advList = advList;
        }


        /**
         * One banner entry: title, image address and clickParameters. clickParameters is kept as a
         * raw string and nothing in this class interprets it.
         */
        public static class AdvList {
            private String title;
            private String advImage;
            private String clickParameters;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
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
     * Section header in two languages over a list of cards. cnTitle and enTitle are filled
     * independently and neither is derived from the other, so a missing one stays null rather than
     * falling back to its partner.
     */
    public static class VenueSectionVo {

        private String cnTitle;
        private String enTitle;
        private List<VenueSectionDetailVoBean> venueSectionDetailVo;

        public String getCnTitle() {
            return cnTitle;
        }

        public void setCnTitle(String cnTitle) {
            this.cnTitle = cnTitle;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public List<VenueSectionDetailVoBean> getVenueSectionDetailVo() {
            return venueSectionDetailVo;
        }

        public void setVenueSectionDetailVo(List<VenueSectionDetailVoBean> venueSectionDetailVo) {
            this.venueSectionDetailVo = venueSectionDetailVo;
        }

        /**
         * Text fields come in plain and cn-prefixed pairs: title with cnTitle, markInfo with
         * cnMarkInfo, description with cnDescription, and extraInfo with cnExtraInfo. The bean
         * stores both halves of each pair and picks neither, so the caller chooses which language
         * to show.
         */
        public static class VenueSectionDetailVoBean {

            private int id;
            private String title;
            private String imageUrl;
            private String cnTitle;
            private String markInfo;
            private String cnMarkInfo;
            private String description;
            private String cnDescription;
            private String extraInfo;
            private String cnExtraInfo;
            /**
             * likeCount and isLike are independent ints. Calling setIsLike does not touch
             * likeCount, so a screen that flips the like state must adjust the count itself. For
             * example, isLike 0 to 1 with likeCount 7 leaves 7 until setLikeCount(8) is called.
             */
            private int likeCount;
            private String cd;
            private String ud;
            /**
             * Primitive int, so a card without a venue id reads as 0.
             */
            private int fkRestaurantId;
            private int isLike;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getCnTitle() {
                return cnTitle;
            }

            public void setCnTitle(String cnTitle) {
                this.cnTitle = cnTitle;
            }

            public String getMarkInfo() {
                return markInfo;
            }

            public void setMarkInfo(String markInfo) {
                this.markInfo = markInfo;
            }

            public String getCnMarkInfo() {
                return cnMarkInfo;
            }

            public void setCnMarkInfo(String cnMarkInfo) {
                this.cnMarkInfo = cnMarkInfo;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCnDescription() {
                return cnDescription;
            }

            public void setCnDescription(String cnDescription) {
                this.cnDescription = cnDescription;
            }

            public String getExtraInfo() {
                return extraInfo;
            }

            public void setExtraInfo(String extraInfo) {
                this.extraInfo = extraInfo;
            }

            public String getCnExtraInfo() {
                return cnExtraInfo;
            }

            public void setCnExtraInfo(String cnExtraInfo) {
                this.cnExtraInfo = cnExtraInfo;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public String getCd() {
                return cd;
            }

            public void setCd(String cd) {
                this.cd = cd;
            }

            public String getUd() {
                return ud;
            }

            public void setUd(String ud) {
                this.ud = ud;
            }

            public int getFkRestaurantId() {
                return fkRestaurantId;
            }

            public void setFkRestaurantId(int fkRestaurantId) {
                this.fkRestaurantId = fkRestaurantId;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int isLike) {
                this.isLike = isLike;
            }
        }
    }

    /**
     * First link-widget shape. Its list elements use the nested LinkWidgetVoListBean defined just
     * below.
     */
    public static class ThirdPartInfoBean {
        private List<LinkWidgetVoListBean> linkWidgetVoList;

        public List<LinkWidgetVoListBean> getLinkWidgetVoList() {
            return linkWidgetVoList;
        }

        public void setLinkWidgetVoList(List<LinkWidgetVoListBean> linkWidgetVoList) {
            this.linkWidgetVoList = linkWidgetVoList;
        }

        /**
         * Shares its simple name with ThirdPartInfoVoV2.LinkWidgetVoListBean but is a different
         * class with different fields. Code that imports both must qualify each one with its outer
         * class name.
         */
        public static class LinkWidgetVoListBean {
            private String title;
            private String link;
            private String params;
            /**
             * Primitive int type, 0 when absent. No constants are declared for it here.
             */
            private int type;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Second link-widget shape. Its list elements use its own nested LinkWidgetVoListBean, not the
     * one in ThirdPartInfoBean.
     */
    public static class ThirdPartInfoVoV2 {
        private List<LinkWidgetVoListBean> linkWidgetVoList;

        public List<LinkWidgetVoListBean> getLinkWidgetVoList() {
            return linkWidgetVoList;
        }

        public void setLinkWidgetVoList(List<LinkWidgetVoListBean> linkWidgetVoList) {
            this.linkWidgetVoList = linkWidgetVoList;
        }

        public static class LinkWidgetVoListBean {
            private String buttonTitle;
            private int type;
            /**
             * type, fkId and parameter match the field set of VenueBaseBean.ClaimJumpPageVo, yet
             * the two are separate classes. A value of one cannot be passed where the other is
             * expected without copying fields across.
             */
            private int fkId;
            private String parameter;

            public String getButtonTitle() {
                return buttonTitle;
            }

            public void setButtonTitle(String buttonTitle) {
                this.buttonTitle = buttonTitle;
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
     * Secondary venue details: contact and schedule strings, a nested menu, taxi card data and
     * three option groups. Every String here may be null independently of the others.
     */
    public static class VenueExtraInfoBean {

        /**
         * An int flag, not boolean; a missing value reads as 0.
         */
        private int hasBranch;
        private String website;
        private String openHours;
        private String telephone;
        private String metroInfo;
        private String deliveryInfo;

        /**
         * One of three openNowStr fields in this file, alongside VenueBaseBean and
         * RealtimeStatusBean. Each is a separate copy, and setting one leaves the others as they
         * were.
         */
        private String openNowStr;
        /**
         * Same type as the top-level restaurantMenuInfo but a separate reference. The two can
         * differ or be null independently.
         */
        private RestaurantMenuInfoBean restaurantMenuInfo;

        private TaxiPrintoutInfoBean taxiPrintoutInfo;
        /**
         * paymentLists, dietRestrictions and venueFeatures use three nested classes with the same
         * four fields. The field named venueFeatures has the type GoodForScenarioBean, so when
         * tracing it, search by type rather than by field name.
         */
        private PaymentListsBean paymentLists;
        private DietRestrictionsBean dietRestrictions;
        private GoodForScenarioBean venueFeatures;

        public String getOpenNowStr() {
            return openNowStr;
        }

        public void setOpenNowStr(String openNowStr) {
            this.openNowStr = openNowStr;
        }

        public RestaurantMenuInfoBean getRestaurantMenuInfo() {
            return restaurantMenuInfo;
        }

        public void setRestaurantMenuInfo(RestaurantMenuInfoBean restaurantMenuInfo) {
            this.restaurantMenuInfo = restaurantMenuInfo;
        }

        public int getHasBranch() {
            return hasBranch;
        }

        public void setHasBranch(int hasBranch) {
            this.hasBranch = hasBranch;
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

        public String getMetroInfo() {
            return metroInfo;
        }

        public void setMetroInfo(String metroInfo) {
            this.metroInfo = metroInfo;
        }

        public String getDeliveryInfo() {
            return deliveryInfo;
        }

        public void setDeliveryInfo(String deliveryInfo) {
            this.deliveryInfo = deliveryInfo;
        }

        public TaxiPrintoutInfoBean getTaxiPrintoutInfo() {
            return taxiPrintoutInfo;
        }

        public void setTaxiPrintoutInfo(TaxiPrintoutInfoBean taxiPrintoutInfo) {
            this.taxiPrintoutInfo = taxiPrintoutInfo;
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

        public GoodForScenarioBean getVenueFeatures() {
            return venueFeatures;
        }

        public void setVenueFeatures(GoodForScenarioBean venueFeatures) {
            this.venueFeatures = venueFeatures;
        }

        /**
         * propertyName, propertyString and isEditable describe the option group as a whole, and
         * keyValueVoList holds the individual options with their selected flags. propertyString is
         * stored as received and is not rebuilt when an option's selected value changes.
         */
        public static class GoodForScenarioBean {

            private String propertyName;
            private String propertyString;
            /**
             * An int flag rather than boolean, so a missing value reads as 0, the same as an
             * explicit 0.
             */
            private int isEditable;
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

        }

        /**
         * Has the same four fields as GoodForScenarioBean and PaymentListsBean but is a distinct
         * type. Code meant to handle all three needs one overload or a per-class adapter.
         */
        public static class DietRestrictionsBean {

            private String propertyName;
            private String propertyString;
            private int isEditable;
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
        }

        /**
         * Third class with the shared option-group shape. Its rows are KeyValueVoListBean like the
         * other two.
         */
        public static class PaymentListsBean {
            private String propertyName;
            private String propertyString;
            private int isEditable;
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
        }

        /**
         * Coordinates plus takeMeString for a taxi card. It is kept apart from AddressInfoBean,
         * whose lat and lng are not copied here, so the two coordinate pairs can differ.
         */
        public static class TaxiPrintoutInfoBean {


            /**
             * Primitive doubles, so absent coordinates read as 0.0. That cannot be told apart from
             * a real zero coordinate without some other signal.
             */
            private double lng;
            private double lat;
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

    }

    public static class RestaurantGalleryInfoBean {
        /**
         * Stored count, independent of restaurantGalleryVoList. It is not recomputed when the list
         * is replaced through the setter.
         */
        private int totalGallerys;
        private List<FoodGalleryBean> restaurantGalleryVoList;

        public int getTotalGallerys() {
            return totalGallerys;
        }

        public void setTotalGallerys(int totalGallerys) {
            this.totalGallerys = totalGallerys;
        }

        public List<FoodGalleryBean> getRestaurantGalleryVoList() {
            return restaurantGalleryVoList;
        }

        public void setRestaurantGalleryVoList(List<FoodGalleryBean> restaurantGalleryVoList) {
            this.restaurantGalleryVoList = restaurantGalleryVoList;
        }

    }

    /**
     * Wi-Fi password text, an editable flag and the diner who last changed it. lastEditDiner is
     * null when no editor is given, so read its fields only after a null check.
     */
    public static class WifiInfoBean {
        /**
         * An int flag, not boolean; 0 when absent.
         */
        private int editable;
        private String wifiPassword;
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
         * Profile snapshot of the last editor. Every numeric field is a primitive int that reads 0
         * when absent, and every String may be null.
         */
        public static class LastEditDinerBean {
            private int dinerId;
            private String bonappId;
            private String userName;
            private String headImage;
            private int powerStatus;
            private String nation;
            private int gender;
            private int userLevel;
            /**
             * reviewsAmount and reviewAmount are two separate fields with their own accessors. A
             * value set through one is not visible through the other, so code must read the same
             * one that was filled.
             */
            private int reviewsAmount;
            private int isDinerSelf;
            private int isFollowing;
            private int reviewAmount;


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

            public int getReviewAmount() {
                return reviewAmount;
            }

            public void setReviewAmount(int reviewAmount) {
                this.reviewAmount = reviewAmount;
            }
        }
    }

    /**
     * Address section with two address lines, a city id and coordinates. cityId, lat and lng are
     * primitives that default to 0 or 0.0 when absent.
     */
    public static class AddressInfoBean {
        private int cityId;
        private String address;
        private String secAddress;
        private double lat;
        private double lng;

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
     * Venue header data: names, counts, display strings, vote groups and claim details. Counts are
     * primitive ints that read 0 when absent; display strings and nested objects read null.
     */
    public static class VenueBaseBean {
        private String thumbnail;
        /**
         * Primitive int id. A missing id reads as 0 rather than null.
         */
        private int restaurantId;
        private String name;
        private String secName;
        private int reviewsAmount;
        private int checkInAmount;
        private int savedAmount;

        /**
         * averagePrice and distanceStr are Strings shown as received. Nothing here formats or
         * parses them.
         */
        private String averagePrice;
        private String distanceStr;
        /**
         * An int code stored as received. claimJumpPageVo's inline note ties its use to this
         * value, and nothing in this class keeps the two consistent.
         */
        private int isClaimed;

        private String cuisine;
        private String area;

        private String openNowStr;
        private String venueLevel;
        private int canReview;//是否可评论,0：否 1:是 2：暂时不可评论
        private int venueTypeValue;//场所类型

        /**
         * Three vote groups share CurrentVoteGroupBean. Each is its own instance with its own
         * recent and total tallies, and this class holds all three without choosing among them.
         */
        private CurrentVoteGroupBean currentVoteGroup;//投票
        private CurrentVoteGroupBean clickLikeVoteGroup;//点赞投票
        private CurrentVoteGroupBean clickDislikeVoteGroup;//倒彩投票

        /**
         * Primitive int, so a missing status reads as 0, the same as the code listed first in the
         * inline note.
         */
        private int venueStatus;//0:不展示场所的状态文案，1：正常营业中，2：明日可以预约，3：明天可以预留，4：已満
        private ClaimJumpPageVo claimJumpPageVo;//添加认领店铺的时候用到（配合场所属性判断是否为可认领 isClaimed == 2 时候可以）

        public int getVenueTypeValue() {
            return venueTypeValue;
        }

        public void setVenueTypeValue(int venueTypeValue) {
            this.venueTypeValue = venueTypeValue;
        }

        public int getCanReview() {
            return canReview;
        }

        public void setCanReview(int canReview) {
            this.canReview = canReview;
        }

        public String getVenueLevel() {
            return venueLevel;
        }

        public void setVenueLevel(String venueLevel) {
            this.venueLevel = venueLevel;
        }

        public String getOpenNowStr() {
            return openNowStr;
        }

        public void setOpenNowStr(String openNowStr) {
            this.openNowStr = openNowStr;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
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

        public String getSecName() {
            return secName;
        }

        public void setSecName(String secName) {
            this.secName = secName;
        }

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

        public String getAveragePrice() {
            return averagePrice;
        }

        public void setAveragePrice(String averagePrice) {
            this.averagePrice = averagePrice;
        }

        public String getDistanceStr() {
            return distanceStr;
        }

        public void setDistanceStr(String distanceStr) {
            this.distanceStr = distanceStr;
        }

        public int getIsClaimed() {
            return isClaimed;
        }

        public void setIsClaimed(int isClaimed) {
            this.isClaimed = isClaimed;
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

        public CurrentVoteGroupBean getCurrentVoteGroup() {
            return currentVoteGroup;
        }


        public void setCurrentVoteGroup(CurrentVoteGroupBean currentVoteGroup) {
            this.currentVoteGroup = currentVoteGroup;
        }

        public CurrentVoteGroupBean getClickLikeVoteGroup() {
            return clickLikeVoteGroup;
        }

        public void setClickLikeVoteGroup(CurrentVoteGroupBean clickLikeVoteGroup) {
            this.clickLikeVoteGroup = clickLikeVoteGroup;
        }

        public CurrentVoteGroupBean getClickDislikeVoteGroup() {
            return clickDislikeVoteGroup;
        }

        public void setClickDislikeVoteGroup(CurrentVoteGroupBean clickDislikeVoteGroup) {
            this.clickDislikeVoteGroup = clickDislikeVoteGroup;
        }

        public int getVenueStatus() {
            return venueStatus;
        }

        public void setVenueStatus(int venueStatus) {
            this.venueStatus = venueStatus;
        }

        public ClaimJumpPageVo getClaimJumpPageVo() {
            return claimJumpPageVo;
        }

        public void setClaimJumpPageVo(ClaimJumpPageVo claimJumpPageVo) {
            this.claimJumpPageVo = claimJumpPageVo;
        }

        /**
         * An int display flag beside two tallies of the same RecentVotingVoBean type, one recent
         * and one total. Both tallies may be set whatever the flag says, and either may be null.
         */
        public static class CurrentVoteGroupBean {

            private int isDisplayRecentVotes;
            private RecentVotingVoBean recentVotingVo;
            private RecentVotingVoBean totalVotingVo;

            public int getIsDisplayRecentVotes() {
                return isDisplayRecentVotes;
            }

            public void setIsDisplayRecentVotes(int isDisplayRecentVotes) {
                this.isDisplayRecentVotes = isDisplayRecentVotes;
            }

            public RecentVotingVoBean getTotalVotingVo() {
                return totalVotingVo;
            }

            public void setTotalVotingVo(RecentVotingVoBean totalVotingVo) {
                this.totalVotingVo = totalVotingVo;
            }

            public RecentVotingVoBean getRecentVotingVo() {
                return recentVotingVo;
            }

            public void setRecentVotingVo(RecentVotingVoBean recentVotingVo) {
                this.recentVotingVo = recentVotingVo;
            }

            /**
             * Vote tally holding display strings and raw numbers side by side. percent, like and
             * dislike are not recomputed from one another or from votePercentStr. For example,
             * setting like from 3 to 4 leaves percent and votePercentStr unchanged, so a caller
             * that edits one value must keep the rest consistent.
             */
            public static class RecentVotingVoBean {
                private String lastVoteStr;
                private String votePercentStr;
                private String voteStr;
                /**
                 * float percent stored as received. No range is enforced, so any float, including
                 * negatives or values above 100, passes through the setter.
                 */
                private float percent;
                private int like;
                private int dislike;

                /**
                 * Start and end colour values are plain Strings. This class never parses or
                 * validates them, so a bad value only surfaces where it is used.
                 */
                private String voteColorStart;
                private String voteColorEnd;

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

                public float getPercent() {
                    return percent;
                }

                public void setPercent(float percent) {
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
         * Destination descriptor with type, fkId and parameter. All three are stored as received,
         * with fkId and type as primitive ints that read 0 when absent.
         */
        public static class ClaimJumpPageVo {

            private int type;
            private int fkId;
            private String parameter;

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
     * Status section whose fields are all nullable: two boxed Integers, one String and one object
     * reference.
     */
    public static class RealtimeStatusBean {
        /**
         * Only a getter is declared for this field in this class; it has no setter, unlike the
         * other fields here.
         */
        private BizClaimPPC bizClaimVo;
        /**
         * isVenueSaved and voteAction are boxed Integers, so they read null when absent. Comparing
         * one with an int literal unboxes it, and a null throws NullPointerException. For example,
         * with voteAction unset, getVoteAction() == 1 throws, so check for null first.
         */
        private Integer isVenueSaved;// 是否想去该餐厅
        private String openNowStr;
        private Integer voteAction;//投票行为 0：无 ，1：显示点赞投票框， 2：显示倒彩投票框

        public BizClaimPPC getBizClaimVo() {
            return bizClaimVo;
        }

        public Integer getIsVenueSaved() {
            return isVenueSaved;
        }

        public void setIsVenueSaved(Integer isVenueSaved) {
            this.isVenueSaved = isVenueSaved;
        }

        public String getOpenNowStr() {
            return openNowStr;
        }

        public void setOpenNowStr(String openNowStr) {
            this.openNowStr = openNowStr;
        }

        public Integer getVoteAction() {
            return voteAction;
        }

        public void setVoteAction(Integer voteAction) {
            this.voteAction = voteAction;
        }

    }

    /**
     * Claim card data plus the static jumptForProfile helper that binds it to a view. Every
     * numeric field is a boxed Integer, so each can be null.
     */
    public static class BizClaimPPC {


        private String background;
        private String claimUrl;//认领卡跳转

        /**
         * isDisplayBizClaimed, isDisplay and requirement are boxed Integers. Unboxing a missing
         * value throws NullPointerException, so compare them only after a null check or with
         * Objects.equals.
         */
        private Integer isDisplayBizClaimed;//是否展示商家认领卡片（该场所已认领） 1：展示 其他：不展示
        private String claimBannerImage;//商家认领卡图片

        private Integer isDisplay;// ：是否可认领店铺 0:不展示 1：认领按钮 2：已认领店铺，店铺标签处展示
        private Integer requirement;//规定必须要多少签到用户 1：可申请

        /**
         * Boxed like the other numbers here. fkId, type, page and parameter are stored as received
         * and are not read by jumptForProfile.
         */
        private Integer fkId;
        private Integer type;//1-专题， 2-商品列表, 3-商品详情, 4-文章列表, 5-文章详情, 6-场所/店铺, 7-URL, 8-预订, 9-点餐
        private String page;
        private String parameter;//Fkid 如果是多个用“|”拼接


        // Loads the claim banner and opens the claim page in a web view when tapped
        public static void jumptForProfile(Context context, ImageView iv, BizClaimPPC bizClaimPPC, WebJsonObject webParams) {
            // Runs once per call, before any tap. bizClaimPPC, context and iv must be non-null,
            // because this line dereferences all three. Loading through the application context
            // ties the Glide request to the app rather than the current screen, so leaving the
            // screen does not cancel it. The banner address passes through
            // ImageUtil.parsePicSizeAndURL with the strings 1280 and 300 before Glide loads it.
            Glide.with(context.getApplicationContext()).load(ImageUtil.parsePicSizeAndURL(bizClaimPPC.getClaimBannerImage(), "1280", "300")).into(iv);
            // setOnClickListener replaces any earlier listener on iv, so calling the method again
            // for the same view rebinds the tap to the newest bizClaimPPC and webParams. The
            // lambda captures references, not field values, so fields changed after binding are
            // read when the tap happens.
            iv.setOnClickListener(v -> {
                String url;
                // Appends claimUrl to a fixed prefix under either setting of
                // Constant.IS_DEBUG_MODE. String concatenation turns a null claimUrl into the text
                // null, so an unset claimUrl still produces a URL and raises no exception here.
                if (Constant.IS_DEBUG_MODE) {
                    url = "https://ads.venue-app.example/" + bizClaimPPC.getClaimUrl();
                } else {
                    url = "https://ads.venue-app.example/" + bizClaimPPC.getClaimUrl();
                }
                // Logs the full target through LogUtil.i on every tap.
                LogUtil.i(url);
                // Uses the caller's webParams object itself when one is given, so the lang and
                // token entries below are put on that same object and stay on it after the tap.
                // With null, a fresh WebJsonObject is made for each tap.
                WebJsonObject pageParams = webParams != null ? webParams : new WebJsonObject();
                // Reads the language from the application singleton at tap time, so a language
                // change between binding and tapping is picked up.
                pageParams.put("lang", PublicApplication.getInstance().getLang());
                // Reads the stored token at tap time, with a default supplied for the case where
                // none is stored, so signing in after binding is reflected on the next tap.
                pageParams.put("token", SPUtil.getInstance().getValue("token", ""));
                // Passes the context, URL and parameters to ToWebPageUtil.toWebpageCustom along
                // with the fixed values 999, false and false. This call uses the context passed
                // in, not the application context used for the image load.
                ToWebPageUtil.toWebpageCustom(context, url, pageParams, 999, false, false);
            });
        }


        /**
         * Returns the boxed value, which may be null. See the unboxing rule on the field.
         */
        public Integer getIsDisplayBizClaimed() {
            return isDisplayBizClaimed;
        }

        public void setIsDisplayBizClaimed(Integer isDisplayBizClaimed) {
            this.isDisplayBizClaimed = isDisplayBizClaimed;
        }

        public String getClaimUrl() {
            return claimUrl;
        }

        public void setClaimUrl(String claimUrl) {
            this.claimUrl = claimUrl;
        }

        public String getClaimBannerImage() {
            return claimBannerImage;
        }

        public void setClaimBannerImage(String claimBannerImage) {
            this.claimBannerImage = claimBannerImage;
        }

        public Integer getRequirement() {
            return requirement;
        }

        public void setRequirement(Integer requirement) {
            this.requirement = requirement;
        }


        /**
         * May return null when the value is absent, so compare it with a null check before use.
         */
        public Integer getIsDisplay() {
            return isDisplay;
        }

        public void setIsDisplay(Integer isDisplay) {
            this.isDisplay = isDisplay;
        }


        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getParameter() {
            return parameter;
        }

        public void setParameter(String parameter) {
            this.parameter = parameter;
        }

        public Integer getFkId() {
            return fkId;
        }

        public void setFkId(Integer fkId) {
            this.fkId = fkId;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }
    }

}
