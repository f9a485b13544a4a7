/*
 * Lists ChooseCityBean cities, each row with a background image, a name in the app language and a
 * marker on the current city. The constructor takes the list and the current city id. getView
 * reuses recycled rows through a ViewHolder tag, and initializeViews fills each row from the city
 * at its position.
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
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.ui.activity.PublicApplication;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityAdapter extends BaseAdapter {
    /**
     * Id of the city that gets the location marker. The value -1 means none, so no row shows the
     * marker.
     */
    private final int mCurrentCityId;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<ChooseCityBean> mList = new ArrayList<ChooseCityBean>();

    public ChooseCityAdapter(Context context, List<ChooseCityBean> list, int currentCityId) {
        mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        this.mList = list;
        this.mCurrentCityId = currentCityId;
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
        // The row position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views looked up only when the list gives no recycled view.
        if (null == convertView) {
            convertView = layoutInflater.inflate(R.layout.view_choose_city,
                    null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.home_choose_city_bg_iv = (ImageView) convertView
                    .findViewById(R.id.home_choose_city_bg_iv);
            // home_choose_city_iv is bound to the location marker view in the row layout.
            viewHolder.home_choose_city_iv = (ImageView) convertView
                    .findViewById(R.id.home_choose_city_location_iv);
            viewHolder.home_choose_city_tv = (TextView) convertView
                    .findViewById(R.id.home_choose_city_tv);
            viewHolder.home_choose_city_shadow_view = convertView
                    .findViewById(R.id.home_choose_city_shadow_view);
            convertView.setTag(viewHolder);
        }
        initializeViews(position,mList.get(position),
                (ViewHolder) convertView.getTag());
        return convertView;
    }

    private void initializeViews(int position,ChooseCityBean dataObject, ViewHolder holder) {
        // The image is requested with sizes 450 and 130 through parsePicSizeAndURL, with a
        // placeholder and Glide's animation turned off.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(mList.get(position).getCityImageUrl(), "450", "130")).apply(options).into(holder.home_choose_city_bg_iv);
        // Lang "1" shows getCityCnName and any other value shows getCityName. An empty name clears
        // the reused row's old text.
        holder.home_choose_city_tv.setText("");
        // The name text is cleared first, so only a non-empty name for the chosen language
        // replaces it.
        if("1".equals(PublicApplication.getInstance().getLang())){
            if(!StringUtil.isEmpty(mList.get(position).getCityCnName())){
                holder.home_choose_city_tv.setText(mList.get(position).getCityCnName());
            }
        }else{
            if(!StringUtil.isEmpty(mList.get(position).getCityName())){
                holder.home_choose_city_tv.setText(mList.get(position).getCityName());
            }
        }
        // The marker shows only when the id is non-null, the current id is not -1 and the two
        // match, so a current id of 3 marks only the row whose id is 3. The null check comes first
        // so intValue is never called on null. Every other row hides the marker, so a reused row
        // drops an old one.
        if(mList.get(position).getId()!=null&&mCurrentCityId!=-1&&mList.get(position).getId().intValue() == mCurrentCityId){
            holder.home_choose_city_iv.setVisibility(View.VISIBLE);
        }else{
            holder.home_choose_city_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's child views, found once when the row is inflated.
     */
    protected class ViewHolder {
        private ImageView home_choose_city_bg_iv,home_choose_city_iv;
        private View home_choose_city_shadow_view;
        private TextView home_choose_city_tv;
    }
}
