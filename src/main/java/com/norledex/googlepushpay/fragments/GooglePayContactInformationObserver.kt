/*
 * Reacts to LiveData changes on the contact-information screen, with the type picking the
 * behaviour. List updates feed the mobile phone state component, and a newly visible error header
 * is scrolled into view and focused.
 */
package com.norledex.googlepushpay.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus

// types 0 and 1: update the mobile phone state list; any other type: scroll to the error header when it becomes visible
class GooglePayContactInformationObserver(private val type: Int, private val fragment: GooglePayContactInformationFragment) : Observer<Any?> {
    override fun onChanged(any: Any?) {
        when (type) {
            0 -> {
                // The cast is unchecked, and a null list is ignored so the component keeps its
                // current state list.
                @Suppress("UNCHECKED_CAST")
                val list = any as List<Nothing>?
                if (list != null) {
                    fragment.googlePayMobilePhoneStateComponent.setStateList(list)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = any as List<Nothing>?
                if (list != null) {
                    fragment.googlePayMobilePhoneStateComponent.setStateList(list)
                }
            }
            else -> {
                // Only VISIBLE triggers the scroll; GONE, INVISIBLE or null leave the screen where
                // it is.
                val value = any as Int?
                if (value == View.VISIBLE) {
                    val scrollView = fragment.contentBinding.scrollview
                    val view = fragment.contentBinding.googlePayErrorMessageHeader
                    fragment.scrollAndRequestFocus(scrollView, view)
                }
            }
        }
    }
}
