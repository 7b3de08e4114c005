package com.welrolix.sdkcore.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.UUID

/**
 * The chat SDK's in-app notifications, carried as local broadcasts: a receiver registers for some
 * actions and gets each matching broadcast (with its text extras) until it is unregistered by the
 * id that [register] gave.
 */
object NotificationBus {

    private val receivers = mutableMapOf<String, BroadcastReceiver>()

    /** Registers [receiver] for the broadcasts of [actions]; returns the id to unregister it with. */
    fun register(actions: Array<String>, context: Context, receiver: BroadcastReceiver): String {
        val forwarding = ForwardingBroadcastReceiver(actions, context, actions, receiver)
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        val id = UUID.randomUUID().toString()
        synchronized(receivers) { receivers[id] = forwarding }
        LocalBroadcastManager.getInstance(context).registerReceiver(forwarding, filter)
        return id
    }

    /** Stops the receiver registered under [id]; an unknown id does nothing. */
    fun unregister(context: Context, id: String) {
        val receiver = synchronized(receivers) { receivers.remove(id) } ?: return
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    /** Sends [action] to its receivers now, before returning; without a context nothing is sent. */
    fun notifySync(context: Context?, action: String) {
        context ?: return
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(Intent(action))
    }
}
