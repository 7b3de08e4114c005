/*
 * Adapts ChatBotModule.provideOnlineBankingBaseUrl to Dagger's Factory for the String named
 * chatBotOnlineBankingBaseUrl. get() takes the application Context from its provider and passes it
 * to the static provideOnlineBankingBaseUrl.
 */
package com.norledex.chat.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The online banking base URL of the environment, read on every get().
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatBotModule_ProvideOnlineBankingBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ChatBotModule_ProvideOnlineBankingBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideOnlineBankingBaseUrl(contextProvider.get());
  }

  // The component builds this factory from its provider of the application-qualified Context.
  public static ChatBotModule_ProvideOnlineBankingBaseUrlFactory create(Provider<Context> contextProvider) {
    return new ChatBotModule_ProvideOnlineBankingBaseUrlFactory(contextProvider);
  }

  public static String provideOnlineBankingBaseUrl(Context context) {
    // checkNotNullFromProvides turns a null environment URL into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideOnlineBankingBaseUrl(context));
  }
}
