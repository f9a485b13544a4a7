package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Contact entries (phone or e-mail, told apart by type) shown in the settings.
 */
public class ContactVo implements Serializable {

	private BodyBean body;

	public BodyBean getBody() {
		return body;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public static class BodyBean implements Serializable {

		private String title;
		private List<ListBean> list;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public List<ListBean> getList() {
			return list;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		public static class ListBean implements Serializable {

			private int type;
			private String info;
			private String cnTitle;
			private String enTitle;

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

			public String getInfo() {
				return info;
			}

			public void setInfo(String info) {
				this.info = info;
			}

			public String getCnTitle() {
				return cnTitle;
			}

			public void setCnTitle(String cnTitle) {
				this.cnTitle = cnTitle;
			}

			public String getEnTitle() {
				return enTitle;
			}

			public void setEnTitle(String enTitle) {
				this.enTitle = enTitle;
			}
		}
	}
}
