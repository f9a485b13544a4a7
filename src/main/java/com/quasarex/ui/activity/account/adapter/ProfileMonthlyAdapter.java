/*
 * Shows monthly activity entries as coloured tiles, each string in the list holding a name and a
 * value separated by a comma. Text colour cycles through four colours by position. Each tile is at
 * least a quarter of the screen width, and a tap reports the tile's position to the
 * ItemClickListener given at construction. Colours and screen width are read through the
 * application instance rather than the view's context.
 */
package com.quasarex.ui.activity.account.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;

import core.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ProfileMonthlyAdapter extends RecyclerView.Adapter<ProfileMonthlyAdapter.ViewHolder> {
    private List<String> mList = new ArrayList<>();
    /**
     * Called on every tile tap, so it must not be null.
     */
    ItemClickListener itemClickListener;

    public interface ItemClickListener{
        // position:索引值
        void itemClick(int position);
    }

    /**
     * Colours are picked by position. With four colours, a fifth item starts the colours again
     * from the first.
     */
    int Colors[] = {R.color.monthly_activity_color_light_green,
            R.color.monthly_activity_color_light_red,
            R.color.monthly_activity_color_light_blue,
            R.color.monthly_activity_color_light_violet};

    public ProfileMonthlyAdapter(List<String> list,ItemClickListener itemClickListener) {
        mList = list;
        this.itemClickListener=itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txvActivitys;
        public TextView txvActivitysName;
        public LinearLayout caseItemLl;
        public ViewHolder(View itemView) {
            super(itemView);
            txvActivitys = (TextView) itemView.findViewById(R.id.txvActivitys);
            txvActivitysName = (TextView) itemView.findViewById(R.id.txvActivitysName);
            caseItemLl =  (LinearLayout)itemView.findViewById(R.id.case_item_ll);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_profile_monthly_activity_list_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each item is "name,value"
        String strs[] = mList.get(position).split(",");
        // The part after the first comma is the value and the part before it is the name. Example:
        // "Reviews,12" shows 12 above the label Reviews, and any further parts after a second
        // comma are ignored. An entry without a comma gives a one-element array, so strs[1] throws
        // ArrayIndexOutOfBoundsException.
        holder.txvActivitys.setText(strs[1]);
        holder.txvActivitysName.setText(strs[0]);
        // Example: position 5 gives 5 % 4 = 1, the light red colour; the value and its name always
        // share a colour.
        holder.txvActivitys.setTextColor(ContextCompat.getColor(PublicApplication.getInstance(), Colors[position % Colors.length]));
        holder.txvActivitysName.setTextColor(ContextCompat.getColor(PublicApplication.getInstance(), Colors[position % Colors.length]));
        // Integer division sets the minimum, e.g. a 1080-pixel-wide screen gives tiles at least
        // 270 pixels wide.
        holder.caseItemLl.setMinimumWidth(ScreenUtil.getScreenWidth(PublicApplication.getInstance()) / 4);

        holder.caseItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Reports the position captured when the tile was bound.
                itemClickListener.itemClick(position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
