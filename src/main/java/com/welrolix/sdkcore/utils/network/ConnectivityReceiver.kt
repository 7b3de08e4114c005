/*
 * Reports network connectivity changes to one listener, and only when the state actually flips.
 * Each broadcast queries ConnectivityManager for the active network and compares the result with
 * the state stored from the previous broadcast.
 */
package com.welrolix.sdkcore.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

internal class ConnectivityReceiver: BroadcastReceiver() {

    interface ConnectionListener{
        fun connectionChanged(connected: Boolean)
    }

    private var connected = false
    var registered = false
    var connectionListener: ConnectionListener? = null

    override fun onReceive(context: Context, intent: Intent) {

        val connectedNow = connected

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        // connected starts false, so a first broadcast that finds a network reports true, while
        // one that finds none reports nothing. A network that is still connecting already counts
        // as connected.
        connected = activeNetwork != null && activeNetwork.isConnectedOrConnecting

        if (connectedNow != connected){
            this.connectionListener?.connectionChanged(connected)
        }
    }
}
