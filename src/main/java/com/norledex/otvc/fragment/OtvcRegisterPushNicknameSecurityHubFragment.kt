/*
 * Shows and changes whether this device, labelled by the name from OtvcModule, is registered for
 * push verification codes. Once the view exists, the registration is read. Every answer comes back
 * through onCompleteServiceRequest, which tells reads, registrations and removals apart by request
 * code. A read hands the registration to showDevice, which stores it in device and sets the status
 * text, device row, action button and confirmation dialog to match its status. A successful
 * registration or removal reads the device again so the screen follows the bank's latest answer,
 * and deleteDevice needs a device from an earlier read.
 */
package com.norledex.otvc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.DispatchedAction
import app.listeners2.ViewClickDispatcher
import com.google.gson.JsonObject
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.services.interfaces.FragmentServiceResultListener
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.framework.services.tasks.Request
import com.norledex.otvc.R
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushNicknameSecurityhubBinding
import com.norledex.otvc.verification.di.OtvcModule
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource
import otvc.push.ui.NicknameSecurityHubClickHandler
import otvc.push.ui.NicknameSecurityHubHandler

/**
 * Security hub step of the push verification codes, opened from the nickname screen's push-code
 * row: this device's registration as the bank gives it, with the device that takes the codes.
 * An available device is enrolled; when the codes go to another device this one replaces it; a
 * registered device can be removed. Each action is confirmed in a dialog first.
 */
class OtvcRegisterPushNicknameSecurityHubFragment : Fragment(), FragmentServiceResultListener {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentOtvcRegisterPushNicknameSecurityhubBinding
        private set

    /** This device's registration as the bank last gave it; null until it is read. */
    var device: DeviceResponse? = null
        private set

    /**
     * Replace flag of the last registration sent, kept so its answer can be reported in a Pair
     * with the response.
     */
    private var replacing = false

    /**
     * Computed once per fragment on first use; the same label is shown on screen and sent as the
     * nickname in reads and registrations.
     */
    private val deviceName: String by lazy { OtvcModule.provideDeviceName() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtvcRegisterPushNicknameSecurityhubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deviceName.text = deviceName
        binding.otcvRegisterPushRegisteredDevice.informationButton.setOnClickListener(ViewClickDispatcher(this, 5))
        // The read starts on each view creation, so coming back to this screen refreshes the
        // status.
        loadDevice()
    }

    /**
     * When the fragment has no activity or its host is not a FrameworkActivity, nothing is sent
     * and no answer arrives.
     */
    override fun makeServiceRequest(request: NetworkRequest<*>, requestCode: Int) {
        (activity as? FrameworkActivity)?.makeServiceRequest(request, requestCode)
    }

    /** Reads this device's registration from the bank. */
    fun loadDevice() {
        // With no body, the init block of DeviceRequest sets only the progress flag.
        val read = DeviceRequest(RequestName.OTVC_PUSH_DEVICE, null)
        // The read names the device by the same label that a registration sends as its nickname.
        read.addQueryParameter("nickname", deviceName)
        makeServiceRequest(read, REQUEST_DEVICE)
    }

    /** Registers this device for the codes; with [replace] it takes over from the other device. */
    fun registerDevice(activity: BankingActivity, replace: Boolean) {
        // Saved before sending, so onCompleteServiceRequest can pass it on with the answer.
        replacing = replace
        // For a replacement the body holds nickname set to the device label and replace set to
        // true.
        val body = mapOf("nickname" to deviceName, "replace" to replace)
        // Sent through the given activity rather than this fragment's makeServiceRequest.
        activity.makeServiceRequest(DeviceRequest(RequestName.OTVC_PUSH_REGISTER, body), REQUEST_REGISTER)
    }

    /** Removes the device registered for the codes (this one, or the other one named). */
    fun deleteDevice(activity: BankingActivity) {
        // Nothing is sent until a read has stored a device with an id.
        val id = device?.deviceId ?: return
        val request = RemoveRequest()
        // The device id goes into the request path, not the body.
        request.appendPath(id)
        activity.makeServiceRequest(request, REQUEST_DELETE)
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        // Answers that arrive after the fragment left its activity are dropped, because the
        // branches below use its views and resources.
        if (!isAdded) return
        val ok = statusCode == Response.STATUS_SUCCESS
        when (requestCode) {
            REQUEST_DEVICE -> {
                val read = response?.result as? DeviceResponse
                // A failed status or a result of another type shows the error text; device keeps
                // its earlier value.
                if (!ok || read == null) {
                    binding.status.setText(R.string.otvc_register_push_status_error)
                    return
                }
                showDevice(read)
            }
            REQUEST_REGISTER -> if (ok) {
                // The handler gets the response together with whether it was a replacement, then
                // the device is read again to refresh the screen.
                NicknameSecurityHubHandler(this, 1).invoke(Pair(response, replacing))
                loadDevice()
            } else {
                // When the answer carries no problems an empty Problems is passed, so the handler
                // always gets a value.
                NicknameSecurityHubHandler(this, 0).invoke(response?.problems ?: Problems())
            }
            REQUEST_DELETE -> if (ok) {
                NicknameSecurityHubHandler(this, 3).invoke(response!!)
                // Reading again shows the status after the removal.
                loadDevice()
            } else {
                NicknameSecurityHubHandler(this, 2).invoke(response?.problems ?: Problems())
            }
        }
    }

