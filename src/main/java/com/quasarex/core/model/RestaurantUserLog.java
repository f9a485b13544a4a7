package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

public class RestaurantUserLog extends BaseModel {
}
