// Stand-in for GrowingIO's event-center SubscriberInfo (com.growingio.eventcenter.bus.meta): the
// handler metadata of one subscriber class.
package com.growingio.eventcenter.bus.meta;

public interface SubscriberInfo {
    Class<?> getSubscriberClass();
}
