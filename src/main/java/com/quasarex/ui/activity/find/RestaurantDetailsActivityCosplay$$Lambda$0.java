/*
 * Item-click listener bound to one RestaurantDetailsActivityCosplay: each item click is reported
 * to VdsAgent and then passed, with all four arguments, to the activity's
 * _lambda$loadShortResPromotion$0$RestaurantDetailsActivityCosplay method.
 */
package com.quasarex.ui.activity.find;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class RestaurantDetailsActivityCosplay$$Lambda$0
    implements AdapterView.OnItemClickListener {
  private final RestaurantDetailsActivityCosplay activity;

  RestaurantDetailsActivityCosplay$$Lambda$0(RestaurantDetailsActivityCosplay activity) {
    this.activity = activity;
  }

  @Override
  @Instrumented
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // Reporting comes first, so the click is recorded even if the activity's handler throws.
    VdsAgent.onItemClick(this, parent, view, position, id);
    this.activity._lambda$loadShortResPromotion$0$RestaurantDetailsActivityCosplay(parent, view, position, id);
  }
}
