package com.norledex.framework.controllers.dfa;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The host-activity side of a DFA screen: puts the fragment named in the activity's start intent
 * into a container, or finds it there again after recreation. Follow-up screens of the DFA go
 * through dfaLauncher.
 */
public class BaseDFAController {

    public final FragmentActivity activity;
    @Nullable
    public BaseDFALauncher<?> dfaLauncher;
    @Nullable
    public Fragment fragment;

    public BaseDFAController(FragmentActivity activity) {
        this.activity = activity;
    }

    public BaseDFAController(FragmentActivity activity, @Nullable BaseDFALauncher<?> dfaLauncher) {
        this.activity = activity;
        this.dfaLauncher = dfaLauncher;
    }

    /**
     * Shows the intent's fragment in the container, once: a fragment already there (restored
     * after recreation) is kept. Returns the fragment, or null when the intent names none.
     */
    @Nullable
    public Fragment attach(@IdRes int containerId) {
        Fragment existing = activity.getSupportFragmentManager().findFragmentById(containerId);
        if (existing != null) {
            fragment = existing;
            return fragment;
        }
        Fragment created = BaseDFALauncher.createFragment(activity, activity.getIntent());
        if (created != null) {
            activity.getSupportFragmentManager().beginTransaction().replace(containerId, created).commitNow();
            fragment = created;
        }
        return fragment;
    }

    @Nullable
    public BaseDFALauncher<?> getDfaLauncher() {
        return dfaLauncher;
    }

    @Nullable
    public Fragment getFragment() {
        return fragment;
    }

    public boolean hasFragment() {
        return fragment != null;
    }

    public void setDfaLauncher(@Nullable BaseDFALauncher<?> dfaLauncher) {
        this.dfaLauncher = dfaLauncher;
    }
}
