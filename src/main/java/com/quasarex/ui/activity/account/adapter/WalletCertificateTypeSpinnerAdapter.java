package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarex.ui.activity.account.model.WalletCertificateTypeBean;

import java.util.List;

/**
 * Spinner of the certificate (ID document) types a bank card can be bound with; each row shows
 * the type's value.
 */
public class WalletCertificateTypeSpinnerAdapter extends BaseAdapter {

	private List<WalletCertificateTypeBean.KeyValueVoListBean> types;

	private LayoutInflater inflater;

	public WalletCertificateTypeSpinnerAdapter(Context context, List<WalletCertificateTypeBean.KeyValueVoListBean> types) {
		this.types = types;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return bind(position, convertView, parent, android.R.layout.simple_spinner_item);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
	}

	private View bind(int position, View convertView, ViewGroup parent, int layout) {
		if (convertView == null) {
			convertView = inflater.inflate(layout, parent, false);
		}
		((TextView) convertView).setText(types.get(position).getValue());
		return convertView;
	}
}
