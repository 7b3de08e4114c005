/*
 * Gives BankingService its Hilt service component and runs injection once, at creation.
 * componentManager builds a ServiceComponentManager lazily, using double-checked locking on
 * componentManagerLock with a volatile field. generatedComponent asks that manager for the
 * component, and inject casts the component to the generated injector interface to fill the
 * service's fields.
 */
package com.norledex.android.mobi.banking.main;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation.
 */
public abstract class Hilt_BankingService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when any subclass code
    // that follows its super call runs.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public void inject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      ((BankingService_GeneratedInjector) this.generatedComponent()).injectBankingService(UnsafeCasts.<BankingService>unsafeCast(this));
    }
  }
}
