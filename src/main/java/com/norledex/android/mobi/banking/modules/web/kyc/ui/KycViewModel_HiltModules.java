/*
 * Registers KycViewModel in two maps keyed by its class. BindsModule puts the instance binding
 * into the view-model map of ViewModelComponent. KeyModule puts an entry into the key set of
 * ActivityRetainedComponent, marking the class as a Hilt view model.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = KycViewModel.class
)
public final class KycViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(KycViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KycViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a marker; only the presence of the key counts.
      return true;
    }
  }
}
