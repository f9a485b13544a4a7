/*
 * Adds a vote date string to the inherited diner fields; equality and hashing depend only on the
 * inherited diner id.
 */
package com.quasarex.core.bean;

import com.quasarex.core.bean.diner.DinerBasicInfo;

/**
 * 用户投票历史记录
 */
public class DinerVoteHistoryBean extends DinerBasicInfo {
	
	private String voteDateStr;

	/**
	 * @return the voteDateStr
	 */
	public String getVoteDateStr() {
		return voteDateStr;
	}

	/**
	 * @param voteDateStr the voteDateStr to set
	 */
	public void setVoteDateStr(String voteDateStr) {
		this.voteDateStr = voteDateStr;
	}

	/**
	 * Computes 31 * 1 plus the id's hash, so a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((super.getDinerId() == null) ? 0 : super.getDinerId().hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DinerVoteHistoryBean other = (DinerVoteHistoryBean) obj;
		// Two beans whose ids are both null are equal; voteDateStr never takes part.
		if (super.getDinerId() == null) {
			if (other.getDinerId() != null)
				return false;
		} else if (!super.getDinerId().equals(other.getDinerId()))
			return false;
		return true;
	}

}
