/*
 * Builds the masthead and button-bar header models for the three redemption screens, each with a
 * title string and back navigation. Callers pass in their own click listeners, which are attached
 * to the bar's buttons. The generator keeps no state, so a fresh instance per fragment is enough.
 * The entry and confirmation frames have one right-hand button, while the verification frame sets
 * a left and a right button under a different layout type.
 */
package com.norledex.app.modules.onDemandRedemption

import android.view.View
import com.norledex.app.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class OnDemandRedemptionFrameGenerator {

    /**
     * The frame generation for the confirmation screen
     */
    fun prepareRedeemCashBackConfirmationFrame(leftButtonbarClickListener: View.OnClickListener): BindingDialogHeaderIconModel {
        // The single listener passed in goes to the right-hand button, which is the only button
        // this bar gets; no left button model is set.
        return BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.redeem_cash_back_screen_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(BindingButtonbarModelBuilder()
                .setLayoutType(8)
                .setRightButtonModel(BindingButtonModelBuilder()
                    .setText(R.string.cash_back_redemption_button_done)
                    .setClickListener(leftButtonbarClickListener).create()).create())
            .create()
    }

    /**
     * The frame generation for the initial or first screen
     */
    fun prepareRedeemCashBackFrame(buttonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel {
        // Same shape as the confirmation frame; only the button text differs.
        return BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.redeem_cash_back_screen_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(BindingButtonbarModelBuilder()
                .setLayoutType(8)
                .setRightButtonModel(BindingButtonModelBuilder()
                    .setText(R.string.redeem_cash_back_next_button_title)
                    .setClickListener(buttonBarClickListener).create())
            .create()).create()
    }

    /**
     * The frame generation for the verification or second screen
     */
    fun prepareRedeemCashBackVerificationFrame(leftButtonbarClickListener: View.OnClickListener,
                                               rightButtonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel {
        // This is the only frame with two buttons: the first listener goes to the left button and
        // the second to the right, so callers must pass them in that order.
        return BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.cash_back_verification_view_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(BindingButtonbarModelBuilder()
                .setLayoutType(4)
                .setLeftButtonModel(BindingButtonModelBuilder()
                    .setText(R.string.verification_left_button)
                    .setClickListener(leftButtonbarClickListener).create())
                .setRightButtonModel(BindingButtonModelBuilder()
                    .setText(R.string.cash_back_verification_right_button_title)
                    .setClickListener(rightButtonBarClickListener).create())
            .create()).create()
    }
}
