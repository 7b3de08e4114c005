/*
 * Holds the single sort button of the accounts list and forwards its clicks to a
 * SortAccountsClickListener supplied through setSortAccountsClickListener.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import com.norledex.app.modules.accounts.tools.SortAccountsClickListener
import com.norledex.component.button.TertiaryButtonComponent
import com.norledex.framework.viewholders.BlankViewHolder

/**
 * This class represents the UI holder for the sort accounts button
 */
class SortAccountsViewHolder(
    parent: ViewGroup?,
    layoutId: Int
) : BlankViewHolder(
    parent,
    layoutId
) {
    internal lateinit var sortAccountsClickListener: SortAccountsClickListener


    override fun setupView(view: View) {
        val sortButton = view.findViewById<TertiaryButtonComponent>(R.id.sort_button)
        // The listener is read at click time, so it must be set before the first click or the
        // lateinit access throws.
        sortButton.setOnClickListener {
            sortAccountsClickListener.onSortAccountsButtonClicked()
        }
    }

    fun setSortAccountsClickListener(listener: SortAccountsClickListener) {
        this.sortAccountsClickListener = listener
    }

}
