/*
 * Reports each view click to the GrowingIO agent, then forwards it to the owning
 * SearchVenuesResultFragment's onInitViewClick.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class SearchVenuesResultFragmentClickListener implements View.OnClickListener {
  private final SearchVenuesResultFragment fragment;

  SearchVenuesResultFragmentClickListener(SearchVenuesResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    fragment.onInitViewClick(view);
  }
}
