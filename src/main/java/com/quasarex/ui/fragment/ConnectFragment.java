/*
 * Web-view fragment that starts on the "connect" page with empty parameter and callback.
 */
package com.quasarex.ui.fragment;

import android.annotation.SuppressLint;

@SuppressLint("ValidFragment")
public class ConnectFragment extends BonappWebviewFragment {

    public ConnectFragment() {
        super("connect", "", "");
    }

}
