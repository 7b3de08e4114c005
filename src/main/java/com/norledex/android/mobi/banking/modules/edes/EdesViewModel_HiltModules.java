/*
 * Registers EdesViewModel with the view-model injection maps. BindsModule, installed in the
 * view-model component, puts the instance into the ViewModel map keyed by class; KeyModule,
 * installed in the activity-retained component, adds the same class to the key set that marks
 * which view models can be injected.
 */
package com.norledex.android.mobi.banking.modules.edes;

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
    topLevelClass = EdesViewModel.class
)
public final class EdesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EdesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EdesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EdesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
