/*
 * Fills a list with search results, one item_search_list data-binding row per SearchListBean, each
 * showing a 300x300 image and a name. When the bean has no creator name, the row also shows venue
 * and saved counts, an optional author line and an optional reason block whose <em> markup becomes
 * bold colored spans. Otherwise those parts are hidden and the creator name goes into the venue
 * count text. Rows are recycled through the binding stored as the view tag, and mBinding holds the
 * row currently being bound, which setTaggedSpan writes into.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ItemSearchListBinding;
import com.quasarex.ui.activity.adapter.AdapterCallback;
import com.quasarex.ui.activity.find.findModel.SearchListBean;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor argument, so the adapter shares the caller's list.
     */
    private List<SearchListBean> mList = new ArrayList<>();

    /**
     * Points at the binding of whichever row getView bound last; setTaggedSpan depends on it being
     * set for the same position just before it is called.
     */
    private ItemSearchListBinding mBinding;
    private AdapterCallback mCallback; //adapter和Activity回调
    public void setAdapterCallback(AdapterCallback callback) {
        mCallback = callback;
    }

    public SearchListAdapter(Context context, List<SearchListBean> mSearchListBeanList) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mList = mSearchListBeanList;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row stores its binding as the tag, so a recycled convertView hands back the same
        // binding without another inflate.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.item_search_list, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ItemSearchListBinding) convertView.getTag();
        }

        // List type 5 hides the venue count block; each branch sets visibility explicitly because
        // a recycled row keeps whatever the previous item left.
        if (mList.get(position).getListType() == 5) {
            mBinding.listMineVenuNumLl.setVisibility(View.GONE);
        } else {
            mBinding.listMineVenuNumLl.setVisibility(View.VISIBLE);
        }
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(mList.get(position).getListImage(), "300", "300"))
                .apply(options)
                .into(mBinding.listMineAvatarIv);
        mBinding.listMineAvatarTv.setText(mList.get(position).getListName());

        // An empty creator name, as judged by StringUtil.isJsonEmpty, selects the full layout with
        // counts, author and reason; a non-empty one hides those and shows the name alone.
        if (StringUtil.isJsonEmpty(mList.get(position).getCreateByUserName())) {
            mBinding.listMineSavedNumTv.setVisibility(View.VISIBLE);
            mBinding.listMineVenuNumTv.setText(String.format(mContext.getResources().getString(R.string.SearchAllActivity006),
                    mList.get(position).getVenueAmount()));
            mBinding.listMineSavedNumTv.setText(String.format(mContext.getResources().getString(R.string.LoginStepOne074),
                    mList.get(position).getSavedAmount()));

            // The author line appears only when diner info exists and has a non-empty user name;
            // otherwise it is hidden so a recycled row drops the old name.
            if (mList.get(position) != null && mList.get(position).getDinerInfo() != null && !StringUtil.isEmpty(mList.get(position).getDinerInfo().getUserName())) {
                mBinding.authorNameTv.setText(String.format(mContext.getResources().getString(R.string.SearchAllActivity005),
                        mList.get(position).getDinerInfo().getUserName()));
                mBinding.authorNameTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.authorNameTv.setVisibility(View.GONE);
            }

            // Inside the reason block, an empty title or content is cleared to "" rather than
            // hidden, so the block itself stays visible.
            if (!StringUtil.isEmpty(mList.get(position).getListReason())) {
                mBinding.listTaggedLl.setVisibility(View.VISIBLE);
                if (!StringUtil.isEmpty(mList.get(position).getListReason().getTitle())) {
                    mBinding.listTaggedTitleTv.setText(mList.get(position).getListReason().getTitle());
                } else {
                    mBinding.listTaggedTitleTv.setText("");
                }

                if (!StringUtil.isEmpty(mList.get(position).getListReason().getContent())) {
                    setTaggedSpan(position);
                } else {
                    mBinding.listTaggedTv.setText("");
                }
            } else {
                mBinding.listTaggedLl.setVisibility(View.GONE);
            }
        } else {
            mBinding.listMineSavedNumTv.setVisibility(View.GONE);
            mBinding.authorNameTv.setVisibility(View.GONE);
            mBinding.listTaggedLl.setVisibility(View.GONE);
            mBinding.listMineVenuNumTv.setText(mList.get(position).getCreateByUserName());
        }
        return convertView;
    }

    //设置高亮可以点击的文字
    private void setTaggedSpan(int position){
        try {
            String contentStr = mList.get(position).getListReason().getContent();
            if (contentStr.indexOf("<em>") < 0) {
                mBinding.listTaggedTv.setText(contentStr);
                return;
            }

            mBinding.listTaggedTv.setText(contentStr.substring(0, contentStr.indexOf("<em>")));
            String destStr = contentStr.substring(contentStr.indexOf("<em>"));
            SpannableString spannableString;
            // A "</em>" anywhere later in destStr is enough to go on; the loop ends as soon as
            // either tag is gone.
            while (destStr.indexOf("<em>") >= 0 && destStr.indexOf("</em>") >= 0) {
                // plain text before the next highlighted part
                int startTag = destStr.indexOf("<em>");
                // On the first pass startTag is 0, because destStr was already cut at the first
                // "<em>".
                mBinding.listTaggedTv.append(destStr.substring(0, startTag));
                destStr = destStr.substring(startTag);
                int lastStartTag = destStr.indexOf("</em>");
                // Index 4 skips the "<em>" tag, so the span text runs from just after the opening
                // tag to just before "</em>"; an empty pair "<em></em>" gives an empty span.
                spannableString = new SpannableString(destStr.substring(4, lastStartTag));
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(true);
                        ds.setColor(mContext.getResources().getColor(R.color.bg_main));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    @Instrumented
                    public void onClick(View widget) {
                        VdsAgent.onClick(this, widget);
                    }
                };

                // The span covers the whole new SpannableString, whose length is lastStartTag - 4.
                spannableString.setSpan(clickableSpan, 0, lastStartTag - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBinding.listTaggedTv.append(spannableString);
                // Skips past the 5-character "</em>" so the next pass starts on the text after it.
                destStr = destStr.substring(lastStartTag + 5);
            }

            // Text after the last closing tag, or everything from an unclosed "<em>" on, is
            // appended without styling.
            if (destStr.length() > 0) {
                mBinding.listTaggedTv.append(destStr);
            }
        } catch (Exception e) {
            // Clearing here keeps a half-built mix of plain text and spans from being shown.
            mBinding.listTaggedTv.setText("");
            e.printStackTrace();
        }
    }
}
