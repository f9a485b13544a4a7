// Stand-in for GrowingIO's event-center StaticSubscriberCenter (com.growingio.eventcenter.bus.meta),
// the key under which static handlers are indexed; it has no members of its own.
package com.growingio.eventcenter.bus.meta;

public class StaticSubscriberCenter {
}
