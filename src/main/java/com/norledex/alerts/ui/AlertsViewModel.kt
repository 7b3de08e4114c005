package com.norledex.alerts.ui

import androidx.lifecycle.ViewModel
import com.norledex.alerts.data.AlertsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.chat.usecase.ChatStateProviderUseCase
import com.norledex.common.AlertsUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.ebanking.models.User
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The client's alert settings (balance, spend category and delivery channel alerts).
 */
@HiltViewModel
class AlertsViewModel @Inject constructor(
    private val alertsRepository: AlertsRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val apiErrorsRepository: APIErrorsRepository,
    private val alertsUseCase: AlertsUseCase,
    private val user: User?,
    private val chatStateProviderUseCase: ChatStateProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
) : ViewModel()
