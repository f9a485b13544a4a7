/*
 * Builds and shows the app's short-lived UI: badge and icon overlays, full-screen shaded notices
 * that close on tap or after a timed zoom-out, a follow popup placed above an anchor view, confirm
 * and two-button dialogs, a spinning progress dialog and toasts, plus a logcat helper and a
 * double-press exit check. Most dialog methods inflate a layout, fill its text views, wire buttons
 * to dismiss and to optional callbacks, and show only while the Activity is not finishing. All
 * callers share the static state: listShowing tracks progress dialogs and one confirm variant, and
 * the confirm, ok and progress dialogs call dismissProgressDialog when dismissed, so closing one
 * of them closes every tracked dialog. Toasts reuse one shared Toast, and exitBy2Click keeps a
 * static flag that a timer clears after two seconds. Each show call is also reported to VdsAgent.
 */
package core.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.model.DinerBadges;
import com.quasarex.model.CustomReview;
import com.quasarex.ui.activity.PublicApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 各种弹出框封装
 **/
public class DialogUtils {

    public static final long CENTER_ICON_DELAY_TIME = 2000;
    /**
     * Filled by showProgressDialog and by the listener overload of showConfirmDialog; entries stay
     * until dismissProgressDialog clears them. A dialog can therefore sit here after it has
     * closed, which is why the readers check isShowing rather than list size.
     */
    private static ArrayList<Dialog> listShowing = new ArrayList<Dialog>();// 用于保存正在显示状态的dialog
    /**
     * One Toast shared by every showToast and showLongToast call. It is created on first use and
     * then only has its text replaced.
     */
    private static Toast mToast;
    private static Timer mClickTimer;
    /**
     * True only during the two-second window after a first back press in exitBy2Click. It is set
     * on the calling thread and cleared on a Timer thread.
     */
    private static Boolean isExit = false;

