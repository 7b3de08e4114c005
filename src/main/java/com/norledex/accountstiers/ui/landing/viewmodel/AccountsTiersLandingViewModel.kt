package com.norledex.accountstiers.ui.landing.viewmodel

import androidx.lifecycle.ViewModel
import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.common.AccountMiniCardArtMappingUseCase
import com.norledex.common.FeatureCheckerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The landing of the account tiers: the client's accounts by tier, with their card pictures.
 */
@HiltViewModel
class AccountsTiersLandingViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val accountMiniCardArtMappingUseCase: AccountMiniCardArtMappingUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
) : ViewModel()
