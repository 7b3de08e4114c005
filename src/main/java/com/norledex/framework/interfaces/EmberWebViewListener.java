package com.norledex.framework.interfaces;

import androidx.annotation.StringRes;

/**
 * Native actions requested by the app's web pages.
 */
public interface EmberWebViewListener {
    /** The page finished its flow and asks the app to go on to the given navigation target. */
    void notifyFinished(String pageNav);

    /** Asks the user to confirm leaving the app for the URL, with the given title. */
    void showExitMessage(String url, @StringRes int title);
}
