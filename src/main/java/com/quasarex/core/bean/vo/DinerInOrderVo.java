/*
 * Carries a diner record from DinerInMongo plus order fields: orderId, fkId, orderPieces, reviews,
 * comparePercent and a relation map. equals and hashCode are overridden so that identity depends
 * only on the inherited diner id and fkId. Two instances with the same pair therefore collapse
 * into one entry in a HashSet or HashMap, even when their other fields differ.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.bean.diner.DinerInMongo;

import java.util.Map;
import java.util.Objects;

public class DinerInOrderVo extends DinerInMongo{
	
	private Integer orderId;
	
	private Integer fkId;
	
	private Integer orderPieces;
	
	private int reviews;
	
	private String comparePercent;
	
	/**
	 * The setter keeps the caller's map reference, so later changes made through either side are
	 * visible to both.
	 */
	private Map<String,Object> relation;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public Integer getOrderPieces() {
		return orderPieces;
	}

	public void setOrderPieces(Integer orderPieces) {
		this.orderPieces = orderPieces;
	}

	public int getReviews() {
		return reviews;
	}

	public void setReviews(int reviews) {
		this.reviews = reviews;
	}

	public String getComparePercent() {
		return comparePercent;
	}

	public void setComparePercent(String comparePercent) {
		this.comparePercent = comparePercent;
	}

	public Map<String, Object> getRelation() {
		return relation;
	}

	public void setRelation(Map<String, Object> relation) {
		this.relation = relation;
	}
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Comparing getClass() instead of using instanceof means a subclass instance never equals
		// a DinerInOrderVo, even with matching ids, which keeps equals symmetric.
		if (getClass() != o.getClass()) {
			return false;
		}
		DinerInOrderVo vo = (DinerInOrderVo) o;
		// Objects.equals treats two nulls as equal, so two instances with null diner id and null
		// fkId compare equal. Example: diner id 5 and fkId 9 on both sides gives true even if
		// orderId is 1 on one and 2 on the other.
		if (!Objects.equals(super.getDinerId(), vo.getDinerId())
				|| !Objects.equals(this.fkId, vo.fkId)) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares; adding a field to one method but not the
		// other breaks hash-based collections.
		return Objects.hash(super.getDinerId(), fkId);
	}
}
