/*
 * Extension helpers that search a list of nullable chat elements from its end, so when several
 * elements match, the one nearest the end wins; null entries never match. Each lookup returns -1
 * or null when nothing matches.
 */
package com.welrolix.convesationui.structure.elements

/**
 * Removes every entry, null ones included, for which the predicate returns true.
 */
fun ArrayList<ChatElement?>.clean(predicate: (ChatElement?) -> Boolean) {
    removeAll(predicate = predicate)
}

fun List<ChatElement?>.findElement(timestamp: Long): Int{
    return indexOfLast { it?.timestamp() == timestamp }
}

fun List<ChatElement?>.findElement(id: String): Int{
    return indexOfLast { it?.eId == id }
}

fun List<ChatElement?>.findIndexOfLast(predicate: (ChatElement?) -> Boolean): Int {
    return indexOfLast { predicate(it) }
}

fun List<ChatElement?>.findIndexedElement(predicate: (ChatElement?) -> Boolean): Pair<Int, ChatElement?>? {
    // Returns the index of the match paired with the element stored there, or null when no entry
    // matches.
    this@findIndexedElement.indexOfLast { predicate(it) }.let { index ->
        return if (index != -1) Pair(index, get(index)) else null
    }
}


fun List<ChatElement?>.findIndexedElement(timestamp: Long): Pair<Int, ChatElement?>? {
    return this@findIndexedElement.findIndexedElement { it?.timestamp() == timestamp }
}

fun List<ChatElement?>.findIndexedElement(id: String): Pair<Int, ChatElement?>? {
    return this@findIndexedElement.findIndexedElement { it?.eId == id }
}

/**
 * Only the last element of the given type is examined, so an earlier element of that type with
 * this id still yields -1.
 */
fun List<ChatElement?>.findIndexedLastElement(id: String, type: Int): Int {
    return findIndexedElement { it?.elementType() == type }?.let { indexedValue ->
        if (indexedValue.second?.eId == id) indexedValue.first else -1
    } ?: -1
}
