package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.app.modules.accounts.data.AutopayEligibilityRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Whether the client's card may be paid automatically (autopay).
 */
@HiltViewModel
class AutopayEligibilityViewModel @Inject constructor(
    private val autopayEligibilityRepository: AutopayEligibilityRepository,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel()
