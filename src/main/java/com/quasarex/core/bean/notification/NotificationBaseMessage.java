package com.quasarex.core.bean.notification;

import com.quasarex.base.BaseModel;

public class NotificationBaseMessage extends BaseModel {
}
