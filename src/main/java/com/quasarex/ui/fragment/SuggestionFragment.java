/*
 * Web-view fragment that starts on the "suggestion" page with no parameter or callback.
 */
package com.quasarex.ui.fragment;

public class SuggestionFragment extends BonappWebviewFragment {

    public SuggestionFragment() {
        super("suggestion", "", "");
    }

}
