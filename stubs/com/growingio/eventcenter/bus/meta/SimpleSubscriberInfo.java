// Stand-in for GrowingIO's event-center SimpleSubscriberInfo (com.growingio.eventcenter.bus.meta):
// a subscriber class with its handler methods.
package com.growingio.eventcenter.bus.meta;

public class SimpleSubscriberInfo implements SubscriberInfo {

    private final Class<?> subscriberClass;
    private final boolean shouldCheckSuperclass;
    private final SubscriberMethodInfo[] methodInfos;

    public SimpleSubscriberInfo(Class<?> subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodInfo[] methodInfos) {
        this.subscriberClass = subscriberClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
        this.methodInfos = methodInfos;
    }

    @Override
    public Class<?> getSubscriberClass() {
        return subscriberClass;
    }
}
