/*
 * Gives PrivacyAndLegalActivity its Hilt wiring. A context-available listener injects the activity
 * once through an activity component manager that is created lazily. onCreate takes the
 * saved-state holder from that manager, and onDestroy clears it. The default view model factory is
 * wrapped so that Hilt view models can be built.
 */
package com.norledex.app.modules.systemaccess.privacy;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. If using the Gradle plugin, this is swapped as the base class via bytecode
 * transformation.
 */
public abstract class Hilt_PrivacyAndLegalActivity extends ParityActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the application is a GeneratedComponentManager, so onDestroy has to check it
   * before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PrivacyAndLegalActivity() {
    super();
    // Injection is tied to the context becoming available, so injected members are set before
    // subclass code that runs after super.onCreate.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder is given creation extras only when it reports itself invalid; a valid holder
      // keeps what it already has.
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops a racing thread from creating a second manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public void inject() {
    // The flag makes injection happen once per instance, however many times the context-available
    // callback fires.
    if (!injected) {
      injected = true;
      ((PrivacyAndLegalActivity_GeneratedInjector) this.generatedComponent()).injectPrivacyAndLegalActivity(UnsafeCasts.<PrivacyAndLegalActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
