/*
 * Converts a list of feed items into event-review objects for live-now display. It fills the
 * caller's list in place and returns it. Each review copies the item's id, user name, review text,
 * creation date (used for both update date and happen description), video URL and the follow, like
 * and comment flags. The diner id and avatar are set only when the item carries a diner.
 */
package com.quasarex.ui.activity.nativeactivity.adapter;

import com.quasarex.model.EventReview;
import com.quasarex.model.FeedBean;

import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedTypeLiveNowTypeAdapter {
	public static List<EventReview> FeedBeanToEventReview(List<FeedBean> feedbeans, List<EventReview> eventReviews){
		// Null or empty input returns a new empty list and leaves the passed list untouched.
		// Otherwise the passed list is cleared and refilled, so earlier entries are lost.
		if(feedbeans==null||feedbeans.size()<=0) return new ArrayList<EventReview>();
		eventReviews.clear();
		for(FeedBean item :feedbeans){
			EventReview itemReview = new EventReview();
			itemReview.setId(item.getId());
			if(item.getDiner()!=null) {
				// A positive id on the nested diner wins; otherwise the item's own positive
				// dinerId is used. Both lookups sit inside the diner null check, so an item
				// without a diner gets no fkDinerId even if its own dinerId is positive.
				if(item.getDiner().getDinerId()!=0&&item.getDiner().getDinerId()>0){
					itemReview.setFkDinerId(String.valueOf(item.getDiner().getDinerId()));
				}else if(item.getDinerId()>0) {
					itemReview.setFkDinerId(String.valueOf(item.getDinerId()));
				}
				if(!StringUtil.isEmpty(item.getDiner().getHeadImage()))itemReview.setUserHeadImage(item.getDiner().getHeadImage());
			}
			itemReview.setFirstName(item.getUserName());
			itemReview.setReviewCont(item.getReviewContent());
			itemReview.setUpdateDate(item.getCreateDate());
			itemReview.setHappenDesc(item.getCreateDate());
			itemReview.setVideoUrl(item.getVideoUrl());
			itemReview.setIsFollowed(item.getIsFollowing());
			itemReview.setIsLike(item.getLikeIt());
			itemReview.setIsComment(item.getCommentFlag());
			eventReviews.add(itemReview);
		}
		return eventReviews;
	}
}
