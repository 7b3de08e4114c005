/*
 * Collects the three parent components at construction and a Fragment through fragment(...), and
 * then build() combines them into a new FragmentComponentImpl. Calling build() before
 * fragment(...) fails, and each build() call makes a distinct component.
 */
package com.norledex.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of a fragment's component: fragment(...) must be called before build().
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public Fragment fragment;

    public FragmentComponentBuilderImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Dagger's checkNotNull throws NullPointerException on null, so a null fragment fails here
        // rather than at build().
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException when fragment(...) was never called.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
}
