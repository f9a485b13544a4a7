/*
 * Source channels, each with a lowercase string name and an integer code from 1 to 12 that getType
 * returns and findByType resolves.
 */
package com.quasarex.core.constant;

/**
 * Diner channel
 */
public enum DinerChannel {
   wechat("wechat", 1),
   website("website", 2),
   wechatOfficial("wechat_official", 3),
   android("android", 4),
   ios("ios", 5),
   wechat_get_voucher("wechat_get_voucher", 6),
   wechatOfficialActivity("wechat_official_activity", 7),
   blinq("blinq", 8),
   facebook("facebook", 9),
   instegra("instegra", 10),
   whatsapp("whatsapp", 11),
   line("line", 12);
    private String name;
    private int type;

    private DinerChannel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    
    /**
     * Each case returns one constant; for example, 5 gives ios. A code with no case falls through
     * default to the final return, so the caller receives null and must check for it.
     */
    public  static DinerChannel findByType(int type) {
    	switch (type) {
		case 1:
			return DinerChannel.wechat;
		case 2:
			return DinerChannel.website;
		case 3:
			return DinerChannel.wechatOfficial;
		case 4:
			return DinerChannel.android;
		case 5:
			return DinerChannel.ios;
		case 6:
			return DinerChannel.wechat_get_voucher;
		default:
			break;
		}
        return null;
    }

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
    
}
