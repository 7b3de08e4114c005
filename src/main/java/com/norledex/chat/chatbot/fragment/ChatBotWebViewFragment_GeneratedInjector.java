/*
 * Installed in FragmentComponent, so the fragment's component provides the method below;
 * Hilt_ChatBotWebViewFragment's inject() calls it only once per fragment, guarded by its injected
 * flag.
 */
package com.norledex.chat.chatbot.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ChatBotWebViewFragment casts its component to this interface to inject
 * ChatBotWebViewFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ChatBotWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatBotWebViewFragment_GeneratedInjector {
  void injectChatBotWebViewFragment(ChatBotWebViewFragment chatBotWebViewFragment);
}
