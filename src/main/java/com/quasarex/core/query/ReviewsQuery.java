/*
 * Carries review filter criteria on top of the restaurant id inherited from ReviewsBaseQuery. The
 * diner can be given either as a plain integer or as an encoded string. getDinerId prefers the
 * decoded string whenever it is non-empty, so when both are set the integer is ignored. toString
 * reads the restaurant id through the parent getter.
 */
package com.quasarex.core.query;

import com.quasarex.core.util.StringUtil;
import com.quasarex.core.util.UserIDEncoder;

public class ReviewsQuery extends ReviewsBaseQuery {

	private Integer checkReviewId;
	
	private String content;
	
	private Integer dinerId;
	
	private Integer likeIt;
	
	private String restaurantName;
	
	private String dinerIdStr;
	
	private Integer spamDinerId;
	
	private Integer langType;
	
	

	public Integer getCheckReviewId() {
		return checkReviewId;
	}

	public void setCheckReviewId(Integer checkReviewId) {
		this.checkReviewId = checkReviewId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * When dinerIdStr is non-empty, it is decoded with UserIDEncoder on every call and the stored
	 * dinerId is bypassed. Otherwise the stored value, possibly null, is returned.
	 */
	public Integer getDinerId() {
		if(StringUtil.isNotEmpty(this.getDinerIdStr())){
			return UserIDEncoder.decoderUserID(this.getDinerIdStr());
		}
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getLikeIt() {
		return likeIt;
	}

	public void setLikeIt(Integer likeIt) {
		this.likeIt = likeIt;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getDinerIdStr() {
		return dinerIdStr;
	}

	public void setDinerIdStr(String dinerIdStr) {
		this.dinerIdStr = dinerIdStr;
	}

	public Integer getSpamDinerId() {
		return spamDinerId;
	}

	public void setSpamDinerId(Integer spamDinerId) {
		this.spamDinerId = spamDinerId;
	}

	public Integer getLangType() {
		return langType;
	}

	public void setLangType(Integer langType) {
		this.langType = langType;
	}

	@Override
	public String toString() {
		// Prints the raw dinerId field rather than getDinerId, so a value decoded from dinerIdStr
		// does not appear. checkReviewId, spamDinerId and langType are left out.
		return "ReviewsQuery [fkRestaurantId=" + super.getFkRestaurantId() +  ", restaurantName=" + restaurantName + ", content="
				+ content + ", dinerId=" + dinerId +", dinerIdStr=" + dinerIdStr + ", likeIt="
				+ likeIt + "]";
	}
}
