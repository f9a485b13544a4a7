// Stand-in for GrowingIO's DiagnoseLog (com.growingio.android.sdk.data): its static diagnose
// handler, called from com.growingio.apt.VdsSubscriberData$GIOComponent, records nothing.
package com.growingio.android.sdk.data;

import com.growingio.android.sdk.base.event.DiagnoseEvent;

public class DiagnoseLog {

    public static void onDiagnoseEvent(DiagnoseEvent event) {
    }
}
