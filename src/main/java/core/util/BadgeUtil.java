/*
 * Shows badge popups once the badge image has loaded through the shared image loader. showBadge
 * pops a small notice with the title and image, and falls back to a default icon when loading
 * fails. showWithBadgeDetail shows a progress dialog, requests the image with size arguments 600
 * by 600, and fills a detail view with title, description, condition and a progress bar that
 * setBadge tints. A static flag blocks a second detail request while one is loading. Both paths
 * cast the context to Activity, so callers must pass one.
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

public class BadgeUtil {
    /**
     * True from the start of a detail request until its load ends in failure, cancel or
     * completion; being static, it is shared by every caller.
     */
    private static boolean mIsShowingWhiteBadge = false;

    public static void showBadge(Context context, EmblemBaseVo emblemBaseVo) {
        // A null badge or an empty title shows nothing, only a log line.
        if (emblemBaseVo == null || StringUtil.isJsonEmpty(emblemBaseVo.getTitle()))  {
            DialogUtils.printLog("", "徽章取回的实体为空");
            return;
        }
        // Both outcomes build the same popup and pass 2000 to showBigShadowNotify; only the icon
        // differs.
        ImageUtil.getImageLoader().loadImage(ImageUtil.parseUrl(emblemBaseVo.getImage()), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                View contentView = LayoutInflater.from(context).inflate(R.layout.view_badge_popupwindow, null);
                ImageView badgeTitleIV = (ImageView)contentView.findViewById(R.id.badge_title_iv);
                badgeTitleIV.setImageResource(R.drawable.icon_badge_default);
                TextView badgeContentTV = (TextView)contentView.findViewById(R.id.badge_title_tv);
                badgeContentTV.setText(emblemBaseVo.getTitle());

                DialogUtils.showBigShadowNotify((Activity) context, contentView, 2000);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                View contentView = LayoutInflater.from(context).inflate(R.layout.view_badge_popupwindow, null);
                ImageView badgeTitleIV = (ImageView)contentView.findViewById(R.id.badge_title_iv);
                badgeTitleIV.setImageBitmap(loadedImage);
                TextView badgeContentTV = (TextView)contentView.findViewById(R.id.badge_title_tv);
                badgeContentTV.setText(emblemBaseVo.getTitle());

                DialogUtils.showBigShadowNotify((Activity) context, contentView, 2000);
            }
        });
    }

    public static void showWithBadgeDetail(Context context, ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBaseVo) {
        // Ignores further calls while a detail request is still running.
        if (mIsShowingWhiteBadge) {
            return;
        }
        DialogUtils.showProgressDialog(context);
        // The flag is set only after the progress dialog shows, and each exit below dismisses the
        // dialog and clears the flag again.
        mIsShowingWhiteBadge = true;
        if (emblemBaseVo == null || StringUtil.isJsonEmpty(emblemBaseVo.getTitle()))  {
            DialogUtils.printLog("", "徽章取回的实体为空");
            DialogUtils.dismissProgressDialog();
            mIsShowingWhiteBadge = false;
            return;
        }
        ImageUtil.getImageLoader().loadImage(ImageUtil.parsePNGPicSizeAndURL(emblemBaseVo.getAndroidImage(), "600", "600"),
                ImageUtil.whiteLoadingOption, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                DialogUtils.dismissProgressDialog();
                mIsShowingWhiteBadge = false;
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                DialogUtils.dismissProgressDialog();
                mIsShowingWhiteBadge = false;
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                View contentView = LayoutInflater.from(context).inflate(R.layout.view_badge_detail, null);
                ProgressBar badgeDetailPb = (ProgressBar)contentView.findViewById(R.id.badgeDetailPb);
                setBadge(badgeDetailPb, emblemBaseVo);
                ImageView badgeTitleIV = (ImageView)contentView.findViewById(R.id.badgeDetailIv);
                badgeTitleIV.setImageBitmap(loadedImage);
                TextView badgeTitleTV = (TextView)contentView.findViewById(R.id.badge_title_tv);
                badgeTitleTV.setText(emblemBaseVo.getTitle());
                // Description and condition are set only when non-empty; otherwise the layout's
                // own text stays.
                if (!StringUtil.isEmpty(emblemBaseVo.getDescription())) {
                    TextView badgeContentTV = (TextView)contentView.findViewById(R.id.badge_content_tv);
                    badgeContentTV.setText(emblemBaseVo.getDescription());
                }
                if (!StringUtil.isEmpty(emblemBaseVo.getAcquisitionCondition())) {
                    TextView badgeConditionTV = (TextView)contentView.findViewById(R.id.badgeConditionTv);
                    badgeConditionTV.setText(emblemBaseVo.getAcquisitionCondition());
                }
                // The badge colour tints the title and the condition. Color.parseColor throws
                // IllegalArgumentException for strings such as "#12", and the catch then leaves
                // the default colours.
                if (!StringUtil.isEmpty(emblemBaseVo.getColor())) {
                    try {
                        int colorValue = Color.parseColor(emblemBaseVo.getColor());
                        TextView badgeTitleTv = (TextView)contentView.findViewById(R.id.badge_title_tv);
                        badgeTitleTv.setTextColor(colorValue);
                        TextView badgeConditionTV = (TextView)contentView.findViewById(R.id.badgeConditionTv);
                        badgeConditionTV.setTextColor(colorValue);
                    } catch (IllegalArgumentException e) {
                        // Keep the default text colours.
                    }
                }

                // Passes 0 and the white badge theme, unlike the 2000 that showBadge passes.
                DialogUtils.showBigShadowNotify((Activity) context, contentView, 0, R.style.whiteBadgeTheme);
                DialogUtils.dismissProgressDialog();
                mIsShowingWhiteBadge = false;
            }
        });
    }

    /**
     * A progress of -1 leaves the bar at its layout value, and any other value is set directly.
     * SRC_IN paints the colour over the drawable's opaque pixels, so the bar keeps its shape but
     * takes the badge colour.
     */
    private static void setBadge(ProgressBar progressBar, ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemBaseVo) {
        if (emblemBaseVo.getProgress() != -1) {
            progressBar.setProgress(emblemBaseVo.getProgress());
        }
        if (! StringUtil.isEmpty(emblemBaseVo.getColor())) {
            try {
                int colorValue = Color.parseColor(emblemBaseVo.getColor());
                progressBar.getProgressDrawable().setColorFilter(colorValue, PorterDuff.Mode.SRC_IN);
            } catch (IllegalArgumentException e) {
                // Keep the default progress tint.
            }
        }
    }
}
