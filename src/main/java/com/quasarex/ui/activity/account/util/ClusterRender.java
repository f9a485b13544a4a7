package com.quasarex.ui.activity.account.util;

import android.graphics.drawable.Drawable;

/**
 * Gives the marker picture of a map cluster holding clusterNum items.
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum);
}
