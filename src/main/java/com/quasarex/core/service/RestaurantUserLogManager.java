/*
 * Service contract for restaurant user logs. It offers a grouped summary, a paged listing driven
 * by the same RestaurantUserLogQuery type, and creation of a single log entry.
 */
package com.quasarex.core.service;

import com.github.miemiedev.mybatis.paginator.domain.PageList;
import com.quasarex.core.model.RestaurantUserLog;
import com.quasarex.core.model.RestaurantUserLogSummary;
import com.quasarex.core.query.RestaurantUserLogQuery;

import java.util.List;

public interface RestaurantUserLogManager {

	/**
	 * 获取value（即number of logs）按actionType分组
	 */
	List<RestaurantUserLogSummary> querySummary(RestaurantUserLogQuery query);
	
	/**
	 * Returns the paginator library's PageList, which carries paging totals alongside the rows.
	 */
	PageList<RestaurantUserLog> selectForPage(RestaurantUserLogQuery query);

	public void create(RestaurantUserLog restaurantUserLog);
}
