/*
 * Shows one support link as a data display row, with the link text as the primary text and its
 * description as the secondary text, and forwards row clicks to a SupportHubClickListener.
 * setupView sets padding and line spacing once, while onBind only replaces the two texts.
 */
package com.norledex.app.modules.accounts.holders

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.app.modules.accounts.tools.SupportHubClickListener
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.framework.viewholders.BaseViewHolder

class SupportHubViewHolder(
    parent: ViewGroup?,
    layoutId: Int
) : BaseViewHolder<SolutionLink>(parent, layoutId) {

    lateinit var supportHubClickListener: SupportHubClickListener
    private var descriptionText: TextView? = null
    private var dataDisplayRow: DataDisplayRowComponent? = null
    /**
     * Computed once at construction from the pixel dimension.
     */
    private val paddingPx = resources.getDimension(R.dimen.measurement_16).toInt()

    /**
     * A null item leaves the texts from the previous bind in place.
     */
    override fun onBind(item: SolutionLink?) {
        if (item != null) {
            dataDisplayRow?.setPrimaryDataText(item.linkText.localizedValue)
            dataDisplayRow?.setSecondaryDataText(item.description.localizedValue)
        }
    }

    override fun setupView(view: View) {
        descriptionText = view.findViewById<TextView>(R.id.description)
        descriptionText?.let {
            // Bottom padding uses the larger 32 dimension, while the other three sides use
            // paddingPx.
            val iconPadding = resources.getDimension(R.dimen.measurement_32).toInt()
            it.setPadding(paddingPx, paddingPx, paddingPx, iconPadding)
        }
        descriptionText?.setLineSpacing(resources.getDimension(R.dimen.measurement_0), 0f)

        view.findViewById<TextView>(R.id.row)?.setLineSpacing(resources.getDimension(R.dimen.measurement_0), 0f)

        dataDisplayRow = view.findViewById<DataDisplayRowComponent>(R.id.dataDisplayRow)
        // Passes the clicked view on; supportHubClickListener is lateinit, so setClickListener
        // must run before the first click.
        dataDisplayRow?.setOnClickListener {
            supportHubClickListener.onContactUsClicked(it)
        }
    }

    fun setClickListener(supportHubClickListener: SupportHubClickListener) {
        this.supportHubClickListener = supportHubClickListener
    }

}
