package com.quasarex.ui.activity.account.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

/**
 * Creates (hasPaymentPassword 0) or changes (1) the wallet's payment password: the screen holds
 * WalletInputPasswordFragment, which does the work, and passes Back to it.
 */
public class WalletInputPasswordActivity extends PublicActivity {

    private WalletInputPasswordFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_wallet_input_password);

        mFragment = WalletInputPasswordFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("hasPaymentPassword", getIntent().getIntExtra("hasPaymentPassword", 0));
        mFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, mFragment).commit();
    }

    @Override
    public void onBackPressed() {
        mFragment.onBackPressed();
    }
}
