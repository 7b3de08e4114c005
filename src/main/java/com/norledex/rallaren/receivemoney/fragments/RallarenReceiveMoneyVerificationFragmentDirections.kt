/*
 * Builds the directions from verification to confirmation, passing a header string resource that
 * defaults to the header content description.
 */
package com.norledex.rallaren.receivemoney.fragments

import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources

class RallarenReceiveMoneyVerificationFragmentDirections {
    companion object {

            fun rallarenReceiveMoneyVerificationFragmentToRallarenReceiveMoneyConfirmationFragment(@StringRes header : Int = AppResources.string.rallaren_header_content_description): NavDirections =
                ActionToConfirmationFragment(header)
    }
}
