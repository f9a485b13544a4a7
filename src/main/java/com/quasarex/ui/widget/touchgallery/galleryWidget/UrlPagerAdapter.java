/*
 * Pages gallery photos in a ViewPager, each page a UrlTouchImageView loaded either from a plain
 * URL list or from RestaurantGallery records. When a page becomes primary, setPrimaryItem binds
 * the host activity's bottom bar (uploader avatar, name, date, like count and like button) to that
 * record. It also stores the page index in mPosition, which the report, delete and like handlers
 * read later instead of capturing a position of their own. The more-dots button opens a bottom
 * popup with report and save actions, plus delete for records whose isModified is not 0. Saving
 * writes the loaded bitmap to a JPEG and inserts it into MediaStore; liking posts to the server
 * and updates the label and record right after issuing the request, not in its callback.
 */
package com.quasarex.ui.widget.touchgallery.galleryWidget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.touchgallery.touchView.TouchImageView;
import com.quasarex.ui.widget.touchgallery.touchView.UrlTouchImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import core.util.BonRPsAdapter;
import core.util.BottomPopupUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONException;

public class UrlPagerAdapter extends BaseGalleryPagerAdapter {


    protected OnItemChangeListener mOnItemChangeListener;
    /**
     * Starts at -1 so the first setPrimaryItem call for any real position gets past the
     * same-position early return.
     */
    protected int mCurrentPosition = -1;
    protected boolean mIsShowBottomMsg = true;
    /**
     * Records backing the bottom bar; the URL-list constructor never assigns it, so it stays null
     * on that path.
     */
    protected List<RestaurantGallery> mLists;
    private getGalleryTouchImageViewListener mGalleryOneClickListener;
    private DialogUtils.TwoBtnDialogCallback mDeletePhotoDialogCallback;

    /**
     * URL-only pages: with mLists null, setPrimaryItem hides the bottom bar and instantiateItem
     * loads from mResources.
     */
    public UrlPagerAdapter(Context context, List<String> resources) {
        super(context, resources);
        this.mResources = resources;
    }

    /**
     * setPrimaryItem calls this listener without a null check, so it must be set before the first
     * page becomes primary.
     */
    public void setGalleryTouchIVCallback(getGalleryTouchImageViewListener mGalleryOneClickListener) {
        this.mGalleryOneClickListener = mGalleryOneClickListener;
    }

