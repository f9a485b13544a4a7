/*
 * Stores a selected feed index in SPUtil under the key "index" and returns 0 when nothing has been
 * saved; the SPUtil instance is fetched lazily on first use.
 */
package com.quasarex.ui.activity.nativeactivity;

import com.quasarex.newkotlin.spdata.SPUtil;

public class FeedChoiceIndexManager {

	private SPUtil mSPUtil;

	public SPUtil getLocalStorageManager() {
		if (mSPUtil == null) {
			mSPUtil = SPUtil.getInstance();
		}
		return mSPUtil;
	}

	public int getFeedChoicedIndex() {
		return getLocalStorageManager().getValue("index", 0);
	}

	public void setFeedChoicedIndex(int index) {
		getLocalStorageManager().saveValue("index", index);
	}
}
