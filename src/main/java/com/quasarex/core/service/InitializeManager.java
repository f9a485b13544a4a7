/*
 * Service contract for a bulk initialization of diner badges that returns an int result.
 */
package com.quasarex.core.service;

public interface InitializeManager {

	/**
	 * 初始化所有没有关联用户的badge
	 */
	public int initDinerBadges();
}
