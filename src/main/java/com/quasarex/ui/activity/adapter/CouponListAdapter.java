/*
 * Lists availableVouchersBean vouchers as rows with a picture, a name, a use guide and expiry
 * text. getView inflates view_coupon_item only for a new row and caches its views in a ViewHolder
 * tag. initializeViews then fills each field from the voucher at that position.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.model.availableVouchersBean;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<availableVouchersBean> mList = new ArrayList<availableVouchersBean>();

    public CouponListAdapter(Context context, List<availableVouchersBean> list) {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    @Override
    public int getCount() {
        // Reads the constructor's list on each call, so items added to it appear once the adapter
        // is notified.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up only for a freshly inflated row, and a recycled row reuses the
        // holder from its tag.
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.view_coupon_item,
                    null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.meet_order_coupon_item_bg_iv = (ImageView) convertView
                    .findViewById(R.id.meet_order_coupon_item_bg_iv);
            viewHolder.meet_order_coupon_item_title_tv = (TextView) convertView
                    .findViewById(R.id.meet_order_coupon_item_title_tv);
            viewHolder.meet_order_coupon_item_one_tv = (TextView) convertView
                    .findViewById(R.id.meet_order_coupon_item_one_tv);
            viewHolder.meet_order_coupon_item_three_tv = (TextView) convertView
                    .findViewById(R.id.meet_order_coupon_item_three_tv);
            convertView.setTag(viewHolder);
        }
        initializeViews(position,mList.get(position),
                (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(int position,availableVouchersBean dataObject, ViewHolder holder) {
        // The voucher picture is loaded through ImageUtil.parseUrl, with a placeholder and Glide's
        // animation turned off.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
        Glide.with(mContext).load(ImageUtil.parseUrl(dataObject.getVoucherPic())).apply(options).into(holder.meet_order_coupon_item_bg_iv);
        // The name is checked with isJsonEmpty while the other fields use isEmpty. Any field left
        // empty is cleared so the reused row shows no old text.
        if(!StringUtil.isJsonEmpty(dataObject.getVoucherName())){
            holder.meet_order_coupon_item_title_tv.setText(mList.get(position).getVoucherName());
        } else {
            holder.meet_order_coupon_item_title_tv.setText("");
        }
        // The use guide goes in the text view named one and the expiry text in the one named
        // three.
        if(!StringUtil.isEmpty(dataObject.getVoucherUseGuide())){
            holder.meet_order_coupon_item_one_tv.setText(mList.get(position).getVoucherUseGuide());
        } else {
            holder.meet_order_coupon_item_one_tv.setText("");
        }
        if(!StringUtil.isEmpty(dataObject.getExpireTimeStr())){
            holder.meet_order_coupon_item_three_tv.setText(mList.get(position).getExpireTimeStr());
        } else {
            holder.meet_order_coupon_item_three_tv.setText("");
        }

    }

    /**
     * Holds the row's picture and three text views so that lookups happen once per inflated row.
     */
    protected class ViewHolder {
        private ImageView meet_order_coupon_item_bg_iv;
        private TextView meet_order_coupon_item_title_tv, meet_order_coupon_item_one_tv, meet_order_coupon_item_three_tv;
    }
}