    /**
     * 徽章正中间提示框(舌头，桌子)
     *
     * @param context 对象
     */
    @SuppressWarnings("deprecation")
    public static void showBadgeInCenter(Context context, List<DinerBadges> badgeArr) {
        // Any failure, including a ClassCastException when context is not an Activity, is caught
        // at the end and only printed, so no badge is shown and the caller is not told.
        try {
            final Activity mContext = (Activity) context;
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            // Each badge gets its own dialog, and all of them are shown at once. With three
            // badges, three dialogs stack up and each confirm button closes only its own. An empty
            // list shows nothing.
            for (final DinerBadges badges : badgeArr) {
                final Dialog dialog = new Dialog(context, R.style.LodingDialog);
                dialog.setContentView(R.layout.view_center_badge);
                dialog.setCanceledOnTouchOutside(true);
                ImageView imgIcon = (ImageView) dialog.findViewById(R.id.dialog_center_badge_one_iv);
                TextView txvName = (TextView) dialog.findViewById(R.id.dialog_center_badge_one_one_tv);
                TextView txvSubName = (TextView) dialog.findViewById(R.id.dialog_center_badge_one_tv);
                TextView txvSubMessage = (TextView) dialog.findViewById(R.id.dialog_center_badge_two_tv);
                TextView txvSure = (TextView) dialog.findViewById(R.id.dialog_center_badge_three_tv);
                dialog.getWindow().setWindowAnimations(R.style.ZoomInOut);
                // Loads the unlocked badge image asynchronously into the icon, using the
                // large-image display options.
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(badges.getBadge().getUnlockedImageUrl()),
                        imgIcon, ImageUtil.bigResOptions);
                // Name, criteria and detail are parsed as HTML, so markup in the badge text is
                // rendered as styled spans instead of shown as raw tags.
                Spanned name = Html.fromHtml(badges.getBadge().getName());
                Spanned subName = Html.fromHtml(badges.getBadge().getBadgeCriteriaString());
                Spanned message = Html.fromHtml(badges.getBadge().getDetail());
                // Text is set only when non-empty, so an empty field keeps whatever text the
                // layout itself defines.
                if (!StringUtil.isEmpty(name)) {
                    txvName.setText(name);
                }
                if (!StringUtil.isEmpty(subName)) {
                    txvSubName.setText(subName);
                }
                if (!StringUtil.isEmpty(message)) {
                    txvSubMessage.setText(message);
                }
                // The dialog is shown only if the Activity is still alive. Adding a window to a
                // finishing Activity can throw.
                if (mContext != null && !mContext.isFinishing()) {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                // The listener is attached after show, but before the user can tap, so the first
                // tap on the confirm text still closes the dialog.
                txvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 屏幕中间提示徽章icon
     *
     * @param context     对象
     * @param mContentVwi 布局view
     * @param strId       提示文字对应的id
     */
    @SuppressLint("InflateParams")
    public static void showIconInCenter(Context context, View mContentVwi, int icoId, int strId) {
        // Resolves the string resource and delegates to the String overload, which adds the
        // default 1000 ms display time.
        String msg = context.getString(strId);
        showIconInCenter(context, mContentVwi, icoId, msg);
    }

    /**
     * 屏幕中间提示徽章icon
     *
     * @param context     对象
     * @param mContentVwi 布局view
     * @param msg         提示内容
     */
    @SuppressLint("InflateParams")
    public static void showIconInCenter(Context context, View mContentVwi, int icoId, String msg) {
        // Default display time of 1000 ms. In showBigShadowNotify that means zoom-out at 1000 ms
        // and dismissal at 1400 ms.
        showIconInCenter(context, mContentVwi, icoId, msg, 1000);
    }

    /**
     * 屏幕中间提示徽章icon
     *
     * @param context     对象
     * @param mContentVwi 布局view
     * @param msg         提示内容
     */
    @SuppressLint("InflateParams")
    public static void showIconInCenter(Context context, View mContentVwi, int icoId, String msg, long delayMills) {
        // The inflated layout must contain the nofity_ll container, because showBigShadowNotify
        // animates that view and fails without it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_center_noitify, null);
        TextView mTipNumTvi = (TextView) contentView.findViewById(R.id.profile_point_num_tv);
        ImageView mAniIvi = (ImageView) contentView.findViewById(R.id.profile_point_notify_iv);
        mTipNumTvi.setText(msg);
        mAniIvi.setImageResource(icoId);
        // context must be an Activity. The cast happens here, outside any try block, so a
        // different Context throws to the caller before a dialog is built.
        showBigShadowNotify((Activity) context, contentView, delayMills);
    }

    /**
     * 大气泡居中提示框(舌头，桌子)
     *
     * @param mContext    activity 对象
     * @param mContentVwi 弹出的布局
     */
    @SuppressWarnings("deprecation")
    public static void showBigShadowNotify(final Activity mContext, View mContentVwi) {
        // Three-second default: the content zooms out at 3000 ms and the dialog closes at 3400 ms.
        showBigShadowNotify(mContext, mContentVwi, 3000);
    }

    /**
     * 大气泡居中提示框(舌头，桌子)
     *
     * @param mContext    activity 对象
     * @param mContentVwi 弹出的布局
     * @param delayMills  显示的时长 0 -默认点击消失
     */
    public static void showBigShadowNotify(final Activity mContext, View mContentVwi, long delayMills) {
        // Applies the standard notify theme. The four-argument overload does all the work.
        showBigShadowNotify(mContext, mContentVwi, delayMills, R.style.notifyTheme);
    }

    /**
     * 大气泡居中提示框(舌头，桌子)
     *
     * @param mContext    activity 对象
     * @param mContentVwi 弹出的布局
     * @param delayMills  显示的时长
     * @param theme       dialog 显示的shadow
     * @return 显示的dialog
     */
    @SuppressWarnings("deprecation")
    public static Dialog showBigShadowNotify(final Activity mContext, View mContentVwi, long delayMills, int theme) {
        // Stays null if the Dialog constructor throws, so callers of this overload can receive
        // null.
        Dialog mDialog = null;
        try {
            mDialog = new Dialog(mContext, theme);
            mDialog.setContentView(mContentVwi);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setCancelable(true);
            // The close icon is optional. The listener is wired only when the layout contains it.
            if (mContentVwi.findViewById(R.id.badgeDetailCloseIv) != null) {
                final Dialog dialog = mDialog;
                mContentVwi.findViewById(R.id.badgeDetailCloseIv).setOnClickListener(v -> dialog.dismiss());
            }
            // nofity_ll is the animated part of the layout. If it is missing, this line throws,
            // the catch prints the error, and the dialog is returned unshown.
            final View mContent = mContentVwi.findViewById(R.id.nofity_ll);
            mContent.setVisibility(View.VISIBLE);
            // With a zero delay the content appears without the zoom-in, and it stays until
            // tapped.
            if (delayMills != 0) {
                mContent.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_zoom_in));
            }
            WindowManager windowManager = mContext.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            // Window size is set to the full display size so that the themed shadow covers the
            // whole screen and not only the content.
            lp.width = display.getWidth(); //设置宽度
            lp.height = display.getHeight(); //设置高度
            mDialog.getWindow().setAttributes(lp);
            mDialog.show();
            VdsAgent.showDialog(mDialog);
            // A zero delay turns the notice into tap-to-close: the whole content view acts as the
            // dismiss target, and no timer is started.
            if (delayMills == 0) {
                final Dialog dialog = mDialog;
                mContentVwi.setOnClickListener(v -> {
                    if (mContext == null || mContext.isFinishing()) {
                        return;
                    }
                    dialog.dismiss();
                });
            } else if (delayMills != 0) {
                // One Timer runs both tasks on a single background thread, in order: the zoom-out
                // at delayMills and the dismiss 400 ms later. The gap lets the zoom-out animation
                // play before the window disappears.
                Timer mTimer = new Timer();
                mTimer.schedule(new TimerTask() {
                    @Override
                    @SuppressLint("WrongConstant")
                    public void run() {
                        final Activity act = mContext;
                        // TimerTask runs off the main thread, so every view change is posted back
                        // to the UI thread.
                        act.runOnUiThread(() -> {
                            try {
                                if (act != null && !act.isFinishing()) {
                                    // The content is hidden first and then given the zoom-out
                                    // animation. The animation still plays on the now-gone view,
                                    // which leaves it blank once the animation ends.
                                    mContent.setVisibility(View.GONE);
                                    mContent.startAnimation(AnimationUtils.loadAnimation(act, R.anim.anim_zoom_out));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }, delayMills);

                final Dialog dialog = mDialog;
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Cancelling the Timer here ends its background thread once the last task
                        // has fired, so each notice leaves no thread running.
                        mTimer.cancel();
                        final Activity act = mContext;
                        act.runOnUiThread(() -> {
                            try {
                                // The Activity is checked on the UI thread at dismiss time,
                                // because it may have finished during the delay. The dialog is
                                // dismissed only if the Activity is still running.
                                if (act != null && !act.isFinishing()) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }, delayMills + 400);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mDialog;
    }

    /**
     * 大气泡居中提示框(舌头，桌子)
     *
     * @param mContext    activity 对象
     * @param mContentVwi 弹出的布局
     */
    public static void showBigShadowNotify(final Activity mContext, View mContentVwi, View addView,
                                           final PopupCallback popbackCallback) {
        try {
            // mContentVwi is not read here. addView is the layout that is shown, and it must
            // contain nofity_out_ll and notify_btn_tv.
            final Dialog dialog = new Dialog(mContext, R.style.notifyTheme);
            dialog.setContentView(addView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View mContent = addView.findViewById(R.id.nofity_out_ll);
            View mBtnTv = addView.findViewById(R.id.notify_btn_tv);
            mContent.setVisibility(View.VISIBLE);
            // This variant always plays the zoom-in and has no timer, so it stays open until the
            // user taps.
            mContent.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_zoom_in));
            dialog.show();
            VdsAgent.showDialog(dialog);
            WindowManager windowManager = mContext.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            // Full-display sizing is applied after show here, unlike the timed overload, which
            // applies it before show.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = display.getWidth(); //设置宽度
            lp.height = display.getHeight(); //设置高度
            dialog.getWindow().setAttributes(lp);
            // A tap anywhere on the outer container only dismisses. The button is wired separately
            // and also fires the callback.
            addView.findViewById(R.id.nofity_out_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dialog.dismiss();
                }
            });
            mBtnTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The callback is optional. Without one the button behaves like the container
                    // and just closes the dialog.
                    if (null != popbackCallback) {
                        popbackCallback.onPopBtnClick();
                    }
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 弹窗显示关注(个人中心关注其他人)
     *
     * @param context
     * @param view
     * @param customReview
     */
    @SuppressWarnings("deprecation")
    public static void showFollowPopup(Context context, View view, CustomReview customReview,
                                       final DialogUtilsCallback mCallback) {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            View popupWindow = layoutInflater.inflate(R.layout.view_show_follow_popup_dialog, null, false);
            final PopupWindow mPopupWindow = new PopupWindow(popupWindow, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
            TextView txvContent = (TextView) popupWindow.findViewById(R.id.dialog_follow_content_tv);
            TextView txvSure = (TextView) popupWindow.findViewById(R.id.dialog_follow_ok_tv);
            ImageView imgIcon = (ImageView) popupWindow.findViewById(R.id.dialog_follow_iv);
            // The format string takes the reviewer's user name as its argument. A review with no
            // diner throws here, and the catch turns that into a silent no-op.
            String content = String.format(context.getResources().getString(R.string.DialogUtil003),
                    customReview.getDiner().getUserName());
            txvContent.setText(content);
            imgIcon.setOnClickListener(v -> mPopupWindow.dismiss());
            // The popup is dismissed before the callback runs, so the callback sees it already
            // closed.
            txvSure.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                if (null != mCallback) {
                    mCallback.onFollowPopupClick();
                }
            });
            // The constructor asked for a focusable popup. This call leaves it non-focusable, and
            // the later update() applies the change to the shown window.
            mPopupWindow.setFocusable(false);
            ColorDrawable dw = new ColorDrawable(PublicApplication.getInstance().getResources().getColor(
                    R.color.transparent));
            mPopupWindow.setBackgroundDrawable(dw);
            // Measuring with 0 specs, which means unspecified size, gives the content its natural
            // height before it is shown. The y position below depends on that height.
            mPopupWindow.getContentView().measure(0, 0);
            // 设置PopupWindow外部区域是否可触摸
            mPopupWindow.setOutsideTouchable(true);
            // 设置PopupWindow进入和退出动画
            mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
            // 得到anchor在窗口的坐标
            int[] location = new int[2];
            // 将anchor在窗口的坐标赋值给int数组
            view.getLocationOnScreen(location);
            // The popup's left edge goes to the anchor's horizontal centre, and its bottom edge to
            // the anchor's top. Example: anchor at screen (100, 500), width 80, popup height 120
            // gives x = 140 and y = 380.
            int xPos = location[0] + view.getWidth() / 2;
            int yPos = location[1] - mPopupWindow.getContentView().getMeasuredHeight();
            // 显示PopupWindow
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xPos, yPos);
            // Reports the same placement to VdsAgent so the tracked position matches what was
            // shown.
            VdsAgent.showAtLocation(mPopupWindow, view, Gravity.NO_GRAVITY, xPos, yPos);
            mPopupWindow.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 只有确认按钮
     */
    public static void showConfirmDialog(Context context, String info) {
        try {
            // Only this cast and the calls below are guarded. A non-Activity context lands in the
            // catch, which also clears any tracked progress dialogs.
            final Activity mContext = (Activity) context;
            View mContentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_confirm, null);
            final Dialog dialog = new Dialog(context, R.style.publicDialog);
            dialog.setContentView(mContentView);
            // Outside taps do not close it. The sure button, or the back key by Dialog's default
            // cancelable setting, closes it.
            dialog.setCanceledOnTouchOutside(false);
            TextView txvContent = (TextView) mContentView.findViewById(R.id.txv_content);
            txvContent.setText(info);
            mContentView.findViewById(R.id.txv_sure).setOnClickListener(v -> dialog.dismiss());
            if (mContext != null && !mContext.isFinishing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
                // Dismissing this dialog also closes every dialog in listShowing, so a progress
                // dialog behind it disappears too.
                dialog.setOnDismissListener(dialog1 -> dismissProgressDialog());
            }
        } catch (Exception e) {
            dismissProgressDialog();
            printLog("Dialog Error......", "");
            e.printStackTrace();
        }
    }

    /**
     * 只有确认按钮
     */
    public static Dialog showConfirmDialog(Context context, String info, View.OnClickListener listener) {
        // The dialog is created and registered before the try, so it is returned and tracked even
        // if building its content fails.
        final Dialog dialog = new Dialog(context, R.style.publicDialog);
        // Registering it makes showProgressDialog skip while this dialog shows, and lets
        // dismissProgressDialog close it.
        listShowing.add(dialog);
        try {
            final Activity mContext = (Activity) context;
            View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_alert, null);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            TextView txvContent = (TextView) contentView.findViewById(R.id.txv_content);
            txvContent.setText(info);
            TextView txvSure = (TextView) contentView.findViewById(R.id.txv_sure);
            // The caller's listener replaces any built-in dismiss: the sure button does not close
            // the dialog unless the listener, or code holding the returned dialog, does so.
            txvSure.setOnClickListener(listener);
            if (mContext != null && !mContext.isFinishing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
                dialog.setOnDismissListener(dialog1 -> dismissProgressDialog());
            }
        } catch (Exception e) {
            dismissProgressDialog();
            printLog("Dialog Error......", "");
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * 只有确认按钮
     */
    public static void showConfirmDialog(Context context, int info) {
        try {
            final Activity mContext = (Activity) context;
            View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_confirm, null);
            final Dialog dialog = new Dialog(context, R.style.publicDialog);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            TextView txvContent = (TextView) contentView.findViewById(R.id.txv_content);
            // The id is resolved through the passed context's resources before display. An unknown
            // id throws and is handled by the catch.
            String msg = context.getResources().getString(info);
            txvContent.setText(msg);
            TextView txvSure = (TextView) contentView.findViewById(R.id.txv_sure);
            txvSure.setOnClickListener(v -> dialog.dismiss());
            if (mContext != null && !mContext.isFinishing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
                dialog.setOnDismissListener(dialog1 -> dismissProgressDialog());
            }
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * 只有确认按钮，按钮文字可自定义
     */
    public static void showOkDialog(Context context, String info, String sure) {
        try {
            final Activity mContext = (Activity) context;
            View contentView = LayoutInflater.from(context).inflate(R.layout.view_dialog_confirm, null);
            final Dialog dialog = new Dialog(context, R.style.publicDialog);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            TextView txvContent = (TextView) contentView.findViewById(R.id.txv_content);
            txvContent.setText(info);
            TextView txvSure = (TextView) contentView.findViewById(R.id.txv_sure);
            // The button label comes from the caller. Otherwise this matches the String confirm
            // dialog.
            txvSure.setText(sure);
            txvSure.setOnClickListener(v -> dialog.dismiss());
            if (mContext != null && !mContext.isFinishing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
                dialog.setOnDismissListener(dialog1 -> dismissProgressDialog());
            }
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * 进度条
     */
    @SuppressLint("InflateParams")
    public static void showProgressDialog(Context context) {
        try {
            final Activity mContext = (Activity) context;
            // Nothing is shown for a missing or finishing Activity, or when context is not an
            // Activity, since the cast throws into the catch.
            if (mContext == null || mContext.isFinishing()) {
                return;
            }
            // At most one tracked dialog is visible at a time. If any tracked dialog, progress or
            // listener confirm, is showing, the call returns without adding another.
            if (listShowing != null && listShowing.size() > 0) {
                for (Dialog loadingDialog : listShowing) {
                    if (loadingDialog.isShowing()) {
                        return;
                    }
                }
            }
            final Dialog dialog = new Dialog(context, R.style.LodingDialog);
            dialog.setContentView(R.layout.view_loding);
            dialog.setCanceledOnTouchOutside(true);
            // Added to the tracked list before show, so a show failure still leaves it for
            // dismissProgressDialog to handle.
            listShowing.add(dialog);
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.loding_animation);
            Animation animationOther = AnimationUtils.loadAnimation(context, R.anim.loding_other_animation);
            ImageView image_out = (ImageView) dialog.findViewById(R.id.image_loding_outside_iv);
            ImageView image = (ImageView) dialog.findViewById(R.id.image_loding_inside_iv);
            // Outer and inner images run separate animations, so the two rings can move
            // independently.
            image_out.startAnimation(animationOther);// 开始动画
            image.startAnimation(animation);// 开始动画
            if (mContext != null && !mContext.isFinishing()) {
                dialog.show();
                VdsAgent.showDialog(dialog);
                // Any way this dialog closes, including an outside tap, clears all tracked dialogs
                // through dismissProgressDialog.
                dialog.setOnDismissListener(dialog1 -> dismissProgressDialog());
            }
        } catch (Exception e) {
            dismissProgressDialog();
            printLog("Dialog Error......", "");
            e.printStackTrace();
        }
    }

    /**
     * close progress dialog
     */
    public static void dismissProgressDialog() {
        // Set when any dismiss throws. The list is then kept whole, so the next call tries every
        // entry again instead of losing track of a window that may still be showing.
        boolean isException = false;
        // Walks every tracked dialog, not only progress ones, and dismisses those still showing.
        // Already-closed entries are skipped but still removed by the clear.
        for (Dialog dialog : listShowing) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                isException = true;
                e.printStackTrace();
            }
        }
        if (!isException) {
            listShowing.clear();
        }
    }

    /**
     * 两个按钮
     */
    public static void twoBtnDialog(Context context, String title, String message, String positiveBtn,
                                    String negativeBtn, final TwoBtnDialogCallback dialogCallback) {
        // Delegates with position -1 and an empty string, which are what positiveClick receives.
        twoBtnDialog(context, title, message, positiveBtn, negativeBtn, dialogCallback, -1);
    }

    /**
     * 两个按钮
     */
    public static void twoBtnLeftDismissDialog(Context context, String title, String message, String positiveBtn,
                                               String negativeBtn, final TwoBtnDialogCallback dialogCallback) {
        // Same defaults as twoBtnDialog, position -1 and an empty string, but with the button
        // callbacks swapped.
        twoBtnLeftDismissDialog(context, title, message, positiveBtn, negativeBtn, dialogCallback, -1, "");
    }

    /**
     * 两个按钮
     */
    public static void twoBtnDialog(Context context, String title, String message, String positiveBtn,
                                    String negativeBtn, final TwoBtnDialogCallback dialogCallback, final int position) {
        twoBtnDialog(context, title, message, positiveBtn, negativeBtn, dialogCallback, position, "");
    }

    /**
     * 两个按钮
     */
    public static void twoBtnDialog(Context context, String title, String message, String positiveBtn,
                                    String negativeBtn, final TwoBtnDialogCallback dialogCallback, String str) {
        twoBtnDialog(context, title, message, positiveBtn, negativeBtn, dialogCallback, -1, str);
    }

    /**
     * 两个按钮
     */
    public static void twoBtnDialog(Context context, String title, String message, String positiveBtn,
                                    String negativeBtn, final TwoBtnDialogCallback dialogCallback, final int position,
                                    final String str) {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.view_promptdialog, null);
        final Dialog dialog = new Dialog(context, R.style.publicDialog);
        // Not cancelable: back and outside taps do nothing, so only the two buttons close this
        // dialog.
        dialog.setCancelable(false);
        dialog.setContentView(mContentView);
        TextView tvMessage = (TextView) mContentView.findViewById(R.id.dialog_message);
        final TextView dialog_positive_btn = (TextView) mContentView.findViewById(R.id.dialog_positive_btn);
        final TextView dialog_negative_btn = (TextView) mContentView.findViewById(R.id.dialog_negative_btn);
        TextView tvTitle = (TextView) mContentView.findViewById(R.id.dialog_head);
        // The result of this lookup is not kept, so the title container is neither changed nor
        // hidden.
        mContentView.findViewById(R.id.layout_title_contain);
        // An empty title or message hides its view entirely instead of leaving a blank gap in the
        // layout.
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(message)) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        // Empty button labels keep the layout's default text.
        if (!StringUtil.isEmpty(negativeBtn)) {
            dialog_negative_btn.setText(negativeBtn);
        }
        if (!StringUtil.isEmpty(positiveBtn)) {
            dialog_positive_btn.setText(positiveBtn);
        }
        dialog_negative_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The callback runs before dismiss. If it throws, or dialogCallback is null, the
                // exception is printed and the dialog stays open.
                try {
                    dialogCallback.negativeClick(dialog_negative_btn);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog_positive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    // position and str are passed through unchanged, letting the caller tell which
                    // item or action the confirm belongs to.
                    dialogCallback.positiveClick(dialog_positive_btn, position, str);
                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
    }


    /**
     * 两个按钮- 左右按钮的回调互换
     */
    public static void twoBtnLeftDismissDialog(Context context, String title, String message, String positiveBtn,
                                               String negativeBtn, final TwoBtnDialogCallback dialogCallback, final int position,
                                               final String str) {
        View mContentView = LayoutInflater.from(context).inflate(R.layout.view_promptdialog, null);
        final Dialog dialog = new Dialog(context, R.style.publicDialog);
        dialog.setCancelable(false);
        dialog.setContentView(mContentView);
        TextView tvMessage = (TextView) mContentView.findViewById(R.id.dialog_message);
        final TextView dialog_positive_btn = (TextView) mContentView.findViewById(R.id.dialog_positive_btn);
        final TextView dialog_negative_btn = (TextView) mContentView.findViewById(R.id.dialog_negative_btn);
        TextView tvTitle = (TextView) mContentView.findViewById(R.id.dialog_head);
        mContentView.findViewById(R.id.layout_title_contain);
        if (!StringUtil.isEmpty(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(message)) {
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        } else {
            tvMessage.setVisibility(View.GONE);
        }
        if (!StringUtil.isEmpty(negativeBtn)) {
            dialog_negative_btn.setText(negativeBtn);
        }
        if (!StringUtil.isEmpty(positiveBtn)) {
            dialog_positive_btn.setText(positiveBtn);
        }
        // Swapped wiring: the negative button's view calls positiveClick, passing the positive
        // button view and the position and str values.
        dialog_negative_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    dialogCallback.positiveClick(dialog_positive_btn, position, str);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The positive button's view calls negativeClick with the negative button view. Callers
        // keep their normal callback meanings while the buttons trade roles.
        dialog_positive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                try {
                    dialogCallback.negativeClick(dialog_negative_btn);
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    /**
     * 两个按钮回调
     */
    public interface TwoBtnDialogCallback {
        /**
         * Receives the negative button of twoBtnDialog. In twoBtnLeftDismissDialog it is called
         * when the positive button is tapped.
         */
        void negativeClick(TextView view);

        /**
         * position and str arrive exactly as given to the dialog method, or -1 and an empty string
         * from the shorter overloads.
         */
        void positiveClick(TextView view, int position, String str);
    }


    /**
     * print logcat
     *
     * @param info text to be print
     * @param tag  unused
     */
    public static void printLog(String info, String tag) {
        try {
            // Empty text logs nothing. All output goes to the fixed tag with a fixed prefix,
            // whatever tag is passed.
            if (!StringUtil.isEmpty(info)) {
                Log.i("cn.example", "publicText--->" + info);
            }
        } catch (Exception e) {
            Log.i("cn.example", "print log exception");
            e.printStackTrace();
        }
    }

    /**
     * print logcat
     *
     * @param resId String res Id
     */
    public static void printLog(Context context, int resId, String tag) {
        // Resolves the string through the application's resources instead of the given context. An
        // unknown id throws to the caller, because this line is outside printLog's try.
        String text = PublicApplication.getInstance().getResources().getString(resId);
        printLog(text, tag);
    }

    /**
     * print logcat
     *
     * @param text string
     */
    public static void printLog(Context context, String text) {
        printLog(text, "");
    }

    /**
     * toast
     */
    public static void showToast(Context context, String text) {
        try {
            // Any failure while showing the toast is swallowed without a log.
            showTextToast(context, text, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }

    /**
     * toast
     */
    public static void showToast(String text) {
        try {
            // Uses the activity that PublicApplication reports as current. showTextToast still
            // builds the Toast from the application instance.
            Context context = PublicApplication.getInstance().getNowActivity();
            showTextToast(context, text, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }

    /**
     * toast
     */
    public static void showToast(final Context mContext, final int resId) {
        try {
            // The application instance is used in place of the passed mContext, so the toast does
            // not depend on that Activity being alive.
            Context context = PublicApplication.getInstance();
            showTextToast(context, resId, Toast.LENGTH_LONG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toast
     */
    public static void showToast(final int resId) {
        try {
            Context context = PublicApplication.getInstance();
            showTextToast(context, resId, Toast.LENGTH_LONG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toast
     */
    public static void showLongToast(Context context, String text) {
        try {
            showTextToast(context, text, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }

    /**
     * toast
     */
    public static void showLongToast(String text) {
        try {
            Context context = PublicApplication.getInstance().getNowActivity();
            showTextToast(context, text, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }

    /**
     * toast
     */
    public static void showLongToast(final Context mContext, final int resId) {
        try {
            // Passes the caller's context, but showTextToast creates the Toast from the
            // application instance, so the result is the same.
            showTextToast(mContext, resId, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }

    /**
     * toast
     */
    public static void showLongToast(final int resId) {
        try {
            // Failures, including a missing current activity or an unknown resource id, are
            // swallowed silently.
            Context context = PublicApplication.getInstance().getNowActivity();
            showTextToast(context, resId, Toast.LENGTH_LONG);
        } catch (Exception e) {
        }
    }


    /**
     * show toast
     *
     * @param s : string to be showed
     */
    private static void showTextToast(final Context mContext, final String s, final int len) {
        // The first call creates the shared Toast and fixes its duration. Later calls only swap
        // the text, so a quick second toast replaces the first one's message instead of queuing
        // behind it, and len is ignored after the first call.
        if (mToast == null) {
            mToast = Toast.makeText(PublicApplication.getInstance(), s, len);
        } else {
            mToast.setText(s);
        }
        mToast.show();
        // Reports the shown toast to VdsAgent for tracking.
        VdsAgent.showToast(mToast);
    }

    /**
     * show toast
     *
     * @param resId : string res id to be showed
     */
    private static void showTextToast(final Context mContext, final int resId, final int len) {
        // Same reuse as the String version. The same shared Toast serves both, so text and
        // resource ids replace each other.
        if (mToast == null) {
            mToast = Toast.makeText(PublicApplication.getInstance(), resId, len);
        } else {
            mToast.setText(resId);
        }
        mToast.show();
        VdsAgent.showToast(mToast);
    }

    /**
     * 两次点击退出应用提示
     */
    public static void exitBy2Click(Activity activity) {
        // First press: set the flag, show the hint and start a two-second reset. A second press
        // inside that window finishes the activity. Example: presses at 0 s and 1.5 s exit, while
        // presses at 0 s and 2.5 s just show the hint twice.
        if (!isExit) {
            isExit = true; // 准备退出
            showToast(R.string.MSGI0010);
            // A new one-shot Timer per first press. It cancels itself after resetting the flag,
            // which ends its thread.
            final Timer exitTimer = new Timer();
            exitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    exitTimer.cancel();
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务
        } else {
            // 退出应用
            activity.finish();
            // After the activity finishes, the application's onTerminate is called directly.
            PublicApplication.getInstance().onTerminate();
        }
    }

    public static void showAlertDialog(Context context, final View.OnClickListener flag, String text){
        // Created without content. The wallet layout is installed on the window after show.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.My_Dialog).create();
        dialog.setCancelable(true);
        dialog.show();
        VdsAgent.showDialog(dialog);
        Window window = dialog.getWindow();
        // The custom layout replaces the standard alert content, which is set up when the dialog
        // is first shown. Setting it before show would be overwritten.
        window.setContentView(R.layout.dialog_wallet_alert);


        TextView message = (TextView) window.findViewById(R.id.wallet_alert_dialog_message);
        message.setText(text);
        View icon = window.findViewById(R.id.wallet_alert_dialog_icon);


        // The icon is the only control. It runs the optional listener and then closes the dialog.
        // Back and outside taps can also close it, since it is cancelable.
        icon.setOnClickListener(v -> {
            if(flag != null) flag.onClick(v);
            dialog.dismiss();
        });
    }



    public static void showConfirmDialog(Context context, final View.OnClickListener flag){
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.My_Dialog).create();
        // Not cancelable, so the user must choose yes or cancel.
        dialog.setCancelable(false);
        dialog.show();
        VdsAgent.showDialog(dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_wallet_confirm);

        TextView yes = (TextView) window.findViewById(R.id.wallet_confirm_dialog_yes);
        // Yes runs the optional listener and then dismisses. Cancel only dismisses and never calls
        // the listener.
        yes.setOnClickListener(v -> {
            if(flag != null) flag.onClick(v);
            dialog.dismiss();
        });

        TextView cancel = (TextView) window.findViewById(R.id.wallet_confirm_dialog_cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * No-op implementation, so a caller can pass an instance to showFollowPopup without acting on
     * the confirm tap, or subclass it and override only what it needs.
     */
    public static class DialogUtilsCallbackAdapter implements DialogUtilsCallback{
        @Override
        public void onFollowPopupClick() {

        }
    }


    /**
     * 对话框回调
     */
    public interface DialogUtilsCallback {
        /**
         * Called by showFollowPopup after the popup closes, when the user taps its confirm text.
         * It is not called for the close icon.
         */
        void onFollowPopupClick();
    }


    /**
     * 对话框回调
     */
    public interface PopupCallback {
        /**
         * Called by the button overload of showBigShadowNotify just before the dialog is
         * dismissed.
         */
        void onPopBtnClick();

    }
}
