/*
 * Base for WebActivity that creates its dependency-injection component lazily, injects fields once
 * a context is attached, and ties the saved-state holder to the activity lifecycle from onCreate
 * to onDestroy.
 */
package com.norledex.android.mobi.banking.modules.web;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WebActivity: it owns the activity component and injects fields once a context is
 * available.
 */
public abstract class Hilt_WebActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_WebActivity() {
        super();
        // getApplication() is not attached while the constructor runs, so injection waits for the
        // context-available callback.
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * componentManager calls this at most once, while holding componentManagerLock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so later calls skip injection even if this one throws.
            injected = true;
            ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A holder is fetched only when the application manages generated components; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                CreationExtras extras = getDefaultViewModelCreationExtras();
                savedStateHandleHolder.setExtras(extras);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when onCreate did not fetch a holder, and this check keeps onDestroy
        // from failing in that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
