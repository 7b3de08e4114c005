package com.norledex.app.modules.savingsgoals;

/**
 * What the savings goals screens know of the app's own state: isRestoring is true while the app
 * is being rebuilt after its process was ended (screens then build nothing and wait for the
 * sign-on to start again). Nothing in this version ends and rebuilds the process that way, so it
 * stays false.
 */
public final class AppState {

    public static volatile boolean isRestoring = false;

    private AppState() {
    }
}
