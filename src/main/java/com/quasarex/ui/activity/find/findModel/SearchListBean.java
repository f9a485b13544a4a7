package com.quasarex.ui.activity.find.findModel;

import com.quasarex.core.bean.diner.ShortDinerInfo;
import java.io.Serializable;
import java.util.List;

public class SearchListBean implements Serializable {

	private String listName;
	private String listImage;
	private Integer listId;
	private Integer listType;
	private String searchName;
	private Integer page;
	private Integer limit;
	private String createByUserName;
	private Integer venueAmount;
	private Integer savedAmount;
	private ShortDinerInfo dinerInfo;
	private ListReason listReason;

	public String getListName() {
		return listName;
	}

	public void setListName(String listName) {
		this.listName = listName;
	}

	public String getListImage() {
		return listImage;
	}

	public void setListImage(String listImage) {
		this.listImage = listImage;
	}

	public Integer getListId() {
		return listId;
	}

	public void setListId(Integer listId) {
		this.listId = listId;
	}

	public Integer getListType() {
		return listType;
	}

	public void setListType(Integer listType) {
		this.listType = listType;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public String getCreateByUserName() {
		return createByUserName;
	}

	public void setCreateByUserName(String createByUserName) {
		this.createByUserName = createByUserName;
	}

	public Integer getVenueAmount() {
		return venueAmount;
	}

	public void setVenueAmount(Integer venueAmount) {
		this.venueAmount = venueAmount;
	}

	public Integer getSavedAmount() {
		return savedAmount;
	}

	public void setSavedAmount(Integer savedAmount) {
		this.savedAmount = savedAmount;
	}

	public ShortDinerInfo getDinerInfo() {
		return dinerInfo;
	}

	public void setDinerInfo(ShortDinerInfo dinerInfo) {
		this.dinerInfo = dinerInfo;
	}

	public ListReason getListReason() {
		return listReason;
	}

	public void setListReason(ListReason listReason) {
		this.listReason = listReason;
	}
}
