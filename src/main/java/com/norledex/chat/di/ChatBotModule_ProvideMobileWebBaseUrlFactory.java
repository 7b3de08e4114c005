/*
 * Adapts ChatBotModule.provideMobileWebBaseUrl to Dagger's Factory for the String bound under the
 * chatBotMobileWebBaseUrl name. get() takes an ApiProfile from the injected provider and passes it
 * to the static provideMobileWebBaseUrl.
 */
package com.norledex.chat.di;

import com.norledex.ebanking.api.ApiProfile;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The mobile web base URL of the API profile, read on every get().
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatBotModule_ProvideMobileWebBaseUrlFactory implements Factory<String> {
  private final Provider<ApiProfile> apiProfileProvider;

  public ChatBotModule_ProvideMobileWebBaseUrlFactory(Provider<ApiProfile> apiProfileProvider) {
    this.apiProfileProvider = apiProfileProvider;
  }

  @Override
  public String get() {
    // The profile is requested from its provider on each call before its URL is read.
    return provideMobileWebBaseUrl(apiProfileProvider.get());
  }

  public static ChatBotModule_ProvideMobileWebBaseUrlFactory create(Provider<ApiProfile> apiProfileProvider) {
    return new ChatBotModule_ProvideMobileWebBaseUrlFactory(apiProfileProvider);
  }

  public static String provideMobileWebBaseUrl(ApiProfile apiProfile) {
    // A null URL from the profile fails here with a NullPointerException instead of reaching the
    // chat bot page.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideMobileWebBaseUrl(apiProfile));
  }
}
