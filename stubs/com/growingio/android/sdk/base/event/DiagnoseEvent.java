// Stand-in for GrowingIO's DiagnoseEvent (com/growingio/android/sdk/base/event): an SDK-internal event type named by
// com.growingio.apt.VdsSubscriberData$GIOComponent. Nothing posts it here.
package com.growingio.android.sdk.base.event;

public class DiagnoseEvent {
}
