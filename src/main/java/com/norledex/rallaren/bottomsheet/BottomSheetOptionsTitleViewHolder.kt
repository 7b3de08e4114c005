/*
 * Binds one TitleSubtitleValueData row into a component view. It sets the title, subtitle and
 * value text, the selected state, and the visibility of the subtitle, the action icon and the
 * divider. Taps on the inner component view go through a debounced listener instead of the default
 * setup. The selected state is applied to the view stored by setupView, so it shows only after
 * setupView has run.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

@StabilityInferred(parameters = 0)
class BottomSheetOptionsTitleViewHolder(
    parent: ViewGroup,
    @LayoutRes layoutId: Int
) : ComponentSubtitleViewHolder<TitleSubtitleValueData>(parent, layoutId) {
    private var rootView: View? = null
    override fun onBind(item: TitleSubtitleValueData?) {
        super.onBind(item)
        item?.let {
            // rootView is the top of the view hierarchy from setupView, not the row itself, and
            // stays null until setupView runs.
            rootView?.isSelected = it.isSelected
            val primText = componentView.contentView
            val primaryTextTitle = it.title
            primText?.let {
                valueSetter.setText(primaryTextTitle.textInfo, primText)
            }
            val secondaryText = componentView.subtitleView
            val secondaryTextTitle = it.subtitle
            secondaryText?.let {
                valueSetter.setText(secondaryTextTitle.textInfo, secondaryText)
            }
            componentView.subtitleView.visibility = it.subtitleVisibility
            val valueText = componentView.messageView
            val valueModel = it.value
            valueText?.let{
                // The value text is forced to the dark colour on every bind, whatever colour the
                // layout gives it.
                valueText.setTextColor(resources.getColor(AppResources.color.text_dark))
                valueSetter.setText(valueModel.textInfo, valueText)
            }
            componentView.apply {
                setActionIcon(AppResources.drawable.button_selector_cancel)
                // The action view always gets the cancel icon; the item's infoButtonVisibility
                // decides whether it shows.
                actionView.visibility =
                    it.infoButtonVisibility
            }
            val divider = componentView.findViewById<View>(AppResources.id.divider)
            divider?.visibility = it.dividerVisibility
        }
    }

    /* Override clicks to use debounce */
    override fun setClickListener(clickListener: OnViewHolderItemClickListener) {
        super.setClickListener(clickListener)
        // The factory turns off the default listener setup for these holders, so this debounced
        // handler on the component view is what delivers row taps to onClick.
        val component = itemView.findViewById<View>(AppResources.id.component)
        component.setOnClickListener(DebouncedOnClickListener(
            View.OnClickListener { v: View? -> onClick(v) }))
    }

    override fun setupView(view: View?) {
        super.setupView(view)
        // Kept for onBind, which marks selection on it.
        rootView = view?.rootView
    }
}
