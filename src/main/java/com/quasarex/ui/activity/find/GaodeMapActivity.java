package com.quasarex.ui.activity.find;

import com.quasarex.ui.activity.home.MarkerActivity;

/**
 * The Gaode (AMap) map that LocationUtil.jumpToMapActivity opens inside China. MarkerActivity
 * already is that screen: it reads the same extras (targetLat/targetLng, currentLat/currentLng,
 * title, content) and shows the target marker and the user's own position.
 */
public class GaodeMapActivity extends MarkerActivity {
}
