package com.norledex.framework.interfaces;

/**
 * Opens links that leave the app's web views.
 */
public interface WebLinkListener {
    /**
     * Opens the URL outside the app.
     *
     * @param closeOnLaunch whether the current screen finishes once the link is opened
     */
    void launchWebsite(String url, boolean closeOnLaunch);
}
