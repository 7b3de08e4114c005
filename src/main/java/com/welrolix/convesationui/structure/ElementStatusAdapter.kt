package com.welrolix.convesationui.structure

import com.welrolix.convesationui.views.StatusIconConfig

/**
 * A view that shows an element's delivery status (sent, delivered, failed...), as a word or as
 * the icon that a StatusIconConfig gives for it. The defaults do nothing.
 */
interface ElementStatusAdapter {

    fun enableStatus(enable: Boolean) {}

    fun setStatus(status: Int, message: String?) {}

    fun setStatusIconConfig(config: StatusIconConfig?) {}

    /** The size, in pixels, of the status icon. */
    fun setStatusIconConfig(iconSize: Int) {}

    fun clear() {}
}
