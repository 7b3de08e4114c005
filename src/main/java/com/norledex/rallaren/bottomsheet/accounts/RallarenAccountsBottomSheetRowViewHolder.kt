/*
 * Shows one account row in the accounts bottom sheet, filling it from a TitleSubtitleValueData.
 * setupView must run first, because it looks up the row container, the DataDisplayComponent and
 * the info TextView. onBind then sets the container's selected state, fills the component model's
 * three texts and their spoken descriptions, and updates the info line. Every view is reached
 * through a safe call, so binding before setupView changes nothing. setClickListener sends clicks
 * on the row container through a DebouncedOnClickListener to the supplied item listener.
 */
package com.norledex.rallaren.bottomsheet.accounts

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.system.AccessibilityUtils

class RallarenAccountsBottomSheetRowViewHolder(parent: ViewGroup, layoutId: Int) :
    SimpleViewHolderImpl<TitleSubtitleValueData>(parent, layoutId) {

    /**
     * Stays null until setupView finds the view by id; onBind skips all model updates while it is
     * null.
     */
    private var dataDisplayComponent: DataDisplayComponent? = null
    private var rowContainerLayout: LinearLayout? = null
    private var infoTextView: TextView? = null

    override fun onBind(data: TitleSubtitleValueData?) {
        if (data == null) return

        rowContainerLayout?.apply {
            // Selection is carried by the View selected state of the container, not by a separate
            // field.
            isSelected = data.isSelected
        }

        dataDisplayComponent?.let { component ->
            component.model.apply {
                descriptionIconVisibility = View.GONE
                actionIconVisibility = View.GONE
                // Only an exact View.VISIBLE shows the bottom bar; INVISIBLE and GONE both hide
                // it.
                bottomBarVisible = data.dividerVisibility == View.VISIBLE
                // primary data text (title)
                if (data.title.textInfo.textRes == 0) {
                    primaryDataText = data.title.textInfo.text
                } else {
                    primaryDataText = getString(data.title.textInfo.textRes)
                }
                // tertiary data text (subtitle)
                if (data.subtitle.textInfo.textRes == 0) {
                    tertiaryDataText = data.subtitle.textInfo.text
                    // The content description comes from the same subtitle string that is
                    // displayed, in both branches, so the spoken and shown subtitles match.
                    tertiaryDataTextContentDescription = AccessibilityUtils.toNumbersReadIndividually(data.subtitle.textInfo.text.toString())
                } else {
                    tertiaryDataText = getString(data.subtitle.textInfo.textRes)
                    tertiaryDataTextContentDescription = AccessibilityUtils.toNumbersReadIndividually(getString(data.subtitle.textInfo.textRes))
                }
                // right secondary data text (value)
                if (data.value.textInfo.textRes == 0) {
                    rightSecondaryDataText = data.value.textInfo.text
                } else {
                    rightSecondaryDataText = getString(data.value.textInfo.textRes)
                }

                // Unlike the subtitle, the value's description is not built from its text; it is
                // copied as given from the data.
                rightSecondaryDataTextContentDescription = data.accountBalanceContentDescription
                defaultBalanceContentDescription = data.defaultBalanceContentDescription

                accountMessage = data.accountMessage
            }
        }

        infoTextView?.apply {
            // A null infoText leaves whatever text an earlier bind set, but the visibility below
            // is applied on every bind.
            data.infoText?.let { infoText ->
                valueSetter.setText(infoText.textInfo, this)
            }
            visibility = data.infoTextVisibility
        }
    }

    override fun setClickListener(listener: OnViewHolderItemClickListener?) {
        super.setClickListener(listener)
        // The click target is the row container, looked up by id here rather than through the
        // field that setupView fills.
        itemView.findViewById<View>(AppResources.id.row_container_layout).apply {
            setOnClickListener(
                DebouncedOnClickListener {
                    // A null listener is allowed; the click then has no effect beyond the
                    // debounce.
                    listener?.onViewHolderItemClicked(this)
                }
            )
        }
    }

    override fun setupView(view: View?) {
        view?.apply {
            rowContainerLayout = findViewById(AppResources.id.row_container_layout)
            dataDisplayComponent = findViewById(AppResources.id.accounts_bottom_sheet_row_component)
            infoTextView = findViewById(AppResources.id.accounts_bottom_sheet_info)
        }
    }
}
