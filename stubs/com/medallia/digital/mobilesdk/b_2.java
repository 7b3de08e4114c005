// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
// This is its obfuscated holder of the one SDK instance and of its stopped and killed states.
package com.medallia.digital.mobilesdk;

public final class b_2 {

    /** The SDK instance, created by a(). */
    public static volatile u3_2 a;

    private static volatile boolean stopped;
    /** Set when the Medallia back end disables the SDK for this app; no back end reaches this build. */
    private static volatile boolean killed;

    private b_2() {
    }

    /** Creates the SDK instance if there is none yet. */
    public static synchronized void a() {
        if (a == null) {
            a = new u3_2();
        }
    }

    /** Whether the SDK was killed. */
    public static boolean b() {
        return killed;
    }

    /** Whether the app stopped the SDK. */
    public static boolean c() {
        return stopped;
    }

    static void setStopped(boolean value) {
        stopped = value;
    }

    /** The reason a command can't run now, or null when it can. */
    static MDExternalError unavailable() {
        if (stopped) {
            return new MDExternalError(MDExternalError.ExternalError.SDK_WAS_STOPPED);
        }
        if (killed) {
            return new MDExternalError(MDExternalError.ExternalError.SDK_IS_KILLED);
        }
        return null;
    }
}
