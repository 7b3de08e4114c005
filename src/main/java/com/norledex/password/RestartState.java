package com.norledex.password;

/**
 * Whether the app is being restarted (its process state is being rebuilt): a screen created then
 * sets nothing up, as the restart opens the app from its start.
 */
public final class RestartState {

    public static volatile boolean restarting;

    private RestartState() {
    }
}
