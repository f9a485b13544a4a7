package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class RestaurantDealsVo extends BaseModel {
}
