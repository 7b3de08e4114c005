package com.norledex.chat.di;

import com.norledex.chat.livechat.tools.LiveChatWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() builds a new wrapper on every call. The singleton scope recorded here only takes effect
 * when the component wraps this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatBotModule_ProvideLiveChatWrapperFactory implements Factory<LiveChatWrapper> {
  @Override
  public LiveChatWrapper get() {
    return provideLiveChatWrapper();
  }

  // Shared instance, since the factory holds no state.
  public static ChatBotModule_ProvideLiveChatWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveChatWrapper provideLiveChatWrapper() {
    return Preconditions.checkNotNullFromProvides(ChatBotModule.INSTANCE.provideLiveChatWrapper());
  }

  private static final class InstanceHolder {
    static final ChatBotModule_ProvideLiveChatWrapperFactory INSTANCE = new ChatBotModule_ProvideLiveChatWrapperFactory();
  }
}
