package com.norledex.welcome.rules

import com.norledex.welcome.fragment.SignOnFormFragment

/**
 * Rules of the sign-on form.
 */
class LoginRulesImpl {

    /**
     * The side panel opens after sign-on when the client signed on with a card typed in (no saved
     * card or a new one), so a first-time client sees what the app offers.
     */
    fun shouldOpenDrawerOnLogin(formType: SignOnFormFragment.FormType?): Boolean =
        formType == SignOnFormFragment.FormType.NO_SAVED_CARDS || formType == SignOnFormFragment.FormType.NEW_CARD
}
