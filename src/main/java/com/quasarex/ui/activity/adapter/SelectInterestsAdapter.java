/*
 * Lays out interest choices three to a row, each slot an icon with a name, and lets taps toggle
 * names in and out of a chosen-interests list passed in by the caller. getView maps row p to
 * entries 3p, 3p+1 and 3p+2, hides slots past the end of mList and colors each icon border by
 * whether its name is already chosen. Each visible icon gets an IconClickListener that remembers
 * its row and, from the clicked view's id, its slot. It edits the shared list and repaints that
 * one border at once.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.SelectInterestsBean;
import com.quasarex.ui.widget.CircleImageView;

import java.util.List;

public class SelectInterestsAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectInterestsBean> mList = null;
    /**
     * The caller's own list: IconClickListener adds and removes names in it, so the caller sees
     * the selection. Names are the identity, so entries with equal names share one chosen state.
     */
    private List<String> mChoosedInterest;
    /**
     * Overwritten by every getView; it only points at the row being bound at that moment.
     */
    private ViewHodler viewHolder;
    /**
     * Row index of the row being bound; each listener copies it when built, so later binds do not
     * change what an existing listener refers to.
     */
    private int mPosition;

    public SelectInterestsAdapter(Context mContext, List<SelectInterestsBean> mList,
                                  List<String> mChoosedInterest) {
        super();
        this.mContext = mContext;
        this.mList = mList;
        this.mChoosedInterest = mChoosedInterest;

    }

    // each row holds three interests
    @Override
    public int getCount() {
        // Ceiling of size / 3: 7 interests give 7 % 3 = 1, so 7 / 3 + 1 = 3 rows; 6 give 2 rows;
        // an empty list gives 0.
        return (mList.size() % 3 == 0) ? mList.size() / 3 : mList.size() / 3 + 1;
    }

    @Override
    public Object getItem(int location) {
        return mList.get(location);
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        this.mPosition = position;
        if (convertView == null) {
            viewHolder = new ViewHodler();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_select_interests_item,
                    null);

            viewHolder.select_interests_item_one_iv = (CircleImageView) convertView
                    .findViewById(R.id.select_interests_item_one_iv);
            viewHolder.select_interests_item_two_iv = (CircleImageView) convertView
                    .findViewById(R.id.select_interests_item_two_iv);
            viewHolder.select_interests_item_three_iv = (CircleImageView) convertView
                    .findViewById(R.id.select_interests_item_three_iv);

            viewHolder.select_interests_item_one_tv = (TextView) convertView
                    .findViewById(R.id.select_interests_item_one_tv);
            viewHolder.select_interests_item_two_tv = (TextView) convertView
                    .findViewById(R.id.select_interests_item_two_tv);
            viewHolder.select_interests_item_three_tv = (TextView) convertView
                    .findViewById(R.id.select_interests_item_three_tv);

            viewHolder.select_interests_item_one_rl = convertView
                    .findViewById(R.id.select_interests_item_one_rl);
            viewHolder.select_interests_item_two_rl = convertView
                    .findViewById(R.id.select_interests_item_two_rl);
            viewHolder.select_interests_item_three_rl = convertView
                    .findViewById(R.id.select_interests_item_three_rl);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHodler) convertView.getTag();
        }
        // All slots are shown again first because a recycled row may have had its second or third
        // slot hidden while showing a short last row.
        viewHolder.select_interests_item_one_rl.setVisibility(View.VISIBLE);
        viewHolder.select_interests_item_two_rl.setVisibility(View.VISIBLE);
        viewHolder.select_interests_item_three_rl.setVisibility(View.VISIBLE);
        // Index 3p is always in range: row p exists only when the list holds more than 3p entries.
        viewHolder.select_interests_item_one_iv.setImageResource(mList.get(mPosition * 3).getPicRes());
        // Border color marks selection: bg_main when the name is in the chosen list, white
        // otherwise.
        viewHolder.select_interests_item_one_iv.setBorderColor(mContext.getResources().getColor(
                mChoosedInterest.contains(mList.get(mPosition * 3).getName()) ? R.color.bg_main : R.color.white));
        viewHolder.select_interests_item_one_iv.setOnClickListener(new IconClickListener(mPosition,
                viewHolder.select_interests_item_one_iv));
        viewHolder.select_interests_item_one_tv.setText(mList.get(mPosition * 3).getName());

        // The second slot needs more than 3p + 1 entries. For 7 interests the last row is p = 2: 7
        // > 7 fails, so the slot is hidden, and so is the third because 7 > 8 fails.
        if (mList.size() > mPosition * 3 + 1) {
            viewHolder.select_interests_item_two_iv.setImageResource(mList.get(mPosition * 3 + 1)
                    .getPicRes());
            viewHolder.select_interests_item_two_iv.setOnClickListener(new IconClickListener(
                    mPosition, viewHolder.select_interests_item_two_iv));

            viewHolder.select_interests_item_two_tv.setText(mList.get(mPosition * 3 + 1).getName());
            viewHolder.select_interests_item_two_iv.setBorderColor(mContext.getResources().getColor(
                    mChoosedInterest.contains(mList.get(mPosition * 3 + 1).getName()) ? R.color.bg_main : R.color.white));
        } else {
            // The listener is cleared too, so the hidden icon keeps no listener from an earlier
            // row.
            viewHolder.select_interests_item_two_iv.setOnClickListener(null);
            viewHolder.select_interests_item_two_rl.setVisibility(View.INVISIBLE);
        }
        if (mList.size() > mPosition * 3 + 2) {
            viewHolder.select_interests_item_three_iv.setImageResource(mList.get(mPosition * 3 + 2)
                    .getPicRes());
            viewHolder.select_interests_item_three_iv.setOnClickListener(new IconClickListener(
                    mPosition, viewHolder.select_interests_item_three_iv));

            viewHolder.select_interests_item_three_tv.setText(mList.get(mPosition * 3 + 2)
                    .getName());
            viewHolder.select_interests_item_three_iv.setBorderColor(mContext.getResources().getColor(
                    mChoosedInterest.contains(mList.get(mPosition * 3 + 2).getName()) ? R.color.bg_main : R.color.white));
        } else {
            viewHolder.select_interests_item_three_iv.setOnClickListener(null);
            viewHolder.select_interests_item_three_rl.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    class ViewHodler {
        private CircleImageView select_interests_item_one_iv, select_interests_item_two_iv,
                select_interests_item_three_iv;
        private TextView select_interests_item_one_tv, select_interests_item_two_tv,
                select_interests_item_three_tv;
        private View select_interests_item_one_rl, select_interests_item_two_rl,
                select_interests_item_three_rl;

    }

    /**
     * The row index and icon are fixed at construction; the clicked view's id chooses the offset
     * 0, 1 or 2 added to position * 3.
     */
    private class IconClickListener implements android.view.View.OnClickListener {

        private CircleImageView circleImageView;
        private int position;
        /**
         * Set on each click from the looked-up entry before use.
         */
        private String name;

        IconClickListener(int position, CircleImageView circleImageView) {
            this.position = position;
            this.circleImageView = circleImageView;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            switch (v.getId()) {
                case R.id.select_interests_item_one_iv:
                    name = mList.get(position * 3).getName();
                    // indexOf == -1 means not chosen yet, so the name is added and the border
                    // turns bg_main; otherwise the first equal entry is removed and the border
                    // turns white.
                    if (mChoosedInterest.indexOf(name) == -1) {
                        circleImageView.setBorderColor(mContext.getResources().getColor(
                                R.color.bg_main));
                        mChoosedInterest.add(name);
                    } else {
                        circleImageView.setBorderColor(mContext.getResources().getColor(
                                R.color.white));
                        mChoosedInterest.remove(name);
                    }
                    break;
                case R.id.select_interests_item_two_iv:
                    name = mList.get(position * 3 + 1).getName();
                    if (mChoosedInterest.indexOf(name) == -1) {
                        circleImageView.setBorderColor(mContext.getResources().getColor(
                                R.color.bg_main));
                        mChoosedInterest.add(name);
                    } else {
                        circleImageView.setBorderColor(mContext.getResources().getColor(
                                R.color.white));
                        mChoosedInterest.remove(name);
                    }
                    break;
                case R.id.select_interests_item_three_iv:
                    name = mList.get(position * 3 + 2).getName();
                    if (mChoosedInterest.indexOf(name) == -1) {
                        circleImageView.setBorderColor(mContext.getResources().getColor(
                                R.color.bg_main));
                        mChoosedInterest.add(name);
                    } else {
                        circleImageView.setBorderColor(mContext.getResources().getColor(
                                R.color.white));
                        mChoosedInterest.remove(name);
                    }
                    break;

                // Views with any other id change nothing.
                default:
                    break;
            }

        }

    }

}
