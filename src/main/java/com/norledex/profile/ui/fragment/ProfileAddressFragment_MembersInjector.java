/*
 * Writes ProfileAddressFragment's one injected field from a provider. injectMembers asks the
 * provider for a repository and passes it to the static setter, which assigns the field directly.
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
public final class ProfileAddressFragment_MembersInjector implements MembersInjector<ProfileAddressFragment> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileAddressFragment_MembersInjector(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  public static MembersInjector<ProfileAddressFragment> create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileAddressFragment_MembersInjector(profileRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileAddressFragment instance) {
    // provider.get() runs on each call, so whether fragments share a repository depends on the
    // binding's scope, not on this class.
    injectProfileRepository(instance, profileRepositoryProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The field stays reachable for direct
   * assignment because a Kotlin lateinit property exposes its backing field with the property's
   * visibility.
   */
  @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileAddressFragment.profileRepository")
  public static void injectProfileRepository(ProfileAddressFragment instance,
      ProfileRepository profileRepository) {
    // The assignment is a plain store with no null check.
    instance.profileRepository = profileRepository;
  }
}
