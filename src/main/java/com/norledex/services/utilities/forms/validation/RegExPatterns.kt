package com.norledex.services.utilities.forms.validation

/**
 * The patterns form fields are checked against.
 */
object RegExPatterns {

    /** An email address: a local part, "@", and a domain with at least one dot. */
    val REGEX_EMAIL = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")

    /** A North American phone number of ten digits, with optional separators. */
    val REGEX_PHONE = Regex("^\\(?[2-9][0-9]{2}\\)?[-. ]?[0-9]{3}[-. ]?[0-9]{4}$")
}
