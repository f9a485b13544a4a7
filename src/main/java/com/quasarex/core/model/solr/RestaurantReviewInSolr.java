package com.quasarex.core.model.solr;

import com.quasarex.base.BaseModel;

public class RestaurantReviewInSolr extends BaseModel {
}
