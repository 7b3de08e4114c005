/*
 * Builder that takes the Activity for one activity-scoped component and then creates an
 * ActivityComponentImpl. That component is tied to the app component and the activity-retained
 * component given at construction. Callers must call activity(...) before build().
 */
package com.norledex.app;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public Activity activity;

    public ActivityComponentBuilderImpl(AppComponent applicationComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Throws if activity(...) was never called, so a component is never built without its
        // Activity. Calling build() again reuses the same Activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(applicationComponent, activityRetainedComponent, activity);
    }
}
