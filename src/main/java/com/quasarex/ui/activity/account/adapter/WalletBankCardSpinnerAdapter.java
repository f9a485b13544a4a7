package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarex.ui.activity.account.model.WalletBankCardBean;

import core.util.StringUtil;

import java.util.List;

/**
 * Spinner of the user's bank cards to withdraw to; each row shows the bank's short name and the
 * masked card number, as the single-card text does.
 */
public class WalletBankCardSpinnerAdapter extends BaseAdapter {

	private List<WalletBankCardBean> bankCards;

	private LayoutInflater inflater;

	public WalletBankCardSpinnerAdapter(Context context, List<WalletBankCardBean> bankCards) {
		this.bankCards = bankCards;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return bankCards.size();
	}

	@Override
	public Object getItem(int position) {
		return bankCards.get(position);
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
		WalletBankCardBean bankCard = bankCards.get(position);
		((TextView) convertView).setText(bankCard.getBankShortName().trim()
				+ " " + StringUtil.formatPrivateCardNumber(bankCard.getCardNumber().trim()));
		return convertView;
	}
}
