package com.norledex.more.ui

import androidx.annotation.StringRes
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem

/**
 * One entry of the More screen: its title and the drawer feature it opens.
 */
data class EntryPoint(
    @StringRes val titleRes: Int,
    val feature: SidePanelDrawerItem,
) {
    /** The drawer item the entry navigates to. */
    val route: SidePanelDrawerItem
        get() = feature
}
