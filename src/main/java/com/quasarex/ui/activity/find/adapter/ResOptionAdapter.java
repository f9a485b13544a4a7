/*
 * Feeds an AdapterView with data-bound rows, one per BonappChoiceMenuVo. Each row binds its item
 * to the layout's variable and sets a text view from a parallel list of titles. That title list is
 * rebuilt from the items only when notifyDataSetChanged runs, so that call must follow a list
 * change before rows are drawn.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.databinding.ViewBindingAdapterItemTestBinding;

import java.util.ArrayList;
import java.util.List;

public class ResOptionAdapter extends BaseAdapter {
    /**
     * Working variable holding the binding of the row most recently passed through getView.
     */
    private ViewBindingAdapterItemTestBinding mBinding;
    /**
     * Starts empty but is replaced by the caller's list in the constructor.
     */
    private List<BonappChoiceMenuVo> mList = new ArrayList<>();
    /**
     * Titles parallel to mList by index. getView reads its position from here, so it must hold at
     * least getCount() entries.
     */
    private List<String> testList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater layoutInflater;
    private LayoutInflater inflater;


    public ResOptionAdapter(Context context, List<BonappChoiceMenuVo> list) {
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        //构造数据
        if (mList != null && mList.size() > 0) {
            testList.clear();
            for (BonappChoiceMenuVo i : mList) {
                testList.add(i.getTitle());
            }
        }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates its binding and stores it as the view's tag. A recycled row gets the
        // binding back from that tag, so each row view is inflated only once.
        if (null == convertView) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.view_binding_adapter_item_test,
                    parent, false);

            // 获取binding的root view
            convertView = mBinding.getRoot();
            // 设置tag
            convertView.setTag(mBinding);
        } else {
            // 获取保存的binding来重新设置数据
            mBinding = (ViewBindingAdapterItemTestBinding) convertView.getTag();
        }
        // 设置数据
        mBinding.setBindingAdapterItemTest(mList.get(position));
        mBinding.notifyTest.setText(testList.get(position));
        return convertView;
    }


}
