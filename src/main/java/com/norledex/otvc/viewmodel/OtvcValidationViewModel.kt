package com.norledex.otvc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State of validating a one-time code. */
class OtvcValidationViewModel : ViewModel() {

    /** True once the user asked to get the code through another channel than push. */
    val showingOtherNotificationChannels = MutableLiveData(false)
}
