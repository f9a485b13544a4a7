// Stand-in for GrowingIO's DataSubscriberInitialize (com.growingio.android.sdk.data): its static
// SDK-start handler, called from com.growingio.apt.VdsSubscriberData$GIOComponent, starts nothing.
package com.growingio.android.sdk.data;

import com.growingio.android.sdk.base.event.InitializeSDKEvent;

public class DataSubscriberInitialize {

    public static void onSDKInitialize(InitializeSDKEvent event) {
    }
}
