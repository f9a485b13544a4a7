/*
 * Extends the core RestaurantSearchResultVo with location, metro, phone, saved-count and venue-id
 * fields, two UI flags, and like and dislike totals that take priority over the parent's vote
 * counts. The overridden vote getters never return null or a negative number.
 */
package com.quasarex.model;

public class RestaurantSearchResultVo extends com.quasarex.core.bean.vo.RestaurantSearchResultVo{

	private String				cnLocation;

	private int					savedAmount;


	/**
	 * Both setShowPromo and setIsShowPromo write this field, so either one can be used.
	 */
	private boolean isShowPromo = false;

	private boolean	isChoosed = false;

	/**
	 * Boxed, so null can mean not provided, which lets the vote getters fall back to the parent's
	 * counts.
	 */
	private Integer totalLike;
	private Integer totalDislike;
	private String telephone;


	public void setShowPromo(boolean showPromo) {
		isShowPromo = showPromo;
	}

	public String getVenueUuid() {
		return venueUuid;
	}

	public void setVenueUuid(String venueUuid) {
		this.venueUuid = venueUuid;
	}

	private String venueUuid;

	public String getCnLocation() {
		return cnLocation;
	}

	public void setCnLocation(String cnLocation) {
		this.cnLocation = cnLocation;
	}

	public int getSavedAmount() {
		return savedAmount;
	}

	public void setSavedAmount(int savedAmount) {
		this.savedAmount = savedAmount;
	}

	public Integer getTotalLike() {
		return totalLike;
	}

	public void setTotalLike(Integer totalLike) {
		this.totalLike = totalLike;
	}

	public Integer getTotalDislike() {
		return totalDislike;
	}

	public void setTotalDislike(Integer totalDislike) {
		this.totalDislike = totalDislike;
	}

	@Override
	public Integer getLikeVotes() {
		// Prefers totalLike, then the parent's value, then 0, accepting only non-negative values:
		// totalLike 5 gives 5; totalLike null with parent 3 gives 3; totalLike -1 with parent null
		// gives 0.
		Integer superLikeVotes = super.getLikeVotes();
		if (null != totalLike && totalLike >= 0) {
			return totalLike;
		} else {
			if(null != superLikeVotes && superLikeVotes >= 0){
				return superLikeVotes;
			} else {
				return 0;
			}
		}
	}

	@Override
	public Integer getDislikeVotes() {
		// Follows the same order as getLikeVotes, using totalDislike and the parent's dislike
		// count.
		Integer superDisLikeVotes = super.getDislikeVotes();
		if (null != totalDislike && totalDislike >= 0) {
			return totalDislike;
		} else {
			if(null != superDisLikeVotes && superDisLikeVotes >= 0){
				return superDisLikeVotes;
			} else {
				return 0;
			}
		}
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public boolean isChoosed() {
		return isChoosed;
	}

	public void setChoosed(boolean choosed) {
		isChoosed = choosed;
	}

    public boolean isShowPromo() {
        return isShowPromo;
    }

    public void setIsShowPromo(boolean isShowPromo) {
        this.isShowPromo = isShowPromo;
    }

	private String restaurantMetro;
	private String restaurantCnMetro;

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
}
