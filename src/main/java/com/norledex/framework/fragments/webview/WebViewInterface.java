package com.norledex.framework.fragments.webview;

import android.webkit.WebViewClient;

import com.norledex.framework.services.tasks.NetworkRequest;

/**
 * The host of a web view fragment or client: the activity or parent fragment that the web
 * content reports to.
 */
public interface WebViewInterface {

    /** The page asked to close; the host leaves the web content. */
    void finish();

    /** The base URL relative links resolve against; null when the page URL is absolute. */
    default String getBaseUrl() {
        return null;
    }

    /** Called just before a URL is loaded. */
    default void onPreLoadUrl() {
    }

    /** Called when a page cannot be loaded for lack of a connection. */
    default void showNetworkErrorDialog() {
    }

    /**
     * The client the host wants its web view fragment to use, or null to let the fragment create
     * its own.
     */
    default WebViewClient getClient() {
        return null;
    }

    /**
     * A page is being loaded: the host keeps the signed-on session alive while its user works in
     * the web content. Hosts without a session leave it.
     */
    default void initiateHeartBeatRequest() {
    }

    /**
     * Sends a service request for the web content through the host, the outcome coming back to
     * the host under {@code requestCode}. Hosts that send no requests of their own leave it.
     */
    default void makeServiceRequest(NetworkRequest<?> request, int requestCode) {
    }
}
