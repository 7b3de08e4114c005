package com.welrolix.convesationui.structure

import com.welrolix.nanoengine.model.configuration.TimestampStyle

/**
 * A view that shows an element's time. The time is in milliseconds since the epoch; the styles
 * say how it is written (pattern, size, colour, font). The defaults do nothing, so an adapter
 * overrides what it shows.
 */
interface TimestampAdapter {

    var time: Long

    fun enableTimestamp(enable: Boolean) {}

    fun setDefaultTimestampStyle(timestampStyle: TimestampStyle) {}

    fun setTimestampStyle(timestampStyle: TimestampStyle) {}

    fun clear() {}
}
