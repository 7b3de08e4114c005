/*
 * Supplies the data layer's app-wide objects to Dagger. The credit card and insights repositories
 * are single instances; the accounts manager and the survey use case are produced on each
 * injection. The MicroMobileInsightsRepository has to stay single because its registration and
 * widget flows are in-memory state that screens read together. Two instances would each hold their
 * own flows, and setMxRegistered on one would not reach the other.
 */
package com.norledex.data.di

import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.app.modules.accounts.data.ContextualInsightsEligibilityUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.data.MicroMobileInsightsRepository
import com.norledex.data.SurveyDisplayUseCase
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.network.AccountCreditCardService
import com.norledex.network.MicroMobileInsightsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataModule {

    /**
     * One repository for the whole app.
     */
    @Provides
    @Singleton
    fun provideAccountCreditCardRepository(
        accountCreditCardService: AccountCreditCardService
    ): AccountCreditCardRepository = AccountCreditCardRepository(accountCreditCardService)

    /**
     * One repository for the whole app, so every screen shares the widgets fetched in the session.
     */
    @Provides
    @Singleton
    fun provideContextualInsightRepository(
        microMobileInsightsService: MicroMobileInsightsService,
        sessionBacking: SessionBacking,
        contextualInsightsEligibilityUseCase: ContextualInsightsEligibilityUseCase
    ): MicroMobileInsightsRepository = MicroMobileInsightsRepository(
        microMobileInsightsService,
        sessionBacking,
        contextualInsightsEligibilityUseCase
    )

    /**
     * The session's accounts, held by the accounts manager.
     */
    @Provides
    fun provideAccounts(): AccountsManager = AccountsManager.getInstance()

    /**
     * Unscoped, so each injection builds a new SurveyDisplayUseCase. It reads the "Survey" feature
     * on every invoke, so a reused instance and a new one answer alike for the same feature state.
     */
    @Provides
    fun provideSurveyDisplayUseCase(
        featureCheckerUseCase: FeatureCheckerUseCase
    ): SurveyDisplayUseCase = SurveyDisplayUseCase(featureCheckerUseCase)

    /**
     * The signed-on user, read when asked; null before sign-on.
     */
    fun provideUser(): User? =
        if (SERVICES.isInitialized) SERVICES.sessionInfo.user else null
}
