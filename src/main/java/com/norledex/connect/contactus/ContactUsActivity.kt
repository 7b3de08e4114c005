package com.norledex.connect.contactus

import android.os.Bundle
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.connect.R

/**
 * Contact us (side panel "Contact Us", signed on or not): the contact us graph, which opens on
 * the bank's phone numbers and leads on to Find Us.
 */
class ContactUsActivity : ParityActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
    }
}
