/*
 * Base activity that wires Hilt injection into SimpliiOffersActivity. The constructor registers a
 * listener so inject() runs once a context is available. The component manager is created lazily
 * under a lock and supplies the component used for that injection. The same manager's saved-state
 * holder is prepared in onCreate and cleared in onDestroy, and view models default to Hilt's
 * activity factory layered over the framework one.
 */
package com.norledex.app.simpliioffers;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SimpliiOffersActivity extends ParityActivity implements GeneratedComponentManagerHolder {

    /**
     * Written once, under componentManagerLock. It is volatile so a thread that reads it as
     * non-null also sees the fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock;
    /**
     * Set before the injection call, so a repeated inject() call returns without injecting again.
     */
    public boolean injected;
    /**
     * Stays null unless onCreate found the application to be a GeneratedComponentManager, which is
     * why onDestroy checks it before use.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SimpliiOffersActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener fires once the activity's context exists, so injection runs from there
        // rather than from this constructor, where no component can be built yet.
        this.addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    /**
     * Overridable hook. componentManager() calls it only the first time any caller needs the
     * manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked creation: the unlocked read avoids the lock after creation, and the
        // second check inside the lock stops two first callers from each building a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = this.createComponentManager();
                }
            }
        }

        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this
                .componentManager()
                .generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to Hilt's activity factory so that Hilt can
        // create injected view models on top of it.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The component must implement SimpliiOffersActivity_GeneratedInjector, otherwise this
            // cast throws ClassCastException.
            this.injected = true;
            ((SimpliiOffersActivity_GeneratedInjector)this.generatedComponent())
                    .injectSimpliiOffersActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that itself holds a Hilt component yields a holder to prepare;
        // otherwise savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager()
                    .getSavedStateHandleHolder();

            // A holder reported as invalid receives this activity's default view-model creation
            // extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                CreationExtras extras = this.getDefaultViewModelCreationExtras();
                this.savedStateHandleHolder.setExtras(extras);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() runs only when onCreate actually stored a holder.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
