package com.norledex.app.modules.micromobileinsights.tools

import android.view.View
import com.norledex.app.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * Builds the frames of the insights panels: the insights (or, with the Ignite feature, planner)
 * header with a back button that calls the listener given.
 */
class MicroMobileInsightsFrameGenerator {

    fun prepareMicroMobileInsightsDetailsFrame(backListener: View.OnClickListener): BindingDialogHeaderIconModel =
        BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.micro_mobile_insights_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .useNavigationBackButton(backListener)
            .create()

    fun prepareIgniteDetailsFrame(backListener: View.OnClickListener): BindingDialogHeaderIconModel =
        BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.micro_mobile_insights_ignite_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .useNavigationBackButton(backListener)
            .create()
}
