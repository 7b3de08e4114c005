/*
 * Injects the application from its singleton component once, at the start of onCreate, so injected
 * fields are set before the rest of MainApplication's onCreate runs.
 */
package com.norledex.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MainApplication that holds the singleton component and injects the application once,
 * before its own onCreate runs.
 */
public abstract class Hilt_MainApplication extends Application implements GeneratedComponentManagerHolder {

    /**
     * Set before injecting, so a second call to hiltInternalInject does nothing.
     */
    public boolean injected = false;

    /**
     * Built once with the application, so every generatedComponent() call goes through the same
     * manager and reaches the same singleton component.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new MainApplicationComponentSupplier(this));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        // The cast below holds because SingletonC implements MainApplication_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
        }
    }
}
