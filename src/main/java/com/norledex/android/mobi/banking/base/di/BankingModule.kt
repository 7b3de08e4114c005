/*
 * Hilt module installed in the singleton component that tells Dagger how to build the app's
 * banking services, repositories and managers. Three service interfaces come from
 * ServiceClientFactory.create against the profile's e-banking base URL and one against its AEM
 * base URL. The errors service and a resource factory then feed the repositories built here. Only
 * the errors repository and the user consent manager are scoped as singletons; every other
 * provider runs again for each injection, so each consumer gets a new instance.
 */
package com.norledex.android.mobi.banking.base.di

import providers.ContextResourceProvider
import providers.LocaleProvider
import android.app.Application
import android.content.Context
import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase
import com.norledex.analytics.consentmanagement.UserConsentManager
import com.norledex.android.mobi.banking.DeeplinkManager
import com.norledex.android.mobi.banking.MedalliaManager
import com.norledex.android.mobi.banking.base.data.APIErrorsRepo
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.ObjectMapper
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.service.APIErrorsService
import com.norledex.android.mobi.banking.base.data.service.AemContentService
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepository
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepositoryImpl
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkService
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.Cache
import java.io.File
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BankingModule {

    /**
     * One repository for the app's lifetime; it wraps the app resources in a new ResourceFactory
     * that shares the injected dispatcher provider and object mapper, and takes its brand from the
     * "ebmResourceBrand" qualifier rather than from "brand".
     */
    @Provides
    @Singleton
    fun provideAPIErrorsRepository(
        @ApplicationContext context: Context,
        moshi: Moshi,
        dispatcherProvider: CoroutineDispatcherProvider,
        apiErrorsService: APIErrorsService,
        @Named(value = "ebmResourceBrand") brand: String,
        objectMapper: ObjectMapper
    ): APIErrorsRepository = APIErrorsRepo(
        moshi,
        ResourceFactory(
            context.resources,
            dispatcherProvider,
            objectMapper
        ),
        apiErrorsService,
        brand,
        ContextResourceProvider(context, 0)
    )

    /**
     * Same factory call as the remote content, errors and deeplink services below, but aimed at
     * the profile's AEM base URL instead of the e-banking one.
     */
    @Provides
    fun provideAemContentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile
    ): AemContentService =
        ServiceClientFactory.create(
            AemContentService::class.java,
            clientProvider,
            apiProfile.aemBaseUrl, emptyList(), emptyList()
        )

    /**
     * Qualified "brandProvider" so this Boolean stays apart from the String brand bindings used by
     * the other providers.
     */
    @Provides
    @Named("brandProvider")
    fun provideBrand(): Boolean {
        // Case-sensitive comparison with the configured brand name, read again at each injection;
        // a name that differs only in case yields false.
        return SERVICES.getConfig().brandName.equals("cibc")
    }

    /**
     * The analytics tracking manager is read from the BANKING object when this runs, not injected,
     * so whatever BANKING holds at that moment is used.
     */
    @Provides
    fun provideDeeplinkManager(
        sessionInfo: SessionInfo,
        sessionBacking: SessionBacking
    ): DeeplinkManager =
        DeeplinkManager(
            sessionInfo,
            BANKING.utilities.analyticsTrackingManager,
            sessionBacking
        )

    @Provides
    fun provideHttpCache(application: Application): Cache {
        // 50 * 1024 * 1024 = 52,428,800 bytes, widened to Long for the Cache constructor.
        val cacheSize = (50 * 1024 * 1024).toLong()
        // The provider is unscoped, so each injection creates a new Cache object over the same
        // "http_cache" folder in the app cache directory.
        return Cache(File(application.cacheDir, "http_cache"), cacheSize)
    }

    @Provides
    fun provideLocaleProvider(
        @ApplicationContext context: Context,
        @Named(value = "brand") brand: String
    ): (() -> Locale) {
        // These brands only support English
        return when (brand) {
            "pcf", "simplii" -> LocaleProvider(
                context,
                listOf(
                    Locale.ENGLISH
                ),
                0
            )
            else -> LocaleProvider(
                context,
                listOf(
                    Locale.ENGLISH,
                    Locale.FRENCH
                ),
                0
            )
        }
    }

    /**
     * Like DeeplinkManager, it takes the analytics tracking manager from BANKING instead of from
     * the graph.
     */
    @Provides
    fun provideMedalliaManager(@ApplicationContext context: Context): MedalliaManager =
        MedalliaManager(context, BANKING.utilities.analyticsTrackingManager)

    /**
     * Uses the e-banking base URL, the same one as the errors and deeplink services.
     */
    @Provides
    fun provideRemoteContentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile
    ): RemoteContentService =
        ServiceClientFactory.create(
            RemoteContentService::class.java,
            clientProvider,
            apiProfile.eBankingBaseUrl, emptyList(), emptyList()
        )

    /**
     * Singleton, so every consumer shares one UserConsentManager; the feature use case arrives
     * through the ConsentManagerModule binding.
     */
    @Provides
    @Singleton
    fun provideUserConsentManager(
            oneTrustSDK: OTPublishersHeadlessSDK,
            @ApplicationContext context: Context,
            featureUseCase: ConsentManagerFeatureUseCase):UserConsentManager =
            UserConsentManager(oneTrustSDK, context, featureUseCase)

    /**
     * Feeds provideAPIErrorsRepository above.
     */
    @Provides
    fun providesAPIErrorsService(
            clientProvider: EBankingHttpClientProvider,
            apiProfile: ApiProfile
    ): APIErrorsService =
            ServiceClientFactory.create(
                    APIErrorsService::class.java,
                    clientProvider,
                    apiProfile.eBankingBaseUrl,
                    emptyList(),
                    emptyList()
            )


    @Provides
    fun providesUniversalDeeplinkService(
            clientProvider: EBankingHttpClientProvider,
            apiProfile: ApiProfile
    ): UniversalDeeplinkService =
            ServiceClientFactory.create(
                    UniversalDeeplinkService::class.java,
                    clientProvider,
                    apiProfile.eBankingBaseUrl,
                                emptyList(),emptyList()
            )
    /**
     * Unlike provideAPIErrorsRepository, this takes ResourceFactory from the graph rather than
     * constructing one, and pairs a new deeplink service with the session backing and the "brand"
     * qualifier.
     */
    @Provides
    internal fun providesUniversalDeeplinkRepository(
            universalDeeplinkService: UniversalDeeplinkService,
            sessionBacking: SessionBacking,
            resourceFactory: ResourceFactory,
            @Named(value = "brand") brand: String
    ): UniversalDeeplinkRepository =
            UniversalDeeplinkRepositoryImpl(
                    universalDeeplinkService,
                    sessionBacking,
                    resourceFactory,
                    brand
            )

}
