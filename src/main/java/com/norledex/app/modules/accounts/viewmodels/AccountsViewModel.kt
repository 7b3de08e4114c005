package com.norledex.app.modules.accounts.viewmodels

import androidx.lifecycle.ViewModel
import com.norledex.data.AccountCreditCardRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The client's accounts, with the credit card details from the credit card repository.
 */
@HiltViewModel
class AccountsViewModel @Inject constructor(
    private val accountCreditCardRepository: AccountCreditCardRepository,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel()
