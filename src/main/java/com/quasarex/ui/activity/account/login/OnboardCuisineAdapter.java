/*
 * Shows a grid or list of cuisine tiles from a list of CityCuisineBean, each with a name, an image
 * loaded through Glide and a selection overlay. Tapping a tile flips the bean's selected flag in
 * the list the caller passed in and updates the overlay straight away, without notifying the
 * adapter. The caller can therefore read the user's choices back from that same list.
 */
package com.quasarex.ui.activity.account.login;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.ItemOnboardCuisineBinding;
import com.quasarex.model.CityCuisineBean;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

public class OnboardCuisineAdapter extends RecyclerView.Adapter<OnboardCuisineAdapter.ViewLikeHolder> {

    private final Activity mContext;
    /**
     * The list is kept by reference rather than copied, so selection changes are written into the
     * caller's beans.
     */
    private List<CityCuisineBean> mLists;

    public OnboardCuisineAdapter(Activity mContext, List<CityCuisineBean> lists) {
        this.mContext = mContext;
        this.mLists = lists;
    }

    @Override
    public ViewLikeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboard_cuisine, parent, false);
        return new ViewLikeHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewLikeHolder holder, final int position) {

        final ItemOnboardCuisineBinding binding = holder.getBinding();
        // For an empty list or an out-of-range position the holder is left exactly as it was;
        // a cuisine with no name gets a blank, inactive tile.
        if(mLists.size() <= 0){
            return;
        }else if(position >= mLists.size()){
            return;
        }else if(StringUtil.isEmpty(mLists.get(position).getName())){
            binding.cuisineTv.setText("");
            binding.choosedBgView.setVisibility(View.GONE);
            Glide.with(mContext).clear(binding.cuisineIv);
            binding.cuisineCv.setOnClickListener(null);
            return;
        }
        binding.cuisineTv.setText(mLists.get(position).getName());
        if (mLists.get(position).isSelected()) {
            binding.choosedBgView.setVisibility(View.VISIBLE);
        } else {
            binding.choosedBgView.setVisibility(View.GONE);
        }
        // The placeholder shows while the image loads; dontAnimate stops a fade on recycled tiles.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
        // The image path goes through ImageUtil.parseUrl before loading.
        Glide.with(mContext).load(ImageUtil.parseUrl(mLists.get(position).getImagePath())).apply(options).into(binding.cuisineIv);

        // The lambda captures the position from bind time. A tap on an unselected bean sets it
        // selected and shows the overlay, and a second tap hides it again.
        binding.cuisineCv.setOnClickListener(view -> {
            mLists.get(position).setSelected(!mLists.get(position).isSelected());
            if (mLists.get(position).isSelected()) {
                binding.choosedBgView.setVisibility(View.VISIBLE);
            } else {
                binding.choosedBgView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewLikeHolder extends RecyclerView.ViewHolder {
        private ItemOnboardCuisineBinding mBinding;

        public ViewLikeHolder(View view) {
            super(view);
            // The binding is created once per holder, so onBindViewHolder only reuses it.
            mBinding = DataBindingUtil.bind(view);

        }

        public ItemOnboardCuisineBinding getBinding() {
            return mBinding;
        }
    }

}
