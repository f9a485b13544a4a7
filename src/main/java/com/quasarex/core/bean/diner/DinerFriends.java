/*
 * Groups three friend-related lists for one response: MobileContract entries, diners recommended
 * by similarity (DinerRecommendBySimilar) and active diners (ShortDinerInfo). Unlike most beans
 * here, it does not implement Serializable. Each list is null until its setter runs, and the
 * setters keep the caller's list rather than copying it.
 */
package com.quasarex.core.bean.diner;

import com.quasarex.core.model.MobileContract;

import java.util.List;

public class DinerFriends {

	private List<MobileContract> mobileContracts;
	
	private List<DinerRecommendBySimilar> similarDinerInfos;

	public List<MobileContract> getMobileContracts() {
		return mobileContracts;
	}

	public void setMobileContracts(List<MobileContract> mobileContracts) {
		this.mobileContracts = mobileContracts;
	}

	public List<DinerRecommendBySimilar> getSimilarDinerInfos() {
		return similarDinerInfos;
	}

	public void setSimilarDinerInfos(
			List<DinerRecommendBySimilar> similarDinerInfos) {
		this.similarDinerInfos = similarDinerInfos;
	}
	
	private List<ShortDinerInfo> activeDinerInfos;

	public List<ShortDinerInfo> getActiveDinerInfos() {
		return activeDinerInfos;
	}

	public void setActiveDinerInfos(List<ShortDinerInfo> activeDinerInfos) {
		this.activeDinerInfos = activeDinerInfos;
	}
	
	
}
