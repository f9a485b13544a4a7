/*
 * Review record built on BaseModel. It carries ids, content, several counters and flags, a gallery
 * list, embedded restaurant and diner display objects, a ReviewsResponse, meet id and name, a
 * followingStatus and a lang value. The class has accessors only, and it keeps no consistency
 * between the ids and the embedded objects.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.diner.ShowDinerInfo;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.core.model.ReviewsResponse;

import java.util.List;

public class ReviewsVo extends BaseModel {
	/**
	 * The fixed value lets serialized instances be read after compatible field changes; changing
	 * it makes previously serialized data unreadable.
	 */
	private static final long serialVersionUID = 1284256498689460573L;

	/**
	 * A boxed Integer, so a review that has not been assigned an id reads null.
	 */
	private Integer id;
	private Integer fkRestaurantId;
    private String content;
    /**
     * Set independently of diner below; nothing here checks that dinerId matches the embedded
     * diner object.
     */
    private Integer dinerId;
    /**
     * helpful, likeIt and the other int counters and flags in this class default to 0, so an unset
     * value cannot be told apart from a real zero.
     */
    private int helpful;
	private int likeIt;
    /**
     * A primitive int flag that reads 0 until it is set.
     */
    private int isNative;
    //点评数
    private int commentAmount;

    /**
     * Stored as text already formatted; nothing here derives it from a date.
     */
    private String dateDesc;

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int praised;

    /**
     * A primitive int that defaults to 0.
     */
    private int isModified;

    /**
     * The setter keeps the caller's list reference, so the list is shared, not copied.
     */
    private List<RestaurantGallery> restaurantGalleries;

    /**
     * Set independently of fkRestaurantId; nothing here checks that the two agree.
     */
    private ShortRestaurantInfo  restaurant;
    private ShowDinerInfo diner;

    /**
     * A single embedded object that stays null unless it is set.
     */
    private ReviewsResponse reviewsResponse;

    /**
     * A boxed Integer that reads null when unset; meetName is a separate field and is not filled
     * in from it.
     */
    private Integer meetId;
    private String meetName;

    /**
	 * 作者和点评人之间的关系(临时用，不记录入库)
	 * 0=不是双向关注,1=只是关注者,2=只有粉丝,互相关注
	 */
    private int followingStatus;
    
    /**
     * A primitive int, so a review whose language was never set reads 0.
     */
    private int lang;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFkRestaurantId() {
        return fkRestaurantId;
    }

    public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getDinerId() {
        return dinerId;
    }

    public void setDinerId(Integer dinerId) {
        this.dinerId = dinerId;
    }

    public int getHelpful() {
        return helpful;
    }

    public void setHelpful(int helpful) {
        this.helpful = helpful;
    }

    public int getLikeIt() {
		return likeIt;
	}

	public void setLikeIt(int likeIt) {
		this.likeIt = likeIt;
	}

	public int getIsNative() {
        return isNative;
    }

    public void setIsNative(int isNative) {
        this.isNative = isNative;
    }

    public int getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public void setDateDesc(String dateDesc) {
        this.dateDesc = dateDesc;
    }

    public int getPraised() {
        return praised;
    }

    public void setPraised(int praised) {
        this.praised = praised;
    }

    public List<RestaurantGallery> getRestaurantGalleries() {
        return restaurantGalleries;
    }

    public void setRestaurantGalleries(List<RestaurantGallery> restaurantGalleries) {
        this.restaurantGalleries = restaurantGalleries;
    }

    public int getIsModified() {
        return isModified;
    }

    public void setIsModified(int isModified) {
        this.isModified = isModified;
    }

    public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}

	public ShowDinerInfo getDiner() {
		return diner;
	}

	public void setDiner(ShowDinerInfo diner) {
		this.diner = diner;
	}

	public ReviewsResponse getReviewsResponse() {
		return reviewsResponse;
	}

	public void setReviewsResponse(ReviewsResponse reviewsResponse) {
		this.reviewsResponse = reviewsResponse;
	}

	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public String getMeetName() {
		return meetName;
	}

	public void setMeetName(String meetName) {
		this.meetName = meetName;
	}

	public int getFollowingStatus() {
		return followingStatus;
	}

	public void setFollowingStatus(int followingStatus) {
		this.followingStatus = followingStatus;
	}

	public int getLang() {
		return lang;
	}

	public void setLang(int lang) {
		this.lang = lang;
	}
}
