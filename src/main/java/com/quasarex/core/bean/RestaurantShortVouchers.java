package com.quasarex.core.bean;

import com.quasarex.base.BaseModel;

public class RestaurantShortVouchers extends BaseModel {
}
