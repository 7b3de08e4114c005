package com.norledex.app.alerts.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.norledex.alerts.data.AlertsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.ebanking.models.User
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The client's marketing preferences (promotions and recommendations, engagement and new
 * features, partnership communications) and the channels they are delivered through.
 */
@HiltViewModel
class MarketingPreferencesViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val alertsRepository: AlertsRepository,
    private val apiErrorsRepository: APIErrorsRepository,
    private val user: User?,
) : ViewModel()
