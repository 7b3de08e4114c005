/*
 * Registers ActionItemsViewModel with Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, maps the class key to the view-model instance. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to Hilt's key set.
 */
package com.norledex.welcome.viewmodel;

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
    topLevelClass = ActionItemsViewModel.class
)
public final class ActionItemsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel into the multibound map under its lazy class
     * key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ActionItemsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActionItemsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ActionItemsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is the value stored for the key-set entry; the LazyClassKey on this method
      // supplies the key that registers the class.
      return true;
    }
  }
}
