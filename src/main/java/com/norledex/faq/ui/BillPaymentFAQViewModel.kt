package com.norledex.faq.ui

import androidx.lifecycle.ViewModel
import com.norledex.faq.data.repository.FaqRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The frequently asked questions of the bill payments.
 */
@HiltViewModel
class BillPaymentFAQViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatcherProvider,
    private val faqRepository: FaqRepository,
) : ViewModel()
