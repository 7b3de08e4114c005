package com.norledex.android.mobi.banking.extensions

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules

/** The signed-in customer's rules (segment, business type), as the banking rules give them. */
val ViewModel.customerRules: CustomerRules
    get() = BANKING.getRules().customerRules
