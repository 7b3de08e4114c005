/*
 * Lists the moves between the send money, request money and manage contact pages. Each name reads
 * as the source page followed by the destination page or sheet. No method takes arguments or
 * returns a value, so the implementing host decides how each move is made and what data goes with
 * it.
 */
package com.norledex.rallaren.sendmoney.interfaces

/** The moves between the send and request money pages, made by their host. */
interface RallarenMoveMoneyEventListener {
    fun navigateSendMoneyDetailsToSelectRecipient()
    fun navigateRequestMoneyDetailsToSelectRecipient()
    fun navigateSendMoneyDetailsToSelectTransferMethodBottomSheet()
    fun navigateSendMoneyDetailsToSelectAccount()
    fun navigateRequestMoneyDetailsToSelectAccount()
    fun navigateSendMoneyDetailsFragmentToLanguagePreferenceBottomSheet()
    /**
     * The send money details page has two exits to verification: a partial one and a full one.
     */
    fun navigateSendMoneyDetailsToPartialVerification()
    fun navigateSendMoneyDetailsToVerification()
    fun navigateSendMoneyVerificationToConfirmation()
    fun navigateSendMoneyConfirmationToDetails()
    fun navigateSendMoneyDetailsToLanding()
    fun navigateRequestMoneyDetailsToVerification()
    fun navigateRequestMoneyVerificationToConfirmation()
    fun navigateRequestMoneyConfirmationToDetails()
    fun navigateRequestMoneyDetailsToLanding()
    /**
     * Send and request confirmations each have their own move to the history landing page.
     */
    fun navigateRallarenSendConfirmationToHistoryLandingFragment()
    fun navigateRallarenRequestMoneyConfirmationToHistoryLandingFragment()
    fun navigateManageContactToMoveMoneyBottomSheet()
    fun navigateManageContactToSendMoney()
    fun navigateManageContactToRequestMoney()
}
