package com.quasarex.core.model.mongo;

import com.quasarex.base.BaseModel;

public class SimpleActicityModel extends BaseModel {
}
