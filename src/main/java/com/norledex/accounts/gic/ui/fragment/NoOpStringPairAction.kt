/*
 * A two-string callback that ignores both arguments and does nothing.
 */
package com.norledex.accounts.gic.ui.fragment

object NoOpStringPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }
}
