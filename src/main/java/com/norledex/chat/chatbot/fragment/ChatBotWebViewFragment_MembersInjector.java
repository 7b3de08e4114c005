/*
 * Fills ChatBotWebViewFragment's liveChatWrapper field. injectMembers takes an instance from the
 * provider and passes it to the static injectLiveChatWrapper, which assigns the field directly.
 */
package com.norledex.chat.chatbot.fragment;

import com.norledex.chat.livechat.tools.LiveChatWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChatBotWebViewFragment_MembersInjector implements MembersInjector<ChatBotWebViewFragment> {
  /**
   * Queried on every injectMembers call, so whether each injection gets a new or a shared instance
   * is up to the provider.
   */
  public final Provider<LiveChatWrapper> liveChatWrapperProvider;

  public ChatBotWebViewFragment_MembersInjector(Provider<LiveChatWrapper> liveChatWrapperProvider) {
    this.liveChatWrapperProvider = liveChatWrapperProvider;
  }

  public static MembersInjector<ChatBotWebViewFragment> create(
      Provider<LiveChatWrapper> liveChatWrapperProvider) {
    return new ChatBotWebViewFragment_MembersInjector(liveChatWrapperProvider);
  }

  @Override
  public void injectMembers(ChatBotWebViewFragment instance) {
    injectLiveChatWrapper(instance, liveChatWrapperProvider.get());
  }

  /**
   * The annotation records which field this method writes. That field must stay non-private,
   * because it is assigned directly from this class in the same package.
   */
  @InjectedFieldSignature("com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment.liveChatWrapper")
  public static void injectLiveChatWrapper(ChatBotWebViewFragment instance,
      LiveChatWrapper liveChatWrapper) {
    instance.liveChatWrapper = liveChatWrapper;
  }
}
