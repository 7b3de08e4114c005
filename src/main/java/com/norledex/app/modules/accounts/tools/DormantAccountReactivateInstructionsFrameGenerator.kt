/*
 * Builds the header model for the dormant-account reactivation instructions dialog: no
 * description, and a button bar holding just a right-hand OK button.
 */
package com.norledex.app.modules.accounts.tools

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

@StabilityInferred(parameters = 1)
class DormantAccountReactivateInstructionsFrameGenerator {

    /**
     * The passed listener is attached only to the right button; the layout type value goes through
     * unchanged and no left button is set.
     */
    fun prepareDetailsFrame(rightButtonBarClickListener: View.OnClickListener) : BindingDialogHeaderIconModel {
        return BindingHeaderModelBuilder()
            .setDescriptionVisible(false)
            .setBindingButtonBar(
                BindingButtonbarModelBuilder().setLayoutType(8)
                    .setRightButtonModel(
                        BindingButtonModelBuilder().setText(R.string.string_ok).setClickListener(rightButtonBarClickListener).create()
                    ).create()
            ).create()
    }
}
