/*
 * Lets the user search fans to send a voucher to, using the "voucherId" intent extra. When
 * StringUtil.isJsonEmpty rejects that id, onCreate returns after setting the title, and neither
 * the search field nor the fragment is set up. Otherwise the fragment is placed in
 * search_fans_container with the id. Each release of the Enter key posts a SearchFansBean with the
 * id and the typed text on the EventBus, then calls closeInput.
 */
package com.quasarex.ui.activity.find;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.findFragment.SendVoucherToFansFragment;
import com.quasarex.ui.activity.find.findModel.SearchFansBean;
import com.quasarex.ui.widget.TitleBar;

import core.util.StringUtil;

import de.greenrobot.event.EventBus;

public class SendVoucherToFansActivity extends PublicActivity {
	private EditText mSearchEditText;
	private SendVoucherToFansFragment mFirstFragment;
	private String mVoucherId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_voucher_to_fans);
		TitleBar titleBar = (TitleBar) findViewById(R.id.Head);
		titleBar.setCenterText(getString(R.string.ProfileSeeMore014));
		mVoucherId = getIntent().getStringExtra("voucherId");
		if (StringUtil.isJsonEmpty(mVoucherId)) {
			return;
		}
		initView();
		transSearchFragment();
	}

	private void initView() {
		mSearchEditText = (EditText) findViewById(R.id.search_prompt_et);
		mSearchEditText.requestFocus();

		mSearchEditText.setOnKeyListener((v, keyCode, event) -> {
			// Acting only on ACTION_UP gives one post per Enter press instead of one for the down
			// event and one for the up event.
			if (KeyEvent.KEYCODE_ENTER == keyCode
					&& event.getAction() == KeyEvent.ACTION_UP) {
				SearchFansBean bean = new SearchFansBean();
				bean.setVoucherId(mVoucherId);
				bean.setSearchName(mSearchEditText.getText().toString());
				EventBus.getDefault().post(bean);
				closeInput();
			}
			// Returning false leaves the key event unconsumed, so the field's default Enter
			// handling still runs.
			return false;
		});
	}

	private void transSearchFragment() {
		SearchFansBean bean = new SearchFansBean();
		bean.setVoucherId(mVoucherId);
		// Reuses the fragment if one was already created, so calling this twice does not build a
		// second instance.
		if (mFirstFragment == null) {
			mFirstFragment = SendVoucherToFansFragment.newInstance(bean);
		}
		FragmentTransaction ft = getSupportFragmentManager()
				.beginTransaction();
		try {
			// ft.replace runs while the arguments are evaluated, and VdsAgent receives its result;
			// the commit must follow it.
			VdsAgent.onFragmentTransactionReplace(ft,
					R.id.search_fans_container, mFirstFragment,
					ft.replace(R.id.search_fans_container, mFirstFragment));
			ft.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
