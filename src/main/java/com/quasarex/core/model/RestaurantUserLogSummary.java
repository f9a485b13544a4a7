package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

public class RestaurantUserLogSummary extends BaseModel {
}
