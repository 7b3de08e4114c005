/*
 * Builds the header model of the add contact form. The header gets a back navigation and a title
 * that depends on the launch mode, the button bar gets Cancel with the left listener, and Save
 * with the right listener is joined with both into one model.
 */
package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.rallaren.R
import helpers.ButtonBarHelpers

/** The frame of the add (or edit) contact form: its title, Cancel and Save. */
class RallarenAddContactFrameGenerator {

    fun prepareAddContactFrame(
        launchMode: RallarenAddContactFragment.LaunchMode?,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {
        // Both edit launch modes get the edit title; a null or any other launch mode gets the add
        // title.
        val isEdit = launchMode == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT ||
                launchMode == RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND
        val builder = BindingHeaderModelBuilder()
            .setHeaderTitle(if (isEdit) R.string.rallaren_edit_contact else R.string.rallaren_add_contact)
            .setNavigationType(MastheadNavigationType.BACK.id)
        // Cancel is tied to the left listener. This bar is then passed to the call below, which
        // adds Save.
        val bindingButtonBar = MiraTorLandingUtils.buildButtonBar(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_cancel,
            leftButtonBarClickListener,
            BindingButtonbarModelBuilder(),
            4
        )
        // Adds Save, tied to the right listener, and joins the header builder and the bar into the
        // returned model.
        return ButtonBarHelpers.buildHeaderWithButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_save,
            rightButtonBarClickListener,
            bindingButtonBar,
            builder
        )
    }
}
