/*
 * Each level's messages go to android.util.Log under the caller's tag, and the varargs methods
 * pass their parts through join first. The overload that takes a throwable, and the stack-trace
 * helper, hand their arguments on unchanged.
 */
package com.norledex.tools.system;

/**
 * Logging front for the app. Messages go to android.util.Log; a message given in several parts is
 * joined with single spaces (null parts are written as "null").
 */
public final class Log {

    private Log() {
    }

    public static void d(String tag, Object... message) {
        android.util.Log.d(tag, join(message));
    }

    public static void i(String tag, Object... message) {
        android.util.Log.i(tag, join(message));
    }

    public static void v(String tag, Object... message) {
        android.util.Log.v(tag, join(message));
    }

    public static void w(String tag, Object... message) {
        android.util.Log.w(tag, join(message));
    }

    public static void e(String tag, Object... message) {
        android.util.Log.e(tag, join(message));
    }

    /**
     * Java prefers this fixed-arity overload to the varargs e, so a String message given with a
     * Throwable keeps its stack trace instead of being joined into the text.
     */
    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }

    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }

    static String join(Object... parts) {
        if (parts == null || parts.length == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // A space goes before every part except the first, so the parts "a", null and 3 give
            // "a null 3".
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }
}
