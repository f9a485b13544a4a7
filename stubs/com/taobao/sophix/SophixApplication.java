// Stand-in for Alibaba Sophix's com.taobao.sophix.SophixApplication, the hot-patch shell
// application. Patches are not loaded; the shell still brings up the application class named by
// the @SophixEntry on one of its nested classes: it creates it, attaches it to this base context
// and runs its onCreate, so what that class sets up at start (its instance, SDKs ...) is set up.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

public class SophixApplication extends Application {

    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        Class<? extends Application> entry = findEntry();
        if (entry == null) {
            return;
        }
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
        realApplication.onCreate();
    }

    private Class<? extends Application> findEntry() {
        for (Class<?> c = getClass(); c != null && c != SophixApplication.class; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }
}
