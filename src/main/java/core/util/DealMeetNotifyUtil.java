/*
 * Shows a voucher notice dialog built from a VoucherExpiredBean once its image has loaded.
 * showNotify only starts an asynchronous image load. The completion callback inflates the layout,
 * fills in the image, title and description, sizes the card and opens the dialog, so a failed load
 * shows nothing. The context must be an Activity, since it is cast for the screen width and the
 * dialog.
 */
package core.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.VoucherExpiredBean;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class DealMeetNotifyUtil {
    public static void showNotify(Context mContext,
                                  final VoucherExpiredBean emblemBaseVo) {

        // Nothing is shown for a null bean or for a title that StringUtil.isJsonEmpty treats as
        // empty.
        if (emblemBaseVo == null
                || StringUtil.isJsonEmpty(emblemBaseVo.getTitle()))
            return;
        ImageUtil.getImageLoader().loadImage(
                ImageUtil.parseUrl(emblemBaseVo.getImage()),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        View contentView = LayoutInflater.from(mContext)
                                .inflate(R.layout.view_voucher_expired, null);

                        ImageView badge_title_iv = (ImageView) contentView.findViewById(R.id.badge_title_iv);
                        badge_title_iv.setImageBitmap(loadedImage);

                        TextView badge_title_tv = (TextView) contentView.findViewById(R.id.badge_title_tv);
                        badge_title_tv.setText(emblemBaseVo.getTitle());

                        TextView badge_jump_tv = (TextView) contentView.findViewById(R.id.badge_jump_tv);
                        View popupCloseIv = contentView.findViewById(R.id.popupCloseIv);
                        View nofity_ll = contentView.findViewById(R.id.nofity_ll);

                        badge_jump_tv.setText(emblemBaseVo.getDescription());
                        // Tapping the description opens the bean's page with its parameter through
                        // the login-requiring redirect; the dialog stays open.
                        badge_jump_tv.setOnClickListener(v -> {
                            ToWebPageUtil.redirectRequireLogin(
                                    emblemBaseVo.getPage(),
                                    emblemBaseVo.getParameter(), false, mContext);
                            return;
                        });
                        // The card is 75% of the display width, truncated to int, so a display
                        // 1080 pixels wide gives 810.
                        double screenW = ((Activity) mContext).getWindow()
                                .getWindowManager().getDefaultDisplay().getWidth();
                        screenW = screenW * 0.75;
                        ViewGroup.LayoutParams params = nofity_ll.getLayoutParams();
                        params.width = ((int) screenW);
                        nofity_ll.setLayoutParams(params);

                        // Shown with 0L and notifyTheme; the close icon dismisses this dialog
                        // instance.
                        final Dialog dialog = DialogUtils.showBigShadowNotify(
                                (Activity) mContext, contentView, 0L,
                                R.style.notifyTheme);
                        popupCloseIv.setOnClickListener(v -> dialog.dismiss());
                    }

                });
    }
}
