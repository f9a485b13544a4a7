// Stand-in for GrowingIO's VPAEvent (com.growingio.android.sdk.models): an SDK-internal event type
// named by com.growingio.apt.VdsSubscriberData$GIOComponent.
package com.growingio.android.sdk.models;

public class VPAEvent {
}
