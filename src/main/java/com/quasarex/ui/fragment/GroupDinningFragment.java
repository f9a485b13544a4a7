/*
 * Web-view fragment that starts on the "suggestion" page, the same one SuggestionFragment uses,
 * with empty parameter and callback.
 */
package com.quasarex.ui.fragment;

import android.annotation.SuppressLint;

@SuppressLint("ValidFragment")
public class GroupDinningFragment extends BonappWebviewFragment {

	 public GroupDinningFragment() {
	        super("suggestion", "", "");
	    }
	 
}
