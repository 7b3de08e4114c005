/*
 * Fills the profileRepository field of a ProfileOtherAddressFragment. create wraps the provider,
 * injectMembers fetches one ProfileRepository per call, and the static injectProfileRepository
 * writes it into the field. The fragment's view model factory reads that field, so injection has
 * to happen before the view model is first accessed.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.profile.data.ProfileRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileOtherAddressFragment_MembersInjector implements MembersInjector<ProfileOtherAddressFragment> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileOtherAddressFragment_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ProfileOtherAddressFragment> create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileOtherAddressFragment_MembersInjector(profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileOtherAddressFragment instance) {
    // The static injectProfileRepository can also be called alone to set the field with any
    // repository, bypassing the provider.
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileOtherAddressFragment.profileRepository")
  public static void injectProfileRepository(ProfileOtherAddressFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
