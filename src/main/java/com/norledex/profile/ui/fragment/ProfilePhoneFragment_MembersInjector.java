/*
 * Fills the profileRepository field of a ProfilePhoneFragment. create wraps the provider,
 * injectMembers fetches one ProfileRepository per call through get(), and injectProfileRepository
 * assigns it. The phone screen's view model factory reads this field on first access, so the
 * assignment must come first.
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
public final class ProfilePhoneFragment_MembersInjector implements MembersInjector<ProfilePhoneFragment> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfilePhoneFragment_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ProfilePhoneFragment> create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfilePhoneFragment_MembersInjector(profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfilePhoneFragment instance) {
    // The provider is consulted anew for every fragment instance injected.
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfilePhoneFragment.profileRepository")
  public static void injectProfileRepository(ProfilePhoneFragment instance,
      ProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }
}
