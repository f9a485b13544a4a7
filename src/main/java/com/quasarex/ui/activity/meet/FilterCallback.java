/*
 * Two callbacks for a filter switched off or on, each returning a boolean.
 */
package com.quasarex.ui.activity.meet;

public interface FilterCallback {
    boolean onFilterClickOff();

    boolean onFilterClickOn();
}
