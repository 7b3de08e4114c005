/*
 * Activity-retained component that holds two lazily created, memoized providers and hands out
 * builders for activity components. Each builder it returns gets this component and the app
 * component, so every activity component built from it shares the same retained providers.
 */
package com.norledex.app;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    public final AppComponent applicationComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public final Provider activityRetainedLifecycleProvider;

    public final Provider helperProvider;

    public ActivityRetainedComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // DoubleCheck wraps each factory so the first get() creates the object and later calls
        // return that same instance for as long as this component lives.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ProviderFactory(0));
        this.helperProvider = DoubleCheck.provider(new ProviderFactory(1));
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(applicationComponent, activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

}
