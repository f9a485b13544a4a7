/*
 * Lists BonappChoiceMenuVo items as rows of image and title. getView inflates view_best_of only
 * when no recycled row is given and keeps the two child views in a ViewHolder tag. initializeViews
 * then fills them from the item at that position. The constructor's list reference is kept as is,
 * so changes to that list appear after the adapter is notified.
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
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class BestOfAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<BonappChoiceMenuVo> mList = new ArrayList<BonappChoiceMenuVo>();

    public BestOfAdapter(Context context, List<BonappChoiceMenuVo> list) {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.mList = list;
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
        // The row position doubles as the item id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation and view lookups happen once per new row, and later calls reuse the holder
        // stored in the tag.
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.view_best_of,
                    null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.home_best_of_iv = (ImageView) convertView
                    .findViewById(R.id.home_best_of_iv);
            viewHolder.home_best_of_title = (TextView) convertView
                    .findViewById(R.id.home_best_of_title);
            convertView.setTag(viewHolder);
        }
        initializeViews(position,mList.get(position),
                (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(int position,BonappChoiceMenuVo dataObject, ViewHolder holder) {
	    // The image URL goes through ImageUtil.parseUrl before Glide loads it into the row.
	    Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getImage())).into(holder.home_best_of_iv);
        // An empty title clears the text a reused row had before.
        if(!StringUtil.isEmpty(mList.get(position).getTitle())){
            holder.home_best_of_title.setText(mList.get(position).getTitle());
        } else {
            holder.home_best_of_title.setText("");
        }
    }

    /**
     * Caches the row's image and title views so that findViewById runs only when the row is first
     * inflated.
     */
    protected class ViewHolder {
        private ImageView home_best_of_iv;
        private TextView home_best_of_title;
    }
}
