/*
 * Adapts a per-item key lambda to index lookups over items; out-of-range indexes throw.
 */
package com.norledex.accounts.gic.ui.fragment

class MyGicsScreenItemKey(val key: (item: Any) -> Any, private val items: List<Any>) :
    Function1<Int, Any> {

    override fun invoke(index: Int): Any {

        return key(items[index])
    }
}
