// Stand-in for GrowingIO's NetWorkChangedEvent (com.growingio.android.sdk.base.event.net): an
// SDK-internal event type named by com.growingio.apt.VdsSubscriberData$GIOComponent.
package com.growingio.android.sdk.base.event.net;

public class NetWorkChangedEvent {
}
