/*
 * Extends BonappEatVo with detail fields for one eat: a short restaurant record, menu, intro and
 * terms text, a picture list, an expiry date string, button text and a limit number. Because it
 * inherits every BonappEatVo field, one detail object can be passed wherever a BonappEatVo is
 * expected.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.List;

public class BonappEatDetailVo extends BonappEatVo {
	private ShortRestaurantInfo restaurant;
	private String menu;
	private String restaurantIntro;
	private String terms;
	private List<BonappPic> eatPics;
	/**
	 * The expiry date is a preformatted String, not a Date, so it is kept as given and not parsed
	 * here.
	 */
	private String expireDate;
	private String buttonText;
	private Integer limitNumber;
	
 
	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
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

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public List<BonappPic> getEatPics() {
		return eatPics;
	}

	public void setEatPics(List<BonappPic> eatPics) {
		this.eatPics = eatPics;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public Integer getLimitNumber() {
		return limitNumber;
	}

	public void setLimitNumber(Integer limitNumber) {
		this.limitNumber = limitNumber;
	}

}
