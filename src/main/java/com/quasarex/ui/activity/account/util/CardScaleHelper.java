package com.quasarex.ui.activity.account.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Turns a horizontal RecyclerView of cards into a gallery: it starts centred on the current item,
 * snaps each card to the centre, and shrinks the cards beside the centre one (to 0.9 of their
 * size at one card away).
 */
public class CardScaleHelper {

    private static final float SCALE = 0.9f;

    protected RecyclerView mRecyclerView;
    private int mCurrentItemPos;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        int position = recyclerView.getChildAdapterPosition(snapView);
                        if (position != RecyclerView.NO_POSITION && position != mCurrentItemPos) {
                            mCurrentItemPos = position;
                            onCurrentItemChanged(position);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scaleCards();
            }
        });
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrent();
            }
        });
    }

    private void scrollToCurrent() {
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        View card = mRecyclerView.getChildCount() > 0 ? mRecyclerView.getChildAt(0) : null;
        int cardWidth = card != null ? card.getWidth() : mRecyclerView.getWidth();
        ((LinearLayoutManager) manager).scrollToPositionWithOffset(mCurrentItemPos,
                (mRecyclerView.getWidth() - cardWidth) / 2);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                scaleCards();
            }
        });
    }

    private void scaleCards() {
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View card = mRecyclerView.getChildAt(i);
            if (card.getWidth() == 0) {
                continue;
            }
            float distance = Math.abs(card.getLeft() + card.getWidth() / 2f - center) / card.getWidth();
            float scale = 1 - (1 - SCALE) * Math.min(1f, distance);
            card.setScaleY(scale);
        }
    }

    /**
     * Called when a fling or drag comes to rest on another card.
     */
    protected void onCurrentItemChanged(int position) {
    }
}
