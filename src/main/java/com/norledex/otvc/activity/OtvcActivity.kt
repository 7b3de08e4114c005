package com.norledex.otvc.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.Observable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norledex.android.mobi.banking.extensions.asSerializable
import com.norledex.android.mobi.banking.modules.base.OTVC_ARG_IS_POST_SIGN_ON
import com.norledex.android.mobi.banking.modules.base.OTVC_ARG_RESPONSE
import com.norledex.android.mobi.banking.modules.base.OTVC_ARG_RESPONSE_ORIGINAL
import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.framework.utils.Constants
import com.norledex.otvc.BR
import com.norledex.otvc.OtvcViewBindingModel
import com.norledex.otvc.R
import app.listeners2.ViewClickDispatcher
import app.ui.listeners.FieldTextWatcher
import okhttp3.OkHttpClient

/**
 * Host of the one-time verification code (OTVC) screen, opened through its action
 * ("com.norledex.mobi.android.OTVC") by a screen whose call the bank held back for a code
 * (ParityActivity.handleOTVCEvent). Its extras: the bank's challenge (ARG_RESPONSE, the
 * [NgaResponse] as bytes: the transaction and the channels the code can go to) and whether the
 * client is already signed on (ARG_IS_POST_SIGN_ON).
 *
 * The client picks a channel and has the code sent, then types it back. Once the bank accepts it
 * the screen ends with RESULT_OK: before sign-on with the signed-on client (ARG_RESPONSE, a
 * [User], with the challenge as ARG_RESPONSE_ORIGINAL), the session token kept in the session;
 * after sign-on with the id of the verified transaction (TRANSACTION_ID), with which the held-back
 * call is sent again. Cancel ends it without a result.
 */
open class OtvcActivity : FrameworkActivity() {

    /** The visible blocks and the code typed, as the verification layouts bind them. */
    val model = OtvcViewBindingModel()

    private lateinit var challenge: NgaResponse
    private var postSignOn = false

