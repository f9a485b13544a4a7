package com.quasarex.ui.activity.find.findModel;

/**
 * Why a list is suggested: a title and a content line.
 */
public class ListReason {

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
