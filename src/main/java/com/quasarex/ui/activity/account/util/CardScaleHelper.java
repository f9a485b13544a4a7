package com.quasarex.ui.activity.account.util;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal list of cards page like a gallery: a fling stops with a card in the middle,
 * and cards shrink the further they are from the middle.
 */
public class CardScaleHelper {

    /** Scale of a card one card-width or more away from the middle. */
    private static final float SIDE_SCALE = 0.9f;

    private int mCurrentItemPos;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleCards(rv);
            }
        });
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.post(() -> {
            recyclerView.scrollToPosition(mCurrentItemPos);
            scaleCards(recyclerView);
        });
    }

    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }

    private void scaleCards(RecyclerView rv) {
        float middle = rv.getWidth() / 2f;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View card = rv.getChildAt(i);
            if (card.getWidth() == 0) {
                continue;
            }
            float distance = Math.abs(card.getLeft() + card.getWidth() / 2f - middle) / card.getWidth();
            float scale = 1f - (1f - SIDE_SCALE) * Math.min(1f, distance);
            card.setScaleY(scale);
        }
    }
}
