/*
 * setupView finds the row's views once. setClickListener wraps the framework's item listener in a
 * debounced one on the row container. onBind copies selection, title text, text style and divider
 * visibility from each item. Every view reference is nullable, so a layout lacking the title or
 * divider skips those steps.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener

/**
 * A one-line option of a bottom sheet list (a month of the history filter, say): its title in the
 * item's text style, selected when the item is the chosen one, with its divider. Taps are
 * debounced.
 */
class RallarenDataDisplayBottomSheetRowViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
    SimpleViewHolderImpl<TitleSubtitleValueData>(parent, layoutId) {

    private var rowContainerLayout: View? = null
    private var titleView: TextView? = null
    private var divider: View? = null

    override fun onBind(data: TitleSubtitleValueData?) {
        // A null item leaves the row showing whatever it was last bound to.
        if (data == null) return
        rowContainerLayout?.isSelected = data.isSelected
        titleView?.let { title ->
            valueSetter.setText(data.title.textInfo, title)
            // A style of 0 means none, and the title keeps its current appearance.
            if (data.primaryTextStyle != 0) {
                title.setTextAppearance(data.primaryTextStyle)
            }
            title.isSelected = data.isSelected
        }
        divider?.visibility = data.dividerVisibility
    }

    override fun setClickListener(listener: OnViewHolderItemClickListener?) {
        super.setClickListener(listener)
        rowContainerLayout?.setOnClickListener(DebouncedOnClickListener { view ->
            if (view != null) {
                // A null view skips the callback, so the listener always receives a real view.
                listener?.onViewHolderItemClick(this, view)
            }
        })
    }

    override fun setupView(view: View?) {
        view?.apply {
            // A layout without its own container id uses the whole item view as the container, so
            // selection and taps still work.
            rowContainerLayout = findViewById(AppResources.id.row_container_layout) ?: this
            titleView = findViewById(AppResources.id.data_display_bottom_sheet_row_title)
            divider = findViewById(AppResources.id.divider)
        }
    }
}
