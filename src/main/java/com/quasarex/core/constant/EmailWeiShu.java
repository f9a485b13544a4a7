/*
 * Three email kinds coded 1 to 3; the code is stored as weishu but exposed through getType.
 */
package com.quasarex.core.constant;

/**
 * 邮件尾数
 *
 */
public enum EmailWeiShu {

    FromFollow(1),
    ReviewUseful(2),
    ReleasedFeatures(3);
    private int weishu;

 EmailWeiShu(int weishu) {
        this.weishu = weishu;
    }

    public  int getType() {
        return weishu;
    }
}
