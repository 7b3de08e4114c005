/*
 * Fetches a chat account's departments and checks chat availability, handing each outcome to the
 * caller's callback inside runOnMainThread. availableDepartments starts a new Thread that runs a
 * "getDepartments" ApiRequest built from the account's API key, and its listener wraps either the
 * error or the response list in a DepartmentsResult. checkAvailability fills a single
 * AvailabilityResult in place from whichever AvailabilityListener method fires.
 */
package com.welrolix.convesationui.bold

import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.parseErrorCode
import com.welrolix.convesationui.structure.controller.ChatAvailability
import com.welrolix.convesationui.structure.controller.ChatAvailability.AvailabilityResult
import com.welrolix.convesationui.structure.controller.ChatAvailability.DepartmentsCallback
import com.welrolix.convesationui.structure.controller.ChatAvailability.DepartmentsResult
import com.welrolix.convesationui.structure.controller.ChatAvailabilityProvider
import com.welrolix.sdkcore.utils.runOnMainThread
import ct.ChatAccount
import fs.AvailabilityListener
import fs.ChatRequest
import fs.DepartmentsCallbackAdapter
import fs.DepartmentsListener
import core.ChatError
import po.ApiRequest
import `is`.InfoParser

internal class BoldChatAvailability: ChatAvailabilityProvider {

    override fun availableDepartments(account: ChatAccount, callback: DepartmentsCallback) {

        // Each branch builds its DepartmentsResult inside runOnMainThread, carrying either the
        // error or the raw response list.
        val listener = object : DepartmentsListener{
                    override fun onError(error: ChatError) {
                        runOnMainThread {
                            callback.onComplete(DepartmentsResult(error = error))
                        }
                    }

                    override fun onResponse(response: List<Any>) {
                        runOnMainThread {
                            callback.onComplete(DepartmentsResult(response))
                        }
                    }}

        val request = ChatRequest(account.apiKey)

        // the departments are fetched on a separate thread
        Thread(ApiRequest(30000, request.apiKey, null, "getDepartments", request.buildParams(),
                DepartmentsCallbackAdapter(request, listener))).start()
    }

    override fun checkAvailability(account: ChatAccount, departmentId: Long, callback: ChatAvailability.Callback) {

        // All three listener outcomes go through this lambda, so the caller's callback is always
        // invoked via runOnMainThread.
        val callbackOnMain = { result: AvailabilityResult ->
            runOnMainThread {
                callback.onComplete(result)
            }
        }

        val result = AvailabilityResult(apiKey = account.apiKey, departmentId = departmentId)
        val visitorId = InfoParser.getVisitorId(account.info)

        // Inside with, this@with is the result itself; each listener method changes its fields and
        // then passes that same instance on.
        with(result) {
            val listener = object : AvailabilityListener{
                override fun onChatAvailable() {
                    isAvailable = true
                    callbackOnMain(this@with)
                }

                override fun onChatUnavailable(unavailableReason: UnavailableReason) {
                    isAvailable = false
                    reason = unavailableReason
                    callbackOnMain(this@with)
                }

                override fun onChatAvailabilityFailed(errorCode: Int, message: String?) {
                    isAvailable = false
                    reason = UnavailableReason.Error
                    // The integer code goes through parseErrorCode with "Unknown" as its second
                    // argument, and the message, which may be null, is kept with it.
                    error = ChatError(parseErrorCode(errorCode, "Unknown"), message)
                    callbackOnMain(this@with)
                }
            }

            val request = ChatRequest(apiKey).also {
                // The department is set only for positive IDs; a departmentId of 0 leaves the
                // request without one, while the result still records 0.
                if (departmentId > 0) it.departmentId = departmentId
            }
            request.setVisitorId(visitorId)

            request.checkAvailability(listener)
        }

    }
}
