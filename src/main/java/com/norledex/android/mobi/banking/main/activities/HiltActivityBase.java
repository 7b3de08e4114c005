/*
 * Adds Hilt field injection to BankingActivity. A lazily built ActivityComponentManager backs
 * generatedComponent(), which inject() uses at most once. onCreate and onDestroy tie a
 * SavedStateHandleHolder to the activity lifecycle, and the default view-model factory is wrapped
 * by Hilt's activity factory.
 */
package com.norledex.android.mobi.banking.main.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import listeners.ActivityContextListener;

/**
 * Banking activity alternative which supports field injection.
 */
public abstract class HiltActivityBase extends BankingActivity implements GeneratedComponentManagerHolder {
    // Each activity needs an ActivityComponentManager to create the ActivityComponent
    // and field inject itself
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Guards the one-time creation in componentManager(); with the volatile field this forms
     * double-checked locking, so concurrent callers all get the same manager.
     */
    public final Object componentManagerLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the injector runs in inject(), so repeated calls, including re-entrant ones,
     * inject at most once.
     */
    public boolean injected = false;

    public HiltActivityBase() {
        super();
        // Registers an ActivityContextListener on this activity, to run when its context becomes
        // available.
        addOnContextAvailableListener(new ActivityContextListener((MainActivity) this, 13));
    }

    /**
     * Returns the component manager for this.
     **/
    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second check inside the lock
        // stops two threads that both saw null from creating two managers.
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }

            }
        }
        return activityComponentManager;
    }
    /**
     * Creates an instance of the component manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory so view models created for this
        // activity go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is taken only when the Application is a Hilt GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null, which is why onDestroy checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder gets this activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
        }
    }

}
