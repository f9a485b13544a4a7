/*
 * Renders the top section of a restaurant detail screen from a ResDetailsBean that the host
 * RestaurantDetailsActivity supplies in onAttach: a picture pager with a counter, like and dislike
 * voting with two flippable vote panels, a Wi-Fi row that copies or edits a password, an award
 * badge, custom text with a see-more link, an open-now label, and the name with a claim icon.
 * onAttach must run before onCreateView because every setup step reads mBean. onCreateView then
 * calls the setup helpers in order, and setTopViewPager creates mTopPicAdapter, which the EventBus
 * handlers use later. The fragment writes vote, Wi-Fi and gallery changes into mBean and posts
 * them to the server, and events from other screens can prepend pictures and set the vote.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.FragmentResOneTopBasicBinding;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.find.RestaurantCommentListActivity;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity;
import com.quasarex.ui.activity.find.adapter.ResTopPicturePagerAdapter;
import com.quasarex.ui.activity.find.event.RefreshMenuEvent;
import com.quasarex.ui.activity.find.event.ResDetailsTopPicRefreshEvent;
import com.quasarex.ui.activity.find.event.ResPicLikeEvent;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.popactivity.BestOfAwardsActivity;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.web.AP;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.ListDataSave;
import core.util.LogUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResOneTopBasicFragment extends PublicFragment {

    public static final String LIST_SCROLL_TO_BOTTOM = "bottom";
    /**
     * Assigned from the host in onAttach and set back to null in onDetach.
     */
    private OnOneResTopInteraction mListener;
    /**
     * Set by setTopPicAndLikeEvent and read once in onResume, which opens the comment list and
     * then clears it.
     */
    private boolean isShowList = false;
    /**
     * Takes no arguments, because all data comes from the host activity in onAttach rather than
     * from a Bundle.
     */
    public static ResOneTopBasicFragment newInstance() {
        return new ResOneTopBasicFragment();
    }
    /**
     * Copied from the host activity in onAttach.
     */
    private Map<String, String> mActionMap;
    private FragmentResOneTopBasicBinding mBinding;
    /**
     * Built in setTopViewPager over the bean's own gallery list, so adding to or clearing that
     * list changes what the pager can show once the adapter is notified.
     */
    private ResTopPicturePagerAdapter mTopPicAdapter;
    /**
     * Obtained from the host in onAttach, before onCreate and onCreateView run; click handlers and
     * events change its vote action, Wi-Fi info and gallery list in place.
     */
    private ResDetailsBean mBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDetach; the three @Subscribe methods below receive
        // events on the main thread between these two calls.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_res_one_top_basic, container, false);
        mBinding.getRoot().setBackgroundDrawable(null);
        // If the bean or its venue base is missing, the inflated layout is returned unbound and
        // with no listeners, so every setup step below is skipped.
        if (mBean == null || mBean.getVenueBase() == null) {
            return mBinding.getRoot();
        }
        mBinding.setVenueBean(mBean.getVenueBase());
        mBinding.setWifiInfo(mBean.getWifiInfo());
        mBinding.setRealtimeStatus(mBean.getRealtimeStatus());

        // The counter starts at page one against the server's total rather than the list size; for
        // example, a total of 12 gives "1/12", and no gallery info or a total of 0 leaves it
        // blank.
        if (mBean.getRestaurantGalleryInfo() != null && mBean.getRestaurantGalleryInfo().getTotalGallerys() > 0) {
            mBinding.resPictureNumTv.setText("1/" + mBean.getRestaurantGalleryInfo().getTotalGallerys());
        } else {
            mBinding.resPictureNumTv.setText("");
        }
        // setTopViewPager must run here because it replaces a null gallery info or list with empty
        // ones and creates mTopPicAdapter, both of which the event handlers depend on.
        setTopViewPager();
        setWifi(savedInstanceState);
        setTitleEndIcon();
        // Shows the neutral vote group first; setLikeDislike then calls checkLikeDislikeIconText,
        // which may switch to the liked or disliked group.
        setVoteGroup(mBean.getVenueBase().getCurrentVoteGroup());
        setLikeDislike();
        setAutoFlip();
        return mBinding.getRoot();
    }

    private void setAutoFlip() {
        // A tap on either face flips the same view, which alternates between the total and recent
        // figures that setVoteGroup places on the two faces.
        mBinding.resTopProgressFront.outContainer.setOnClickListener(v -> mBinding.resTopProgressEfv.flipTheView());
        mBinding.resTopProgressBack.outContainer.setOnClickListener(v -> mBinding.resTopProgressEfv.flipTheView());
    }

    /**
     * like or dislike
     */
    private void setLikeDislike() {
        checkLikeDislikeIconText();
        // The like button toggles between 1 and 0: if the vote is 1 it becomes 0, and any other
        // value (null, -1, 0 or 2) becomes 1. The icons change before the request is sent, and the
        // response callback only logs, so a failed request leaves the new local state in place.
        mBinding.resLikeLl.setOnClickListener(v -> {
            Map<String, String> logMap = new HashMap<>();
            logMap.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK", logMap);
            // A user who is not logged in is sent to the login screen, and the vote stays
            // unchanged.
            if (StringUtil.isEmpty(Constant.getUserId())) {
                startActivity(new Intent(getActivity(), LoginOne.class));
                return;
            } else {
                if (mBean.getRealtimeStatus().getVoteAction() != null && mBean.getRealtimeStatus().getVoteAction() == 1) {
                    mBean.getRealtimeStatus().setVoteAction(0);
                } else {
                    mBean.getRealtimeStatus().setVoteAction(1);
                }
                checkLikeDislikeIconText();
                final BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                bonRPsAdapter.addBodyParameter("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                // Sends the state after the toggle; for example, tapping like while it is already
                // 1 sends "0".
                bonRPsAdapter.addBodyParameter("vote", mBean.getRealtimeStatus().getVoteAction().toString());
                HttpUtil.postData(getActivity(), "@ALAN_NEW@/restaurant/restaurant/vote",
                        bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String response) {
                                AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS");
                            }
                        }, true, true, false, null, null);
            }
        });

        // Mirrors the like handler, with 2 as the dislike value.
        mBinding.resDislikeLl.setOnClickListener(v -> {
            Map<String, String> logMap = new HashMap<>();
            logMap.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_LIKE_OR_DISLIKE_VOTE_CLICK", logMap);
            if (StringUtil.isEmpty(Constant.getUserId())) {
                startActivity(new Intent(getActivity(), LoginOne.class));
                return;
            } else {
                // From a liked state (1), tapping dislike sets 2 directly, so switching from like
                // to dislike needs only one request.
                if (mBean.getRealtimeStatus().getVoteAction() != null && mBean.getRealtimeStatus().getVoteAction() == 2) {
                    mBean.getRealtimeStatus().setVoteAction(0);
                } else {
                    mBean.getRealtimeStatus().setVoteAction(2);
                }
                checkLikeDislikeIconText();
                final BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                bonRPsAdapter.addBodyParameter("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                bonRPsAdapter.addBodyParameter("vote", mBean.getRealtimeStatus().getVoteAction().toString());
                HttpUtil.postData(getActivity(), "@ALAN_NEW@/restaurant/restaurant/vote",
                        bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String response) {
                                AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIKE_OR_DISLIKE_VOTE_SUCCESS");
                            }
                        }, true, true, false, null, null);
            }
        });
    }

    /**
     * Maps the vote action to icons, text colours and a vote group: null, -1 or 0 gives neutral
     * icons with the current group, 1 gives the liked icon with the click-like group, and 2 gives
     * the disliked icon with the click-dislike group.
     */
    private void checkLikeDislikeIconText() {
        // Null is handled before the switch, because switching on a null Integer unboxes it and
        // throws a NullPointerException.
        if (mBean.getRealtimeStatus().getVoteAction() == null) {
            mBinding.resLikeIv.setImageResource(R.drawable.icon_like_blue);
            mBinding.resLikeTv.setTextColor(getResources().getColor(R.color.text_main_dark));
            mBinding.resDislikeIv.setImageResource(R.drawable.icon_dislike_blue);
            mBinding.resDislikeTv.setTextColor(getResources().getColor(R.color.text_main_dark));
            setVoteGroup(mBean.getVenueBase().getCurrentVoteGroup());
            return;
        }
        // Any value other than -1, 0, 1 or 2 matches no case and leaves the views unchanged.
        switch (mBean.getRealtimeStatus().getVoteAction()) {
            case -1:
            case 0:
                mBinding.resLikeIv.setImageResource(R.drawable.icon_like_blue);
                mBinding.resLikeTv.setTextColor(getResources().getColor(R.color.text_main_dark));
                mBinding.resDislikeIv.setImageResource(R.drawable.icon_dislike_blue);
                mBinding.resDislikeTv.setTextColor(getResources().getColor(R.color.text_main_dark));
                setVoteGroup(mBean.getVenueBase().getCurrentVoteGroup());
                break;
            case 1:
                mBinding.resLikeIv.setImageResource(R.drawable.liked_icon);
                mBinding.resLikeTv.setTextColor(getResources().getColor(R.color.bg_main));
                mBinding.resDislikeIv.setImageResource(R.drawable.icon_dislike_blue);
                mBinding.resDislikeTv.setTextColor(getResources().getColor(R.color.text_main_dark));
                setVoteGroup(mBean.getVenueBase().getClickLikeVoteGroup());
                break;
            case 2:
                mBinding.resLikeIv.setImageResource(R.drawable.icon_like_blue);
                mBinding.resLikeTv.setTextColor(getResources().getColor(R.color.text_main_dark));
                mBinding.resDislikeIv.setImageResource(R.drawable.disliked_icon);
                mBinding.resDislikeTv.setTextColor(getResources().getColor(R.color.bg_main));
                setVoteGroup(mBean.getVenueBase().getClickDislikeVoteGroup());
                break;
        }
    }

    private void setWifi(Bundle savedInstanceState) {
        // Made visible first; checkWifiStatus at the end of this method sets the final visibility.
        mBinding.resWifiEditTv.setVisibility(View.VISIBLE);
        final ResDetailsBean.WifiInfoBean wifiResultVoBean = mBean.getWifiInfo();
        // When editable is 0 the row gets no click listener. Otherwise, a tap copies the password
        // to the clipboard and shows a toast when a password is present, or opens the edit dialog
        // when it is not.
        if (wifiResultVoBean.getEditable() != 0) {
            mBinding.resWifiLl.setOnClickListener(v -> {
                if (!StringUtil.isJsonEmpty(wifiResultVoBean.getWifiPassword())) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, wifiResultVoBean.getWifiPassword()));
                    showToast(R.string.MSGI0016);
                } else {
                    editWifi(savedInstanceState, wifiResultVoBean);
                }
            });
        }
        // The edit text opens the dialog whatever the editable flag is; only checkWifiStatus's
        // visibility choices limit access to it.
        mBinding.resWifiEditTv.setOnClickListener(view -> editWifi(savedInstanceState, wifiResultVoBean));
        checkWifiStatus(wifiResultVoBean);
    }

    /**
     * Shows a dialog with one text field prefilled with the current password; saving updates the
     * bean and the screen right away and then posts the new value.
     */
    private void editWifi(Bundle savedInstanceState, final ResDetailsBean.WifiInfoBean wifiInfoBean) {
        View editView = getLayoutInflater(savedInstanceState).inflate(R.layout.view_edit_wifi, (ViewGroup) getActivity().findViewById(R.id.resDetailWifiDialogLl));  //填充布局
        final EditText et = editView.findViewById(R.id.wifiNameEt);
        if (!com.quasarex.core.util.StringUtil.isEmpty(wifiInfoBean.getWifiPassword())) {
            et.setText(wifiInfoBean.getWifiPassword());
            // Places the cursor after the existing password, so typing adds to the end of it.
            et.setSelection(wifiInfoBean.getWifiPassword().length());
        }
        new AlertDialog.Builder(getActivity()).setTitle(R.string.RestaurantDetailsActivity130).setView(editView)
                .setPositiveButton(R.string.MSGI0001, (dialog, which) -> {
                    // Empty input saves nothing; the dialog still closes, because AlertDialog
                    // buttons dismiss the dialog after their listener runs.
                    if (StringUtil.isEmpty(et.getText().toString())) {
                        return;
                    }
                    closeInput();
                    // Records the current user as the last editor before checkWifiStatus runs, so
                    // the row switches to the password display and the updater line shows this
                    // user's name.
                    ResDetailsBean.WifiInfoBean.LastEditDinerBean dinerBean = new ResDetailsBean.WifiInfoBean.LastEditDinerBean();
                    dinerBean.setUserName(Constant.getUserEntity().getUserName());
                    wifiInfoBean.setLastEditDiner(dinerBean);
                    checkWifiStatus(wifiInfoBean);
                    // The label and the bean keep the untrimmed text, but the server receives the
                    // trimmed value; for example, "abc " is shown as typed and sent as "abc".
                    mBinding.resWifiInputLableEt.setText(et.getText());
                    wifiInfoBean.setWifiPassword(et.getText().toString());

                    final BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                    bonRPsAdapter.addBodyParameter("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                    bonRPsAdapter.addBodyParameter("typeName", "wifi");
                    bonRPsAdapter.addBodyParameter("keys", et.getText().toString().trim());

                    // The callback is empty, so the result of the request does not change the
                    // screen; the local state has already been updated.
                    HttpUtil.postData(getActivity(), "@ALAN_NEW@/restaurant/restaurant/updateInfo",
                            bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                            }, false);
                }).setNegativeButton(R.string.MSGI0002, null).show();
    }

    /**
     * Without a last editor, the row is hidden when editable is 0; otherwise it shows the
     * placeholder label and hides the password, edit and updater views. With a last editor, the
     * password label and updater line are shown, and the edit view is shown only when editable is
     * non-zero.
     */
    private void checkWifiStatus(final ResDetailsBean.WifiInfoBean wifiResultVoBean) {
        if (wifiResultVoBean == null || wifiResultVoBean.getLastEditDiner() == null) {
            if (wifiResultVoBean.getEditable() == 0) {
                mBinding.resWifiLl.setVisibility(View.GONE);
                mBinding.resWifiLl.setClickable(true);
            } else {
                mBinding.resWifiLl.setVisibility(View.VISIBLE);
                mBinding.resWifiInputLableEt.setVisibility(View.GONE);
                mBinding.resWifiInputLableTv.setVisibility(View.VISIBLE);
                mBinding.resWifiEditTv.setVisibility(View.GONE);
                mBinding.resWifiUpdaterTv.setVisibility(View.GONE);
            }
            return;
        }

        // Fills the string resource template with the last editor's user name.
        mBinding.resWifiUpdaterTv.setText(String.format(getResources().getString(R.string.RestaurantDetailsActivity119), wifiResultVoBean.getLastEditDiner().getUserName()));
        if (wifiResultVoBean.getEditable() == 0) {
            mBinding.resWifiLl.setVisibility(View.VISIBLE);
            mBinding.resWifiInputLableEt.setVisibility(View.VISIBLE);
            mBinding.resWifiInputLableTv.setVisibility(View.GONE);
            mBinding.resWifiEditTv.setVisibility(View.GONE);
            mBinding.resWifiUpdaterTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.resWifiLl.setVisibility(View.VISIBLE);
            mBinding.resWifiInputLableEt.setVisibility(View.VISIBLE);
            mBinding.resWifiInputLableTv.setVisibility(View.GONE);
            mBinding.resWifiEditTv.setVisibility(View.VISIBLE);
            mBinding.resWifiUpdaterTv.setVisibility(View.VISIBLE);
        }
        // This check decides the final state of the updater line, overriding the branches above:
        // it is hidden when the user name is empty.
        if (TextUtils.isEmpty(wifiResultVoBean.getLastEditDiner().getUserName())) {
            mBinding.resWifiUpdaterTv.setVisibility(View.GONE);
        } else {
            mBinding.resWifiUpdaterTv.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshDetailPage(ResDetailsTopPicRefreshEvent event) {
        // If the first picture URL is unchanged, the current pages are kept and only notified.
        // Otherwise, or when the local list is empty, the list is replaced and the pager is
        // rebuilt at page 0. The event list must have at least one entry for this comparison.
        if (!mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().isEmpty()
                && mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().get(0).getGalleryUrl().equals(event.getmDataArray().get(0).getGalleryUrl())) {
            // Both branches replace the contents of the same list in place; because the adapter
            // holds this list, a notification is enough when the first picture is unchanged.
            mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().clear();
            mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().addAll(event.getmDataArray());
            mTopPicAdapter.notifyDataSetChanged();
        } else {
            mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().clear();
            mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().addAll(event.getmDataArray());
            // A different first picture needs a full rebind, so the pager returns to page 0 with
            // the new content.
            resetTopVPData();
        }
    }

    /**
     * Handles a picture or vote posted from another screen: it prepends any new pictures, sets the
     * vote from the event, and flags the comment list to open in onResume when the activity one
     * below the top of the stack is the details screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setTopPicAndLikeEvent(ResPicLikeEvent event) {
        if (event.getmDataArray() != null && event.getmDataArray().size() > 0) {
            // Inserting at index 0 keeps the event's order ahead of the existing pictures; for
            // example, [a, b] plus [x, y] becomes [x, y, a, b].
            mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().addAll(0, event.getmDataArray());
            this.resetTopVPData();
        }
        if (event.isLike()) {
            // Sets the vote outright rather than toggling it, so a like event leaves the vote at 1
            // even if it was already 1.
            mBean.getRealtimeStatus().setVoteAction(1);
        } else {
            mBean.getRealtimeStatus().setVoteAction(2);
        }
        this.checkLikeDislikeIconText();
        // Reads the entry one below the last in the application's activity stack; for example,
        // with three entries it reads index 1.
        WeakReference<Activity> weakReference = PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 2);
        Activity activity = weakReference.get();
        String activityName = activity.getClass().getSimpleName();
        if (activityName.equals(RestaurantDetailsActivity.class.getSimpleName())) {
         isShowList=true;
        }
    }

    /**
     * Prepends menu pictures in the same way as setTopPicAndLikeEvent, but leaves the vote
     * untouched.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshMenu(RefreshMenuEvent event) {
        if (event.getmPicLists() != null && event.getmPicLists().size() > 0) {
            mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().addAll(0, event.getmPicLists());
            this.resetTopVPData();
        }
    }

    private void resetTopVPData() {
        // Setting the adapter again makes the ViewPager rebuild every page, because
        // notifyDataSetChanged alone does not recreate pages that already exist.
        mTopPicAdapter.notifyDataSetChanged();
        mBinding.resTopPictureVP.setAdapter(mTopPicAdapter);
        mBinding.resTopPictureVP.setCurrentItem(0);
        // The counter uses the bean's total count, which this method does not recompute after
        // pictures are prepended.
        mBinding.resPictureNumTv.setText("1/" + mBean.getRestaurantGalleryInfo().getTotalGallerys());
    }

    /**
     * mBean is non-null here, since onCreateView returns early otherwise. When there are no
     * pictures, the pager is hidden, and a missing gallery info or list is replaced with an empty
     * one so later events can add to it.
     */
    private void setTopViewPager() {
        if (mBean == null || mBean.getRestaurantGalleryInfo() == null || mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList() == null || mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().size() == 0) {
            if (mBean.getRestaurantGalleryInfo() == null) {
                mBean.setRestaurantGalleryInfo(new ResDetailsBean.RestaurantGalleryInfoBean());
            }
            if (mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList() == null) {
                mBean.getRestaurantGalleryInfo().setRestaurantGalleryVoList(new ArrayList<>());
            }
            mBinding.resTopPictureVP.setVisibility(View.GONE);
        } else {
            mBinding.resTopPictureVP.setVisibility(View.VISIBLE);
        }
        // A tap on the counter logs two events and opens the full gallery for this restaurant.
        mBinding.resPictureNumLl.setOnClickListener(view -> {
            Map<String, String> logMap = new HashMap<>();
            logMap.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK", logMap);
            AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK", logMap);
            startActivity(new Intent(getActivity(), RestaurantGalleryMainActivity.class).putExtra("resId", mBean.getVenueBase().getRestaurantId()));
        });
        // Keeps two pages on each side of the current page in memory.
        mBinding.resTopPictureVP.setOffscreenPageLimit(2);
        // Receives the bean's list object itself, so changes made later by the event handlers
        // reach the pager.
        mTopPicAdapter = new ResTopPicturePagerAdapter(getActivity(), mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList(), String.valueOf(mBean.getVenueBase().getRestaurantId()));
        mBinding.resTopPictureVP.setAdapter(mTopPicAdapter);
        mBinding.resTopPictureVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Map<String, String> logMap = new HashMap<>();
                logMap.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_TOP_GALLERY_SCROLL", logMap);
                // A position equal to the list size is past the last picture. The pager snaps back
                // one page and, after 300 ms, opens the full gallery with a slide-in animation;
                // with 5 pictures, page 5 is that page.
                if (position == mBean.getRestaurantGalleryInfo().getRestaurantGalleryVoList().size()) {
                    mBinding.resTopPictureVP.setCurrentItem(position - 1);
                    mBinding.resTopPictureVP.postDelayed(() -> {
                        startActivity(new Intent(getActivity(), RestaurantGalleryMainActivity.class).putExtra("resId", mBean.getVenueBase()
                                .getRestaurantId()));
                        getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }, 300);
                } else {
                    // The counter is one-based; for example, position 2 with a total of 12 shows
                    // "3/12".
                    mBinding.resPictureNumTv.setText(position + 1 + "/" + mBean.getRestaurantGalleryInfo().getTotalGallerys());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setVoteGroup(ResDetailsBean.VenueBaseBean.CurrentVoteGroupBean currentVoteGroupBean) {
        // Returns without touching the progress views when the given vote group is missing or has
        // no recent voting data.
        if (currentVoteGroupBean == null) {
            return;
        }
        if (currentVoteGroupBean.getRecentVotingVo() == null) {
            return;
        }
        // When isDisplayRecentVotes is 1, the front face shows the total votes and the back face
        // shows the recent votes; any other value swaps them.
        if (currentVoteGroupBean.getIsDisplayRecentVotes() == 1) {
            mBinding.resTopProgressFront.setRecentVotingVoBean(currentVoteGroupBean.getTotalVotingVo());
            mBinding.resTopProgressBack.setRecentVotingVoBean(currentVoteGroupBean.getRecentVotingVo());
        } else {
            mBinding.resTopProgressFront.setRecentVotingVoBean(currentVoteGroupBean.getRecentVotingVo());
            mBinding.resTopProgressBack.setRecentVotingVoBean(currentVoteGroupBean.getTotalVotingVo());
        }
    }

    /**
     * Fills the header parts that depend on optional bean data: the award badge, the custom
     * explanation and see-more link, the open-now label and the name with its claim icon.
     */
    private void setTitleEndIcon() {
        // The badge is hidden when there is no award list or the list is empty; otherwise it shows
        // the first award's mark image, and a tap passes the whole list as JSON along with the
        // title image.
        if (this.mBean.getVenueAwardsVo() == null || this.mBean.getVenueAwardsVo().getVenueAwards() == null) {
            mBinding.mainIvBestAward.setVisibility(View.GONE);
        } else if (this.mBean.getVenueAwardsVo().getVenueAwards().size() <= 0) {
            mBinding.mainIvBestAward.setVisibility(View.GONE);
        } else {
            mBinding.mainIvBestAward.setVisibility(View.VISIBLE);
            // Glide decodes the badge at a fixed 410 by 445 pixels, shows a placeholder while
            // loading and skips the fade-in.
            RequestOptions mRequestOptions = new RequestOptions().placeholder(R.drawable.bg_placeholder)
                    .override(410, 445)
                    .dontAnimate();
            Glide.with(this)
                    .load(ImageUtil.parseUrl(mBean.getVenueAwardsVo().getVenueAwards().get(0).getMarkImage()))
                    .apply(mRequestOptions)
                    .into(mBinding.mainIvBestAward);
            mBinding.mainIvBestAward.setOnClickListener(v -> {
                String jsonDate = ListDataSave.ListToJson(mBean.getVenueAwardsVo().getVenueAwards());
                Intent intent = new Intent(getContext(), BestOfAwardsActivity.class);
                intent.putExtra("bestAward", jsonDate);
                intent.putExtra("awardsTitleImage", mBean.getVenueAwardsVo().getAwardsTitleImage());
                startActivity(intent);
            });
        }
        if (this.mBean.getVenueCustomInfo() == null) {
            mBinding.resTextDetail.setVisibility(View.GONE);
            mBinding.resTextDetailLine.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(this.mBean.getVenueCustomInfo().getCustomExplanation())) {
                mBinding.resTextDetail.setText(this.mBean.getVenueCustomInfo().getCustomExplanation());
                mBinding.resTextDetail.setVisibility(View.VISIBLE);
                mBinding.resTextDetailLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.resTextDetail.setVisibility(View.GONE);
                mBinding.resTextDetailLine.setVisibility(View.GONE);
            }
            // clickParameter
            if (!TextUtils.isEmpty(this.mBean.getVenueCustomInfo().getClickParameter())) {
                mBinding.resDetailSeeMoreTv.setVisibility(View.VISIBLE);
                mBinding.resDetailSeeMoreTv.setOnClickListener(v -> {
                    LogUtil.i("parameterString:" + mBean.getVenueCustomInfo().getClickParameter());

                    try {
                        // Missing keys fall back to defaults: optString gives an empty string,
                        // optInt gives 0 for fkId (replacing its initial -1), and type keeps -99.
                        // Malformed JSON is caught below, so no navigation happens.
                        JSONObject jsonObject = new JSONObject(mBean.getVenueCustomInfo().getClickParameter());
                        String parameterString = "";
                        int fkId = -1;
                        int type = -99;
                        try {
                            parameterString = jsonObject.optString("parameter");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            fkId = jsonObject.optInt("fkId");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            type = jsonObject.optInt("type", -99);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        LogUtil.i("parameterString:" + parameterString + ",fkId:" + fkId + ",type" + type);
                        SkipPageUtil.Companion.to(getContext(), type, fkId, parameterString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else {
                mBinding.resDetailSeeMoreTv.setVisibility(View.GONE);
            }
        }

        // The open-now label is shown only when the server supplies text for it.
        if (TextUtils.isEmpty(this.mBean.getVenueBase().getOpenNowStr())) {
            mBinding.tvOpenNow.setVisibility(View.GONE);
        } else {
            mBinding.tvOpenNow.setText(this.mBean.getVenueBase().getOpenNowStr());
            mBinding.tvOpenNow.setVisibility(View.VISIBLE);
        }
        // Both branches open the same claim-explain web page after a login check and differ only
        // in the claimed flag and the icon colour; for example, they send
        // {"claimed":"1","restaurantId":"42"} for a claimed restaurant.
        if (mBean.getVenueBase().getIsClaimed() == 1) {
            mBinding.resNameLl.setOnClickListener(v -> {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("claimed", "1");
                    jsonObject.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                    ToWebPageUtil.redirectRequireLogin("claim-explain", jsonObject.toString(), false, getActivity(), -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            setVerifyIcon(true);
        } else {
            mBinding.resNameLl.setOnClickListener(v -> {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("claimed", "0");
                    jsonObject.put("restaurantId", String.valueOf(mBean.getVenueBase().getRestaurantId()));
                    ToWebPageUtil.redirectRequireLogin("claim-explain", jsonObject.toString(), false, getActivity(), -1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            setVerifyIcon(false);
        }
    }

    /**
     * Appends a space and the placeholder text "[Icon]" to the name, then covers the placeholder
     * with an ImageSpan; for example, "Cafe" becomes "Cafe [Icon]", with the span over indices 5
     * to 11.
     */
    private void setVerifyIcon(boolean isVerify) {
        Drawable drawable;
        if (isVerify) {
            drawable = getResources().getDrawable(R.drawable.icon_res_verify_green);
        } else {
            drawable = getResources().getDrawable(R.drawable.icon_res_verify_grey);
        }
        String nameString = mBean.getVenueBase().getName() + " ";
        int size = getResources().getDimensionPixelOffset(R.dimen.dp15);
        // ImageSpan draws the drawable within its bounds, so without this square of the dp15 size
        // the icon would have zero size.
        drawable.setBounds(0, 0, size, size);
        SpannableString tag = new SpannableString(nameString + "[Icon]");
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        tag.setSpan(span, nameString.length(), nameString.length() + "[Icon]".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.resNameTv.setText(tag);
    }

    public void setVenueBase(ResDetailsBean.VenueBaseBean venueBaseBean) {
    }

    /**
     * Rejects any host that does not implement OnOneResTopInteraction, then casts the host to
     * RestaurantDetailsActivity, which throws ClassCastException for any other host. This runs
     * before onCreate, so mBean is set before the views are built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnOneResTopInteraction) {
            mListener = (OnOneResTopInteraction) context;
        } else {
            throw new RuntimeException(context.toString() + "on restaurant attach one error");
        }
        mBean = ((RestaurantDetailsActivity) context).getResBean();
        mActionMap = ((RestaurantDetailsActivity) context).getActionMap();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        // Ends the EventBus registration made in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the comment list only once per flag set by setTopPicAndLikeEvent; the flag is
        // cleared right after.
        if(isShowList){
            startActivity(new Intent(getActivity(), RestaurantCommentListActivity.class).putExtra("resId", mBean.getVenueBase().getRestaurantId()));
            isShowList=false;
        }
    }

    /**
     * Hosts must implement this interface, because onAttach throws for any context that does not.
     */
    public interface OnOneResTopInteraction {
        void onOneInteraction(String jumpCode);
    }
}
