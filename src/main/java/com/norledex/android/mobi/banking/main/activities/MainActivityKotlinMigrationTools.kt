package com.norledex.android.mobi.banking.main.activities

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.ebanking.managers.ErrorManager

/**
 * Lets the error formatter find messages in the app's error catalogue once it is loaded.
 */
fun initializeErrorManager(apiErrorsRepository: APIErrorsRepository?) {
    if (apiErrorsRepository == null) return
    ErrorManager.getInstance().messageSource = { code -> apiErrorsRepository.getCachedErrorMessage(code) }
}
