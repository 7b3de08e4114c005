/*
 * Makes ChatBotViewModel creatable through Hilt. The binds module enters the view model into the
 * class-keyed map that Hilt's view-model factory builds from. The key module lists its class in
 * the key set that the factory consults before it uses that map.
 */
package com.norledex.chatbot.chatbot.viewmodel;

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
    topLevelClass = ChatBotViewModel.class
)
public final class ChatBotViewModel_HiltModules {
  /**
   * Installed in the view-model component, so the binding is resolved where each view model is
   * built.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChatBotViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatBotViewModel vm);
  }

  /**
   * The key set lives at activity-retained scope, above any single view model's component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * This entry only marks the class as present in the key set. The true value carries no other
     * meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChatBotViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
