/*
 * Holds a search filter group and a menu group side by side. Group name, notification keys and the
 * multiple-choice value have getters only, while the menu key, type and section list can also be
 * set.
 */
package com.quasarex.model;

import java.util.List;

public class SearchFilterBean {
	
	private String groupName;
	private List<String> notificationKeys;
	private int multipleChoice;
	
	private String menuKey;//菜单分组key
	private int menuType;//菜单分组类型
	private List<MenuSectionEntity> section;//菜单分组导航内容列表
	
	public String getGroupName() {
		return groupName;
	}

	public List<String> getNotificationKeys() {
		return notificationKeys;
	}

	public int getMultipleChoice() {
		return multipleChoice;
	}
	
	public String getMenuKey() {
		return menuKey;
	}

	public void setMenuKey(String menuKey) {
		this.menuKey = menuKey;
	}

	public int getMenuType() {
		return menuType;
	}

	public void setMenuType(int menuType) {
		this.menuType = menuType;
	}

	/**
	 * The bean property is menuSection but the field is section, so tools that read getters emit
	 * menuSection and tools that read fields emit section.
	 */
	public List<MenuSectionEntity> getMenuSection() {
		return section;
	}

	public void setMenuSection(List<MenuSectionEntity> section) {
		this.section = section;
	}

}
