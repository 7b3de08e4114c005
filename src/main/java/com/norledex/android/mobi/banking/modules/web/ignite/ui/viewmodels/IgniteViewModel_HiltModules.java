/*
 * Registers IgniteViewModel with Hilt's view model lookup in two parts. BindsModule puts the view
 * model into the ViewModel map of the view model component, and KeyModule adds its class to the
 * key set of the activity-retained component.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = IgniteViewModel.class
)
public final class IgniteViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(IgniteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IgniteViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true serves only as a marker. What the key set records is the map key, which is
     * the view model class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IgniteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
