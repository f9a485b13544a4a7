/*
 * Binds a list of ChooseCityBean entries to image tiles in a RecyclerView and turns a tap on a
 * tile into the chosen city. Each bind loads the city image through Glide with a placeholder and
 * sets the label according to the app language. A click stores the city in SPUtil under three
 * keys, opens OnboardStepTwoActivity and finishes the hosting activity.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.ItemCityListBinding;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;

import core.util.GsonUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.ScreenUtil;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewLikeHolder> {

    private Activity mContext;
    private int mPicWidth = 0;
    private List<ChooseCityBean> mList;

    public CityListAdapter(Activity context, List<ChooseCityBean> list) {
        mContext = context;
        mList=list;
        // Half of the screen width left after subtracting 10dp twice and 12dp once. On a
        // 1080-pixel screen where 10dp and 12dp convert to 30 and 36 pixels, this is (1080 - 60 -
        // 36) / 2 = 492.
        mPicWidth = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 10) * 2 - ScreenUtil.dip2px(mContext, 12)) / 2;
    }

    @Override
    public ViewLikeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_list, parent, false);
        final ViewLikeHolder holder = new ViewLikeHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewLikeHolder holder, final int position) {
        final ItemCityListBinding binding = holder.getBinding();

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();
        // The image URL first goes through ImageUtil.parsePicSizeAndURL with 450 and 300, and
        // dontAnimate turns off Glide's transition when the image arrives.
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mList.get(position).getCityImageUrl(), "450", "300"))
                .apply(options)
                .into(binding.homeChooseCityBgIv);
        // A language value of "1" selects getCityCnName. Any other value, including null, selects
        // getCityName.
        if("1".equals(PublicApplication.getInstance().getLang())){
            binding.homeChooseCityTv.setText(mList.get(position).getCityCnName());
        }else {
            binding.homeChooseCityTv.setText(mList.get(position).getCityName());
        }
        binding.homeChooseCityBgIv.setOnClickListener(v -> {
            // The whole bean is stored as JSON under locatedCityBean, its id as an int under
            // cityId and getCityCnShortName under selectCity. The three log lines read them back.
            SPUtil.getInstance().saveValue("locatedCityBean", GsonUtil.getGson().toJson(mList.get(position)));
            SPUtil.getInstance().saveValue("cityId", mList.get(position).getId().intValue());
            SPUtil.getInstance().saveValue("selectCity", mList.get(position).getCityCnShortName());
            LogUtil.i("首页1：" + SPUtil.getInstance().getValue("locatedCityBean", ""));
            LogUtil.i("首页2：" + SPUtil.getInstance().getValue("cityId", 0));
            LogUtil.i("首页3：" + SPUtil.getInstance().getValue("selectCity", ""));
            // The hosting Activity finishes after starting the next step, so the city list is
            // removed from the back stack.
            mContext.startActivity(new Intent(mContext, OnboardStepTwoActivity.class));
            mContext.finish();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewLikeHolder extends RecyclerView.ViewHolder {
        private ItemCityListBinding mBinding;

        public ViewLikeHolder(View itemView) {
            super(itemView);
            // The generated binding is attached once per holder here, and onBindViewHolder reuses
            // it for every position the holder shows.
            mBinding = DataBindingUtil.bind(itemView);
        }
        public ItemCityListBinding getBinding(){
            return mBinding;
        }

    }
}
