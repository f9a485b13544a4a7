/*
 * Holds the result of comparing one diner with another. It carries four Integer sets named for
 * like/hate combinations and a match percentage as a Float. The setters store the Set objects they
 * are given, and the getters return those same objects, so changes made through a returned set
 * show up in this result.
 */
package com.quasarex.core.model.recommendation;

import com.quasarex.core.bean.diner.ShortDinerInfo;

import java.util.Set;

public class CompareResult {

	private ShortDinerInfo compareDiner;
	
	private Set<Integer> oneLikeOneHate;
	
	private Set<Integer> oneHateOneLike;
	
	private Set<Integer> bothLike;
	
	private Set<Integer> bothHate;
	
	/**
	 * Starts at 0f rather than null, so getMatchPercent returns 0 until setMatchPercent is called,
	 * while the four sets and compareDiner stay null until set.
	 */
	private Float matchPercent=0f;

	
	
	
	public ShortDinerInfo getCompareDiner() {
		return compareDiner;
	}

	public void setCompareDiner(ShortDinerInfo compareDiner) {
		this.compareDiner = compareDiner;
	}

	public Set<Integer> getOneLikeOneHate() {
		return oneLikeOneHate;
	}

	public void setOneLikeOneHate(Set<Integer> oneLikeOneHate) {
		this.oneLikeOneHate = oneLikeOneHate;
	}

	public Set<Integer> getOneHateOneLike() {
		return oneHateOneLike;
	}

	public void setOneHateOneLike(Set<Integer> oneHateOneLike) {
		this.oneHateOneLike = oneHateOneLike;
	}

	public Set<Integer> getBothLike() {
		return bothLike;
	}

	public void setBothLike(Set<Integer> bothLike) {
		this.bothLike = bothLike;
	}

	public Set<Integer> getBothHate() {
		return bothHate;
	}

	public void setBothHate(Set<Integer> bothHate) {
		this.bothHate = bothHate;
	}

	public Float getMatchPercent() {
		return matchPercent;
	}

	public void setMatchPercent(Float matchPercent) {
		this.matchPercent = matchPercent;
	}
	
	
	
	
}
