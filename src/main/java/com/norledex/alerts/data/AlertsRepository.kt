package com.norledex.alerts.data

import com.norledex.network.retrofit.AlertsService
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Inject

/**
 * The client's alert and marketing preference settings, through [AlertsService].
 */
class AlertsRepository @Inject constructor(
    private val alertsService: AlertsService,
    private val dispatcherProvider: CoroutineDispatcherProvider,
)
