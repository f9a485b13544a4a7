/*
 * Backs a food photo gallery pager: instantiateItem builds one zoomable image page per bean, and
 * setPrimaryItem, each time a different page becomes current, records its index in mPosition and
 * fills a bottom bar held by the activity (author, date, like count, like icon, video button, more
 * button) from that page's bean. The bar views are found once in the constructor and shared by
 * every page, so they always show the current page only. The like, delete and report handlers read
 * mPosition to pick their bean. The more button opens a popup offering report, save and, for beans
 * whose isModified is not 0, delete.
 */
package com.quasarex.ui.widget.touchgallery.galleryWidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.newkotlin.video.VideoPlayActivity;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.touchgallery.touchView.TouchImageView;
import com.quasarex.ui.widget.touchgallery.touchView.UrlTouchImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import core.util.BonRPsAdapter;
import core.util.BottomPopupUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class FoodGalleryPagerAdapter extends BaseGalleryPagerAdapter {
    protected Activity mContext;
    protected List<FoodGalleryBean> mLists;
    protected OnItemChangeListener mOnItemChangeListener;
    /**
     * Starts at -1 so the first setPrimaryItem call never matches it and always binds the bottom
     * bar.
     */
    protected int mCurrentPosition = -1;
    /**
     * Receives the image view of each newly current page; setPrimaryItem calls it with no null
     * check, so it must be set before the pager shows its first page.
     */
    private getGalleryTouchImageViewListener mGalleryOneClickListener;
    private Map<String, String> param = new HashMap<>();
    /**
     * These views come from the activity's layout, not from any page, and are rebound on every
     * page change.
     */
    private View foodGallerybottomLl;
    private TextView like_date_tv, like_num_tv, like_name_tv;
    private ImageView gallery_like_iv;
    /**
     * Handed to the delete confirmation dialog together with mPosition, so the callback learns
     * which bean to delete.
     */
    private DialogUtils.TwoBtnDialogCallback mDeletePhotoDialogCallback;
    private ImageView iv_video_start;
    private View gallery_more_ll, like_num_ll;

    public void setGalleryTouchIVCallback(getGalleryTouchImageViewListener galleryTouchIVCallback) {
        this.mGalleryOneClickListener = galleryTouchIVCallback;
    }

    /**
     * The bottom bar views are looked up in the activity here, so the activity must already have
     * its content view set, with all of these ids, when the adapter is built.
     */
    public FoodGalleryPagerAdapter(List<FoodGalleryBean> list, Activity activity, DialogUtils.TwoBtnDialogCallback twoBtnDialogCallback) {
        super(list, activity, twoBtnDialogCallback, false);
        mContext = activity;
        mLists = list;
        mDeletePhotoDialogCallback = twoBtnDialogCallback;
        foodGallerybottomLl = activity.findViewById(R.id.foodGalleryPplBottomLl);
        like_date_tv = (TextView) activity.findViewById(R.id.like_date_tv);
        like_num_tv = (TextView) activity.findViewById(R.id.like_num_tv);
        like_name_tv = (TextView) activity.findViewById(R.id.like_name_tv);
        gallery_like_iv = (ImageView) activity.findViewById(R.id.gallery_like_iv);
        iv_video_start = (ImageView) activity.findViewById(R.id.iv_video_start);
        gallery_more_ll = (View) activity.findViewById(R.id.gallery_more_ll);
        like_num_ll = (View) activity.findViewById(R.id.like_num_ll);
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // The pager calls setPrimaryItem again and again for the same page during layout and
        // scrolling, so binding happens only when the position changes.
        if (mCurrentPosition == position) return;

        if (object == null) return;

        // The pager is a GalleryViewPager and the object is the UrlTouchImageView made by
        // instantiateItem; setting mCurrentView is what lets the pager tell whether a drag pans
        // the image or turns the page.
        GalleryViewPager pager = (GalleryViewPager) container;
        final UrlTouchImageView iv = (UrlTouchImageView) object;
        pager.mCurrentView = iv.getImageView();
        mGalleryOneClickListener.galleryOneClick(pager.mCurrentView);
        Activity activity = mContext;
        if (mLists == null || mLists.size() == 0) {
            foodGallerybottomLl.setVisibility(View.INVISIBLE);
        } else {
            // Read later by LikeOnClick, deleteOnClick and reportOnClick to find the bean they act
            // on.
            mPosition = position;
            // The shared loader gets a default configuration only if nothing has set one yet, so
            // later loads through it, such as the save action, find it ready.
            ImageLoader imageLoader = ImageUtil.getImageLoader();
            if (!imageLoader.isInited()) {
                imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));
            }

            // The bar is shown only when the bean has a creating diner; without one it is hidden,
            // though the date, count and buttons are still bound below.
            if (null != mLists.get(position).getCreateDiner()) {
                foodGallerybottomLl.setVisibility(View.VISIBLE);
                like_name_tv.setText(mLists.get(position).getCreateDiner().getUserName());
                // The lambda captures this page's position. An isModified of 1 opens the user's
                // own profile; otherwise it opens the other-profile page with a JSON body, e.g. a
                // diner id of 42 gives {"userId":42}.
                like_name_tv.setOnClickListener(v -> {
                    // 点击跳转
                    if (mLists.get(position).getIsModified() == 1) {
                        ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
                    } else {
                        ToWebPageUtil.redirectRequireLogin("other-profile",
                                "{\"userId\":" + mLists.get(position).getCreateDiner().getDinerId() + "}", false, mContext);
                    }
                });
            } else {
                foodGallerybottomLl.setVisibility(View.INVISIBLE);
            }
            like_date_tv.setText(mLists.get(position).getCreateDateStr());
            // A fresh handler per page change binds this page's watermarked URL and bean, so the
            // popup acts on the page being shown.
            gallery_more_ll.setOnClickListener(new moreDotClick(ImageUtil.parseUrlWithWaterMark(mLists.get(position).getGalleryUrl()), mLists.get(position)));
            String s = String.valueOf(mLists.get(position).getLikeVotes());
            // A count of 0 hides the row but still writes its text, because LikeOnClick later
            // parses the number back out of like_num_tv.
            if ("0".equals(s)) {
                like_num_ll.setVisibility(View.GONE);
                like_num_tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), s));
            } else {
                like_num_ll.setVisibility(View.VISIBLE);
                like_num_tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), s));
            }
            // The play button appears only for beans with a non-empty video URL and starts
            // VideoPlayActivity, passing both the video and the image path.
            if (!TextUtils.isEmpty(mLists.get(position).getVideoUrl())) {
                iv_video_start.setVisibility(View.VISIBLE);
                iv_video_start.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("videoPath", mLists.get(position).getVideoUrl());
                    intent.putExtra("imagePath", mLists.get(position).getGalleryUrl());
                    mContext.startActivity(intent);
                });
            } else {
                iv_video_start.setVisibility(View.GONE);
            }

            // Only the icon depends on the liked state; both branches attach a new LikeOnClick,
            // which checks the state again when tapped.
            if (mLists.get(position).getDinerIsLiked() == 1) {
                gallery_like_iv.setImageResource(R.drawable.gallery_thumbup_on);
                gallery_like_iv.setOnClickListener(new LikeOnClick(activity));
            } else {
                gallery_like_iv.setImageResource(R.drawable.gallery_thumbup_off);
                gallery_like_iv.setOnClickListener(new LikeOnClick(activity));
            }
        }

        // The newly current image starts unzoomed, whatever scale it was left at.
        if (null != pager.mCurrentView) {
            pager.mCurrentView.resetScale();
        }
        mCurrentPosition = position;
        if (null != mOnItemChangeListener) {
            mOnItemChangeListener.onItemChange(mCurrentPosition);
        }
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        mOnItemChangeListener = onItemChangeListener;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        // The remote gallery URL is used when present and the local picture file otherwise. The
        // view added here is the object the pager later passes to setPrimaryItem.
        UrlTouchImageView iv = new UrlTouchImageView(mContext);
        if (!StringUtil.isEmpty(mLists.get(position).getGalleryUrl())) {
            iv.setUrl(ImageUtil.parseUrl(mLists.get(position).getGalleryUrl()));
        } else {
            iv.setUrl(mLists.get(position).getPicFile());
        }
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(iv, 0);
        return iv;
    }

    public interface OnItemChangeListener {
        void onItemChange(int currentPosition);
    }

    /**
     * 取消赞/点赞
     */
    class LikeOnClick implements View.OnClickListener {
        /**
         * Kept for the caller; onClick works through the adapter's fields rather than this
         * activity.
         */
        Activity activity;

        LikeOnClick(Activity activity) {
            this.activity = activity;
        }

        /**
         * Posts the like toggle for the current page (idType "2", the gallery id as fkId, the
         * user's id and name). The response is only passed on to the base callback, so the icon,
         * bean and count are updated right away rather than after the server replies.
         */
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_LIKE_CLICK");
            BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
            bonRPsAdapter.addBodyParameter("idType", "2");
            bonRPsAdapter.addBodyParameter("fkId", String.valueOf(mLists.get(mPosition).getGalleryId()));
            bonRPsAdapter.addBodyParameter("userId", String.valueOf(Constant.getUserEntity().getUserId()));
            bonRPsAdapter.addBodyParameter("userName", Constant.getUserEntity().getUserName());
            HttpUtil.postData(mContext, "/thumbup/thumbup.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String data) throws JSONException {
                    super.parseJsonData(data);
                }
            }, true, true, false, null, null);

            // The count is parsed from the shown text, which may be a bare integer or one wrapped
            // as "(n)"; for "(12)" the substring drops the first and last characters, giving 12,
            // and then 13 after a like.
            String like_str = like_num_tv.getText().toString();
            String like_num_ed = null;
            if (mLists.get(mPosition).getDinerIsLiked() == 0) {
                // 已赞
                gallery_like_iv.setImageResource(R.drawable.gallery_thumbup_on);

                if (like_str.startsWith("(")) {
                    like_num_ed = String.valueOf(Integer.valueOf(like_str.substring(1, like_str.length() - 1)) + 1);
                } else {
                    like_num_ed = String.valueOf(Integer.valueOf(like_str) + 1);
                }
                // Liking sets the vote count to 1 when it was 0 or below, so the bean never holds
                // a count under one after a like; unliking subtracts one from whatever it holds.
                mLists.get(mPosition).setDinerIsLiked(1);
                if (mLists.get(mPosition).getLikeVotes() <= 0) {
                    mLists.get(mPosition).setLikeVotes(1);
                } else {
                    mLists.get(mPosition).setLikeVotes(mLists.get(mPosition).getLikeVotes() + 1);
                }
            } else {
                // 取消赞
                gallery_like_iv.setImageResource(R.drawable.gallery_thumbup_off);
                if (like_str.startsWith("(")) {
                    like_num_ed = String.valueOf(Integer.valueOf(like_str.substring(1, like_str.length() - 1)) - 1);
                } else {
                    like_num_ed = String.valueOf(Integer.valueOf(like_str) - 1);
                }
                mLists.get(mPosition).setDinerIsLiked(0);
                mLists.get(mPosition).setLikeVotes(mLists.get(mPosition).getLikeVotes() - 1);
            }

            // A new count of "0", e.g. unliking from "(1)", hides the row but still updates its
            // text, matching how setPrimaryItem shows a zero count.
            if ("0".equals(like_num_ed)) {
                like_num_tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), like_num_ed));
                like_num_ll.setVisibility(View.GONE);
            } else {
                like_num_ll.setVisibility(View.VISIBLE);
                like_num_tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), like_num_ed));
            }
        }
    }

    /**
     * Only asks for confirmation; the deletion itself is left to mDeletePhotoDialogCallback, which
     * gets the current page index. The shared bottom popup is closed as well.
     */
    View.OnClickListener deleteOnClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            DialogUtils.twoBtnDialog(mContext,
                    StringUtil.getResStr(R.string.GalleryUrlActivity001),
                    StringUtil.getResStr(R.string.GalleryUrlActivity002),
                    StringUtil.getResStr(R.string.MSGI0020),
                    StringUtil.getResStr(R.string.MSGI0002), mDeletePhotoDialogCallback, mPosition);

            if (BottomPopupUtil.menuWindow != null)
                BottomPopupUtil.menuWindow.dismiss();
        }
    };

    /**
     * Index of the page made current most recently by setPrimaryItem; it is 0 until the first
     * call.
     */
    int mPosition;

    /**
     * Closes the popup and asks for confirmation; the positive button posts a flag request for the
     * current page's gallery id with the user's id, name and agentType "0", and the negative
     * button only closes the dialog.
     */
    View.OnClickListener reportOnClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (BottomPopupUtil.menuWindow != null) {
                BottomPopupUtil.menuWindow.dismiss();
            }
            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_FLAG_CLICK");

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(StringUtil.getResStr(R.string.GalleryUrlActivity003));

            builder.setMessage(StringUtil.getResStr(R.string.GalleryUrlActivity004));

            builder.setPositiveButton(StringUtil.getResStr(R.string.MSGI0018), (dialog, which) -> {
                BonRPsAdapter bonrParams = new BonRPsAdapter();
                bonrParams.addBodyParameter("galleryId", String.valueOf(mLists.get(mPosition).getGalleryId()));
                bonrParams.addBodyParameter("userId", String.valueOf(Constant.getUserEntity().getUserId()));
                bonrParams.addBodyParameter("userName", Constant.getUserEntity().getUserName());
                bonrParams.addBodyParameter("agentType", "0");

                HttpUtil.postData(mContext, "/email/flag_picture.json", bonrParams, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String result) throws JSONException {

                        // The thanks toast and the dialog's dismissal happen only inside the
                        // response callback, so the dialog stays open until the server answers.
                        DialogUtils.showToast(mContext, R.string.GalleryUrlActivity008);
                        dialog.dismiss();
                        super.parseJsonData(result);
                    }
                }, true, true, false, null, null);
            });
            builder.setNegativeButton(StringUtil.getResStr(R.string.MSGI0019), (dialog, which) -> dialog.dismiss());

            AlertDialog dialog = builder.create();
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }
    };

    /**
     * Made per page change with that page's URL and bean; an isModified of 0 shows report and
     * save, and any other value also lists delete between them.
     */
    private class moreDotClick implements View.OnClickListener {
        String mUrl;
        FoodGalleryBean mFoodGallery;
        boolean isShowDelete;

        moreDotClick(String url, FoodGalleryBean foodGallery) {
            mUrl = url;
            mFoodGallery = foodGallery;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_CLICK");
            if (mFoodGallery.getIsModified() == 0) {
                isShowDelete = false;
                BottomPopupUtil.startSelect(mContext, v,
                        reportOnClick, R.string.GalleryUrlActivity013, new saveOnClick(mUrl), R.string.GalleryUrlActivity014);
            } else {
                isShowDelete = true;
                BottomPopupUtil.startSelect(mContext, v,
                        reportOnClick, R.string.GalleryUrlActivity013, deleteOnClick, R.string.GalleryUrlActivity012, new saveOnClick(mUrl), R.string.GalleryUrlActivity014);
            }
        }
    }

    /**
     * 保存图片
     */
    private class saveOnClick implements View.OnClickListener {

        /**
         * Watermarked image URL bound when the popup was opened.
         */
        String mUrl;

        saveOnClick(String url) {
            this.mUrl = url;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_DOWNLOAD_CLICK");
            // This progress dialog is dismissed when loading completes, fails or is cancelled.
            DialogUtils.showProgressDialog(mContext);
            // The image is loaded again through the shared loader rather than taken from the page
            // view; the progress dialog shown above is closed on every outcome below.
            ImageUtil.getImageLoader().loadImage(mUrl, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view,
                                            FailReason failReason) {
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    // The popup is closed only on success; on failure or cancel it stays open.
                    if (BottomPopupUtil.menuWindow != null) {
                        BottomPopupUtil.menuWindow.dismiss();
                    }

                    // 保存到本地
                    File appDir = new File(Constant.LOCAL_URL, "temp");
                    // mkdir creates just the last directory, so Constant.LOCAL_URL itself must
                    // already exist or the stream below fails and is caught.
                    if (!appDir.exists()) {
                        appDir.mkdir();
                    }
                    // Each save uses the same name, so it overwrites the previous temp.jpg.
                    File file = new File(appDir, "temp" + ".jpg");
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        // The inner finally closes the stream even if compress or flush throws;
                        // the outer catch then handles the error.
                        try {
                            loadedImage
                                    .compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        // The bitmap is also inserted into the media store under a title made
                        // unique by the current time in milliseconds.
                        MediaStore.Images.Media.insertImage(mContext
                                        .getContentResolver(), loadedImage, "bonapp"
                                        + System.currentTimeMillis(),
                                "");
                    } catch (Exception e) {
                        // Errors are logged and the progress dialog closed; the scan broadcast and
                        // success toast below are skipped.
                        e.printStackTrace();
                        DialogUtils.dismissProgressDialog();
                        return;
                    }
                    // The scan path is joined as plain text, so it points at the file written
                    // above only when Constant.LOCAL_URL ends with a separator.
                    mContext.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                            .parse("file://" + Constant.LOCAL_URL
                                    + "temp/" + "temp.jpg")));
                    DialogUtils.dismissProgressDialog();
                    DialogUtils.showToast(R.string.GalleryUrlActivity015);

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    DialogUtils.dismissProgressDialog();
                }
            });
        }
    }

    public interface getGalleryTouchImageViewListener {
        void galleryOneClick(TouchImageView tiv);

    }
}
