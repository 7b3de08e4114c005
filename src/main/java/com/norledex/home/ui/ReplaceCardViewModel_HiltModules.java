/*
 * Registers ReplaceCardViewModel with Hilt's view-model machinery in two parts: a binding of it as
 * a ViewModel in the view-model map, and a key that announces it in the key set.
 */
package com.norledex.home.ui;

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

/**
 * Hilt's modules of ReplaceCardViewModel: its binding into the view-model map, and its key.
 */
@OriginatingElement(
    topLevelClass = ReplaceCardViewModel.class
)
public final class ReplaceCardViewModel_HiltModules {
  /**
   * No instances: the class only groups the two modules.
   */
  private ReplaceCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the view-model class, so a lookup for ReplaceCardViewModel yields this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReplaceCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReplaceCardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks presence; the key is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReplaceCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
