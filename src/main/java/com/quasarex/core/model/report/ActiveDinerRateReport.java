package com.quasarex.core.model.report;

import com.quasarex.base.BaseModel;

public class ActiveDinerRateReport extends BaseModel {
}
