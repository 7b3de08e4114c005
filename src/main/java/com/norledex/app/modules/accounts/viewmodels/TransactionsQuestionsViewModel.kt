package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.extensions.FeatureProvider
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The questions about a transaction (help topics of the transaction details), read from the content documents.
 */
@HiltViewModel
class TransactionsQuestionsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val featureProvider: FeatureProvider,
) : ViewModel()
