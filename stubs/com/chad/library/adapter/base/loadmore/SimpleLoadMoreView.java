// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): SimpleLoadMoreView, the load-more
// row used when an adapter is given none. The library's layout is not available, so the row is built
// in code: a spinner while loading, "tap to retry" on failure, "no more" at the end, in the app's
// words (its load_more_failed and load_more_end strings), so they follow the app's language.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {

    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    public View createView(Context context) {
        FrameLayout root = new FrameLayout(context);
        int height = (int) (40 * context.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar loading = new ProgressBar(context);
        loading.setId(loadingId);
        root.addView(loading, new FrameLayout.LayoutParams(height / 2, height / 2, Gravity.CENTER));
        root.addView(label(context, failId, context.getString(com.quasarex.R.string.load_more_failed)));
        root.addView(label(context, endId, context.getString(com.quasarex.R.string.load_more_end)));
        return root;
    }

    private static TextView label(Context context, int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLoadingViewId() {
        return loadingId;
    }

    @Override
    public int getLoadFailViewId() {
        return failId;
    }

    @Override
    public int getLoadEndViewId() {
        return endId;
    }
}
