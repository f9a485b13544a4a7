package com.quasarex.core.point;

/**
 * Each loss code is its gain code plus 10; for example FOLLOW_GET is 3 and CANCEL_FOLLOW is 13.
 */
public enum OtherPointType {
	//加积分
	FOLLOW_GET(3),			//被关注
	PIC_PRAISED(4),			//图片被赞
	REVIEW_PRAISED(5),		//评论被赞
	COMMENT_GET(6),			//评论有回复
	//减积分
	CANCEL_FOLLOW(13),		//取消关注
	CANCEL_PIC_PRAISED(14),	//图片被取消赞
	CANCEL_REVIEW_PRAISED(15),	//评论被取消赞
	DELETE_COMMENT(16);		//删除评论
	private int type;
	
	OtherPointType(int type){
		this.type=type;
	}

	public int getType() {
		return type;
	}
}
