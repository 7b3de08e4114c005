package com.norledex.edeposit.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import com.norledex.android.mobi.banking.deprecated.ChequeImage
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.edeposit.ui.viewmodel.EDepositImageCaptureViewModel

/**
 * Creates the capture screen's view model for the side of the cheque the capture screen was opened
 * for (its intent extra INTENT_EXTRA_CHEQUE_IMAGE_TYPE, the front when missing), with the user's
 * session preferences and the e-deposit rules.
 */
class EDepositImageCaptureViewModelFactory(
    private val isAutoCaptureEnabled: Boolean,
    private val hasTorch: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(modelClass.isAssignableFrom(EDepositImageCaptureViewModel::class.java)) {
            "Unknown view model ${modelClass.name}"
        }
        val side = extras[DEFAULT_ARGS_KEY]
            ?.getSerializable(EXTRA_CHEQUE_IMAGE_TYPE) as? ChequeImage.ChequeImageType
            ?: ChequeImage.ChequeImageType.FRONT
        val sessionInfo = BANKING.getSessionInfo()
        return EDepositImageCaptureViewModel(
            hasTorch = hasTorch,
            isUserRemembered = sessionInfo.isUserRemembered,
            userPreferences = sessionInfo.userPreferences,
            requestedSide = side,
            defaultAutoCaptureEnabled = isAutoCaptureEnabled,
            eDepositRules = BANKING.getRules().eDepositRules,
            tenureDays = sessionInfo.appConfig?.tenureDays ?: 0
        ) as T
    }

    companion object {
        const val EXTRA_CHEQUE_IMAGE_TYPE = "INTENT_EXTRA_CHEQUE_IMAGE_TYPE"
    }
}
