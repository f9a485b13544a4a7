package com.quasarex.model;

import java.io.Serializable;

/**
 * Answer of the version check: code 1 means a newer version is described in body.
 */
public class VersionUpdateInfo implements Serializable {

	private Integer code;
	private String message;
	private BodyBean body;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public BodyBean getBody() {
		return body;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public static class BodyBean implements Serializable {

		private String title;
		private String cnTitle;
		private String content;
		private String cnContent;
		private String bg;
		private String cnBg;
		private String url;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getCnTitle() {
			return cnTitle;
		}

		public void setCnTitle(String cnTitle) {
			this.cnTitle = cnTitle;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getCnContent() {
			return cnContent;
		}

		public void setCnContent(String cnContent) {
			this.cnContent = cnContent;
		}

		public String getBg() {
			return bg;
		}

		public void setBg(String bg) {
			this.bg = bg;
		}

		public String getCnBg() {
			return cnBg;
		}

		public void setCnBg(String cnBg) {
			this.cnBg = cnBg;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
}
