package com.app.pinealgland;

/**
 * Build constants of the app. There is no Gradle build to generate this class, so it is kept by hand.
 */
public final class BuildConfig {
    /**
     * True for the main app flavour (the one this build makes).
     */
    public static final boolean IS_MAIN = true;
}
