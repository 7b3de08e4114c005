package com.norledex.openbanking.screen

import com.norledex.android.mobi.banking.service.models.Problems

/**
 * The open banking screen: its error message and whether the client left it.
 */
data class OpenBankingUiState(
    val problems: Problems? = null,
    val closed: Boolean = false,
)
