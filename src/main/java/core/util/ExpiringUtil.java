/*
 * Shows badge popups. showBadge builds a simple popup with a title and an image.
 * showWithBadgeDetail builds a detail view with a progress bar, description, acquisition condition
 * and colour. Both load the badge image asynchronously through the shared image loader and build
 * the view only inside the loader's listener, so nothing appears until the load ends. The passed
 * Context is cast to Activity for the popup, so it must be an Activity. showWithBadgeDetail shares
 * one static flag with its listener so that repeat calls are dropped while a load is pending.
 */
package core.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ExpiringUtil {
        /**
         * Set to true when showWithBadgeDetail accepts a call, and cleared when the entity check
         * fails or the image load fails, is cancelled or completes. showBadge never reads or sets
         * it. Because it is static, every caller in the process shares it.
         */
        private static boolean mIsShowingWhiteBadge = false;

    /**
     * 根据服务器返回的实体，显示彩色徽章弹层
     */
    public static void showBadge(final Context mContext, final EmblemBaseVo emblemBaseVo) {
        // A null entity, or a title that StringUtil.isJsonEmpty rejects, only logs and returns: no
        // image load starts and no popup shows.
        if (emblemBaseVo == null || StringUtil.isJsonEmpty(emblemBaseVo.getTitle())) {
            DialogUtils.printLog("", "徽章取回的实体为空");
            return;
        }
        //加载完成通知
        SimpleImageLoadingListener listener = new SimpleImageLoadingListener() {

            // On a failed load the popup still appears, with the bundled default badge drawable in
            // place of the remote image, so the title is still shown.
            @Override
            public void onLoadingFailed(String imageUri, View arg1, FailReason arg2) {
                //加载默认的徽章图片
                View whiteBadgeView = LayoutInflater.from(mContext).inflate(R.layout.view_badge_popupwindow, null);
                ImageView badgeIv = (ImageView) whiteBadgeView.findViewById(R.id.badge_title_iv);
                badgeIv.setImageResource(R.drawable.icon_badge_default);

                TextView titleTv = (TextView) whiteBadgeView.findViewById(R.id.badge_title_tv);
                titleTv.setText(emblemBaseVo.getTitle());
                //显示对话框，2秒后对话框消失
                DialogUtils.showBigShadowNotify((Activity) mContext, whiteBadgeView, 2000L);
            }

            @Override
            public void onLoadingComplete(String imageUri, View arg1, Bitmap loadedImage) {
                View whiteBadgeView = LayoutInflater.from(mContext).inflate(R.layout.view_badge_popupwindow, null);
                ImageView badgeIv = (ImageView) whiteBadgeView.findViewById(R.id.badge_title_iv);
                // Only the image source differs from the failure path. Both paths show the same
                // layout for 2000 ms through showBigShadowNotify.
                badgeIv.setImageBitmap(loadedImage);
                TextView titleTv = (TextView) whiteBadgeView.findViewById(R.id.badge_title_tv);
                titleTv.setText(emblemBaseVo.getTitle());
                //显示对话框，2秒后对话框消失
                DialogUtils.showBigShadowNotify((Activity) mContext, whiteBadgeView, 2000L);
            }
        };

        // The url goes through ImageUtil.parseUrl first, and no display options are passed, unlike
        // the 600 by 600 request in showWithBadgeDetail.
        ImageUtil.getImageLoader().loadImage(ImageUtil.parseUrl(emblemBaseVo.getImage()), listener);
    }

    /**
	 * 用于完整展示自定义徽章的实体
	 */
	public static void showWithBadgeDetail(final Context mContext,final ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBaseVo) {
        //阻止重复点击事件
        if (mIsShowingWhiteBadge) {
            // A second call while a load is pending is dropped before another progress dialog
            // opens.
            return;
        }
        // The spinner opens before the entity check, so the null branch below must dismiss it and
        // reset the flag. Otherwise the spinner would stay up and every later call would be
        // ignored.
        DialogUtils.showProgressDialog(mContext);

        mIsShowingWhiteBadge = true;

        if (emblemBaseVo == null || StringUtil.isJsonEmpty(emblemBaseVo.getTitle())) {
            DialogUtils.printLog("", "徽章取回的实体为空");
            DialogUtils.dismissProgressDialog();
            mIsShowingWhiteBadge = false;
            return;
        }
        //加载完成通知
        SimpleImageLoadingListener listener = new SimpleImageLoadingListener() {

            @Override
            public void onLoadingFailed(String imageUri, View arg1, FailReason arg2) {
                // Failure and cancellation only close the spinner and clear the flag. No popup or
                // fallback image is shown, unlike in showBadge.
                DialogUtils.dismissProgressDialog();
                mIsShowingWhiteBadge = false;
            }
            @Override
            public void onLoadingCancelled(String imageUri, View arg1) {
                DialogUtils.dismissProgressDialog();
                mIsShowingWhiteBadge = false;
            }
            @Override
            public void onLoadingComplete(String imageUri, View arg1, Bitmap loadedImage) {
                try {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.view_badge_detail, null);
                    ProgressBar pb = (ProgressBar) view.findViewById(R.id.badgeDetailPb);
                    // setBadge runs inside the try, so an unparseable colour there also reaches
                    // the catch below and no popup is shown.
                    setBadge(pb, emblemBaseVo);

                    ImageView iv = (ImageView) view.findViewById(R.id.badgeDetailIv);
                    iv.setImageBitmap(loadedImage);

                    TextView title = (TextView) view.findViewById(R.id.badge_title_tv);
                    title.setText(emblemBaseVo.getTitle());

                    // An empty description or condition leaves the text from the layout in those
                    // views.
                    if(!StringUtil.isEmpty(emblemBaseVo.getDescription())) {
                        TextView content = (TextView) view.findViewById(R.id.badge_content_tv);
                        content.setText(emblemBaseVo.getDescription());
                    }
                    if(!StringUtil.isEmpty(emblemBaseVo.getAcquisitionCondition())) {
                        TextView condition = (TextView) view.findViewById(R.id.badgeConditionTv);
                        condition.setText(emblemBaseVo.getAcquisitionCondition());
                    }
                    if(!StringUtil.isEmpty(emblemBaseVo.getColor())) {
                        // Color.parseColor takes forms such as "#RRGGBB". For example, "#FF8800"
                        // gives the title, the condition text and (through setBadge) the progress
                        // bar the same colour. An unknown string throws IllegalArgumentException,
                        // which is caught below.
                        int color = Color.parseColor(emblemBaseVo.getColor());
                        TextView title1 = (TextView) view.findViewById(R.id.badge_title_tv);
                        title1.setTextColor(color);
                        TextView condition1 = (TextView) view.findViewById(R.id.badgeConditionTv);
                        condition1.setTextColor(color);
                    }
                    // Unlike the popups in showBadge, this one is passed 0L rather than 2000 ms,
                    // together with the white badge theme.
                    DialogUtils.showBigShadowNotify((Activity) mContext, view, 0L, R.style.whiteBadgeTheme);
                } catch (IllegalArgumentException e) {
                    DialogUtils.printLog("", "badge colour cannot be parsed");
                } finally {
                    // The guard is cleared only after this callback ends, so taps during the load
                    // are ignored.
                    DialogUtils.dismissProgressDialog();
                    mIsShowingWhiteBadge = false;
                }
            }

        };

        // Requests a 600 by 600 PNG rendition of the Android image, using the white loading
        // display options.
        ImageUtil.getImageLoader().loadImage(ImageUtil.parsePNGPicSizeAndURL(emblemBaseVo.getAndroidImage(), "600", "600"), ImageUtil.whiteLoadingOption, listener);
    }

    /**
     * Applies progress and colour to the detail view's bar. A progress of -1 leaves the value set
     * by the layout, and any other value goes to setProgress unchanged. SRC_IN tints the progress
     * drawable with the badge colour while keeping its shape.
     */
    private static void setBadge(ProgressBar pb, ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBaseVo) {
        if(emblemBaseVo.getProgress() != -1) {
            pb.setProgress(emblemBaseVo.getProgress());
        }
        if(!StringUtil.isEmpty(emblemBaseVo.getColor())) {
            int color = Color.parseColor(emblemBaseVo.getColor());
            pb.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
