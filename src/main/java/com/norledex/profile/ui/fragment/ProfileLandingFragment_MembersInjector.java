/*
 * Fills the sessionInfo field of a ProfileLandingFragment from a provider. create wraps the
 * provider, and injectMembers asks it for a SessionInfo each time it runs. It passes that value to
 * injectSessionInfo, which assigns the field directly.
 */
package com.norledex.profile.ui.fragment;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileLandingFragment_MembersInjector implements MembersInjector<ProfileLandingFragment> {
  public final Provider<SessionInfo> sessionInfoProvider;

  public ProfileLandingFragment_MembersInjector(Provider<SessionInfo> sessionInfoProvider) {
    this.sessionInfoProvider = sessionInfoProvider;
  }

  public static MembersInjector<ProfileLandingFragment> create(Provider<SessionInfo> sessionInfoProvider) {
    return new ProfileLandingFragment_MembersInjector(sessionInfoProvider);
  }

  @Override
  public void injectMembers(ProfileLandingFragment instance) {
    // The provider is queried on every injection, so whether fragments share one SessionInfo
    // depends on how that provider is bound.
    injectSessionInfo(instance, sessionInfoProvider.get());
  }

  @InjectedFieldSignature("com.norledex.profile.ui.fragment.ProfileLandingFragment.sessionInfo")
  public static void injectSessionInfo(ProfileLandingFragment instance, SessionInfo sessionInfo) {
    instance.sessionInfo = sessionInfo;
  }
}
