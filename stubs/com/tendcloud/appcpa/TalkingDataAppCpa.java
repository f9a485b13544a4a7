// Stand-in for TalkingData's ad-tracking SDK (com.tendcloud.appcpa.TalkingDataAppCpa): the custom
// events are accepted and sent nowhere.
package com.tendcloud.appcpa;

public class TalkingDataAppCpa {

    public static void onCustEvent1() {
    }

    public static void onCustEvent4() {
    }

    public static void onCustEvent5() {
    }

    public static void onCustEvent6() {
    }

    public static void onCustEvent7() {
    }

    public static void onCustEvent8() {
    }
}
