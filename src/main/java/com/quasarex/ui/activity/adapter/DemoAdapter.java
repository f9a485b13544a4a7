/*
 * Adapts a BonappChoiceMenuVo list to rows inflated from view_res_promos. getView inflates a row
 * only when no recycled one is given, caches its image view and two text views in a ViewHolder
 * tag, and passes the holder with the item at that position to initializeViews. The list given to
 * the constructor is kept as the same reference.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;

import java.util.ArrayList;
import java.util.List;

public class DemoAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<BonappChoiceMenuVo> mList = new ArrayList<BonappChoiceMenuVo>();

    public DemoAdapter(Context context, List<BonappChoiceMenuVo> list) {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    @Override
    public int getCount() {
        // The count follows the constructor's list, so that list must not be null.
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
        // A recycled row keeps its holder in the tag, so lookups run only for a new row.
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.view_res_promos,
                    null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.resPromTextTypeOneIv = (ImageView) convertView
                    .findViewById(R.id.res_prom_text_type_one_iv);
            viewHolder.resPromTextTypenameOneTv = (TextView) convertView
                    .findViewById(R.id.res_prom_text_typename_one_tv);
            viewHolder.resPromTextNameOneTv = (TextView) convertView
                    .findViewById(R.id.res_prom_text_name_one_tv);
            convertView.setTag(viewHolder);
        }
        initializeViews(position,mList.get(position),
                (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(int position,BonappChoiceMenuVo dataObject, ViewHolder holder) {

    }

    /**
     * Caches the row's image view and two text views found when the row is inflated.
     */
    protected class ViewHolder {
        private ImageView resPromTextTypeOneIv;
        private TextView resPromTextTypenameOneTv,resPromTextNameOneTv;
    }
}
