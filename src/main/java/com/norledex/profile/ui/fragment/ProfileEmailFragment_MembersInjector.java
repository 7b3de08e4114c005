/*
 * Writes ProfileEmailFragment's one injected field: injectMembers takes a repository from the
 * provider and the static setter assigns it to the field directly.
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
public final class ProfileEmailFragment_MembersInjector implements MembersInjector<ProfileEmailFragment> {
  public final Provider<ProfileRepository> repositoryProvider;

  public ProfileEmailFragment_MembersInjector(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProfileEmailFragment> create(
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileEmailFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ProfileEmailFragment instance) {
    // provider.get() runs on each call, so instance sharing depends on the binding's scope.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The annotation names the field written. The Kotlin lateinit property exposes its field with
   * the property's visibility, which the direct assignment needs.
   */
  @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileEmailFragment.repository")
  public static void injectRepository(ProfileEmailFragment instance,
      ProfileRepository repository) {
    instance.repository = repository;
  }
}
