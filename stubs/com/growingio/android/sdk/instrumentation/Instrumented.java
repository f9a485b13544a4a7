// Stand-in for GrowingIO's @Instrumented marker (com.growingio.android.sdk.instrumentation): it
// only marks methods that the GrowingIO build plugin rewrote; nothing reads it.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
