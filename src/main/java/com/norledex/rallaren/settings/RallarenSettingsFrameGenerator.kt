/*
 * Both public methods pass their labels and listeners to one private builder, so the two bars look
 * alike and differ only in labels and sides. The left pair goes in first and the right pair
 * second. The registration method takes its listeners next-first but places them the other way
 * round, so Cancel is on the left and Next on the right.
 */
package com.norledex.rallaren.settings

import android.view.View
import com.norledex.framework.ui.binding.BindingButtonbarModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.rallaren.R

/** The button bars of the e-Transfer settings (change, save) and registration (next, cancel) forms. */
class RallarenSettingsFrameGenerator {

    /**
     * Change is on the left and Save on the right.
     */
    fun prepareRallarenSettingsFrame(
        changeClickListener: View.OnClickListener,
        saveClickListener: View.OnClickListener
    ): BindingButtonbarModel = buttonBar(
        R.string.rallaren_settings_button_change, changeClickListener,
        R.string.rallaren_settings_button_save, saveClickListener
    )

    fun prepareRallarenRegistrationFrame(
        nextClickListener: View.OnClickListener,
        cancelClickListener: View.OnClickListener
    ): BindingButtonbarModel = buttonBar(
        R.string.rallaren_button_cancel, cancelClickListener,
        R.string.rallaren_button_next, nextClickListener
    )

    /**
     * Both texts are string resource ids. Each call makes new builders, so every bar is a separate
     * model that is already marked visible.
     */
    private fun buttonBar(
        leftText: Int,
        leftClickListener: View.OnClickListener,
        rightText: Int,
        rightClickListener: View.OnClickListener
    ): BindingButtonbarModel = BindingButtonbarModelBuilder()
        .setLeftButtonModel(BindingButtonModelBuilder().setText(leftText).setClickListener(leftClickListener).create())
        .setRightButtonModel(BindingButtonModelBuilder().setText(rightText).setClickListener(rightClickListener).create())
        .setIsVisible(true)
        .create()
}
