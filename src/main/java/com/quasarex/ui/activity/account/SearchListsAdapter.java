/*
 * RecyclerView adapter that shows suggested lists, each with a name and an image. Tapping a row
 * logs a click event and opens ListDetailsActivity with that row's list id and list type. The
 * adapter keeps the list passed to its constructor and reads it directly for both binding and item
 * count.
 */
package com.quasarex.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.find.findModel.SearchListBean;
import com.quasarex.ui.web.AP;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

public class SearchListsAdapter extends RecyclerView.Adapter<SearchListsAdapter.ViewHolder> {
    private List<SearchListBean> mList;
    private LayoutInflater inflater;
    private Context con;

    public SearchListsAdapter(Context context, List<SearchListBean> mSearchList) {
        this.con = context;
        this.mList = mSearchList;
        this.inflater = LayoutInflater.from(this.con);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_suggested_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An empty name clears the text, so a recycled holder does not keep the name of the row
        // it showed before.
        if (!StringUtil.isEmpty(mList.get(position).getListName())) {
            // When the name is empty, the text is set to an empty string instead.
            holder.search_list_name_tv.setText(mList.get(position).getListName());
        } else {
            holder.search_list_name_tv.setText("");
        }
        // The image address is first passed through ImageUtil.parseUrl, then loaded by Glide into
        // the row's image view using the adapter's context.
        Glide.with(con).load(ImageUtil.parseUrl(mList.get(position).getListImage())).into(holder.search_list_trending_list_iv);

        holder.case_item_ll.setOnClickListener(v -> {
            AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_HOT_SEARCHES_CLICK");
            // The activity is started from the application context, which Android allows only with
            // FLAG_ACTIVITY_NEW_TASK. listId and listType are passed as extras.
            PublicApplication.getInstance().startActivity(new Intent(PublicApplication.getInstance(), ListDetailsActivity.class).putExtra("listId", mList.get(position).getListId()).putExtra("listType", mList.get(position).getListType()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's three views once per inflated item, so binding does not search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View case_item_ll;
        public TextView search_list_name_tv;
        public ImageView search_list_trending_list_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            case_item_ll=itemView.findViewById(R.id.case_item_ll);
            search_list_trending_list_iv=(ImageView) itemView.findViewById(R.id.search_list_trending_list_iv);
            search_list_name_tv = (TextView) itemView.findViewById(R.id.search_list_name_tv);
        }

    }
}
