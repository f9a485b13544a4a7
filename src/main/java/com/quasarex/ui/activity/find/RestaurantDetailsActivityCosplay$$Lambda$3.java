/*
 * Click listener bound to one RestaurantDetailsActivityCosplay: each click is reported to
 * VdsAgent, then the clicked view is handed to the activity's
 * _lambda$onClick$3$RestaurantDetailsActivityCosplay method.
 */
package com.quasarex.ui.activity.find;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class RestaurantDetailsActivityCosplay$$Lambda$3
    implements View.OnClickListener {
  private final RestaurantDetailsActivityCosplay activity;

  RestaurantDetailsActivityCosplay$$Lambda$3(RestaurantDetailsActivityCosplay activity) {
    this.activity = activity;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    this.activity._lambda$onClick$3$RestaurantDetailsActivityCosplay(view);
  }
}
