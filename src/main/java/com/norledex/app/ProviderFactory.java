package com.norledex.app;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

/**
 * The activity-retained bindings, chosen by index: 0 is the retained lifecycle, 1 the TimerUtil
 * helper that the 3-D Secure verification view model keeps across configuration changes.
 */
public final class ProviderFactory implements Provider {

    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 0:
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            case 1:
                return new com.norledex.threeds.ui.utils.TimerUtil();
            default:
                throw new AssertionError(index);
        }
    }
}
