/*
 * Stand-in for the desugar runtime (com.google.devtools.build.android.desugar.runtime
 * .ThrowableExtension), which the Android build tools add to a dex and no registry serves as a
 * library.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
