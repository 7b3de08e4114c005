package com.norledex.analytics.di

import android.content.Context
import com.norledex.analytics.consentmanagement.UserConsentManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** Lets code that Hilt does not inject (such as a WebViewClient) reach the app's UserConsentManager. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserConsentManagerEntryPoint {
    fun userConsentManager(): UserConsentManager
}

/** The app-wide UserConsentManager, read through the application's Hilt component. */
fun getUserConsentManager(context: Context): UserConsentManager =
    EntryPointAccessors.fromApplication(context.applicationContext, UserConsentManagerEntryPoint::class.java)
        .userConsentManager()
