/*
 * Click listener holding a RestaurantDetailsActivityCosplay$21 callback and a List reference given
 * at construction. Each click is reported to VdsAgent and then passed, together with that same
 * list, to the callback's _lambda$parseJsonData$0$RestaurantDetailsActivityCosplay$21 method.
 */
package com.quasarex.ui.activity.find;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

final class RestaurantDetailsActivityCosplay$21$$Lambda$0
    implements View.OnClickListener {
  private final RestaurantDetailsActivityCosplay$21 callback;
  private final List list;

  RestaurantDetailsActivityCosplay$21$$Lambda$0(RestaurantDetailsActivityCosplay$21 callback, List list) {
    this.callback = callback;
    this.list = list;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    this.callback._lambda$parseJsonData$0$RestaurantDetailsActivityCosplay$21(this.list, view);
  }
}
