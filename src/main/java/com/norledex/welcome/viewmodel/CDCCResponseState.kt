package com.norledex.welcome.viewmodel

import com.norledex.data.cdcc.CDCCAnpResponse
import com.norledex.android.mobi.banking.service.models.Problems

/** Where the client data confirmation (CDCC) action check stands after sign-on. */
sealed class CDCCResponseState {
    object Loading : CDCCResponseState()

    /** The action due: whether it must be prompted, may be skipped, and by when. */
    data class Success(val cdccResponse: CDCCAnpResponse) : CDCCResponseState()

    data class Error(val problems: Problems) : CDCCResponseState()
}
