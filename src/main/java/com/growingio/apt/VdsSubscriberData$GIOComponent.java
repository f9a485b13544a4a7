/*
 * Builds a fixed index, at class load, that maps three subscriber classes to the event-handling
 * methods they declare, with each method's event type and, where given, its thread mode. An event
 * bus can ask for a class's entry through getSubscriberInfo. For StaticSubscriberCenter, each
 * method entry also names the class whose static method handles the event, and do$Static$Action
 * calls that static method by a string key.
 */
package com.growingio.apt;

import com.growingio.android.sdk.base.event.DBEvent;
import com.growingio.android.sdk.base.event.DiagnoseEvent;
import com.growingio.android.sdk.base.event.HttpEvent;
import com.growingio.android.sdk.base.event.InitializeSDKEvent;
import com.growingio.android.sdk.base.event.SocketEvent;
import com.growingio.android.sdk.base.event.net.NetWorkChangedEvent;
import com.growingio.android.sdk.data.DataSubscriber;
import com.growingio.android.sdk.data.DataSubscriberInitialize;
import com.growingio.android.sdk.data.DiagnoseLog;
import com.growingio.android.sdk.data.socket.CircleSocketCenter;
import com.growingio.android.sdk.models.VPAEvent;
import com.growingio.eventcenter.bus.ThreadMode;
import com.growingio.eventcenter.bus.meta.SimpleSubscriberInfo;
import com.growingio.eventcenter.bus.meta.StaticSubscriberCenter;
import com.growingio.eventcenter.bus.meta.SubscriberInfo;
import com.growingio.eventcenter.bus.meta.SubscriberInfoIndex;
import com.growingio.eventcenter.bus.meta.SubscriberMethodInfo;

import java.util.HashMap;
import java.util.Map;

public class VdsSubscriberData$GIOComponent implements SubscriberInfoIndex {

  /**
   * Keyed by subscriber class, filled once by the static block below and only read after that, so
   * every lookup sees all three entries.
   */
  private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

  static{
    // Each of DataSubscriber's four handlers takes one event type and is marked
    // ThreadMode.BACKGROUND.
    putIndex(new SimpleSubscriberInfo(DataSubscriber.class, true,
    new SubscriberMethodInfo[]{new SubscriberMethodInfo("onDBEvent",DBEvent.class,ThreadMode.BACKGROUND),
      new SubscriberMethodInfo("onGIOEvent",VPAEvent.class,ThreadMode.BACKGROUND),
      new SubscriberMethodInfo("onHttpEvent",HttpEvent.class,ThreadMode.BACKGROUND),
      new SubscriberMethodInfo("onSocketEvent",SocketEvent.class,ThreadMode.BACKGROUND)}));
    // CircleSocketCenter's only handler is listed without a thread mode argument.
    putIndex(new SimpleSubscriberInfo(CircleSocketCenter.class, true,
      new SubscriberMethodInfo[]{new SubscriberMethodInfo("onNetChanged",NetWorkChangedEvent.class)}));
    // Each method entry here also carries the class name whose static method handles the event;
    // the keys in do$Static$Action join that class name, the method name and the event type.
    putIndex(new SimpleSubscriberInfo(StaticSubscriberCenter.class, true,
            new SubscriberMethodInfo[]{new SubscriberMethodInfo("onDiagnoseEvent",DiagnoseEvent.class,"com.growingio.android.sdk.data.DiagnoseLog"),new SubscriberMethodInfo("onSDKInitialize",InitializeSDKEvent.class,ThreadMode.MAIN,"com.growingio.android.sdk.data.DataSubscriberInitialize")}));
  }

  /**
   * HashMap.put replaces any earlier entry for the same subscriber class, so only the last info
   * put for a class is kept.
   */
  private static void putIndex(SubscriberInfo info) {
    SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
  }

  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    // Any class other than the three registered above gives null.
    SubscriberInfo info =  SUBSCRIBER_INDEX.get(subscriberClass);
    if(info != null){
      return info;
    }else{
      return null;
    }
  }

  /**
   * Matches key exactly against the case strings and casts event to that handler's parameter type,
   * so an event of another type throws ClassCastException; any other key prints a message and
   * calls nothing, and a null key throws NullPointerException in the String switch.
   */
  public static void do$Static$Action(String key, Object event){
    switch(key){
      case "#com.growingio.android.sdk.data.DiagnoseLog#onDiagnoseEvent(com.growingio.android.sdk.base.event.DiagnoseEvent":
        DiagnoseLog.onDiagnoseEvent((DiagnoseEvent) event);
        break;
      case "#com.growingio.android.sdk.data.DataSubscriberInitialize#onSDKInitialize(com.growingio.android.sdk.base.event.InitializeSDKEvent":
        DataSubscriberInitialize.onSDKInitialize((InitializeSDKEvent) event);
        break;
      default:
        System.out.println("No such method to delegate");
    }
  }

}
