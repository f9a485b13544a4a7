/*
 * Holds one diner's recommendation data: an Integer dinerId and four String fields, each null
 * until its setter runs.
 */
package com.quasarex.core.model.recommendation;

import com.quasarex.base.BaseModel;

public class DinerRecommendation extends BaseModel {
	
	private Integer dinerId;
	
	/**
	 * similarity and similarityPercentage are separate Strings, and nothing here derives one from
	 * the other, so each must be set on its own.
	 */
	private String similarity;
	
	private String recommendation;
	
	private String recommendUsers;
	
	private String similarityPercentage;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public String getSimilarity() {
		return similarity;
	}

	public void setSimilarity(String similarity) {
		this.similarity = similarity;
	}

	public String getRecommendation() {
		return recommendation;
	}

	public void setRecommendation(String recommendation) {
		this.recommendation = recommendation;
	}

	public String getRecommendUsers() {
		return recommendUsers;
	}

	public void setRecommendUsers(String recommendUsers) {
		this.recommendUsers = recommendUsers;
	}

	public String getSimilarityPercentage() {
		return similarityPercentage;
	}

	public void setSimilarityPercentage(String similarityPercentage) {
		this.similarityPercentage = similarityPercentage;
	}

}
