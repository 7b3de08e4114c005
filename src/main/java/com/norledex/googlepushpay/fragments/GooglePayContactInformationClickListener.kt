/*
 * Handles the two buttons of the contact-information screen, chosen by the type given at
 * construction. Both buttons hide the keyboard first. The submit path either raises error flags on
 * the view model or hands both values to the host listener.
 */
package com.norledex.googlepushpay.fragments

import android.view.View
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils

// type 0: back; any other type: validates and submits the contact information
class GooglePayContactInformationClickListener(private val type: Int, private val fragment: GooglePayContactInformationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                Utils.hideKeyboard(view)
                fragment.onSystemBackKeyPressed()
            }
            else -> {
                Utils.hideKeyboard(view)
                val emailAddress = fragment.contentBinding.googlePayCustomerEmailAddress.content
                val mobilePhone = fragment.contentBinding.googlePayCustomerMobilePhone.content
                // Errors are raised only when both fields are empty, so one filled field is enough
                // to submit; the return keeps the listener from being called.
                if (StringUtils.isEmpty(emailAddress) && StringUtils.isEmpty(mobilePhone)) {
                    fragment.getViewModel().errorMessageVisibility.value = View.VISIBLE
                    fragment.getViewModel().mobilePhoneInlineError = true
                    fragment.getViewModel().emailAddressInlineError = true
                    fragment.getViewModel().confirmScreenError = true
                    return
                }
                fragment.getViewModel().resetErrors()
                fragment.listener?.onUpdateContactInformation(emailAddress!!, mobilePhone!!)
            }
        }
    }
}
