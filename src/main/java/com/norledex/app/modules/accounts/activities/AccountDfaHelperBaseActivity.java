/*
 * Gives the DFA helper activity a lazily created, per-instance Hilt activity component manager and
 * uses it to inject the activity once. It installs the Hilt ViewModel factory and keeps a
 * SavedStateHandleHolder, which is fetched in onCreate and cleared in onDestroy. The constructor
 * registers a context-available listener, so setup starts when a context is available.
 * generatedComponent(), inject() and onCreate all reach the component through componentManager().
 */
package com.norledex.app.modules.accounts.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import listeners.ActivityContextListener;

public abstract class AccountDfaHelperBaseActivity extends ParityDfaHelperActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null test in componentManager() sees a fully built manager that
   * another thread published.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;
  public SavedStateHandleHolder savedStateHandleHolder;

  public AccountDfaHelperBaseActivity() {
    // Casting this requires every concrete subclass to be an AccountDfaHelperActivity, or
    // construction throws ClassCastException.
    addOnContextAvailableListener(new ActivityContextListener((AccountDfaHelperActivity) this, 21));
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
    // Double-checked locking: the outer test avoids the lock after creation, and the inner test
    // makes sure only one manager is created when threads race.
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
    // The flag is set before the injector call, so repeated calls inject nothing more.
    if (!injected) {
      injected = true;
      ((AccountDfaHelperActivity_GeneratedInjector) generatedComponent()).injectAccountDfaHelperActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a generated component on the application the holder stays null, and onDestroy guards
    // against that.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      this.savedStateHandleHolder = savedStateHandleHolder;
      // Extras are set only when the holder is invalid, so an existing valid holder keeps its
      // state.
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
