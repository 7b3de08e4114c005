/*
 * Builder for the activity-retained component: it takes a SavedStateHandleHolder, then creates an
 * ActivityRetainedComponentImpl that shares the app component given at construction.
 */
package com.norledex.app;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent applicationComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(
            SavedStateHandleHolder savedStateHandleHolder) {
        // Returning this lets the setter and build() be chained.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // build() fails if savedStateHandleHolder(...) was not called first, and only the app
        // component is handed to the new component.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(applicationComponent);
    }
}
