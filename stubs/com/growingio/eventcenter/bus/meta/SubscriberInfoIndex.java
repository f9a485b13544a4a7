// Stand-in for GrowingIO's event-center SubscriberInfoIndex (com.growingio.eventcenter.bus.meta):
// looks up the handler metadata of a subscriber class.
package com.growingio.eventcenter.bus.meta;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
