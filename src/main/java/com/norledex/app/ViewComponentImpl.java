/*
 * Keeps a view together with the app, activity-retained and activity components it was built
 * under. It only stores these references in final fields, so anything holding this component can
 * reach each enclosing scope. Instances come from ViewComponentBuilderImpl.build().
 */
package com.norledex.app;

import android.view.View;

/**
 * A view's component (views with @AndroidEntryPoint).
 */
public final class ViewComponentImpl extends MainApplication_HiltComponents.ViewC {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final View view;

    public ViewComponentImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
            View view) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.view = view;
    }
}
