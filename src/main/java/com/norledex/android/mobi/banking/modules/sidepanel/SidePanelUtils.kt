package com.norledex.android.mobi.banking.modules.sidepanel

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.framework.activities.ArgsBuilder

/** Side panel entries built at run time. */
object SidePanelUtils {

    /**
     * The side panel entry that opens [link]'s page (in the client's language), titled with the
     * link's text.
     */
    @JvmStatic
    fun createDrawerItemFromSolutionLink(link: SolutionLink): SidePanelDrawerItem {
        val title = link.linkText?.localizedValue
        val builder = ArgsBuilder().addUrl(link.linkUrl?.localizedValue)
        if (title != null) {
            builder.addTitle(title)
        }
        return SidePanelDrawerItem(link.viewId, link.id, builder).apply {
            localizedTitle = title
        }
    }
}
