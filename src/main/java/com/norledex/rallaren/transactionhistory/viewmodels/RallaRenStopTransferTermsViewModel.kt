package com.norledex.rallaren.transactionhistory.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * The terms of stopping an e-Transfer, read from the content documents.
 */
@HiltViewModel
class RallaRenStopTransferTermsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val localeProvider: () -> Locale,
    private val lowerNavigationBarUseCase: LowerNavigationBarUseCase,
) : ViewModel()
