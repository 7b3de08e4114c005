/*
 * Fills the repository field of a ProfileOccupationFragment. create wraps the repository provider,
 * injectMembers takes one ProfileRepository from it per call, and the static injectRepository
 * assigns it. The field must be set this way before the fragment's view model is first used,
 * because the view model factory reads it.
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
public final class ProfileOccupationFragment_MembersInjector implements MembersInjector<ProfileOccupationFragment> {
  public final Provider<ProfileRepository> repositoryProvider;

  public ProfileOccupationFragment_MembersInjector(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProfileOccupationFragment> create(
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileOccupationFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ProfileOccupationFragment instance) {
    // One get() per injected fragment instance, even when the same provider serves many fragments.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileOccupationFragment.repository")
  public static void injectRepository(ProfileOccupationFragment instance,
      ProfileRepository repository) {
    instance.repository = repository;
  }
}
