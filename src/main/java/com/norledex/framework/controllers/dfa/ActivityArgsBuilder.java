package com.norledex.framework.controllers.dfa;

import android.content.Intent;

import androidx.annotation.LayoutRes;

import com.norledex.framework.activities.ArgsBuilder;

/**
 * The start extras of the activity that hosts a DFA screen when it is not shown as a dialog: the
 * module (the drawer item selected while it shows) and the activity's layout.
 */
public class ActivityArgsBuilder extends ArgsBuilder {

    public static final String ARG_LAYOUT_ID = "ARG_DFA_LAYOUT_ID";

    /**
     * The module's drawer item id, read back by FrameworkActivity.getDrawerSelection.
     */
    public ActivityArgsBuilder setModule(int module) {
        setDrawerSelection(module);
        return this;
    }

    /**
     * The layout the host activity sets as its content view; without one it uses its own.
     */
    public ActivityArgsBuilder setLayoutId(@LayoutRes int layoutId) {
        args.putInt(ARG_LAYOUT_ID, layoutId);
        return this;
    }

    /**
     * The layout written by setLayoutId into the intent's extras, or the fallback.
     */
    @LayoutRes
    public static int getLayoutId(Intent intent, @LayoutRes int fallback) {
        if (intent == null)
            return fallback;
        int layoutId = intent.getIntExtra(ARG_LAYOUT_ID, 0);
        return layoutId != 0 ? layoutId : fallback;
    }
}
