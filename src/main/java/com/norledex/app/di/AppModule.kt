package com.norledex.app.di

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.integration.ServiceConfigIntegration
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.tools.basic.DeepLinkUtils
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named

/**
 * The app-wide values the screens and services are built with. Each one is read from the app's
 * live integration (BANKING and SERVICES, set up when the application starts), so they always
 * follow the current session and configuration.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /** True for a debuggable build of the app: the HTTP clients then log their calls. */
    @Provides
    fun provideDebugMode(): Boolean {
        if (!BANKING.isInitialized()) return false
        val flags = BANKING.getApplicationContext().applicationInfo?.flags ?: 0
        return flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /** The Android API level of the device. */
    @Provides
    @Named("sdkInt")
    fun provideSdkInt(): Int = Build.VERSION.SDK_INT

    @Provides
    fun provideConfig(): ServiceConfigIntegration = SERVICES.config

    /**
     * The User-Agent of the app's own calls: brand and version of the app, then the Android
     * version and device model.
     */
    @Provides
    @Named("userAgent")
    fun provideUserAgent(): String {
        val config = if (SERVICES.isInitialized) SERVICES.config else null
        val brand = config?.getBrandName().orEmpty().ifEmpty { "app" }
        val version = config?.getAppVersion().orEmpty()
        val product = if (version.isEmpty()) brand else "$brand/$version"
        return "$product (Android ${Build.VERSION.RELEASE}; ${Build.MODEL}; API ${Build.VERSION.SDK_INT})"
    }

    /**
     * The language the services answer in: "fr" or "en"; English only for a brand that has no
     * French. The graph's one unqualified String (the view models ask for a plain String); the
     * other Strings and Ints here are named, so no key is bound twice.
     */
    @Provides
    fun provideLanguageLocal(): String {
        val englishOnly = SERVICES.isInitialized && SERVICES.config.isEnglishLocaleOnly()
        return if (englishOnly) Locale.ENGLISH.language else EBankingInterceptor.language()
    }

    @Provides
    fun provideMoshi(): Moshi = com.norledex.android.mobi.banking.service.moshi

    @Provides
    fun provideContext(@ApplicationContext context: Context): Context = context

    /** The brand the eBanking resources (error catalogue, content) are published under. */
    @Provides
    @Named("ebmResourceBrand")
    fun provideEbmResourceBrand(@ApplicationContext context: Context): String =
        if (SERVICES.isInitialized) SERVICES.config.getBrandName().lowercase(Locale.ROOT)
        else context.packageName.substringAfterLast('.')

    @Provides
    fun provideUtilities(@ApplicationContext context: Context): BankingUtilitiesIntegration =
        BANKING.getUtilities()

    /** The app's session, with both the service layer's and the banking screens' state. */
    @Provides
    fun provideSessionInfo(): com.norledex.app.integration.models.SessionInfo =
        BANKING.getSessionInfo() as com.norledex.app.integration.models.SessionInfo

    @Provides
    fun provideBankingSessionInfo(): com.norledex.android.mobi.banking.integration.utilities.SessionInfo =
        BANKING.getSessionInfo()

    @Provides
    fun provideEBankingSessionInfo(): com.norledex.ebanking.integration.SessionInfo =
        SERVICES.sessionInfo

    /** Every SessionBacking shares the one store of the session. */
    @Provides
    fun provideSessionBacking(): SessionBacking = SessionBacking()

    @Provides
    fun provideBankingRulesIntegration(): BankingRulesIntegration = BANKING.getRules()

    /** The scheme of the app's own links for this brand ("scheme://screen"). */
    @Provides
    @Named("deepLinkUrl")
    fun provideDeepLinkUrl(@ApplicationContext context: Context): String {
        val brand = if (SERVICES.isInitialized) SERVICES.config.getBrandName() else ""
        return if (brand.equals(MAIN_BRAND, ignoreCase = true)) DeepLinkUtils.MAIN_BRAND_SCHEME
        else DeepLinkUtils.SECOND_BRAND_SCHEME
    }

    /** The client type the services know the app by. */
    @Provides
    @Named("clientType")
    fun provideClientType(): String = EBankingInterceptor.CLIENT_TYPE

    /** The links of the side panel the server configured for this session. */
    @Provides
    fun provideDrawerItems(): List<SolutionLink> = SERVICES.sessionInfo.dynamicDrawerItems

    @Provides
    fun provideErrorManager(): ErrorManager = ErrorManager.getInstance()

    /** How many codes the user may enter in one one-time verification before it is abandoned. */
    @Provides
    @Named("otvcRetryLimit")
    fun provideOtvcRetryLimit(): Int = OTVC_RETRY_LIMIT

    @Provides
    fun provideAccountInvestmentUseCase(): com.norledex.app.modules.accounts.data.AccountInvestmentUseCase =
        com.norledex.app.modules.accounts.data.AccountInvestmentUseCase()

    private const val MAIN_BRAND = "cibc"
    private const val OTVC_RETRY_LIMIT = 3
}
