/*
 * Defines the operations the JavaScript bridge hands page requests to: request handling,
 * clipboard, gallery, browser, camera, reload, and the notFlash step that follows sharing.
 */
package com.quasarex.framework.web;

public interface MzWebviewBasedActivityHandler {
	public void handleWebRequest(MzRequestEntity request);
	public void handleWebRequest(MzRequestEntity request,boolean hide);
	public void beforeHandleRequest(MzRequestEntity request);
	public void onErrorWhenHandleWebRequest(Exception e);
	public void copyToClipboard(String copy);
	public void showGallery(int index, String picList);
	public void openWithBrowser(String urlString);
	/**
	 * 页面的拍照
	 */
	public void handleTakePicture(String param,String ratio);
	
	public void reload();
	public void notFlash();
}