    private fun showDevice(read: DeviceResponse) {
        // Stored before the activity check, so deleteDevice has the id even when the views are not
        // updated.
        device = read
        val row = binding.otcvRegisterPushRegisteredDevice
        // Without a banking activity the views keep their previous state.
        val activity = bankingActivity ?: return
        // Row and action button start hidden, and each status branch shows only what applies to
        // it, so nothing from an earlier status stays visible.
        row.root.visibility = View.GONE
        binding.actionButton.visibility = View.GONE
        when (read.status) {
            DeviceRegistrationStatus.DEVICE_AVAILABLE -> {
                binding.status.setText(R.string.otvc_register_push_status_available)
                binding.actionButton.setText(R.string.otvc_register_push_register_action)
                binding.actionButton.visibility = View.VISIBLE
                // The enrolment confirmation, with the device label filled in, is handed to the
                // click handler along with the activity.
                NicknameSecurityHubClickHandler(this, activity, 2).invoke(MessageModel(
                    id = "otvcRegisterNewDeviceAlert",
                    title = StringResource(R.string.otvc_register_push_new_device_dialog_title),
                    message = StringResource.invoke(R.string.otvc_register_push_new_device_dialog_message, deviceName),
                    onConfirmButtonText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
                    onCancelButtonText = StringResource(R.string.otvc_register_push_dialog_cancel_action),
                ))
            }
            DeviceRegistrationStatus.DEVICE_PUSH_ENABLED -> {
                binding.status.setText(R.string.otvc_register_push_status_enabled)
                // A missing nickname shows as empty text.
                row.nickname.text = read.nickname.orEmpty()
                row.root.visibility = View.VISIBLE
                // A registered device offers removal, while the action button stays hidden.
                row.deleteButton.visibility = View.VISIBLE
                NicknameSecurityHubClickHandler(this, activity, 0).invoke(MessageModel(
                    id = "otvcDeviceUnregisterAlert",
                    title = StringResource(R.string.otvc_register_push_unregister_device_dialog_title),
                    message = StringResource.invoke(R.string.otvc_register_push_unregister_device_dialog_message, deviceName),
                    onConfirmButtonText = StringResource(R.string.otvc_register_push_unregister_device_dialog_unregister_action),
                    onCancelButtonText = StringResource(R.string.otvc_register_push_unregister_device_dialog_cancel_action),
                ))
            }
            DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL -> {
                // The status names the other device that holds the codes; the row shows it without
                // a delete button, and the action button offers replacement.
                binding.status.text = getString(R.string.otvc_register_push_status_must_unenroll, read.nickname.orEmpty())
                row.nickname.text = read.nickname.orEmpty()
                row.root.visibility = View.VISIBLE
                row.deleteButton.visibility = View.GONE
                binding.actionButton.setText(R.string.otvc_register_push_replace_action)
                binding.actionButton.visibility = View.VISIBLE
                NicknameSecurityHubClickHandler(this, activity, 3).invoke(MessageModel(
                    id = "otvcDeviceAlreadyRegisteredAlert",
                    message = StringResource.invoke(R.string.otvc_register_push_device_already_registered_dialog_message, deviceName),
                    onConfirmButtonText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
                    onCancelButtonText = StringResource(R.string.otvc_register_push_dialog_cancel_action),
                ))
            }
            else -> binding.status.setText(R.string.otvc_register_push_status_not_available)
        }
    }

    /** A read or registration of this device, answered with its registration. */
    class DeviceRequest(name: RequestName, body: Map<String, Any?>?) : EBankingRequest<DeviceResponse>(name) {
        init {
            // Reads pass null and set no body, registrations send the map as the body, and both
            // set the progress flag.
            if (body != null) setBodyObject(body)
            setFlag(Request.FLAG_PROGRESS, true)
        }
    }

    /** The removal of the registered device. */
    class RemoveRequest : EBankingRequest<JsonObject>(RequestName.OTVC_PUSH_UNREGISTER) {
        /**
         * Only the progress flag is set here; deleteDevice appends the id to the path.
         */
        init {
            setFlag(Request.FLAG_PROGRESS, true)
        }
    }

    /**
     * Codes that onCompleteServiceRequest dispatches on; they must differ from one another, and
     * its when ignores any code not listed here.
     */
    private companion object {
        const val REQUEST_DEVICE = 381
        const val REQUEST_REGISTER = 382
        const val REQUEST_DELETE = 383
    }
}
