/*
 * Holds the checkbox cell for one cuisine: bind sets its label and checked state from the bean and
 * ties its click to that bean.
 */
package com.quasarex.ui.activity.account.chooseinterests;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.CaixiBean;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    private CheckBox mCaixiCb;
    public ImageViewHolder(View itemView) {
        super(itemView);
        mCaixiCb = itemView.findViewById(R.id.caixi_hive_cb);
    }

    public void bind(final CaixiBean caixiBean, final int position) {
        //绑定数据
        mCaixiCb.setText(caixiBean.getVoucherName());
        // The checked state is set on every bind because a recycled holder still shows the
        // previous cell's state.
        if (caixiBean.isChoosed()){
            mCaixiCb.setChecked(true);
        } else {
            mCaixiCb.setChecked(false);
        }
        // A new listener on each bind keeps clicks tied to the bean now shown; the CheckBox
        // toggles itself, and setChoosed updates the bean so later binds match.
        mCaixiCb.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                caixiBean.setChoosed();
            }
        });
    }
}
