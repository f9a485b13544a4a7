/*
 * Lists an event's meeting times, one row per time, each showing its formatted date string next to
 * an add-to-calendar control. Rows are inflated once and then reused through a ViewHolder kept in
 * the view's tag. Tapping a row's calendar control sends that row's list position to the listener
 * set with setOnClickListener, so a listener must be set before any row is tapped.
 */
package com.quasarex.ui.activity.deals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.BonappEventDetailVo;

import java.util.List;

public class MeetDetailTimesAdpter extends BaseAdapter {

    private List<BonappEventDetailVo.MeetTime> mList;
    private String mAddress;
    private String eventName;
    private MeetDetailTimesAdpter.ViewHolder holder;
    private Context mContext;
    /**
     * Receives only the row position, an index into the list given to the constructor.
     */
    interface OnClickListener{
        void setOnClickListener(int position);
    }
    private OnClickListener onClickListener;
    public MeetDetailTimesAdpter(Context context, List<BonappEventDetailVo.MeetTime> list, String name, String address) {
        mList = list;
        mContext = context;
        eventName = name;
        mAddress = address;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // two text views are looked up once and cached in the tag. Recycled rows reuse the cached
        // holder instead of searching the view tree again.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_meet_detail_dat_time_item, null);
            holder = new ViewHolder();
            holder.txvTime = convertView.findViewById(R.id.txvTime);
            holder.txvAddCalendar = convertView.findViewById(R.id.txvAddCalendar);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final   String str = mList.get(position).getMeetDateString();
        holder.txvTime.setText(str);
        // A fresh click listener is installed on every bind, so a recycled row reports its current
        // position rather than the one it was first built for.
        holder.txvAddCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onClickListener.setOnClickListener(position);
            }
        });
        return convertView;
    }

    class ViewHolder{
        private TextView txvTime,txvAddCalendar;
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
