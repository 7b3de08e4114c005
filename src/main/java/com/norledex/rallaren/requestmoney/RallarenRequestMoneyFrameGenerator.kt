/*
 * Builds the header-and-button-bar models for three request-money screens: confirmation, details
 * and verification. Each method configures a BindingHeaderModelBuilder with title resources and a
 * masthead navigation type. It then passes a new button builder, the left label and listener, and
 * a fresh BindingButtonbarModelBuilder to MiraTorLandingUtils.buildButtonBar. Finally it hands a
 * second button builder, the right label and listener, that result and the header builder to
 * FrameModelHelpers.buildHeaderWithButton, whose BindingDialogHeaderIconModel is returned. The
 * class keeps no state, so every call builds a new model from fresh builders.
 */
package com.norledex.rallaren.requestmoney

import android.view.View
import bindingframes.FrameModelHelpers
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.AppResources
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class RallarenRequestMoneyFrameGenerator {

    /**
     * Confirmation frame: referenceNumber is the text shown and referenceNumberContentDescription
     * the text announced for it, so the two may differ. It uses drawer navigation, a
     * completed-status icon, a my-accounts left button and a new-transfer right button.
     */
    fun prepareRequestMoneyConfirmationFrame(
        referenceNumber: String,
        referenceNumberContentDescription: String,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // Only this frame sets an action bar title, subtitle, reference number and header icon;
        // the other two set just a header title and BACK navigation.
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setActionBarTitle(AppResources.string.rallaren_request_money)
            .setHeaderTitle(AppResources.string.rallaren_send_money_confirmation_header_title_confirmation)
            .setSubtitleTitle(AppResources.string.rallaren_request_money_confirmation_header_subtitle)
            .setReferenceNumber(referenceNumber)
            .setReferenceNumberContentDescription(referenceNumberContentDescription)
            .setHeaderIconRes(AppResources.drawable.ic_rallaren_status_completed_large)
            .setNavigationType(MastheadNavigationType.DRAWER.id)

        // A new button bar builder is made per call, so frames built by one generator share no
        // button bar state.
        val buttonBarModelBuilder = BindingButtonbarModelBuilder()
        val leftButtonBuilder = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            AppResources.string.rallaren_confirmation_button_my_accounts,
            leftButtonBarClickListener,
            buttonBarModelBuilder,
            4
        )
        return FrameModelHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            AppResources.string.rallaren_request_money_confirmation_button_new_transfer,
            rightButtonBarClickListener,
            leftButtonBuilder,
            headerModelBuilder
        )
    }

    /**
     * Details frame: back navigation, cancel on the left and continue on the right.
     */
    fun prepareRequestMoneyDetailsFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(AppResources.string.rallaren_request_money)
            .setNavigationType(MastheadNavigationType.BACK.id)

        val buttonBarModelBuilder = BindingButtonbarModelBuilder()
        val leftButtonBuilder = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            AppResources.string.rallaren_button_cancel,
            leftButtonBarClickListener,
            buttonBarModelBuilder,
            4
        )

        return FrameModelHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            AppResources.string.rallaren_button_continue,
            rightButtonBarClickListener,
            leftButtonBuilder,
            headerModelBuilder)
    }

    /**
     * Verification frame: back navigation, a back button on the left and the verification action
     * on the right.
     */
    fun prepareRequestMoneyVerificationFrame(
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(AppResources.string.rallaren_request_money_title_verification)
            .setNavigationType(MastheadNavigationType.BACK.id)

        val buttonBarModelBuilder = BindingButtonbarModelBuilder()
        val leftButtonBuilder = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            AppResources.string.rallaren_button_back,
            leftButtonbarClickListener,
            buttonBarModelBuilder,
            4
        )

        return FrameModelHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            AppResources.string.rallaren_request_money_verification_button,
            rightButtonBarClickListener,
            leftButtonBuilder,
            headerModelBuilder)
    }
}
