/*
 * A bottom-sheet row that shows one survey form field. bindViews finds the title and divider
 * views, bind stores the model and wires the click listeners, and bindData fills the title's text
 * and selection state and sets the divider's visibility from a SurveyFieldItem.
 */
package com.norledex.chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import click.ClickListenerAdapter
import com.pcfinancial.mobile.R
import rows.BaseRowViewHolder
import rows.RowModel
import survey.SurveyFieldItem

class OmniChatPostChatSurveyFormFieldsBottomSheetRowViewHolder(parent: ViewGroup, viewType: Int) :
    BaseRowViewHolder(parent, viewType) {

    var titleView: TextView? = null
    var dividerView: View? = null

    override fun bind(model: RowModel?) {
        this.model = model
        // The whole item is made clickable only when item clicks are enabled, but the inner row
        // below always forwards its clicks to onClick with itself as the view.
        if (itemClickEnabled) {
            itemView.setOnClickListener(this)
        }
        val rowView = itemView.findViewById<View>(R.id.bottom_sheet_row)
        rowView.setOnClickListener(ClickListenerAdapter {
            onClick(
                rowView
            )
        })
    }

    override fun bindData(data: Any?) {
        // A null item skips all updates; any other type would fail this cast.
        val item = data as SurveyFieldItem?
        item?.let {
            titleView?.apply {
                isSelected = it.selected
                // A textRes of 0 means there is no string resource. For example, a textRes of 0
                // with the text "Other" shows "Other", while any nonzero id is resolved as a
                // string resource.
                text = if (it.formField.textInfo.textRes == 0)
                    it.formField.textInfo.text
                else
                    resolveString(it.formField.textInfo.textRes)
            }
            dividerView?.visibility = it.dividerVisibility
        }
    }

    override fun bindViews(v: View?) {
        // This is the same id that bind looks up as the clickable row, so the title is the row
        // view itself.
        titleView = v?.findViewById(R.id.bottom_sheet_row)
        dividerView = v?.findViewById(R.id.divider)
    }

}
