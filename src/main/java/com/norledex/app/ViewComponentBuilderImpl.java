/*
 * Collects what a view's component needs and builds it. The app, activity-retained and activity
 * components arrive through the constructor, the view through view(...), and build() passes all
 * four to a new ViewComponentImpl. The fields are not cleared after build(), so one builder can
 * build again with whichever view was set last.
 */
package com.norledex.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of a view's component: view(...) must be called before build().
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public View view;

    public ViewComponentBuilderImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // A null view is rejected right here, so the failure points at the caller that passed it
        // rather than at build().
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ViewComponent build() {
        // Throws before any component exists if view(...) was never called.
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
    }
}