    private lateinit var channelGroup: RadioGroup
    private lateinit var codeField: EditText
    private lateinit var codeError: TextView
    private lateinit var sentMessage: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val response: NgaResponse? = intent.getByteArrayExtra(OTVC_ARG_RESPONSE).asSerializable()
        if (response == null) {
            // Nothing to verify: the caller hears of a failure.
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        challenge = response
        postSignOn = intent.getBooleanExtra(OTVC_ARG_IS_POST_SIGN_ON, false)
        setContentView(R.layout.activity_otvc)

        channelGroup = findViewById(R.id.otvc_delivery_channels)
        codeField = findViewById(R.id.otvc_code_field)
        codeError = findViewById(R.id.otvc_code_error)
        sentMessage = findViewById(R.id.otvc_sent_message)
        showChannels(challenge.deliveryChannels)

        codeField.addTextChangedListener(FieldTextWatcher(model, 1))
        model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showBlocks()
            }
        })
        showBlocks()

        findViewById<Button>(R.id.otvc_send_code_button).setOnClickListener { sendCode() }
        findViewById<Button>(R.id.otvc_verify_button).setOnClickListener { validateCode() }
        // A code that did not arrive: the channels again, to send a new one.
        findViewById<Button>(R.id.otvc_resend_button).setOnClickListener {
            model.setVerifyBlockVisible(false)
            model.setDeliveryChannelBlockVisible(true)
        }
        findViewById<Button>(R.id.otvc_cancel_button).setOnClickListener(ViewClickDispatcher(this, 2))
    }

    /** One choice per channel: its kind and where it goes; the client's preferred one picked. */
    private fun showChannels(channels: List<DeliveryChannel>) {
        channelGroup.removeAllViews()
        channels.forEachIndexed { index, channel ->
            val button = RadioButton(this)
            button.id = View.generateViewId()
            button.tag = channel
            button.text = getString(channel.type.resId) + ": " + channel.maskedValue
            channelGroup.addView(button)
            if (channel.isPreferred || (index == 0 && channels.none { it.isPreferred })) {
                channelGroup.check(button.id)
            }
        }
    }

    private fun showBlocks() {
        findViewById<View>(R.id.otvc_delivery_channel_block).visibility =
            if (model.isDeliveryChannelBlockVisible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.otvc_verify_block).visibility =
            if (model.isVerifyBlockVisible) View.VISIBLE else View.GONE
    }

    private fun selectedChannel(): DeliveryChannel? =
        channelGroup.findViewById<RadioButton>(channelGroup.checkedRadioButtonId)?.tag as? DeliveryChannel

    private fun sendCode() {
        val channel = selectedChannel() ?: return
        val body = mapOf("transactionId" to challenge.transactionId, "deliveryChannelId" to channel.id)
        makeServiceRequest(OtvcRequest(RequestName.OTVC_SEND, body), REQUEST_SEND)
    }

    private fun validateCode() {
        val code = model.otvcCode?.trim().orEmpty()
        if (code.isEmpty()) {
            showError(getString(R.string.otvc_push_code_required))
            return
        }
        showError(null)
        val body = mapOf("transactionId" to challenge.transactionId, "code" to code)
        makeServiceRequest(OtvcRequest(RequestName.OTVC_VALIDATE, body), REQUEST_VALIDATE)
    }

    private fun showError(message: String?) {
        codeError.text = message
        codeError.visibility = if (message == null) View.GONE else View.VISIBLE
    }

    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        if (statusCode != Response.STATUS_SUCCESS) {
            val code = response?.problems?.code
            val message = code?.let { if (FRAMEWORK.isInitialized()) FRAMEWORK.getFormat().getApiError(it) else null }
                ?: getString(R.string.framework_generic_error)
            if (requestCode == REQUEST_VALIDATE && model.isVerifyBlockVisible) {
                showError(message)
                codeField.setText("")
            } else {
                com.norledex.framework.fragments.alert.AlertFragmentFactory.displayAlert(this, FrameworkActivity.TAG_DEFAULT_ERROR, "", message)
            }
            return
        }
        when (requestCode) {
            REQUEST_SEND -> {
                val sentTo = (response?.result as? JsonObject)?.get("maskedValue")?.asString
                sentMessage.text = if (sentTo != null) {
                    getString(R.string.edes_otvc_validate_message) + " " + sentTo
                } else {
                    getString(R.string.edes_otvc_validate_message)
                }
                showError(null)
                model.setDeliveryChannelBlockVisible(false)
                model.setVerifyBlockVisible(true)
                codeField.requestFocus()
            }
            REQUEST_VALIDATE -> verified(request as OtvcRequest, response?.result as? JsonObject)
        }
    }

    /** The bank accepted the code: the caller goes on with the outcome. */
    private fun verified(request: OtvcRequest, answer: JsonObject?) {
        val data = Intent()
        if (postSignOn) {
            data.putExtra(Constants.TRANSACTION_ID, answer?.get("transactionId")?.asString ?: challenge.transactionId)
        } else {
            // The code completed the sign-on: the session the bank opened goes on.
            request.sessionToken?.let { SERVICES.getSessionInfo().setSessionToken(it) }
            data.putExtra(OTVC_ARG_RESPONSE, Gson().fromJson(answer, User::class.java))
            data.putExtra(OTVC_ARG_RESPONSE_ORIGINAL, challenge)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /** A call of the verification service; the answer's session token is kept (sign-on). */
    class OtvcRequest(name: RequestName, body: Map<String, String?>) : EBankingRequest<JsonObject>(name) {

        @Volatile
        var sessionToken: String? = null

        init {
            setBodyObject(body)
            setFlag(Request.FLAG_PROGRESS, true)
        }

        override fun getHttpClient(): OkHttpClient = super.getHttpClient().newBuilder()
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                response.header(EBankingRequest.HEADER_SESSION_TOKEN)?.takeIf { it.isNotEmpty() }?.let { sessionToken = it }
                response
            }
            .build()
    }

    private companion object {
        const val REQUEST_SEND = 363
        const val REQUEST_VALIDATE = 364
    }
}
