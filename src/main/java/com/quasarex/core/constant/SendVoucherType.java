/*
 * Ways a voucher can be sent, coded 0 to 6 from ADMIN through SCAN_QRCODE.
 */
package com.quasarex.core.constant;

public enum SendVoucherType {
    ADMIN(0),
    WECHAT(1),
    REFERAL(2),
    NEW_SIGNUPS(3),
    REFERAL_FOR_DINER(4),
    SURPRISE_FOR_DINER(5),
    SCAN_QRCODE(6);
    private int type;

    SendVoucherType(int i) {
        type = i;
    }

    public int getType() {
        return type;
    }
}
