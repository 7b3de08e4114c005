package com.norledex.app.modules.systemaccess.settings;

import android.app.Application;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import listeners.ActivityContextListener;
/**
 * Base of UserSettingsActivity that holds its Hilt activity component and performs field injection at
 * most once per instance.
 */
public abstract class UserSettingsActivityHiltBase extends ParityActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * UserSettingsActivityHiltBase constructor.
     */
    public UserSettingsActivityHiltBase() {
        // Registered in the constructor, so the listener is in place before the activity receives
        // its context and before onCreate runs.
        addOnContextAvailableListener(new ActivityContextListener(this, 14));
    }

    /**
     * Returns the component manager.
     *
     * @return ActivityComponentManager
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. The field is volatile, so the unlocked read sees a fully built
        // manager. The second check inside the lock stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Create the activityComponentManager. This should only be called once, inside of the synchronization block.
     *
     * @return ActivityComponentManager
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Application app = getApplication();
        // The holder is set up only when the application holds a Hilt component. Otherwise
        // savedStateHandleHolder stays null, which is why onDestroy checks for null.
        if (app instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are written only while the holder reports itself invalid.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's own default factory is wrapped, so view models Hilt does not provide
        // still come from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        // The flag turns every call after the first into a no-op.
        if (!injected) {
            injected = true;
            ((UserSettingsActivity_GeneratedInjector) generatedComponent()).injectUserSettingsActivity(UnsafeCasts.<UserSettingsActivity>unsafeCast(this));
        }
    }
}
