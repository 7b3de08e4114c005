package com.norledex.accounts.gic.ui.fragment

/** The words of the GIC search options' buttons. */
object Strings {
    const val Search = "Search"
    const val TutorialButton = "Tutorial"
    const val Reset = "Reset"
}
