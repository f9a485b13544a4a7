/*
 * Feed events with fixed integer codes; getType returns the declared code, for example 31 for
 * PRAISE_IMAGE, not its ordinal 5.
 */
package com.quasarex.core.point;

public enum FeedPointType {
	THE_BOSS(23),			//成为饭聚的老板
	LEVEL_UP(24),			//等级提升
	SURPRISE_BIG_GIFT(25),  //惊喜大礼包
	SURPRISE_SMALL_GIFT(26),//惊喜小礼包
	THE_BADGE(27),
	PRAISE_IMAGE(31);		//简读赞美图
	
	private int type;
	FeedPointType(int type){
		this.type=type;
	}
	public int getType(){
		return type;
	}
}