    /**
     * Record-backed pages; the callback is handed to the delete confirmation dialog, and
     * isShowBottomMsg decides whether the bottom bar is shown.
     */
    public UrlPagerAdapter(List<RestaurantGallery> lists, Context mContext, DialogUtils.TwoBtnDialogCallback mDeletePhotoDialogCallback, boolean isShowBottomMsg) {
        super(lists, mContext, mDeletePhotoDialogCallback, isShowBottomMsg);
        this.mContext = mContext;
        this.mLists = lists;
        this.mDeletePhotoDialogCallback = mDeletePhotoDialogCallback;
        mIsShowBottomMsg = isShowBottomMsg;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // ViewPager calls this repeatedly for the same page during layout and scrolling, so the
        // binding below runs only when the primary position actually changes.
        if (mCurrentPosition == position) return;
        else if (object == null) return;

        // Assumes the container is a GalleryViewPager and the object is the UrlTouchImageView
        // returned by instantiateItem.
        GalleryViewPager galleryContainer = (GalleryViewPager) container;
        galleryContainer.mCurrentView = ((UrlTouchImageView) object).getImageView();
        mGalleryOneClickListener.galleryOneClick(galleryContainer.mCurrentView);
        // The context must be an Activity whose layout holds the bottom-bar views looked up below.
        Activity activity = (Activity) mContext;

        if (mLists != null && mLists.size() != 0) {

            // Shared index read later by reportOnClick, deleteOnClick and LikeOnClick when they
            // act on the current record.
            mPosition = position;
            if (!mIsShowBottomMsg) {
                activity.findViewById(R.id.foodGalleryPplBottomLl).setVisibility(View.GONE);
            } else {
                activity.findViewById(R.id.foodGalleryPplBottomLl).setVisibility(View.VISIBLE);
            }
            CircleImageView iv = (CircleImageView) activity.findViewById(R.id.like_avatar_iv);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();

            Glide.with(mContext).load(ImageUtil.parseUrl(mLists.get(position).getHeadImage())).apply(options).into(iv);
            // isModified 1 opens the user's own profile; otherwise the other-profile page gets a
            // JSON argument such as {"userId":42} built from the record's user id.
            iv.setOnClickListener(v -> {
                if (mLists.get(position).getIsModified() == 1)
                    ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
                else
                    ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mLists.get(position).getFkUserId() + "}", false, mContext);
            });

            TextView tv = (TextView) activity.findViewById(R.id.like_name_tv);
            tv.setText(mLists.get(position).getCreateMan());
            // Same routing as the avatar click, so tapping the name or the avatar leads to the
            // same profile.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLists.get(position).getIsModified() == 1)
                        ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
                    else
                        ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mLists.get(position).getFkUserId() + "}", false, mContext);
                }
            });
            tv = (TextView) activity.findViewById(R.id.like_date_tv);
            tv.setText(mLists.get(position).getCreateDateStr());

            // One shared report listener; it acts on mPosition, so it always targets the page that
            // is primary at click time.
            activity.findViewById(R.id.like_report_rb).setOnClickListener(reportOnClick);

            // A fresh moreDotClick per page binds the watermarked big-image URL and the record for
            // the popup's save and delete choices.
            activity.findViewById(R.id.gallery_more_ll).setOnClickListener(new moreDotClick(ImageUtil.parseUrlWithWaterMark(mLists.get(position).getBigGalleryUrl()), mLists.get(position)));

            // A null like count is treated as "0". The count row is hidden at zero, but the label
            // text is still written because LikeOnClick later parses that text to step the count.
            String voteNum = mLists.get(position).getLikeVotes() == null ? "0" : String.valueOf(mLists.get(position).getLikeVotes());
            if ("0".equals(voteNum)) {
                activity.findViewById(R.id.like_num_ll).setVisibility(View.GONE);
                tv = (TextView) activity.findViewById(R.id.like_num_tv);
                tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), voteNum));
            } else {
                activity.findViewById(R.id.like_num_ll).setVisibility(View.VISIBLE);
                tv = (TextView) activity.findViewById(R.id.like_num_tv);
                tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), voteNum));
            }
            // The icon reflects the stored liked state; both branches attach a new LikeOnClick,
            // which reads the state again when clicked.
            if (mLists.get(position).getDinerIsLiked() == 1) {
                ((ImageView) activity.findViewById(R.id.gallery_like_iv)).setImageResource(R.drawable.gallery_thumbup_on);
                activity.findViewById(R.id.gallery_like_iv).setOnClickListener(new LikeOnClick(activity));
            } else {
                ((ImageView) activity.findViewById(R.id.gallery_like_iv)).setImageResource(R.drawable.gallery_thumbup_off);
                activity.findViewById(R.id.gallery_like_iv).setOnClickListener(new LikeOnClick(activity));
            }

        } else {
            // Without records there is nothing to show, so the bottom bar is hidden.
            activity.findViewById(R.id.foodGalleryPplBottomLl).setVisibility(View.GONE);
        }

        // Resets zoom on the view that just became current.
        if (galleryContainer.mCurrentView != null) {
            galleryContainer.mCurrentView.resetScale();
        }
        // Updated only after binding, so a failure above leaves the guard open for a retry on the
        // next call.
        mCurrentPosition = position;

        // Listeners get the new position after the bottom bar has been bound.
        if (mOnItemChangeListener != null) {
            mOnItemChangeListener.onItemChange(mCurrentPosition);
        }
    }

    public void setOnItemChangeListener(OnItemChangeListener listener) {
        mOnItemChangeListener = listener;
    }

    /**
     * Asks for confirmation and passes mPosition to the caller's callback as the dialog position;
     * the popup is dismissed at once, whatever the answer.
     */
    View.OnClickListener deleteOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DialogUtils.twoBtnDialog(mContext, StringUtil.getResStr(R.string.GalleryUrlActivity001), StringUtil.getResStr(
                    R.string.GalleryUrlActivity002), StringUtil.getResStr(R.string.MSGI0020), StringUtil.getResStr(
                    R.string.MSGI0002), mDeletePhotoDialogCallback, mPosition);
            if (BottomPopupUtil.menuWindow != null) BottomPopupUtil.menuWindow.dismiss();

        }
    };

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new zoomable view per page; the URL list wins when it is non-empty, otherwise the
        // record's big gallery URL is used.
        UrlTouchImageView img = new UrlTouchImageView(mContext);
        if (mResources != null && mResources.size() > 0) img.setUrl(ImageUtil.parseUrl(mResources.get(position)));
        else {
            LogUtil.i("img:" + ImageUtil.parseUrl(mLists.get(position).getBigGalleryUrl()));
            img.setUrl(ImageUtil.parseUrl(mLists.get(position).getBigGalleryUrl()));
        }
        img.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inserted at index 0 and returned as the page object that setPrimaryItem later casts back
        // to UrlTouchImageView.
        container.addView(img, 0);
        return img;
    }

    /**
     * Dismisses the popup, logs the event, then asks for confirmation before flagging the picture.
     */
    View.OnClickListener reportOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (BottomPopupUtil.menuWindow != null) BottomPopupUtil.menuWindow.dismiss();

            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_FLAG_CLICK");

            DialogUtils.twoBtnDialog(mContext, StringUtil.getResStr(R.string.GalleryUrlActivity003), StringUtil.getResStr(
                    R.string.GalleryUrlActivity004), StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(
                    R.string.MSGI0019), new DialogUtils.TwoBtnDialogCallback() {

                @Override
                public void positiveClick(TextView tv, int position1, String content) {

                    // Built when the user confirms, so it reports the record at mPosition at that
                    // moment, with agentType fixed at "0".
                    BonRPsAdapter param = new BonRPsAdapter();
                    param.addBodyParameter("restaurantId", String.valueOf(mLists.get(mPosition).getRestaurantId()));
                    param.addBodyParameter("galleryId", String.valueOf(mLists.get(mPosition).getGalleryId()));
                    param.addBodyParameter("userId", String.valueOf(Constant.getUserEntity().getUserId()));
                    param.addBodyParameter("userName", Constant.getUserEntity().getUserName());
                    param.addBodyParameter("agentType", "0");
                    HttpUtil.postData(mContext, "/email/flag_picture.json", param, new HttpUtil.HttpCallbackAdapter() {

                        @Override
                        public void parseJsonData(String json) throws JSONException {
                            // The thanks toast is shown when the response is parsed, before the
                            // base handling runs.
                            DialogUtils.showToast(mContext, R.string.GalleryUrlActivity008);
                            super.parseJsonData(json);
                        }
                    }, true, true, false, null, null);
                }

                @Override
                public void negativeClick(TextView tv) {

                }
            });
        }
    };
    /**
     * Index of the primary page, set in setPrimaryItem; it is 0 until a record-backed page has
     * been bound.
     */
    private int mPosition;

    /**
     * Downloads the image at the bound URL and saves it to local storage and the system gallery.
     */
    private class saveOnClick implements View.OnClickListener {

        String mUrl;

        saveOnClick(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View view) {
            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_DOWNLOAD_CLICK");
            // Only a completed load saves anything; failed and cancelled loads do nothing, and the
            // popup stays open in those cases.
            ImageUtil.getImageLoader().loadImage(mUrl, new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String url, View v) {
                }

                @Override
                public void onLoadingFailed(String url, View v, FailReason fr) {

                }
                @Override
                public void onLoadingComplete(String url, View v, final Bitmap bitmap) {
                    if (BottomPopupUtil.menuWindow != null) BottomPopupUtil.menuWindow.dismiss();

                    // Every save overwrites the same temp/temp.jpg under Constant.LOCAL_URL.
                    File file = new File(Constant.LOCAL_URL, "temp");
                    if (!file.exists()) file.mkdir();// 若不存在, 创建
                    File pictureFile = new File(file, "temp.jpg");

                    try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                        // JPEG at quality 100, the highest setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        // MediaStore gets the bitmap itself, not the file, with a title of
                        // "bonapp" plus the current millis, so each save gets a distinct title.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, "bonapp" + System.currentTimeMillis()/*图片名称*/,
                                ""/* 描述 */);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any write or insert failure skips the scan broadcast and the success
                        // toast.
                        return;
                    }
                    //发送广播通知系统图库刷新数据
                    mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Constant.LOCAL_URL + "temp/temp.jpg")));
                    // Reached only after both the file write and the MediaStore insert succeed.
                    DialogUtils.showToast(R.string.GalleryUrlActivity015);
                }

                @Override
                public void onLoadingCancelled(String url, View v) {

                }
            });
        }
    }

    /**
     * Opens the bottom popup. Records with isModified 0 get report and save; any other value also
     * offers delete, placed between the two.
     */
    private class moreDotClick implements View.OnClickListener {

        RestaurantGallery mRestaurantGallery;
        String mUrl;
        boolean isShowDelete;

        moreDotClick(String url, RestaurantGallery restaurantGallery) {
            mUrl = url;
            mRestaurantGallery = restaurantGallery;
        }

        @Override
        public void onClick(final View view) {
            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_MORE_DOT_CLICK");
            if (mRestaurantGallery.getIsModified() == 0) {
                isShowDelete = false;
                BottomPopupUtil.startSelect((Activity) mContext, view, reportOnClick, R.string.GalleryUrlActivity013, new saveOnClick(mUrl), R.string.GalleryUrlActivity014);
            } else {
                isShowDelete = true;
                BottomPopupUtil.startSelect((Activity) mContext, view, reportOnClick, R.string.GalleryUrlActivity013, deleteOnClick, R.string.GalleryUrlActivity012, new saveOnClick(mUrl), R.string.GalleryUrlActivity014);
            }
        }
    }

    /**
     * Told of the new primary index after the bottom bar has been rebound.
     */
    public interface OnItemChangeListener {

        public void onItemChange(int currentPosition);
    }

    /**
     * Toggles the like on the record at mPosition, updating the label, icon and record without
     * waiting for the server.
     */
    class LikeOnClick implements View.OnClickListener {

        Activity activity;

        LikeOnClick(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {

            AP.gIns().p("ANDROID_MD_PHOTO_GALLERY_PIC_LIKE_CLICK");

            // idType "2" and the gallery id identify the liked item; the same request is sent for
            // both like and unlike.
            BonRPsAdapter param = new BonRPsAdapter();
            param.addBodyParameter("idType", "2");
            param.addBodyParameter("fkId", String.valueOf(mLists.get(mPosition).getGalleryId()));
            param.addBodyParameter("userId", String.valueOf(Constant.getUserEntity().getUserId()));
            param.addBodyParameter("userName", Constant.getUserEntity().getUserName());
            HttpUtil.postData(mContext, "/thumbup/thumbup.json", param, new HttpUtil.HttpCallbackAdapter() {

                @Override
                public void parseJsonData(String json) throws JSONException {
                    super.parseJsonData(json);
                }
            }, true, true, false, null, null);

            // The count is read back from the label. A value in parentheses has its first and last
            // characters stripped, so "(5)" becomes 5, then 6 after a like.
            TextView tv = (TextView) activity.findViewById(R.id.like_num_tv);
            String strNum = tv.getText().toString();
            // The direction comes from the record's liked flag, not the icon, and the flag is
            // flipped below so the next click reverses it.
            if (mLists.get(mPosition).getDinerIsLiked() == 0) {
                ((ImageView) activity.findViewById(R.id.gallery_like_iv)).setImageResource(R.drawable.gallery_thumbup_on);
                if (strNum.startsWith("(")) {
                    strNum = String.valueOf((Integer.valueOf(strNum.substring(1, strNum.length() - 1)) + 1));
                } else {
                    strNum = String.valueOf((Integer.valueOf(strNum) + 1));
                }
                mLists.get(mPosition).setDinerIsLiked(1);
                // A null count becomes 1 on the first like.
                if (mLists.get(mPosition).getLikeVotes() == null) {
                    mLists.get(mPosition).setLikeVotes(Integer.valueOf(1));
                } else {
                    mLists.get(mPosition).setLikeVotes(mLists.get(mPosition).getLikeVotes() + 1);
                }
            } else {
                ((ImageView) activity.findViewById(R.id.gallery_like_iv)).setImageResource(R.drawable.gallery_thumbup_off);
                if (strNum.startsWith("(")) {
                    strNum = String.valueOf(Integer.valueOf(strNum.substring(1, strNum.length() - 1)) - 1);
                } else {
                    strNum = String.valueOf(Integer.valueOf(strNum) - 1);
                }
                mLists.get(mPosition).setDinerIsLiked(0);
                mLists.get(mPosition).setLikeVotes(mLists.get(mPosition).getLikeVotes() - 1);
            }
            // When the count reaches zero the row is hidden again, but the text is still set so
            // the next click can parse it.
            if ("0".equals(strNum)) {
                tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), strNum));
                activity.findViewById(R.id.like_num_ll).setVisibility(View.GONE);
            } else {
                activity.findViewById(R.id.like_num_ll).setVisibility(View.VISIBLE);
                tv.setText(String.format(mContext.getString(R.string.GalleryUrlActivity011), strNum));
            }
        }
    }

    /**
     * Receives the zoomable image of each newly primary page from setPrimaryItem.
     */
    public interface getGalleryTouchImageViewListener {

        void galleryOneClick(TouchImageView imageView);
    }
}
