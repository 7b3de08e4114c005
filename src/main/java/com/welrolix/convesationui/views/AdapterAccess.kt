/*
 * Adapter-side queries for section headers: whether a position is a header, which header owns an
 * item, the header's layout, and binding it.
 */
package com.welrolix.convesationui.views

import android.view.View

interface AdapterAccess {
    fun bindHeader(view: View, position: Int)
    fun isHeader(position: Int): Boolean
    fun getHeaderPositionForItem(position: Int, viewType: Int = -1): Int
    fun getHeaderLayoutId(position: Int): Int
}
