package com.quasarex.ui.widget.autowraplistview;

import android.widget.AdapterView;

/**
 * Click on one tag of a CustomListView.
 */
public interface OnItemClickListener extends AdapterView.OnItemClickListener {
}
