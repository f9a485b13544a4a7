package com.quasarex.core.bean.diner;

import com.quasarex.base.BaseModel;

public class SimilarDinerInfo extends BaseModel {
}
