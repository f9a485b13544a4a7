package com.quasarex.ui.activity.account.util;

import android.graphics.drawable.Drawable;

/**
 * Gives the marker picture for a cluster of clusterNum items (1 for a single point).
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum);
}
