/*
 * Each icon pairs an asterisk-prefixed marker with a caption that adds a status word, such as
 * "Activated *checkmark-icon".
 */
package com.norledex.app.simpliioffers.ui.views

enum class CaptionedOfferCardIcon(
    val identifier: String,
    val testValue: String
) {
    ARROW("*arrow-icon", "Activate now *arrow-icon"),
    CHECKED("*checkmark-icon", "Activated *checkmark-icon"),
    STAR("*star-icon", "Coming soon *star-icon"),
    CLOSE( "*x-icon", "Declined *x-icon")
}
