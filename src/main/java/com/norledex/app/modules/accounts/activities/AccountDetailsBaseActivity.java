/*
 * Gives the account details screen a lazily created, per-instance Hilt activity component manager
 * and uses it to inject the activity once. It also installs the Hilt ViewModel factory and manages
 * a SavedStateHandleHolder, which is fetched in onCreate and cleared in onDestroy. The constructor
 * registers a context-available listener, so setup starts once the activity has a context.
 * componentManager() is the single path to the component, and inject(), generatedComponent() and
 * onCreate all go through it.
 */
package com.norledex.app.modules.accounts.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import listeners.ActivityContextListener;

public abstract class AccountDetailsBaseActivity extends AppBoyActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null test in componentManager() sees a fully built manager that
   * another thread published.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;

  public AccountDetailsBaseActivity() {
    // Casting this means every concrete subclass must be an AccountDetailsActivity, or
    // construction throws ClassCastException.
    addOnContextAvailableListener(new ActivityContextListener((AccountDetailsActivity) this, 16));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer test skips the lock once a manager exists, and the inner
    // test stops two racing threads from each creating one.
    if (componentManager == null) {
      Object obj = componentManagerLock;
      synchronized (obj) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injector runs, so a later call returns at once and the fields are
    // injected only once.
    if (!injected) {
      injected = true;
      ((AccountDetailsActivity_GeneratedInjector) generatedComponent()).injectAccountDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application holds no generated component, savedStateHandleHolder stays null, which
    // is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder;
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }

  }
}
