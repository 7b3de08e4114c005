/*
 * Storage contract whose every method defaults to a no-op, where getRange returns an empty list
 * and get returns null.
 */
package com.welrolix.convesationui.structure.controller

internal interface ElementStorage<ID, ELEMENT> {

    fun getRange(start:Int = 0, end:Int = -1): List<ELEMENT> {
        return emptyList()
    }

    fun get(id: ID): ELEMENT? {
        return null
    }

    fun store(id: ID, element: ELEMENT) {
    }

    fun remove(id: ID) {
    }

    fun update(id: ID, element: ELEMENT) {
    }

    fun clear(){}

}
