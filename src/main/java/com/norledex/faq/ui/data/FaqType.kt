package com.norledex.faq.ui.data

/** The FAQ sets the app shows; [key] names the set's content on the server. */
enum class FaqType(val key: String) {
    BILL_PAYMENT("billpayment"),
    GIC("gic");

    companion object {
        /** The type of a stored name; the bill payment FAQ when the name is missing or unknown. */
        @JvmStatic
        fun fromName(name: String?): FaqType = entries.firstOrNull { it.name == name } ?: BILL_PAYMENT
    }
}
