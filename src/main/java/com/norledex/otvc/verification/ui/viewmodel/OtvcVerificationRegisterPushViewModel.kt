package com.norledex.otvc.verification.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import com.norledex.otvc.verification.data.OtvcRepository
import com.norledex.tools.core.CoroutineDispatcherProvider
import javax.inject.Named
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.norledex.ebanking.models.nga.DeviceResponse
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData

/**
 * The registration of this device for one-time verification codes by push notification.
 */
@HiltViewModel
class OtvcVerificationRegisterPushViewModel @Inject constructor(
    private val otvcRepository: OtvcRepository,
    private val savedStateHandle: SavedStateHandle,
    @Named("deviceName") private val deviceName: String,
    private val dispatcher: CoroutineDispatcherProvider,
) : ViewModel() {

    private val _viewRegisteredDeviceSuccess = MutableLiveData<DeviceResponse?>(
        savedStateHandle.get<DeviceResponse>(KEY_REGISTERED_DEVICE)
    )

    /** This device's registration as the server last gave it, null before it was read. */
    val viewRegisteredDeviceSuccess: LiveData<DeviceResponse?> = _viewRegisteredDeviceSuccess

    private val _pushRegistrationRequested = MutableLiveData<Boolean>(false)

    /**
     * Whether the user asked to take codes by push on this device (named [deviceName]); the
     * registration request is sent for it.
     */
    val pushRegistrationRequested: LiveData<Boolean> = _pushRegistrationRequested

    /** The label this device is registered under. */
    val registeredDeviceName: String
        get() = deviceName

    /** Keeps the registration read from the server (kept across process death). */
    fun onRegisteredDevice(device: DeviceResponse?) {
        savedStateHandle[KEY_REGISTERED_DEVICE] = device
        _viewRegisteredDeviceSuccess.value = device
    }

    /** The user confirmed taking codes by push on this device. */
    fun enablePushNotifications() {
        _pushRegistrationRequested.value = true
    }

    private companion object {
        const val KEY_REGISTERED_DEVICE = "registeredDevice"
    }
}
