// Stand-in for GrowingIO's CircleSocketCenter (com.growingio.android.sdk.data.socket), a subscriber
// class named by com.growingio.apt.VdsSubscriberData$GIOComponent; it opens no socket.
package com.growingio.android.sdk.data.socket;

public class CircleSocketCenter {
}
