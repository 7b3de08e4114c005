package com.norledex.googlepushpay

import androidx.annotation.Keep

class GooglePushPayConstants {
    @Keep
    companion object {
        /**
         * Enumeration of request codes used to handle requests.
         */
        const val REQUEST_CODE_PUSH_TOKENIZE = 300
        /**
         * Request codes must differ from each other so results for each request can be told apart.
         */
        const val REQUEST_MAKE_CARD_DEFAULT = 400
        const val REQUEST_CREATE_WALLET = 500

        /**
         * Enumeration of supported card networks.
         */
        const val GOOGLE_PAY_INTERAC_DEBIT = "INTERAC DEBIT"
        /**
         * These values contain a space and uppercase letters, so they must be compared exactly as
         * written.
         */
        const val GOOGLE_PAY_VISA_DEBIT = "VISA DEBIT"

        /**
         * Enumeration of Google Pay contact information fields for email address and mobile phone.
         */
        const val ERROR_GOOGLE_PAY_CONTACT_INFORMATION_EMAIL_ADDRESS = "emails.mainHomeEmail.emailAddress"
        const val ERROR_GOOGLE_PAY_CONTACT_INFORMATION_MOBILE_PHONE = "phones.mainMobilePhone.number"
    }
}
