package com.welrolix.convesationui.structure.providers

/**
 * A factory that says which layout shows an element, and which view in it holds the element's
 * data.
 */
interface UIInfoFactory {
    fun info(): ViewInfo
}
