package com.norledex.password.di

import android.content.Context
import com.norledex.android.mobi.banking.METRIX
import com.norledex.android.mobi.banking.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

/**
 * The fraud-profiling values the password reset sends with its requests.
 */
@Module
@InstallIn(SingletonComponent::class)
object PasswordModule {

    /** The page id the fraud profiling knows the password reset by. */
    @Provides
    @Named("resetPasswordPageId")
    fun providesResetPasswordPageId(@ApplicationContext context: Context): String =
        context.getString(R.string.threat_metrix_reset_password_page_id)

    /** The current profiling session id; empty when no profiling session exists. */
    @Provides
    @Named("profilingId")
    fun provideProfilingId(): String = METRIX.getProfilingSessionId() ?: ""
}
