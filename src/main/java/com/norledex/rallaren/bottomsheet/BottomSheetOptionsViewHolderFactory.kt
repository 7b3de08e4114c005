/*
 * Maps three bottom sheet row type ids to view holders and their layouts, and leaves every other
 * id to ViewHolderFactoryImpl. Each holder it creates has the default listener setup turned off,
 * so taps depend on the holder's own click wiring.
 */
package com.norledex.rallaren.bottomsheet

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetRowViewHolder
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl

@StabilityInferred(parameters = 0)
open class BottomSheetOptionsViewHolderFactory : ViewHolderFactoryImpl() {
    @Keep
    companion object {
        /**
         * Slide Up Component Title Subtitle Row
         */
        const val slideUpTitleSubTitleReadOnlyRow = 400

        /**
         * Slide Up Component Title Subtitle Row
         */
        const val titleSubTitleValueInfoReadOnlyRow = 401

        /**
         *  Slide Up Component Title Subtitle, Data Value, InfoButton
         */
        const val bottomSheetDataDisplayRow = 402
    }

    override fun getViewHolderForType(
        parent: ViewGroup,
        viewHolderType: Int
    ): RecyclerView.ViewHolder? {
        when (viewHolderType) {
            slideUpTitleSubTitleReadOnlyRow -> {
                val impl = BottomSheetOptionsTitleViewHolder(
                    parent,
                    AppResources.layout.layout_component_slide_up_option_row
                )
                // With the default setup off, clicks come only from the holder's own
                // setClickListener, which debounces.
                impl.setUseDefaultListenerSetup(false)
                return impl
            }
            titleSubTitleValueInfoReadOnlyRow -> {
                val impl = RallarenAccountsBottomSheetRowViewHolder(
                    parent,
                    AppResources.layout.layout_component_accounts_bottom_sheet_option_row
                )
                impl.setUseDefaultListenerSetup(false)
                return impl
            }
            bottomSheetDataDisplayRow -> {
                val impl = RallarenDataDisplayBottomSheetRowViewHolder(
                    parent,
                    AppResources.layout.layout_component_data_display_bottom_sheet_option_row
                )
                impl.setUseDefaultListenerSetup(false)
                return impl
            }

        }
        // Ids other than 400–402 go to the base factory, whose result may be null.
        return super.getViewHolderForType(parent, viewHolderType)
    }
}
