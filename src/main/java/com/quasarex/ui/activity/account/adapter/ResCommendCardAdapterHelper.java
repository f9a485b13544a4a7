package com.quasarex.ui.activity.account.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the recommendation cards of a horizontal list: each card is narrower than the list, so
 * the neighbouring cards show at the edges, and the first and last cards get an outer margin so
 * they too can stand in the middle.
 */
public class ResCommendCardAdapterHelper {

    /** Space around a card, in dp. */
    private static final int PAGE_PADDING = 15;
    /** How much of a neighbouring card shows, in dp. */
    private static final int SHOW_SIDE_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = parent.getWidth() - dp(parent, 2 * (PAGE_PADDING + SHOW_SIDE_CARD_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        int outer = padding + dp(itemView, SHOW_SIDE_CARD_WIDTH);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? outer : 0;
        lp.rightMargin = position == itemCount - 1 ? outer : 0;
        itemView.setLayoutParams(lp);
    }

    private int dp(View view, int dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
