/*
 * Extends the BonappEat model with two fields: an int expiration day count, which reads 0 when
 * unset, and an Integer total redeemed number, which reads null when unset.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.model.BonappEat;

public class BonappVenueEatVo extends BonappEat {
	private static final long serialVersionUID = 6758023683565714310L;
	private int expirationDay;
	private Integer totalRedeemedNumber;

	public Integer getTotalRedeemedNumber() {
		return totalRedeemedNumber;
	}

	public void setTotalRedeemedNumber(Integer totalRedeemedNumber) {
		this.totalRedeemedNumber = totalRedeemedNumber;
	}

	public int getExpirationDay() {
		return expirationDay;
	}

	public void setExpirationDay(int expirationDay) {
		this.expirationDay = expirationDay;
	}

}
