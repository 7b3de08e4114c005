package com.norledex.more

/**
 * The actions of the More screen's masthead; [kind] 0 opens or closes the side panel.
 */
class MoreMenuAction(private val activity: MoreActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.drawerController?.togglePanel()
        }
    }
}
