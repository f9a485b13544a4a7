/*
 * Fills a feed card's three suggested-user slots from the feed item's recommended-user list and
 * wires its "see all" row to the full list. All the work happens in the constructor. For each slot
 * index 0 to 2, it shows and binds the avatar, name and country views when the list has an entry
 * at that index, and hides them otherwise. The click handler turns the entire list into JSON and
 * hands it to SuggestedUserDetailsActivity, so entries past the third appear only there.
 */
package com.quasarex.ui.activity.nativeactivity.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quasarex.databinding.ViewFeedLiveNowSuggestedUsersBinding;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.account.model.SuggestedUserBean;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.nativeactivity.SuggestedUserDetailsActivity;
import com.quasarex.ui.web.AP;

import core.util.GsonUtil;
import core.util.StringUtil;

import java.util.List;

public class FeedSuggestedUserUtil {
    public FeedSuggestedUserUtil(final Context context, ViewFeedLiveNowSuggestedUsersBinding activityFragmentBinding, FeedBean item, int position, List<FeedBean> feedBean) {


        // The list is taken as non-null: size() is called on it straight away, and each slot below
        // reads from this same list.
        final List<SuggestedUserBean> suggestedUserBeanList = item.getRecommendUserList();
        // Slot one needs at least one entry. For example, a list of two users fills slots one and
        // two, and slot three falls to its else branch.
        if (suggestedUserBeanList.size() > 0) {
            activityFragmentBinding.suggestedUserOneAv.setVisibility(View.VISIBLE);
            activityFragmentBinding.suggestedUserOneNameTv.setVisibility(View.VISIBLE);
            activityFragmentBinding.suggestedUserOneCountryTv.setVisibility(View.VISIBLE);
            // Falling back to an empty string, rather than skipping setText, clears any text left
            // on this binding by an earlier bind.
            if (!StringUtil.isJsonEmpty(suggestedUserBeanList.get(0).getName())) {
                activityFragmentBinding.suggestedUserOneNameTv.setText(suggestedUserBeanList.get(0).getName());
            } else {
                activityFragmentBinding.suggestedUserOneNameTv.setText("");
            }
            if (!StringUtil.isJsonEmpty(suggestedUserBeanList.get(0).getNation())) {
                activityFragmentBinding.suggestedUserOneCountryTv.setText(suggestedUserBeanList.get(0).getNation());
            } else {
                activityFragmentBinding.suggestedUserOneCountryTv.setText("");
            }
            // The avatar gets id, head image, level and power from the entry, with setIsMeAvatar
            // fixed at 0 for every slot.
            activityFragmentBinding.suggestedUserOneAv.setUserBean(new UserBeanBuilder()
                    .setUserId(suggestedUserBeanList.get(0).getDinerId())
                    .setHeadImg(suggestedUserBeanList.get(0).getAvator())
                    .setUserLevel(suggestedUserBeanList.get(0).getLevel())
                    .setIsMeAvatar(0)
                    .setPowerStatus(suggestedUserBeanList.get(0).getPower()));
        } else {
            // GONE, not INVISIBLE, so an empty slot also gives up its layout space.
            activityFragmentBinding.suggestedUserOneAv.setVisibility(View.GONE);
            activityFragmentBinding.suggestedUserOneNameTv.setVisibility(View.GONE);
            activityFragmentBinding.suggestedUserOneCountryTv.setVisibility(View.GONE);
        }

        // Same steps as slot one, reading index 1, so it needs two or more entries.
        if (suggestedUserBeanList.size() > 1) {
            activityFragmentBinding.suggestedUserTwoAv.setVisibility(View.VISIBLE);
            activityFragmentBinding.suggestedUserTwoNameTv.setVisibility(View.VISIBLE);
            activityFragmentBinding.suggestedUserTwoCountryTv.setVisibility(View.VISIBLE);
            if (!StringUtil.isJsonEmpty(suggestedUserBeanList.get(1).getName())) {
                activityFragmentBinding.suggestedUserTwoNameTv.setText(suggestedUserBeanList.get(1).getName());
            } else {
                activityFragmentBinding.suggestedUserTwoNameTv.setText("");
            }
            if (!StringUtil.isJsonEmpty(suggestedUserBeanList.get(1).getNation())) {
                activityFragmentBinding.suggestedUserTwoCountryTv.setText(suggestedUserBeanList.get(1).getNation());
            } else {
                activityFragmentBinding.suggestedUserTwoCountryTv.setText("");
            }
            activityFragmentBinding.suggestedUserTwoAv.setUserBean(new UserBeanBuilder()
                    .setUserId(suggestedUserBeanList.get(1).getDinerId())
                    .setHeadImg(suggestedUserBeanList.get(1).getAvator())
                    .setUserLevel(suggestedUserBeanList.get(1).getLevel())
                    .setIsMeAvatar(0)
                    .setPowerStatus(suggestedUserBeanList.get(1).getPower()));
        } else {
            activityFragmentBinding.suggestedUserTwoAv.setVisibility(View.GONE);
            activityFragmentBinding.suggestedUserTwoNameTv.setVisibility(View.GONE);
            activityFragmentBinding.suggestedUserTwoCountryTv.setVisibility(View.GONE);
        }

        // Same steps again for index 2, shown only when the list holds three or more entries.
        if (suggestedUserBeanList.size() > 2) {
            activityFragmentBinding.suggestedUserThreeAv.setVisibility(View.VISIBLE);
            activityFragmentBinding.suggestedUserThreeNameTv.setVisibility(View.VISIBLE);
            activityFragmentBinding.suggestedUserThreeCountryTv.setVisibility(View.VISIBLE);
            if (!StringUtil.isJsonEmpty(suggestedUserBeanList.get(2).getName())) {
                activityFragmentBinding.suggestedUserThreeNameTv.setText(suggestedUserBeanList.get(2).getName());
            } else {
                activityFragmentBinding.suggestedUserThreeNameTv.setText("");
            }
            if (!StringUtil.isJsonEmpty(suggestedUserBeanList.get(2).getNation())) {
                activityFragmentBinding.suggestedUserThreeCountryTv.setText(suggestedUserBeanList.get(2).getNation());
            } else {
                activityFragmentBinding.suggestedUserThreeCountryTv.setText("");
            }
            activityFragmentBinding.suggestedUserThreeAv.setUserBean(new UserBeanBuilder()
                    .setUserId(suggestedUserBeanList.get(2).getDinerId())
                    .setHeadImg(suggestedUserBeanList.get(2).getAvator())
                    .setUserLevel(suggestedUserBeanList.get(2).getLevel())
                    .setIsMeAvatar(0)
                    .setPowerStatus(suggestedUserBeanList.get(2).getPower()));
        } else {
            activityFragmentBinding.suggestedUserThreeAv.setVisibility(View.GONE);
            activityFragmentBinding.suggestedUserThreeNameTv.setVisibility(View.GONE);
            activityFragmentBinding.suggestedUserThreeCountryTv.setVisibility(View.GONE);
        }


        // The lambda captures the final list, so the JSON is built at click time from this same
        // list object.
        activityFragmentBinding.suggestedSeeAllLl.setOnClickListener(v -> {
            AP.gIns().p("ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_CLICK");
            // The full list goes under the "userSuggested" extra. FLAG_ACTIVITY_NEW_TASK lets
            // startActivity work when context is not an Activity.
            context.startActivity(new Intent(context, SuggestedUserDetailsActivity.class).putExtra("userSuggested", GsonUtil.getGson().toJson(suggestedUserBeanList)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
    }
}
