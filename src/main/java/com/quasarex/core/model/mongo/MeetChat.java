package com.quasarex.core.model.mongo;

import com.quasarex.base.BaseModel;

public class MeetChat extends BaseModel {
}
