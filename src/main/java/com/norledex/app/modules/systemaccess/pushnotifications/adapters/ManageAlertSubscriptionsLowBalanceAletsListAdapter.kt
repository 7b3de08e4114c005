/*
 * Builds a grouped list from an ordered map, in which each key becomes a heading cell and is
 * followed by the rows stored under it. A caller fills or replaces alertSubscriptionRows and then
 * calls notifyContentRowsChanged, which clears the cells and rebuilds them through prepare.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters

import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.AlertSubscriptionsViewHolderFactory
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.tools.models.ValueGetter

@StabilityInferred(parameters = 0)
class ManageAlertSubscriptionsLowBalanceAletsListAdapter : BaseFactoryRecyclerAdapter() {

    /**
     * LinkedHashMap iterates in insertion order, so groups appear on screen in the order the keys
     * were added. Each key is used directly as the heading text rather than as a resource id.
     */
    var alertSubscriptionRows = LinkedHashMap<String, ArrayList<TitleSubtitleDescriptionActionIconData>>()

    init {
        factory = AlertSubscriptionsViewHolderFactory()
    }

    fun notifyContentRowsChanged() {
        // Clearing first is needed because prepare appends, and without it old groups would
        // repeat.
        cells.clear()
        prepare(cells)
        notifyDataSetChanged()
    }

    override fun prepare(cells: MutableList<ViewHolderModel>) {
        // An empty map produces no cells at all, and a key with an empty list produces its heading
        // alone.
        for(entry in alertSubscriptionRows) {
            cells.add(
                ViewHolderModelImpl(
                    103,
                    ManageAlertSubscriptionsMessageData(
                        ValueGetter.TextGetterImpl(entry.key),
                        false,
                        null
                    )
                )
            )

            for (entryItem in entry.value) {
                cells.add(
                    ViewHolderModelImpl(
                        400,
                        entryItem.customId,
                        entryItem,
                    )
                )
            }
        }
    }
}
