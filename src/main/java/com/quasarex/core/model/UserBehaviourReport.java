/*
 * Sums up one user's behaviour as an id, name and ip plus a map from behaviour key to count.
 * Unlike the other models, it does not extend BaseModel.
 */
package com.quasarex.core.model;

import java.util.Map;

public class UserBehaviourReport {

	private int dinerId;
	private String dinerName;
	private String ip;
	private Map<String, Integer> behaviourCountMap;

	public String getDinerName() {
		return dinerName;
	}

	public void setDinerName(String dinerName) {
		this.dinerName = dinerName;
	}

	public int getDinerId() {
		return dinerId;
	}

	public void setDinerId(int dinerId) {
		this.dinerId = dinerId;
	}

	/**
	 * Equality looks only at dinerId. Two reports for the same user with different ip or counts
	 * are equal, so a HashSet keeps just one of them.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof UserBehaviourReport)) {
			return false;
		}

		return ((UserBehaviourReport) o).getDinerId() == this.getDinerId();
	}

	/**
	 * Returns dinerId itself, which matches equals.
	 */
	@Override
	public int hashCode() {
		return dinerId;
	}

	public Map<String, Integer> getBehaviourCountMap() {
		return behaviourCountMap;
	}

	public void setBehaviourCountMap(Map<String, Integer> behaviourCountMap) {
		this.behaviourCountMap = behaviourCountMap;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

}
