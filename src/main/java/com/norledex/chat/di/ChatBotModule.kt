package com.norledex.chat.di

import android.content.Context
import com.norledex.android.mobi.banking.modules.chat.ChatBotSessionStore
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.chat.livechat.tools.LiveChatWrapper
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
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

    /**
     * The chat bot's state for this session, kept in the session's storage.
     */
    @Provides
    fun provideChatBotSession(sessionBacking: SessionBacking): ChatBotSessionStore =
        ChatBotSessionStore(sessionBacking)

    /**
     * The base URL of the mobile web pages the chat bot page is served from.
     */
    @Provides
    @Named("chatBotMobileWebBaseUrl")
    fun provideMobileWebBaseUrl(apiProfile: ApiProfile): String = apiProfile.mobileWebBaseUrl

    /**
     * The base URL of online banking, for the links the chat bot opens there.
     */
    @Provides
    @Named("chatBotOnlineBankingBaseUrl")
    fun provideOnlineBankingBaseUrl(@ApplicationContext context: Context): String =
        SERVICES.getEnvironment().onlineBankingBaseUrl
}
