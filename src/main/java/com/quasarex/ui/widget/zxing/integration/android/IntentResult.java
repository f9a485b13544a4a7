package com.quasarex.ui.widget.zxing.integration.android;

/**
 * What a scan returned: the decoded contents (null when the scan was cancelled) and their format.
 */
public final class IntentResult {

	private final String contents;
	private final String formatName;

	IntentResult(String contents, String formatName) {
		this.contents = contents;
		this.formatName = formatName;
	}

	public String getContents() {
		return contents;
	}

	public String getFormatName() {
		return formatName;
	}
}
