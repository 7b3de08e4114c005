package com.norledex.app.modules.accounts.models

import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.Account

/**
 * The dormant account whose reactivation the instructions explain, set by the host screen from
 * its KEY_ACCOUNT_ID extra; null when the account is no longer among the client's accounts.
 */
class DormantAccountReactivateInstructionsViewModel : ViewModel() {
    var account: Account? = null
}
