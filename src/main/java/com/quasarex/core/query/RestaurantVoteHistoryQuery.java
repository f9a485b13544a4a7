/*
 * Vote history query filters on vote id, restaurant id, diner id, a likeIt value, a begin and end
 * vote date kept as Strings, and isValid. Each filter is a nullable Integer or String that stays
 * null until set. toString prints every field through Commons Lang reflection.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class RestaurantVoteHistoryQuery extends BaseQuery {
    /**
     * A fixed serialVersionUID keeps the serialized class identifier the same across recompiles.
     */
    private static final long serialVersionUID = 3148176768559230877L;

    private Integer voteId;

    private Integer fkRestaurantId;

    private Integer fkDinerId;

    private Integer likeIt;

    private String voteDateBegin;
    
    private String voteDateEnd;
    
    private Integer isValid;

	public Integer getVoteId() {
		return voteId;
	}

	public void setVoteId(Integer voteId) {
		this.voteId = voteId;
	}

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getLikeIt() {
		return likeIt;
	}

	public void setLikeIt(Integer likeIt) {
		this.likeIt = likeIt;
	}

	public String getVoteDateBegin() {
		return voteDateBegin;
	}

	public void setVoteDateBegin(String voteDateBegin) {
		this.voteDateBegin = voteDateBegin;
	}

	public String getVoteDateEnd() {
		return voteDateEnd;
	}

	public void setVoteDateEnd(String voteDateEnd) {
		this.voteDateEnd = voteDateEnd;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	@Override
	public String toString(){
		// reflectionToString reads fields by reflection, including inherited ones, and skips
		// static and transient fields, so serialVersionUID is not printed. MULTI_LINE_STYLE puts
		// each field on its own line, and a newly added field appears in the output without any
		// change here.
		return ToStringBuilder.reflectionToString(this,
		        ToStringStyle.MULTI_LINE_STYLE);
	}
}
