package com.norledex.framework.activities;

import android.os.Bundle;

import androidx.annotation.StringRes;

/**
 * Builds the intent extras a FrameworkActivity reads when it starts: the page URL, the title, the
 * action bar button and the selected drawer item.
 */
public class ArgsBuilder {

    public static final String ARG_URL = "url";
    public static final String ARG_RES_URL = "res_url";
    public static final String ARG_TITLE = "title";
    public static final String ARG_RES_TITLE = "res_title";
    public static final String ARG_ACTIONBAR_BACK_BUTTON = "ARG_ACTIONBAR_BACK_BUTTON";
    public static final String ARG_ACTIONBAR_CLOSE_BUTTON = "ARG_ACTIONBAR_CLOSE_BUTTON";
    public static final String ARG_DRAWER = "drawer";
    public static final String ARG_TRACK = "track";

    public final Bundle args = new Bundle();

    public ArgsBuilder addUrl(String url) {
        args.remove(ARG_RES_URL);
        args.putString(ARG_URL, url);
        return this;
    }

    public ArgsBuilder addUrl(@StringRes int url) {
        args.remove(ARG_URL);
        args.putInt(ARG_RES_URL, url);
        return this;
    }

    /** The title shown in the action bar; null leaves the activity's own title. */
    public ArgsBuilder addTitle(String title) {
        args.remove(ARG_RES_TITLE);
        args.putString(ARG_TITLE, title);
        return this;
    }

    public ArgsBuilder addTitle(@StringRes int title) {
        args.remove(ARG_TITLE);
        args.putInt(ARG_RES_TITLE, title);
        return this;
    }

    /** The action bar shows a back button in place of the drawer button. */
    public ArgsBuilder useActionbarBackButton() {
        return setActionbarBackButton(true);
    }

    public ArgsBuilder setActionbarBackButton(boolean backButton) {
        args.putBoolean(ARG_ACTIONBAR_BACK_BUTTON, backButton);
        if (backButton) {
            args.putBoolean(ARG_ACTIONBAR_CLOSE_BUTTON, false);
        }
        return this;
    }

    /** The action bar shows a close button in place of the drawer button. */
    public ArgsBuilder useActionbarCloseButton() {
        args.putBoolean(ARG_ACTIONBAR_CLOSE_BUTTON, true);
        args.putBoolean(ARG_ACTIONBAR_BACK_BUTTON, false);
        return this;
    }

    /** The id of the drawer item selected while the activity shows. */
    public ArgsBuilder setDrawerSelection(int drawerItemId) {
        args.putInt(ARG_DRAWER, drawerItemId);
        return this;
    }

    /** Whether the page is opened with analytics data added to its URL. */
    public ArgsBuilder setShouldTrack(boolean shouldTrack) {
        args.putBoolean(ARG_TRACK, shouldTrack);
        return this;
    }

    /** A copy of the collected extras. */
    public Bundle getArgs() {
        return new Bundle(args);
    }
}
