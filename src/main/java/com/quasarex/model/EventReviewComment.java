/*
 * Carries one comment on an event: string ids, a description, a creation Date, the commenting
 * diner and the comment text, all set through plain setters. As it implements Serializable, Java
 * serialization of an instance also needs DinerBase to be serializable.
 */
package com.quasarex.model;

import java.io.Serializable;
import java.util.Date;

public class EventReviewComment implements Serializable {
	private String id;
	private String eventId;
	private String happenDesc;
	private Date createDate;

	private DinerBase commentDiner;
	private String comment;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getHappenDesc() {
		return happenDesc;
	}

	public void setHappenDesc(String happenDesc) {
		this.happenDesc = happenDesc;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it changes this comment's date.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public DinerBase getCommentDiner() {
		return commentDiner;
	}

	public void setCommentDiner(DinerBase commentDiner) {
		this.commentDiner = commentDiner;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}
