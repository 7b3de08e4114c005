/*
 * Adapts a per-item content-type lambda to index lookups over items; out-of-range indexes throw.
 */
package com.norledex.accounts.gic.ui.fragment

class MyGicsScreenItemContentType(
    val contentType: (item: Any) -> Any?, private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
