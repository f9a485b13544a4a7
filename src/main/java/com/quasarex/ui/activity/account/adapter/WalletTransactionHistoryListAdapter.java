/*
 * ListView adapter for wallet transaction history rows. getView inflates a row or reuses one
 * through a tag-stored ViewHolder, then binds five fields from the WalletTransactionHistoryBeeen
 * at that position. These are the memo in the chosen language, the date string, an optional
 * counterparty name, a signed amount and the balance after the transaction. Every field is set on
 * each bind, and the name's visibility is set both ways, so recycled rows carry nothing over. The
 * list is held by reference, and getItemId is just the position.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.model.WalletTransactionHistoryBeeen;

import core.util.StringUtil;

import java.util.List;

public class WalletTransactionHistoryListAdapter extends BaseAdapter {
	
	private Context context;
	
	private List<WalletTransactionHistoryBeeen> beenList;
	
	private LayoutInflater inflater;
	
	private class ViewHolder {
		private TextView demo;
		private TextView balance;
		private TextView date;
		private TextView amount;
		private TextView name;
	}
	
	public WalletTransactionHistoryListAdapter(Context context,
			List<WalletTransactionHistoryBeeen> beenList) {
		this.context = context;
		this.beenList = beenList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return beenList.size();
	}

	@Override
	public Object getItem(int position) {
		return beenList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder = null;
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.item_wallet_transaction_history, null);
    		holder = new ViewHolder();
    		holder.demo = (TextView) convertView.findViewById(R.id.item_wallet_history_demo);
    		holder.balance = (TextView) convertView.findViewById(R.id.item_wallet_history_balance);
    		holder.date = (TextView) convertView.findViewById(R.id.item_wallet_history_date);
    		holder.amount = (TextView) convertView.findViewById(R.id.item_wallet_history_amount);
    		holder.name = (TextView) convertView.findViewById(R.id.item_wallet_history_name);
    		convertView.setTag(holder);
    	} else {
    		holder = (ViewHolder) convertView.getTag();
    	}
    	WalletTransactionHistoryBeeen beeen = beenList.get(position);

    	//判断语言说明
		if("1".equals(PublicApplication.getInstance().SYSTEM_LANG)) {
			// SYSTEM_LANG "1" shows the Chinese memo; any other value shows the English memo.
			holder.demo.setText(beeen.getTransferMemoCn());
		} else {
			holder.demo.setText(beeen.getTransferMemoEn());
		}

		// The date is shown as the bean already formats it; no formatting happens here.
		holder.date.setText(beeen.getDateString());
		//判断送出对象
		if (TextUtils.isEmpty(beeen.getPurchaserName())) {
			// A null or empty purchaser name hides the view. The else branch must set it back to
			// VISIBLE for recycled rows that were hidden.
			holder.name.setVisibility(View.GONE);
		} else {
			holder.name.setVisibility(View.VISIBLE);
			holder.name.setText(beeen.getPurchaserName());
		}

		// The sign comes from addType alone: negative gives "-", zero or positive gives "+". For
		// example, addType -1 with an amount whose toString is "12.5" shows "-12.5".
		if (beeen.getAddType() < 0) {
			holder.amount.setText(String.format("-%s", beeen.getTransactionAmount().toString()));
		} else {
			holder.amount.setText(String.format("+%s", beeen.getTransactionAmount().toString()));
		}
		// Builds "<label>：<balance>" from the AccountFragment011 string resource, a full-width
		// colon and the post-transaction amount's toString.
		holder.balance.setText(String.format("%s：%s", StringUtil.getResStr(R.string.AccountFragment011), beeen.getAfterTransactionAmount().toString()));
    	return convertView;
    }
}
