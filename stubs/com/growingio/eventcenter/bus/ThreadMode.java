// Stand-in for GrowingIO's event-center ThreadMode (com.growingio.eventcenter.bus), the thread a
// subscriber method is called on, as named in com.growingio.apt.VdsSubscriberData$GIOComponent.
package com.growingio.eventcenter.bus;

public enum ThreadMode {
    MAIN,
    BACKGROUND
}
