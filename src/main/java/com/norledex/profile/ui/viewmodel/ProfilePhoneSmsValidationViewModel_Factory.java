/*
 * Builds ProfilePhoneSmsValidationViewModel instances from two providers: a profile repository and
 * a coroutine dispatcher provider. The constructor and create only store the providers. get
 * resolves both and passes them through newInstance to the view model constructor.
 */
package com.norledex.profile.ui.viewmodel;

import com.norledex.profile.data.ProfileRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ProfilePhoneSmsValidationViewModel_Factory implements Factory<ProfilePhoneSmsValidationViewModel> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public ProfilePhoneSmsValidationViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ProfilePhoneSmsValidationViewModel get() {
    // Resolves both providers on every call and constructs a new view model, so no view model
    // instance is cached here.
    return newInstance(profileRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ProfilePhoneSmsValidationViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new ProfilePhoneSmsValidationViewModel_Factory(profileRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes resolved values directly; get goes through here, so there is one construction path.
   */
  public static ProfilePhoneSmsValidationViewModel newInstance(
      ProfileRepository profileRepository, CoroutineDispatcherProvider dispatcherProvider) {
    return new ProfilePhoneSmsValidationViewModel(profileRepository, dispatcherProvider);
  }
}
