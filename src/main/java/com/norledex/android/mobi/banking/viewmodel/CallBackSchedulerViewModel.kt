package com.norledex.android.mobi.banking.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The call-back scheduler screen (the client asks the bank to call back).
 */
@HiltViewModel
class CallBackSchedulerViewModel @Inject constructor() : ViewModel()
