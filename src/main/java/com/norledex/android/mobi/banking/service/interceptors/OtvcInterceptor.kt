package com.norledex.android.mobi.banking.service.interceptors

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norledex.android.mobi.banking.extensions.asBytes
import com.norledex.android.mobi.banking.service.parseProblems
import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.converters.NgaDtoConverter
import com.norledex.ebanking.dtos.nga.DtoOtvcResponse
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.models.nga.NgaResponse
import com.norledex.framework.FRAMEWORK
import com.norledex.framework.utils.Constants
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * One-time verification (OTVC) of a call the service holds back. When the answer is the
 * verification challenge (problem code 5062, with the transaction and the delivery channels), the
 * verification screen opens over the screen in front; once the user passed it, the call is sent
 * again with the id of the verified transaction (x-otvc-transaction-id) and its answer is
 * returned. Without a screen to show it on, or when the user cancels, the challenge itself is
 * returned, so the caller shows its problems.
 */
class OtvcInterceptor @Inject constructor(
    private val sessionInfo: SessionInfo
) : ApplicationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.isSuccessful || request.header(HEADER_OTVC_TRANSACTION) != null) {
            return response
        }
        val body = try {
            response.peekBody(PEEK_LIMIT).string()
        } catch (e: IOException) {
            return response
        }
        if (!parseProblems(body).hasErrorCode(ERROR_CODE_VERIFICATION_REQUIRED)) {
            return response
        }
        val challenge = challengeOf(body) ?: return response
        request.header(EBankingRequest.HEADER_TRANSACTION_CODE)?.let { challenge.setTransactionCode(it) }
        val transactionId = verify(challenge) ?: return response
        response.close()
        return chain.proceed(
            request.newBuilder().header(HEADER_OTVC_TRANSACTION, transactionId).build()
        )
    }

    private fun challengeOf(body: String): NgaResponse? = try {
        val root = JsonParser.parseString(body)
        var source: JsonObject? = if (root.isJsonObject) root.asJsonObject else null
        // The transaction may also come as the details of the 5062 problem.
        if (source != null && !source.has("transactionId") && source.has("problems")) {
            source = source.getAsJsonArray("problems")
                .mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
                .firstOrNull { it.get("code")?.asString == ERROR_CODE_VERIFICATION_REQUIRED }
                ?.get("details")?.takeIf { it.isJsonObject }?.asJsonObject ?: source
        }
        source?.let { NgaDtoConverter.convert(Gson().fromJson(it, DtoOtvcResponse::class.java)) }
    } catch (e: RuntimeException) {
        null
    }

    /**
     * Shows the verification screen and waits for its outcome; the verified transaction id, or
     * null when it was cancelled, could not be shown or took too long.
     */
    private fun verify(challenge: NgaResponse): String? {
        if (Looper.myLooper() == Looper.getMainLooper()) return null
        val activity = FRAMEWORK.getActivityManager().resumedActivity as? FragmentActivity ?: return null
        val id = NEXT_ID.incrementAndGet()
        val result = CompletableFuture<String?>()
        PENDING[id] = result
        val arguments = Bundle().apply {
            putCharSequence("title", activity.title)
            putByteArray(ARG_RESPONSE, challenge.asBytes())
            putBoolean(ARG_IS_POST_SIGN_ON, sessionInfo.isUserLoggedIn)
        }
        Handler(Looper.getMainLooper()).post {
            if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
                result.complete(null)
            } else {
                val fragment = VerificationFragment().apply {
                    this.arguments = Bundle().apply {
                        putInt(KEY_ID, id)
                        putBundle(KEY_SCREEN_ARGUMENTS, arguments)
                    }
                }
                activity.supportFragmentManager.beginTransaction()
                    .add(fragment, "otvc_verification_$id")
                    .commitAllowingStateLoss()
            }
        }
        return try {
            result.get(WAIT_MINUTES, TimeUnit.MINUTES)
        } catch (e: TimeoutException) {
            null
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            null
        } catch (e: java.util.concurrent.ExecutionException) {
            null
        } finally {
            PENDING.remove(id)
        }
    }

    /**
     * Opens the verification screen for one held-back call and hands its outcome to the waiting
     * call; it has no view and removes itself afterwards.
     */
    class VerificationFragment : Fragment() {

        private var started = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            started = savedInstanceState?.getBoolean(KEY_STARTED) ?: false
            if (!started) {
                started = true
                val intent = Intent(ACTION_OTVC)
                    .setPackage(requireContext().packageName)
                    .putExtras(requireArguments().getBundle(KEY_SCREEN_ARGUMENTS) ?: Bundle())
                try {
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, REQUEST_OTVC)
                } catch (e: android.content.ActivityNotFoundException) {
                    finish(null)
                }
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putBoolean(KEY_STARTED, started)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode == REQUEST_OTVC) {
                finish(if (resultCode == Activity.RESULT_OK) data?.getStringExtra(Constants.TRANSACTION_ID) else null)
            }
        }

        private fun finish(transactionId: String?) {
            PENDING.remove(requireArguments().getInt(KEY_ID))?.complete(transactionId)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private companion object {
            const val KEY_STARTED = "started"
        }
    }

    companion object {
        /** The problem code with which the service asks for a one-time verification. */
        const val ERROR_CODE_VERIFICATION_REQUIRED = "5062"
        const val HEADER_OTVC_TRANSACTION = EBankingRequest.HEADER_OTVC_TRANSACTION
        const val ACTION_OTVC = "com.norledex.mobi.android.OTVC"
        const val ARG_RESPONSE = "ARG_RESPONSE"
        const val ARG_IS_POST_SIGN_ON = "ARG_IS_POST_SIGN_ON"
        private const val KEY_ID = "otvc_request_id"
        private const val KEY_SCREEN_ARGUMENTS = "otvc_screen_arguments"
        private const val REQUEST_OTVC = 0x4f7
        private const val PEEK_LIMIT = 256L * 1024
        private const val WAIT_MINUTES = 10L
        private val NEXT_ID = AtomicInteger()
        private val PENDING = ConcurrentHashMap<Int, CompletableFuture<String?>>()
    }
}
