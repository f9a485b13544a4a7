// Stand-in for GrowingIO's event-center SubscriberMethodInfo (com.growingio.eventcenter.bus.meta):
// one handler method, its event type, thread and (for static handlers) owning class name.
package com.growingio.eventcenter.bus.meta;

import com.growingio.eventcenter.bus.ThreadMode;

public class SubscriberMethodInfo {

    final String methodName;
    final Class<?> eventType;
    final ThreadMode threadMode;
    final String staticOwner;

    public SubscriberMethodInfo(String methodName, Class<?> eventType) {
        this(methodName, eventType, ThreadMode.MAIN, null);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, null);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, String staticOwner) {
        this(methodName, eventType, ThreadMode.MAIN, staticOwner);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode, String staticOwner) {
        this.methodName = methodName;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.staticOwner = staticOwner;
    }
}
