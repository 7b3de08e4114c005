/*
 * Builds the header-and-button-bar models that the four fulfil-request pages bind to their frame.
 * Each public method passes a title, two button labels and two click listeners to the private
 * frame helper. The helper makes a back-navigation header, a left button bar and then the right
 * button. Only the details page changes the result afterwards, and only the right button's text.
 */
package com.norledex.rallaren.fulfillmoney

import android.view.View
import bindingframes.FrameModelHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.rallaren.R

/** Header and button-bar models of the fulfil-request pages. */
class RallarenFulfillMoneyRequestFrameGenerator {

    /** Details page: Cancel on the left, [continueText] (Continue, or Decline) on the right. */
    fun prepareFulfillMoneyRequestDetailsFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
        continueText: String
    ): BindingDialogHeaderIconModel {
        // The right button starts with the Continue label from the resources, which the step below
        // may replace.
        val model = frame(
            R.string.rallaren_fulfill_money_details_title,
            R.string.rallaren_button_cancel,
            leftButtonBarClickListener,
            R.string.rallaren_button_continue,
            rightButtonBarClickListener
        )
        // An empty continueText keeps the Continue label; any other text replaces it exactly as
        // given.
        if (continueText.isNotEmpty()) {
            // If the model has no button bar or no right button, the safe calls change nothing and
            // nothing fails.
            model.buttonbar?.rightButtonModel?.text = InfoText(continueText)
        }
        return model
    }

    /** Accept-or-decline page: Decline on the left, Fulfil on the right. */
    fun prepareFulfillMoneyRequestAcceptOrDeclineFrame(
        declineClickListener: View.OnClickListener,
        acceptClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = frame(
        R.string.rallaren_fulfill_money_request_title,
        R.string.rallaren_fulfill_money_decline,
        declineClickListener,
        R.string.rallaren_fulfill_money_accept,
        acceptClickListener
    )

    /** Verification page: Back on the left, Fulfil (or Decline) on the right. */
    fun prepareFulfillMoneyVerificationFrame(
        backClickListener: View.OnClickListener,
        confirmClickListener: View.OnClickListener,
        declined: Boolean
    ): BindingDialogHeaderIconModel = frame(
        R.string.rallaren_fulfill_money_verification_title,
        R.string.rallaren_button_back,
        backClickListener,
        if (declined) R.string.rallaren_fulfill_money_decline else R.string.rallaren_fulfill_money_accept,
        confirmClickListener
    )

    /** Confirmation page: My accounts on the left, e-Transfers on the right. */
    fun prepareFulfillMoneyConfirmationFrame(
        myAccountsClickListener: View.OnClickListener,
        rallarenClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel = frame(
        R.string.rallaren_send_money_confirmation_header_title_confirmation,
        R.string.rallaren_confirmation_button_my_accounts,
        myAccountsClickListener,
        R.string.rallaren_fulfill_money_to_etransfers,
        rallarenClickListener
    )

    /**
     * All four pages share this helper. The title and both labels are string resource ids, and
     * each label is paired with the listener of its own button.
     */
    private fun frame(
        title: Int,
        left: Int,
        leftClickListener: View.OnClickListener,
        right: Int,
        rightClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // Every page's header has back navigation next to its title.
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(title)
            .setNavigationType(MastheadNavigationType.BACK.id)
        // The left button goes into a new button-bar builder, which carries it into the call
        // below. The final argument is passed on as it stands.
        val leftButtonBuilder = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            left,
            leftClickListener,
            BindingButtonbarModelBuilder(),
            4
        )
        // The right button is joined to the left one's bar and to the header in one model, which
        // the fragments set on their frame binding.
        return FrameModelHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            right,
            rightClickListener,
            leftButtonBuilder,
            headerModelBuilder
        )
    }
}
