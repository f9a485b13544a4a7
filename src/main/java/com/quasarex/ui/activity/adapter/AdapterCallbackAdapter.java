/*
 * Implements every AdapterCallback method with an empty body, so a subclass overrides only those
 * it needs.
 */
package com.quasarex.ui.activity.adapter;

import java.util.Objects;

public class AdapterCallbackAdapter implements AdapterCallback {
    @Override
    public void onCustomChange(Objects object) {

    }

    @Override
    public void onCustomChange(String str) {

    }

    @Override
    public void onCustomChange(int i) {

    }

    @Override
    public void onNotify() {

    }
}
