/*
 * Adapts ChatBotModule's session-store provider to Dagger's Factory interface. create() wraps a
 * SessionBacking provider. Each get() pulls a SessionBacking from it and hands it to the static
 * provideChatBotSession, which calls the module object.
 */
package com.norledex.chat.di;

import com.norledex.android.mobi.banking.modules.chat.ChatBotSessionStore;
import com.norledex.android.mobi.banking.session.SessionBacking;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds the chat bot's session store from the session storage, a new one on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatBotModule_ProvideChatBotSessionFactory implements Factory<ChatBotSessionStore> {
  private final Provider<SessionBacking> sessionBackingProvider;

  public ChatBotModule_ProvideChatBotSessionFactory(Provider<SessionBacking> sessionBackingProvider) {
    this.sessionBackingProvider = sessionBackingProvider;
  }

  @Override
  public ChatBotSessionStore get() {
    // The SessionBacking is fetched anew on each call, so the scope of its own provider decides
    // whether successive stores share one backing.
    return provideChatBotSession(sessionBackingProvider.get());
  }

  public static ChatBotModule_ProvideChatBotSessionFactory create(Provider<SessionBacking> sessionBackingProvider) {
    return new ChatBotModule_ProvideChatBotSessionFactory(sessionBackingProvider);
  }

  public static ChatBotSessionStore provideChatBotSession(SessionBacking sessionBacking) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller receives a null store.
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideChatBotSession(sessionBacking));
  }
}
