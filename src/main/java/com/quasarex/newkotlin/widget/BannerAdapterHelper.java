package com.quasarex.newkotlin.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a banner gallery: each card is the gallery's width less room on both sides
 * for a strip of its neighbours, and the first and last cards get a margin so they can be centred.
 */
public class BannerAdapterHelper {

    /** Inner padding of a card, in dp. */
    private static final int PAGE_PADDING = 15;
    /** Width of the neighbouring card strip shown on each side, in dp. */
    private static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = parent.getWidth() - dip2px(itemView, 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dip2px(itemView, PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        int edge = padding + dip2px(itemView, SHOW_LEFT_CARD_WIDTH);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? edge : 0;
        lp.rightMargin = position == itemCount - 1 ? edge : 0;
        itemView.setLayoutParams(lp);
    }

    private static int dip2px(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
