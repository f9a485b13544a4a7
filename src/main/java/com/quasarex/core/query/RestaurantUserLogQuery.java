package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class RestaurantUserLogQuery extends BaseQuery {
}
