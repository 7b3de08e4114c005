package com.norledex.chat.di

import com.norledex.chat.livechat.tools.LiveChatWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ChatBotModule {

    /**
     * One wrapper for the app, so every screen sees the same live chat session.
     */
    @Provides
    @Singleton
    fun provideLiveChatWrapper(): LiveChatWrapper = LiveChatWrapper()
}
