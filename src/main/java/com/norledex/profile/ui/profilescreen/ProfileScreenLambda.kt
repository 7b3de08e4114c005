package com.norledex.profile.ui.profilescreen

/**
 * Callbacks that have nothing to do, passed where a screen or helper needs one: the actions of
 * the 3-D Secure sign-on previews (12 to 15) and the AEM config error of the welcome screen's
 * blocked-version check (27), after which sign-on simply goes on.
 */
class ProfileScreenLambda(private val id: Int) : () -> Unit {

    override fun invoke() {
        when (id) {
            12, 13, 14, 15, 27 -> Unit
            else -> throw IllegalArgumentException("No callback $id")
        }
    }
}
