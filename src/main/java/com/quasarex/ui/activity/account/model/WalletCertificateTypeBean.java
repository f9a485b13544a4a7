package com.quasarex.ui.activity.account.model;

import java.io.Serializable;
import java.util.List;

/**
 * The kinds of identity document a bank card can be bound with.
 */
public class WalletCertificateTypeBean implements Serializable {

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
