/*
 * Wires the contact-us button to the listener only on a device that can dial and is not in tablet
 * layout; elsewhere this holder gives the button no listener.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.framework.viewholders.BlankViewHolder
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.basic.Utils

class MortgageContactUsViewHolder(parent: ViewGroup, toUse: Int) :
    BlankViewHolder(parent, toUse) {

    interface Listener {
        fun onContactUsPhoneClicked()
    }

    /**
     * Read when the button is tapped, so it may be set after setupView; while null, a tap does
     * nothing.
     */
    internal var contactUsClickListener: Listener? = null

    fun setContactUsClickListener(mortgageContactUsListener: Listener) {
        contactUsClickListener = mortgageContactUsListener
    }

    override fun setupView(view: View) {
        // check if it is a PHONE
        if (Utils.isPhoneDialerAvailable(context) && !DisplayUtils.isTabletLayout(context)) {
            val contactUsButton = view.findViewById<TertiaryButtonComponent?>(R.id.cta_button)
            contactUsButton?.apply {
                isClickable = true
                setOnClickListener {
                    contactUsClickListener?.onContactUsPhoneClicked()
                }
            }
        }
    }
}
