/*
 * Reads this device's push registration when the view is created and offers to register it.
 * onCompleteServiceRequest routes each answer by request code. A read goes to showDevice, which
 * stores it in device and refreshes the status line. For an available device, or one whose client
 * must unenroll another, it also shows the positive button and hands a dialog model to
 * RegisterPushClickHandler, provided a banking activity hosts the fragment. registerDevice sends
 * the registration and notes in replacing whether it replaces another device; that flag travels
 * with the answer to RegisterPushResultHandler.
 */
package com.norledex.otvc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dispatch.DispatchedAction
import app.listeners2.ViewClickDispatcher
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.integration.BANKING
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
import com.norledex.otvc.databinding.FragmentOtvcRegisterPushBinding
import com.norledex.otvc.presenter.OtvcRegisterPushModel
import com.norledex.otvc.verification.di.OtvcModule
import com.norledex.otvc.viewmodel.OtvcRegisterPushViewModel
import com.norledex.tools.basic.MessageModel
import com.norledex.tools.basic.resources.StringResource
import otvc.push.ui.RegisterPushClickHandler
import otvc.push.ui.RegisterPushResultHandler

/**
 * Offer to register this device for push verification codes. It reads this device's registration
 * from the bank (available, push on, not available, or the client's codes going to another device
 * that must give way) and, once the client confirms, registers it (replacing the other device).
 */
class OtvcRegisterPushFragment : Fragment(), FragmentServiceResultListener {

    val viewModel: OtvcRegisterPushViewModel by viewModels()

    /**
     * This is set in onCreateView. updateHeader and showDevice use it, so calling them before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: FragmentOtvcRegisterPushBinding
        private set

    /** This device's registration as the bank last gave it; null until it is read. */
    var device: DeviceResponse? = null
        private set

    /**
     * Set by registerDevice and read when REQUEST_REGISTER completes, so it matches the request
     * whose answer arrives.
     */
    private var replacing = false

    /**
     * This is computed once per fragment, so the name shown, the read's nickname query and the
     * registration body all carry the same value.
     */
    private val deviceName: String by lazy { OtvcModule.provideDeviceName() }

