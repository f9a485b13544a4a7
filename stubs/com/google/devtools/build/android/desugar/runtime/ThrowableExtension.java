// Stand-in for the desugar runtime's com.google.devtools.build.android.desugar.runtime.ThrowableExtension,
// which desugared code calls in place of Throwable.printStackTrace().
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
