// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): DataMarshaller, which reads the launch data of an activity (the deep link and the
// intent extras) into a map for a "Collect Data" event.
package com.adobe.marketing.mobile.internal

import android.app.Activity

object DataMarshaller {

    private const val DEEPLINK_KEY = "deeplink"
    private const val LEGACY_PUSH_MESSAGE_ID = "adb_m_id"
    private const val PUSH_MESSAGE_ID_KEY = "pushmessageid"
    private const val LOCAL_NOTIFICATION_ID = "adb_m_l_id"
    private const val LOCAL_NOTIFICATION_ID_KEY = "notificationid"

    /** Null for a null activity or one without an intent; otherwise the deep link and extras, SDK keys renamed. */
    @JvmStatic
    fun marshal(activity: Activity?): Map<String, Any>? {
        val intent = activity?.intent ?: return null
        val data = HashMap<String, Any>()
        intent.extras?.let { extras ->
            for (key in extras.keySet()) {
                @Suppress("DEPRECATION")
                val value = extras.get(key) ?: continue
                val name = when (key) {
                    LEGACY_PUSH_MESSAGE_ID -> PUSH_MESSAGE_ID_KEY
                    LOCAL_NOTIFICATION_ID -> LOCAL_NOTIFICATION_ID_KEY
                    else -> key
                }
                data[name] = value
            }
        }
        intent.data?.toString()?.takeIf { it.isNotEmpty() }?.let { data[DEEPLINK_KEY] = it }
        return data
    }
}
