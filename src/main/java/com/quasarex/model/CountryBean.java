package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

/**
 * Country (and province) list: each entry is a key/value pair; provinces are its children.
 */
public class CountryBean implements Serializable {

	private BodyBean body;

	public BodyBean getBody() {
		return body;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public static class BodyBean implements Serializable {

		private List<KeyValueVoListBean> keyValueVoList;

		public List<KeyValueVoListBean> getKeyValueVoList() {
			return keyValueVoList;
		}

		public void setKeyValueVoList(List<KeyValueVoListBean> keyValueVoList) {
			this.keyValueVoList = keyValueVoList;
		}

		public static class KeyValueVoListBean implements Serializable {

			private String key;
			private String value;
			private int childSize;
			private List<ChildVoListBean> childVoList;

			public String getKey() {
				return key;
			}

			public void setKey(String key) {
				this.key = key;
			}

			public String getValue() {
				return value;
			}

			public void setValue(String value) {
				this.value = value;
			}

			public int getChildSize() {
				return childSize;
			}

			public void setChildSize(int childSize) {
				this.childSize = childSize;
			}

			public List<ChildVoListBean> getChildVoList() {
				return childVoList;
			}

			public void setChildVoList(List<ChildVoListBean> childVoList) {
				this.childVoList = childVoList;
			}

			public static class ChildVoListBean implements Serializable {

				private String key;
				private String value;

				public String getKey() {
					return key;
				}

				public void setKey(String key) {
					this.key = key;
				}

				public String getValue() {
					return value;
				}

				public void setValue(String value) {
					this.value = value;
				}
			}
		}
	}
}
