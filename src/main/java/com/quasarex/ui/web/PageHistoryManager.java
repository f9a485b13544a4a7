/*
 * Tracks the page a webview shows and a stack of earlier pages for back navigation. addToHistory
 * makes a new current page and, unless told to show it directly, first pushes the old current page
 * onto the front of the stack; getPreviousPage pops from the front and falls back to DEFAULT_PAGE
 * when the stack is empty.
 */
package com.quasarex.ui.web;

import com.quasarex.framework.web.HTMLPageURL;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class PageHistoryManager {

	/**
	 * Page names listed here are never pushed onto the history; the set is static, so it applies
	 * to every instance.
	 */
	public static Set<String> excludeHistoryPage = new HashSet<String>();

	public static final HTMLPageURL DEFAULT_PAGE = new HTMLPageURL("index.html",
			"");

	private LinkedList<HTMLPageURL> historyPages = new LinkedList<HTMLPageURL>();

	private HTMLPageURL currentPage;

	public void setCurrentPage(HTMLPageURL currentPage) {
		this.currentPage = currentPage;
	}

	public HTMLPageURL getCurrentPage() {
		return this.currentPage;
	}

	public void addToHistory(String page, String parameters,
			String directShowPageFlag) {
		HTMLPageURL htmlPage = new HTMLPageURL();
		htmlPage.setPage(page);
		htmlPage.setParameters(parameters);
		// Flag "0" replaces the current page without pushing the old one, so back navigation skips
		// the replaced page.
		if ("0".equals(directShowPageFlag)) {
			currentPage = htmlPage;
		} else {
			if (currentPage != null && isPageCanBeHistory(currentPage)) {
				historyPages.addFirst(currentPage);
			}
			currentPage = htmlPage;
		}
	}

	private boolean isPageCanBeHistory(HTMLPageURL currentPage) {
		return !excludeHistoryPage.contains(currentPage.getPage());
	}

	public HTMLPageURL getPreviousPage() {
		HTMLPageURL previousPage = historyPages.poll();
		if (previousPage == null) {
			currentPage = DEFAULT_PAGE;
			return DEFAULT_PAGE;
		} else {
			currentPage = previousPage;
			return previousPage;
		}
	}
}
