/*
 * Builds the header and button-bar models for the autodeposit settings screens: the settings list
 * with or without a register button, the edit screen for active and inactive registrations, the
 * registration form, and the confirmation shown after registering. Each method starts from fresh
 * builders, so calls share no state and can be made in any order. Most methods hand
 * buildHeaderWithButton a header builder, a button-bar builder, a button builder, and the text and
 * listener of one button. The confirmation frame instead assembles its button bar itself and
 * creates the header directly.
 */
package com.norledex.rallaren.autodepositsettings.tools

import bindinghelpers.buildHeaderWithButton
import android.view.View
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsRegistrationViewModelType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * Has no fields, so one instance can serve every screen and every call.
 */
class RallarenAutodepositSettingsFrameGenerator {

    /**
     * Header only, with the settings title and back navigation and no button bar. The overload
     * below adds a button to the same header.
     */
    fun prepareManageAutodepositsFrame(): BindingDialogHeaderIconModel =
        BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_autodeposit_settings_title)
            .setNavigationType(MastheadNavigationType.BACK.id).create()

    /**
     * Same title and back navigation as the no-argument overload, plus one "register new" button
     * whose clicks go to buttonBarClickListener. The button bar uses layout type 8, the value the
     * confirmation frame also passes.
     */
    fun prepareManageAutodepositsFrame(buttonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel =
        buildHeaderWithButton(
            buttonTextModelBuilder = BindingButtonModelBuilder(),
            stringId = R.string.rallaren_autodeposit_settings_button_register_new,
            listener = buttonBarClickListener,
            buttonBarModelBuilder = BindingButtonbarModelBuilder()
                .setLayoutType(8),
            headerModelBuilder = BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.rallaren_autodeposit_settings_title)
                .setNavigationType(MastheadNavigationType.BACK.id)
        )

    /**
     * Edit frame for an active registration. Delete sits on the left and goes to
     * leftButtonBarClickListener, while save is built by buildHeaderWithButton and goes to
     * rightButtonBarClickListener. The header title is a fixed string, the subtitle comes from
     * ACTIVE.substatus, and the icon is the completed status icon.
     */
    fun prepareEligibleEditAutodepositFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel =
        buildHeaderWithButton(
            buttonTextModelBuilder = BindingButtonModelBuilder(),
            stringId = R.string.rallaren_autodeposit_settings_button_save,
            listener = rightButtonBarClickListener,
            buttonBarModelBuilder = BindingButtonbarModelBuilder()
                .setLayoutType(
                    4
                )
                .setLeftButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_autodeposit_settings_button_delete)
                        .setClickListener(leftButtonBarClickListener)
                        .create()
                ),
            headerModelBuilder = BindingHeaderModelBuilder()
                .setActionBarTitle(R.string.rallaren_autodeposit_settings_edit_title)
                .setNavigationType(MastheadNavigationType.BACK.id)
                .setHeaderTitle(R.string.rallaren_autodeposit_settings_edit_subheader_title)
                .setSubtitleTitle(RallarenAutodepositSettingsRegistrationViewModelType.ACTIVE.substatus)
                .setHeaderIconRes(R.drawable.ic_rallaren_status_completed_large)
        )

    /**
     * Has the same buttons, listeners and layout type 4 as the eligible edit frame; only the
     * header differs. Title and subtitle both come from NOT_ACTIVE (status, then substatus), and
     * the icon is the expired status icon.
     */
    fun prepareIneligibleEditAutodepositFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        return buildHeaderWithButton(
            buttonTextModelBuilder = BindingButtonModelBuilder(),
            stringId = R.string.rallaren_autodeposit_settings_button_save,
            listener = rightButtonBarClickListener,
            buttonBarModelBuilder = BindingButtonbarModelBuilder()
                .setLayoutType(
                    4
                )
                .setLeftButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_autodeposit_settings_button_delete)
                        .setClickListener(leftButtonBarClickListener)
                        .create()
                ),
            headerModelBuilder = BindingHeaderModelBuilder()
                .setActionBarTitle(R.string.rallaren_autodeposit_settings_edit_title)
                .setNavigationType(MastheadNavigationType.BACK.id)
                .setHeaderIconRes(R.drawable.ic_rallaren_status_expired_large)
                .setHeaderTitle(RallarenAutodepositSettingsRegistrationViewModelType.NOT_ACTIVE.status).setSubtitleTitle(RallarenAutodepositSettingsRegistrationViewModelType.NOT_ACTIVE.substatus)
        )
    }

    /**
     * The confirmation after registering uses drawer navigation instead of back. It has a single
     * right-hand check-email button wired to buttonBarClickListener, built here rather than
     * through buildHeaderWithButton.
     */
    fun prepareRegisterAutodepositConfirmationFrame(
        buttonBarClickListener: View.OnClickListener,
        registrationType: EmtDirectDepositRegistrationType
    ): BindingDialogHeaderIconModel {
        val builder: BindingHeaderModelBuilder = BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_autodeposit_settings_title)
            .setNavigationType(MastheadNavigationType.DRAWER.id)
            .setBindingButtonBar(
                BindingButtonbarModelBuilder()
                    .setLayoutType(8)
                    .setRightButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.rallaren_autodeposit_settings_button_check_email_button)
                            .setClickListener(buttonBarClickListener)
                            .create()
                    )
                    .create()
            )
        // Title and icon depend on the registration type: EMAIL gives the email title and icon,
        // and MOBILE gives the phone title and SMS icon. Any other value leaves the header title
        // and icon unset, while the action bar title, navigation and button stay. For enum
        // constants, === gives the same result as ==.
        if (registrationType === EmtDirectDepositRegistrationType.EMAIL) {
            builder.setHeaderTitle(R.string.rallaren_autodeposit_settings_confirmation_email_title)
                .setHeaderIconRes(R.drawable.ic_rallaren_status_email_large)
        } else {
            if (registrationType === EmtDirectDepositRegistrationType.MOBILE) {
                builder.setHeaderTitle(R.string.rallaren_autodeposit_settings_confirmation_phone_title)
                    .setHeaderIconRes(R.drawable.ic_rallaren_confirmation_sms_icon)
            }
        }
        // create runs once, after the branch, so whichever setters the branch applied end up in
        // the same model.
        return builder.create()
    }

    /**
     * Registration form frame, with cancel on the left going to leftButtonBarClickListener and
     * register on the right going to rightButtonBarClickListener. It keeps the settings title and
     * back navigation of the list frame.
     */
    fun prepareRegisterAutodepositFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        return buildHeaderWithButton(
            buttonTextModelBuilder = BindingButtonModelBuilder(),
            stringId = R.string.rallaren_autodeposit_settings_button_register,
            listener = rightButtonBarClickListener,
            buttonBarModelBuilder = BindingButtonbarModelBuilder()
                .setLayoutType(4)
                .setLeftButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_button_cancel)
                        .setClickListener(leftButtonBarClickListener).create()
                ),
            headerModelBuilder = BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.rallaren_autodeposit_settings_title)
                .setNavigationType(MastheadNavigationType.BACK.id)
        )
    }
}
