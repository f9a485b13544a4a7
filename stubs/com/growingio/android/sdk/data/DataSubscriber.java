// Stand-in for GrowingIO's DataSubscriber (com.growingio.android.sdk.data), a subscriber class
// named by com.growingio.apt.VdsSubscriberData$GIOComponent; nothing is collected or sent.
package com.growingio.android.sdk.data;

public class DataSubscriber {
}
