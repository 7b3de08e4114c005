package com.norledex.framework.fragments.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.norledex.tools.system.Log;

/**
 * Chrome client of the app's web views: page console messages go to the app log.
 */
public class BaseWebChromeClient extends WebChromeClient {

    private static final String TAG = "WebConsole";

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.d(TAG, consoleMessage.sourceId() + ":" + consoleMessage.lineNumber(), consoleMessage.message());
        return true;
    }
}
