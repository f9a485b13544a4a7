/*
 * Supplies list rows for EventReview items, picking one of three data-bound layouts per item and
 * handing the binding, the item, its position, the whole list and the custom callback to the
 * LiveNowUtil singleton, which fills the row. getItemViewType decides the layout, and getView
 * inflates a new binding only when no recycled view is given, otherwise taking the binding back
 * from the view's tag. The constructor keeps the caller's list reference, so changes the caller
 * makes to that list appear after the adapter is notified. The custom callback and the click
 * listener come in through setters; the click listener is also handed to LiveNowUtil through a
 * static call.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quasarex.R;
import com.quasarex.databinding.ViewMeetLiveOneItemBinding;
import com.quasarex.databinding.ViewMeetLiveThreeItemBinding;
import com.quasarex.databinding.ViewMeetLiveTwoItemBinding;
import com.quasarex.model.EventReview;
import com.quasarex.ui.activity.deals.util.LiveNowUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveNowAdapter extends BaseAdapter {
    private CustomAdapterCallback callback;
    private List<EventReview> mList = new ArrayList<>();
    private Context mContext;
    private LiveLikeAvatarAdapter mLikeAdapter;
    private LayoutInflater layoutInflater, inflater;

    private onLiveAdapterClickListener clickCallback;

    public LiveNowAdapter(Context context, List<EventReview> mList) {
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The callback is read on each getView call and passed to LiveNowUtil, so rows bound before it
     * is set got the earlier value until they are bound again.
     */
    public void setCallback(CustomAdapterCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns (0, 1 and 2), because the list recycles
        // views per type and getView casts the recycled tag to the binding class of that type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 with an empty or null video URL maps to 0, type 1 with a URL to 1, type 2 to 2,
        // and any other type falls back to 0; for example type 1 with videoUrl "" shares the type
        // 0 layout.
        if (mList.get(position).getType() == 1) {
            if (TextUtils.isEmpty(mList.get(position).getVideoUrl()))
                return 0;
            else
                return 1;
        } else if (mList.get(position).getType() == 2) {
            return 2;
        }

        return 0;

    }

    @Override
    public int getCount() {

        return mList.size();

    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * These hold only the binding of the row most recently bound for each type; each getView call
     * overwrites them before use, so they carry no state between rows.
     */
    private ViewMeetLiveOneItemBinding mFeedBinding1;
    private ViewMeetLiveTwoItemBinding mFeedBinding2;
    private ViewMeetLiveThreeItemBinding mFeedBinding3;

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // An exception that leaves no row view is rethrown with the row position, so that no null
        // view is returned. A row that fails part-way while binding is printed and still shown.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // A recycled view of this type already carries its binding in the tag set
                    // below, so only a missing view needs inflating; inflating with attachToRoot
                    // false lets the list attach the row itself.
                    if (convertView == null) {
                        mFeedBinding1 = DataBindingUtil
                                .inflate(inflater,
                                        R.layout.view_meet_live_one_item, parent, false);
                        convertView = mFeedBinding1.getRoot();
                        convertView.setTag(mFeedBinding1);
                    } else {
                        mFeedBinding1 = (ViewMeetLiveOneItemBinding) convertView.getTag();
                    }
                    // The full list and the position go along with the item, so LiveNowUtil can
                    // look at neighbouring items as well as the current one.
                    LiveNowUtil.getInstance().loadOneData(mContext, mFeedBinding1,
                            mList.get(position), position, mList, callback);
                    break;
                case 1:
                    if (convertView == null) {
                        mFeedBinding2 = DataBindingUtil
                                .inflate(inflater,
                                        R.layout.view_meet_live_two_item, parent, false);
                        convertView = mFeedBinding2.getRoot();
                        convertView.setTag(mFeedBinding2);
                    } else {
                        mFeedBinding2 = (ViewMeetLiveTwoItemBinding) convertView.getTag();
                    }
                    LiveNowUtil.getInstance().loadTwoData(mContext, mFeedBinding2, mList.get(position), position,
                            mList, callback);
                    break;
                case 2:
                    if (convertView == null) {
                        mFeedBinding3 = DataBindingUtil
                                .inflate(inflater,
                                        R.layout.view_meet_live_three_item, parent, false);
                        convertView = mFeedBinding3.getRoot();
                        convertView.setTag(mFeedBinding3);
                    } else {
                        mFeedBinding3 = (ViewMeetLiveThreeItemBinding) convertView.getTag();
                    }
                    LiveNowUtil.getInstance().loadThreeData(mContext, mFeedBinding3, mList.get(position),
                            position, mList, callback);
                    break;
            }
        } catch (Exception e) {
            if (convertView == null) {
                throw new IllegalStateException("Failed to bind live row at position " + position, e);
            }
            e.printStackTrace();
        }

        return convertView;
    }

    public void setAdapterClickListener(onLiveAdapterClickListener callback) {
        // The listener is registered through a static call on LiveNowUtil, not on the instance
        // used for binding, and is also kept in this adapter's field.
        LiveNowUtil.setAdapterClickListener(callback);
        this.clickCallback = callback;
    }


}
