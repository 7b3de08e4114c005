/*
 * Keeps a static singleton that gives the welcome module the application context and its
 * WelcomeModuleIntegration. The constructor publishes itself into instance, so the static getters
 * work only after one has been constructed.
 */
package com.norledex.welcome.integration;

import android.content.Context;

import java.lang.ref.WeakReference;

public class WELCOME {
    /**
     * A weak reference does not keep the context alive; get() returns null once it has been
     * collected.
     */
    public final WeakReference contextRef;
    public final WelcomeModuleIntegration integration;
    public static WELCOME instance;

    public WELCOME(Context context, WelcomeModuleIntegration integration) {
        this.contextRef = new WeakReference<>(context);
        this.integration = integration;
        instance = this;
    }

    public static Context getApplicationContext() {
        return (Context) instance.contextRef.get();
    }

    public static WelcomeModuleIntegration getIntegration() {
        return instance.integration;
    }
}
