package com.norledex.billpayment.ui.views.screens.payabill

/**
 * Adapts a plain click action to a link-click callback: a click on any link in the text runs
 * [onClick] (nothing happens when it is null); the clicked link itself is not needed. [kind]
 * names the place that made the adapter (20: the ghost account row).
 */
class ClickAdapter(
    private val onClick: (() -> Unit)?,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(link: String) {
        onClick?.invoke()
    }
}
