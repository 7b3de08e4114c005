/*
 * Defines a chat UI component contract in which every member has a default, so implementers
 * override only what they need; by default there is no view or notifier.
 */
package com.welrolix.convesationui.structure.components

import android.view.View
import com.welrolix.convesationui.structure.CmpEvent
import core.NotificationDispatcher
import core.NotificationSubscriber

interface ChatComponent<in DATA> {

    val view: View?
        get() = null

    val notifier: NotificationSubscriber?
        get() = null

    fun update(data: DATA){}

    fun clear(){}

    fun enable(enabled: Boolean) {}

    /**
     * By default the getter always returns null and the setter drops the value.
     */
    var noticeDispatcher: NotificationDispatcher?
        get() = null
        set(value) {

        }

    fun setListener(listener: ((CmpEvent) -> Unit)? = null) {}

    fun pause() {}

    // no-op implementation relying on the interface defaults
    open class Defaults<DATA> : ChatComponent<DATA>
}
