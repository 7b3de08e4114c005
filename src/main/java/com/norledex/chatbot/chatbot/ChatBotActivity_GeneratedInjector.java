/*
 * Declares the one member-injection method the activity component offers for ChatBotActivity;
 * calling it sets the activity's injected fields from that component's bindings.
 */
package com.norledex.chatbot.chatbot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt_ChatBotActivity casts its component to this interface to inject ChatBotActivity. */
@OriginatingElement(
    topLevelClass = ChatBotActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatBotActivity_GeneratedInjector {
  void injectChatBotActivity(ChatBotActivity chatBotActivity);
}
