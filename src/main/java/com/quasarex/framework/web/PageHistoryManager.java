/*
 * Tracks the current HTML page and a stack of earlier pages for going back. addToHistory makes a
 * new current page and pushes the old one onto the front of the list, unless the call only
 * replaces the current page ("0"), there was no current page, or the old page's path is in the
 * exclude set. getPreviousPage pops from that front and falls back to index.html when the list is
 * empty. The exclude set is static, so all managers share it.
 */
package com.quasarex.framework.web;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * 记录用户浏览历史的容器
 */
public class PageHistoryManager {
	
	/**
	 * 默认主页
	 */
	public static final HTMLPageURL DEFAULT_PAGE = new HTMLPageURL("index.html","");
	
	/**
	 * 历史记录中不能被记录的页面
	 */
	public static Set<String> excludeHistoryPage=new HashSet<String>();

	/**
	 * 当前页面
	 */
	private HTMLPageURL currentPage;
	
	/**
	 * 历史记录列表
	 */
	private LinkedList<HTMLPageURL> historyPages=new LinkedList<HTMLPageURL>();
	
	/**
	 * 将页面URL加入历史记录中
	 * @param page
	 * @param parameters
	 * @param isCurrentPage
	 */
	public void addToHistory(String page,String parameters,String isCurrentPage){
		HTMLPageURL pageURL=new HTMLPageURL();
		pageURL.setPage(page);
		pageURL.setParameters(parameters);
		// 为"0"时只替换当前页面，不把原当前页面记入历史
		if("0".equals(isCurrentPage)){
		   currentPage = pageURL;
		}else{
		   if( currentPage!= null && isPageCanBeHistory(currentPage)){
			   historyPages.addFirst(currentPage);
		   }
		}
		currentPage=pageURL;
	}
	
	private boolean isPageCanBeHistory(HTMLPageURL historypage){
		// Matching uses the page path only; parameters are ignored.
		if(excludeHistoryPage.contains(historypage.getPage())){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 取得上一个历史记录
	 * @return
	 */
	public HTMLPageURL getPreviousPage(){
		HTMLPageURL page=historyPages.poll();
		if(page==null){
			currentPage=DEFAULT_PAGE;
			return DEFAULT_PAGE;
		}
		currentPage=page;
		return page;
	}

	public void setCurrentPage(HTMLPageURL currentPage) {
		this.currentPage = currentPage;
	}
	
	/**
	 * 获取当前历史记录
	 * @return
	 */
	public HTMLPageURL getCurrentPage() {
		return currentPage;
	}
}
