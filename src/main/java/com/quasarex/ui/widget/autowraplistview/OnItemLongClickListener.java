package com.quasarex.ui.widget.autowraplistview;

import android.widget.AdapterView;

/**
 * Long click on one tag of a CustomListView.
 */
public interface OnItemLongClickListener extends AdapterView.OnItemLongClickListener {
}
