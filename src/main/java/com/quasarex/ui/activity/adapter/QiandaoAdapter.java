/*
 * Shows a check-in ranking list, where each row holds a diner's avatar, name, check-in count, rank
 * and power-user badge. getView inflates or reuses a data-bound row, stores the binding in
 * mBinding, then passes it to initializeViews. setHeadImg writes through mBinding, not the
 * parameter, and reaches the same row only because getView assigns mBinding just before. A
 * relation value of 4 switches the row to a highlighted style, and the avatar's border width is
 * how the code later tells whether that style must be undone.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.quasarex.R;
import com.quasarex.databinding.ViewQiandaoItemBinding;
import com.quasarex.model.QiandaoUserBean;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class QiandaoAdapter extends BaseAdapter {

    private List<QiandaoUserBean> mList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private LayoutInflater inflater;
    private Context mContext;

    /**
     * Set by every getView before initializeViews runs. setHeadImg reads it, so calling setHeadImg
     * outside that pass would style whichever row was bound last.
     */
    private ViewQiandaoItemBinding mBinding;

    public QiandaoAdapter(Context context, List<QiandaoUserBean> list) {
        super();
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.mList = list;
        inflater = LayoutInflater.from(context);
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
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row's binding is stored as its tag, so a recycled row gets the binding back
        // instead of inflating again.
        if (null == view) {
            mBinding = DataBindingUtil
                    .inflate(inflater, R.layout.view_qiandao_item, parent, false);
            view = mBinding.getRoot();
            view.setTag(mBinding);
        } else {
            mBinding = (ViewQiandaoItemBinding) view.getTag();
        }
        initializeViews(position, mBinding, mList.get(position));
        return view;
    }

    /**
     * A row whose bean has no diner is cleared to a blank row, so a recycled row keeps nothing of
     * the previous item.
     */
    private void initializeViews(final int position, ViewQiandaoItemBinding binding, final QiandaoUserBean bean) {
        if (bean.getDiner() == null) {
            // Clearing the Glide target cancels any pending load for this avatar. An image
            // requested for the previous item then cannot appear on the blanked row.
            Glide.with(mContext).clear(binding.qiandaoAvatarIv);
            // A nonzero border width means the highlighted style is on. Only then are the ring,
            // border and count color put back to the plain look.
            if (binding.qiandaoAvatarIv.getBorderWidth() != 0) {
                binding.qiandaoRangeIv.setImageResource(R.mipmap.icon_qiandao_blue_circle);
                binding.qiandaoAvatarIv.setBorderWidth(0);
                binding.qiandaoAvatarIv.setBorderColor(android.graphics.Color.TRANSPARENT);
                binding.qiandaoCheckInNumTv.setTextColor(mContext.getResources().getColor(R.color.text_main));
            }
            binding.qiandaoUserNameTv.setText("");
            binding.qiandaoCheckInNumTv.setText("");
            binding.qiandaoRangeTv.setText("");
            binding.qiandaoPowerUserIv.setVisibility(View.GONE);
            return;
        }
        //头像
        setHeadImg(bean.getDiner());

        // The user name is preferred and the first name is the fallback. When both are empty, the
        // name text is left unwritten.
        if (!StringUtil.isEmpty(bean.getDiner().getUserName())) {
            binding.qiandaoUserNameTv.setText(bean.getDiner().getUserName());
        } else if (!StringUtil.isEmpty(bean.getDiner().getFirstName())) {
            binding.qiandaoUserNameTv.setText(bean.getDiner().getFirstName());
        }

        // The click amount is formatted into the QiandaoActivity002 string.
        binding.qiandaoCheckInNumTv.setText(String.format(mContext.getString(R.string.QiandaoActivity002), bean.getClickAmount()));

        // The rank comes from the list position, so the list order is the ranking: position 0
        // shows "1".
        binding.qiandaoRangeTv.setText(String.valueOf(position + 1));
        if (bean.getDiner().getPowerStatus() == 1) {
            binding.qiandaoPowerUserIv.setVisibility(View.VISIBLE);
        } else {
            binding.qiandaoPowerUserIv.setVisibility(View.GONE);
        }
    }

    /**
     * Relation 4 gets a yellow ring, an mg3 border and the bg_main color on both the border and
     * the count text. Any other relation undoes that style only if the border shows it is
     * currently applied.
     */
    private void setHeadImg(QiandaoUserBean.DinerBean bean) {
        Glide.with(mContext)
                .load(ImageUtil.parseUrl(bean.getHeadImage()))
                .into(mBinding.qiandaoAvatarIv);
        if (4 == bean.getRelation()) {
            mBinding.qiandaoRangeIv.setImageResource(R.mipmap.icon_qiandao_yellow_circle);
            mBinding.qiandaoAvatarIv.setBorderWidth((int) mContext.getResources().getDimension(R.dimen.mg3));
            mBinding.qiandaoAvatarIv.setBorderColor(mContext.getResources().getColor(R.color.bg_main));
            mBinding.qiandaoCheckInNumTv.setTextColor(mContext.getResources().getColor(R.color.bg_main));
        } else {
            if (mBinding.qiandaoAvatarIv.getBorderWidth() != 0) {
                mBinding.qiandaoRangeIv.setImageResource(R.mipmap.icon_qiandao_blue_circle);
                mBinding.qiandaoAvatarIv.setBorderWidth(0);
                mBinding.qiandaoAvatarIv.setBorderColor(android.graphics.Color.TRANSPARENT);
                mBinding.qiandaoCheckInNumTv.setTextColor(mContext.getResources().getColor(R.color.text_main));
            }
        }
    }
}
