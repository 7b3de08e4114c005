/*
 * Registers ProfileLandingViewModel with Hilt in two parts that share the same lazy class key.
 * KeyModule is installed in the activity-retained component and adds the class to the view model
 * key set with a constant true. BindsModule is installed in the view model component and puts the
 * injected instance into the ViewModel binding map.
 */
package com.norledex.profile.ui.viewmodel;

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
    topLevelClass = ProfileLandingViewModel.class
)
public final class ProfileLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfileLandingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ProfileLandingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileLandingViewModel vm);
  }
}
