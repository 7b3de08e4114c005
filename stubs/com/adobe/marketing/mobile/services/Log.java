// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): the SDK's Log service, writing "[extension/source] message" to android.util.Log
// under the tag "AdobeExperienceSDK".
package com.adobe.marketing.mobile.services;

import java.util.IllegalFormatException;

public final class Log {

    private static final String TAG = "AdobeExperienceSDK";

    private Log() {
    }

    public static void trace(String extension, String source, String format, Object... params) {
        android.util.Log.v(TAG, message(extension, source, format, params));
    }

    public static void debug(String extension, String source, String format, Object... params) {
        android.util.Log.d(TAG, message(extension, source, format, params));
    }

    public static void warning(String extension, String source, String format, Object... params) {
        android.util.Log.w(TAG, message(extension, source, format, params));
    }

    public static void error(String extension, String source, String format, Object... params) {
        android.util.Log.e(TAG, message(extension, source, format, params));
    }

    private static String message(String extension, String source, String format, Object... params) {
        String text = format;
        if (format != null && params != null && params.length > 0) {
            try {
                text = String.format(format, params);
            } catch (IllegalFormatException e) {
                text = format;
            }
        }
        return "[" + extension + "/" + source + "] " + text;
    }
}
