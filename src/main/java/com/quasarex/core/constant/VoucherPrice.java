/*
 * Fixed voucher face values of 25, 50 and 100, returned by getPrice.
 */
package com.quasarex.core.constant;

public enum VoucherPrice {

    TWENTY_FIVE(25),
    FIFTY(50),
    HUNDRED(100);

    private int price;

    private VoucherPrice(int i) {
        this.price = i;
    }

    public int getPrice() {
        return price;
    }
}
