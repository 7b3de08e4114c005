package r6

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType

/** The side-panel item a screen stands under, by the id its "drawer" extra carries. */
enum class DrawerSelection(val value: Int) {
    /** No item of its own: the side panel's default. */
    DEFAULT_VALUE(SidePanelDrawerType.DEFAULT.id),
}
