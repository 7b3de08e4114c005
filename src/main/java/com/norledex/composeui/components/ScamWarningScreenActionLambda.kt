package com.norledex.composeui.components

/**
 * The click actions of the component previews and samples (scam warning screen buttons, sheet list
 * item). A preview has nothing to navigate to, so each action does nothing; [kind] names the
 * preview slot that made it (13 to 18: the scam warning previews' buttons, 21: the sheet list
 * item sample).
 */
class ScamWarningScreenActionLambda(val kind: Int) : () -> Unit {
    override fun invoke() {
        // Previews only: a click has no screen to act on.
    }
}
