package com.quasarex.ui.widget.autowraplistview;

import android.widget.BaseAdapter;

/**
 * Adapter for a CustomListView: each item view becomes one tag in the wrapping rows.
 */
public abstract class CustomAdapter extends BaseAdapter {
}