    /** Whether the offer was seen, kept in the app's preferences. */
    fun registerPushModel(): OtvcRegisterPushModel = OtvcRegisterPushModel(BANKING.getUtilities().preferenceManager)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentBinding = FragmentOtvcRegisterPushBinding.inflate(inflater, container, false)
        return contentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentBinding.deviceName.text = deviceName
        contentBinding.buttonBar.negative.setOnClickListener(ViewClickDispatcher(this, 3))
        // The positive button stays hidden until a read returns a status that can be registered;
        // only showDevice makes it visible.
        contentBinding.buttonBar.positive.visibility = View.GONE
        // The read sends no body, and its answer is handled under REQUEST_DEVICE in
        // onCompleteServiceRequest.
        val read = PushDeviceRequest(RequestName.OTVC_PUSH_DEVICE, null)
        read.addQueryParameter("nickname", deviceName)
        makeServiceRequest(read, REQUEST_DEVICE)
    }

    /**
     * When the host is not a FrameworkActivity, nothing is sent.
     */
    override fun makeServiceRequest(request: NetworkRequest<*>, requestCode: Int) {
        (activity as? FrameworkActivity)?.makeServiceRequest(request, requestCode)
    }

    /** Registers this device under its name; a device whose codes go elsewhere replaces it. */
    fun registerDevice(activity: BankingActivity) {
        // If device is still null or has any other status, replacing is false. For
        // CUSTOMER_MUST_UNENROLL the body is nickname to deviceName and replace to true.
        replacing = device?.status == DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL
        val body = mapOf("nickname" to deviceName, "replace" to replacing)
        activity.makeServiceRequest(PushDeviceRequest(RequestName.OTVC_PUSH_REGISTER, body), REQUEST_REGISTER)
    }

    /** The status line from the registration read; after a handled error, the error's line. */
    fun updateHeader(errorHandled: Boolean = false) {
        val current = device
        contentBinding.status.text = when {
            // The error line shows only when nothing was read; once device is set, its status line
            // wins even when errorHandled is true.
            errorHandled && current == null -> getString(R.string.otvc_register_push_status_error)
            current == null -> ""
            else -> when (current.status) {
                DeviceRegistrationStatus.DEVICE_PUSH_ENABLED -> getString(R.string.otvc_register_push_status_enabled)
                DeviceRegistrationStatus.DEVICE_NOT_AVAILABLE -> getString(R.string.otvc_register_push_status_not_available)
                // A null nickname becomes an empty string in the formatted line. Any status not
                // listed, DEVICE_AVAILABLE included, shows the available line.
                DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL ->
                    getString(R.string.otvc_register_push_status_must_unenroll, current.nickname.orEmpty())
                else -> getString(R.string.otvc_register_push_status_available)
            }
        }
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        // Fragment.getString, reached through showDevice and updateHeader, throws
        // IllegalStateException once the fragment is detached, so answers that arrive then are
        // dropped.
        if (!isAdded) return
        when (requestCode) {
            REQUEST_DEVICE -> {
                // A failed status and a result that is not a DeviceResponse both count as an
                // unreadable registration.
                val read = response?.result as? DeviceResponse
                if (statusCode != Response.STATUS_SUCCESS || read == null) {
                    // The registration can't be read: the screen says so and closes.
                    DispatchedAction(this, 6).invoke()
                    return
                }
                showDevice(read)
            }
            REQUEST_REGISTER -> {
                // device changes only when the answer carries a DeviceResponse. The handler still
                // gets the raw result, which may be null, paired with replacing.
                if (statusCode == Response.STATUS_SUCCESS) {
                    (response?.result as? DeviceResponse)?.let { device = it }
                    RegisterPushResultHandler(this, 0).invoke(Pair(response?.result, replacing))
                } else {
                    // If the response has no problems, an empty Problems is passed, so the failure
                    // handler never receives null.
                    RegisterPushResultHandler(this, 1).invoke(response?.problems ?: Problems())
                }
            }
        }
    }

    private fun showDevice(read: DeviceResponse) {
        device = read
        updateHeader()
        val positive = contentBinding.buttonBar.positive
        val model = when (read.status) {
            DeviceRegistrationStatus.DEVICE_AVAILABLE -> MessageModel(
                id = "otvcRegisterNewDeviceAlert",
                title = StringResource(R.string.otvc_register_push_new_device_dialog_title),
                message = StringResource.invoke(R.string.otvc_register_push_new_device_dialog_message, deviceName),
                onConfirmButtonText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
                onCancelButtonText = StringResource(R.string.otvc_register_push_dialog_cancel_action),
            )
            // Unlike the dialog for an available device, this one has no title.
            DeviceRegistrationStatus.CUSTOMER_MUST_UNENROLL -> MessageModel(
                id = "otvcDeviceAlreadyRegisteredAlert",
                message = StringResource.invoke(R.string.otvc_register_push_device_already_registered_dialog_message, deviceName),
                onConfirmButtonText = StringResource(R.string.otvc_register_push_dialog_confirm_action),
                onCancelButtonText = StringResource(R.string.otvc_register_push_dialog_cancel_action),
            )
            // Registered with push on, or not available: nothing to register.
            else -> null
        }
        val activity = bankingActivity
        // With no dialog or no banking activity, the button is hidden, which also undoes a button
        // shown by an earlier read.
        if (model == null || activity == null) {
            positive.visibility = View.GONE
            return
        }
        positive.visibility = View.VISIBLE
        RegisterPushClickHandler(this, activity, 0).invoke(model)
    }

    /** A call of the push registration service, answered with this device's registration. */
    class PushDeviceRequest(name: RequestName, body: Map<String, Any?>?) : EBankingRequest<DeviceResponse>(name) {
        /**
         * Every request sets the progress flag; only registration passes a body, since the read
         * passes null.
         */
        init {
            if (body != null) setBodyObject(body)
            setFlag(Request.FLAG_PROGRESS, true)
        }
    }

    private companion object {
        /**
         * The two codes tell the answers apart in onCompleteServiceRequest, so they must differ
         * from each other.
         */
        const val REQUEST_DEVICE = 371
        const val REQUEST_REGISTER = 372
    }
}
