/*
 * Registers ProfilePhoneSmsValidationViewModel with Hilt in two parts that share the same lazy
 * class key. KeyModule is installed in the activity-retained component and marks the class as part
 * of the view model key set with a constant true. BindsModule is installed in the view model
 * component and adds the injected instance to the ViewModel binding map.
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
    topLevelClass = ProfilePhoneSmsValidationViewModel.class
)
public final class ProfilePhoneSmsValidationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProfilePhoneSmsValidationViewModel.class)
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
    @LazyClassKey(ProfilePhoneSmsValidationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilePhoneSmsValidationViewModel vm);
  }
}
