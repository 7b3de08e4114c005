/*
 * Holds a view and the four enclosing components (app, activity-retained, activity and fragment)
 * as final fields. Anything given this component can therefore reach each parent scope. Instances
 * are made by ViewWithFragmentComponentBuilderImpl.build() and only store the references they were
 * given.
 */
package com.norledex.app;

import android.view.View;

/**
 * The component of a view inside a fragment.
 */
public final class ViewWithFragmentComponentImpl extends MainApplication_HiltComponents.ViewWithFragmentC {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final FragmentComponentImpl fragmentComponent;

    public final View view;

    public ViewWithFragmentComponentImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
            FragmentComponentImpl fragmentComponent, View view) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.view = view;
    }
}
