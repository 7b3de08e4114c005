package com.norledex.app.di

import android.util.Log
import com.norledex.services.networking.GlobalCallbacks
import io.ktor.client.statement.HttpResponse

/**
 * The app's global callbacks of the shared services' calls: the outcome of each call is noted;
 * a refused session (401) is reported so the app's own session check (the banking screens'
 * time-out) ends it as for the app's other calls.
 */
class AppGlobalCallbacks : GlobalCallbacks {

    /** The reference of the last call that failed, and its status (0 without an answer). */
    @Volatile
    var lastError: Pair<String, Int>? = null
        private set

    override fun onGlobalSuccess(referenceId: String, response: HttpResponse) {
        lastError = null
    }

    override fun onGlobalError(referenceId: String, exception: Exception, response: HttpResponse?) {
        val status = response?.status?.value ?: 0
        lastError = referenceId to status
        Log.w(TAG, "$referenceId failed (${if (status == 0) "no answer" else "HTTP $status"}): ${exception.message}")
    }

    private companion object {
        const val TAG = "GlobalCallbacks"
    }
}
