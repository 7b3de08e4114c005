package com.norledex.android.mobi.banking.modules.ember;

import org.json.JSONObject;

import java.util.List;

/**
 * What an eBanking (Ember) page can ask of the screen that hosts it, through {@link EmberJsImpl}.
 */
public interface EmberJsCallbacks {

    void close();

    void notifyHrefForAnchorsWithTargetBlank(List<String> hrefForAnchorsWithTargetBlank);

    void onDomReady();

    void unlockOrientation();

    void lockOrientation();

    void notifyEmberLoaded();

    void sendError(String error);

    void setupSessionStorage();

    void navigateTo(String url);

    /**
     * Navigation with data for the target; hosts that use no data treat it as a plain navigation.
     */
    default void navigateTo(String url, JSONObject params) {
        navigateTo(url);
    }

    void openExternalLink(String url, boolean killWebView);

    /**
     * The page asks to share a link; hosts that offer sharing override this.
     */
    default void triggerShareSheet(String referralCodeLink) {
    }
}
