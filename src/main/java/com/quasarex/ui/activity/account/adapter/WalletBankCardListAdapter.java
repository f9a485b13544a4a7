/*
 * ListView adapter that shows each WalletBankCardBean as a bank name plus a masked card number. It
 * reuses row views through a tag-stored ViewHolder. The name is the trimmed Chinese bank name when
 * SYSTEM_LANG is "1" and that name exists; otherwise it is the trimmed short name. The number is
 * trimmed and passed through StringUtil.formatPrivateCardNumber, so the full number is never set
 * on the view.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.model.WalletBankCardBean;

import core.util.StringUtil;

import java.util.List;

public class WalletBankCardListAdapter extends BaseAdapter {
	
	private Context context;
	
	private List<WalletBankCardBean> bankCards;
	
	private LayoutInflater inflater;
	
	/**
	 * Caches the two text views so that recycled rows skip the findViewById lookups.
	 */
	private class ViewHolder {
		private TextView cardName;
		private TextView cardNumber;
	}
	
	public WalletBankCardListAdapter(Context context, List<WalletBankCardBean> bankCards) {
		this.context = context;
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
    	ViewHolder holder;
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.item_wallet_bank_card, null);
    		holder = new ViewHolder();
    		holder.cardName = (TextView) convertView.findViewById(R.id.item_wallet_bank_name);
    		holder.cardNumber = (TextView) convertView.findViewById(R.id.item_wallet_bank_card_number);
    		convertView.setTag(holder);
    	} else {
    		// A recycled row still shows the previous card's text, so every field below is always
    		// overwritten.
    		holder = (ViewHolder) convertView.getTag();
    	}
    	WalletBankCardBean bankCard = this.bankCards.get(position);
    	// The short name gates both languages. When it is null the name text is cleared,
    	// even in Chinese.
    	if (bankCard.getBankShortName() != null) {
			//卡名简写
    		if("1".equals(PublicApplication.getInstance().SYSTEM_LANG) && bankCard.getBankCnName() != null) {
				holder.cardName.setText(bankCard.getBankCnName().trim());
			} else {
				// Reached for non-Chinese languages, or for Chinese when the Chinese name is null,
				// so the short name is the fallback in both cases.
				holder.cardName.setText(bankCard.getBankShortName().trim());
			}
    	} else {
    		// Clearing rather than skipping stops a recycled row from showing another card's name.
    		holder.cardName.setText("");
    	}
    	// The number is trimmed before masking. A null number clears the field's text.
    	String cardNumber = bankCard.getCardNumber();
    	if (cardNumber != null) {
    		// The masking format comes entirely from StringUtil.formatPrivateCardNumber.
    		holder.cardNumber.setText(StringUtil.formatPrivateCardNumber(cardNumber.trim()));
    	} else {
    		holder.cardNumber.setText("");
    	}
    	return convertView;
    }
}
