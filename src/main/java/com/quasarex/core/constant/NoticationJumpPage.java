/*
 * Notification target pages, each constant holding the string that getPage returns.
 */
package com.quasarex.core.constant;

public enum NoticationJumpPage {

    deals("deals"),
    referral("referral"),
    voucher("voucher"),
    rdetail("rdetail"),
    useful("useful"),
    follow("follow"),
    contractJoin("contractJoin"),
    /**
     * From here several strings differ from the constant name; for example, comment yields review
     * and meetgame yields meet-game.
     */
    comment("review"),
    myreview("my-reviews"),
    meetinvite("meet-detail"),
    wishRestaurantHasMeet("wishRestaurantHasMeet"),
    meetgame("meet-game"),
    meetchat("meet-chat"),
    activity("activity"),
    admin("admin");

    private String page;

    private NoticationJumpPage(String type) {
        this.page = type;
    }

    public String getPage() {
        return page;
    }

}
