/*
 * Checks two inputs of the EDES screen under Robolectric. The first is a ClientErrorData
 * parcelable written into a Bundle and read back through a Parcel, with and without its optional
 * fields. The second is the OTVC push receiver, which posts a code from a local broadcast into
 * LiveData.
 */
package com.norledex.android.mobi.banking.modules.edes

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What the EDES screen receives from outside: its client error argument and OTVC push codes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EdesArgumentsTest {

    /** The argument key EdesFragment reads the client error under. */
    private val ARG_CLIENT_ERROR_DATA = "clientErrorData"

    @Test
    fun aClientErrorSurvivesTheFragmentArguments() {
        val arguments = Bundle().apply {
            putParcelable(ARG_CLIENT_ERROR_DATA, ClientErrorData("5001", "Title", "Message"))
            putParcelable("codeOnly", ClientErrorData("0001", null, null))
        }
        // Writing the Bundle out and building a new one from the Parcel forces the parcelables to
        // be serialized, instead of handing back the same objects from memory.
        val parcel = android.os.Parcel.obtain()
        arguments.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The new Bundle needs the class loader of ClientErrorData to unparcel the custom type.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = ClientErrorData::class.java.classLoader }
        parcel.recycle()

        @Suppress("DEPRECATION")
        val full = restored.getParcelable<ClientErrorData>(ARG_CLIENT_ERROR_DATA)!!
        assertEquals("5001", full.errorCode)
        assertEquals("Title", full.title)
        assertEquals("Message", full.message)
        @Suppress("DEPRECATION")
        val codeOnly = restored.getParcelable<ClientErrorData>("codeOnly")!!
        assertEquals("0001", codeOnly.errorCode)
        // Absent fields come back null, so the parcel form keeps nullable strings apart from empty
        // ones.
        assertNull(codeOnly.title)
        assertNull(codeOnly.message)
    }

    @Test
    fun anOtvcCodeArrivingByPushIsPostedToTheScreen() {
        val context = RuntimeEnvironment.getApplication()
        val data = MutableLiveData<Any>()
        val receiver = OtvcPushNotificationReceiver(data)
        val manager = LocalBroadcastManager.getInstance(context)
        manager.registerReceiver(receiver, OtvcPushNotificationReceiver.intentFilter)

        // A broadcast without the code extra leaves the LiveData unset.
        manager.sendBroadcast(Intent(OtvcPushNotificationReceiver.ACTION_OTVC_PUSH_CODE))
        // Idling the main looper delivers the pending broadcast before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(data.value)

        manager.sendBroadcast(
            Intent(OtvcPushNotificationReceiver.ACTION_OTVC_PUSH_CODE)
                .putExtra(OtvcPushNotificationReceiver.EXTRA_OTVC_CODE, "123456")
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("123456", data.value)
        manager.unregisterReceiver(receiver)
    }
}
