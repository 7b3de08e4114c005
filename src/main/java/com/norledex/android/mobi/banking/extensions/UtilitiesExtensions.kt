package com.norledex.android.mobi.banking.extensions

import android.widget.ImageView
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.integration.rules.CustomerRules

/**
 * Shows the brand's logo of the client's segment in a masthead logo view: Imperial Service or
 * Private Wealth (Imperial Service wins when both apply), else the default logo.
 */
fun ImageView?.setupSpecialActionbarLogos(customerRules: CustomerRules) {
    this ?: return
    setImageResource(
        when {
            customerRules.isImperialService -> R.drawable.imperial_service_logo
            customerRules.isPrivateWealth -> R.drawable.private_wealth_logo
            else -> R.drawable.default_logo
        }
    )
}
