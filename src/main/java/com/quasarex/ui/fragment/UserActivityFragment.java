/*
 * Web-view fragment that starts on the "connect" page with no parameter or callback.
 */
package com.quasarex.ui.fragment;

public class UserActivityFragment extends BonappWebviewFragment {

    public UserActivityFragment() {
        super("connect", "", "");
    }

}
