package com.norledex.framework.interfaces;

/**
 * Told when a web page starts and finishes loading, to show and hide a loading state.
 */
public interface WebLoadingListener {
    void showWebPageLoading();

    void hideWebPageLoading();
}
