/*
 * Declares the injection entry point installed in the activity component, through which
 * LiveChatActivity's injected fields such as liveChatWrapper are filled.
 */
package com.norledex.chat.livechat.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt_LiveChatActivity casts its component to this interface to inject LiveChatActivity. */
@OriginatingElement(
    topLevelClass = LiveChatActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveChatActivity_GeneratedInjector {
  /**
   * Called by Hilt_LiveChatActivity.inject(), which its injected flag guards against a repeat.
   */
  void injectLiveChatActivity(LiveChatActivity liveChatActivity);
}
