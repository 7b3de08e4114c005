/*
 * Maps every item, null included, to null, whatever its type.
 */
package com.norledex.accounts.gic.ui.fragment

object MyGicsScreenDefaultItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
