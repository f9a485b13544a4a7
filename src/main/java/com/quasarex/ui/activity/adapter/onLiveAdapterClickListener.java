/*
 * Callbacks raised from feed list items for comment taps and long presses, useful clicks and
 * refresh requests.
 */
package com.quasarex.ui.activity.adapter;

import com.quasarex.model.DinerBase;
import com.quasarex.model.FeedBean;

public interface onLiveAdapterClickListener {
    void commentLayoutClick(String replyTo, String diaryId, FeedBean feedBean);

    void refreshListener();

    void commentLongclickListener(FeedBean feedBean, int replyPosition);

    void usefulClickListener(DinerBase feedBean, int position);
}
