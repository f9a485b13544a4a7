/*
 * Reports each list item click to the GrowingIO agent, then forwards it to
 * SearchVenuesResultFragment.onLoadRecommendResItemClick together with the item list captured at
 * construction.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

final class SearchVenuesResultFragmentItemClickListener implements AdapterView.OnItemClickListener {
  private final SearchVenuesResultFragment fragment;
  private final List items;

  SearchVenuesResultFragmentItemClickListener(SearchVenuesResultFragment fragment, List items) {
    this.fragment = fragment;
    // Stores the given list reference, so the handler sees later changes made to that same list
    // object.
    this.items = items;
  }

  @Override
  @Instrumented
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    VdsAgent.onItemClick(this,parent,view,position,id);
    fragment.onLoadRecommendResItemClick(items, parent, view, position, id);
  }
}
