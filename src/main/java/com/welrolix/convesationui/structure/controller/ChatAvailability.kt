/*
 * Offers static entry points that check chat availability and list departments for an account.
 * Each call builds a provider through ChatAvailabilityFactory and passes the callback on.
 * AvailabilityResult delivers an availability flag, a reason and an error to the callback, and
 * DepartmentsResult delivers a list and an error.
 */
package com.welrolix.convesationui.structure.controller

import com.garrilio.core.UnavailableReason
import ct.ChatAccount
import core.ChatError
import core.ConfigurationListener
import core.ConfigurationResult

class ChatAvailability {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun checkAvailability(account: ChatAccount, departmentId: Long = 0, callback: Callback) {

            // If the factory returns null for the account, the call is dropped and the callback is
            // never invoked.
            ChatAvailabilityFactory.INSTANCE.create(account)
                ?.checkAvailability(account, departmentId, callback)
        }

        @JvmStatic
        fun availableDepartments(account: ChatAccount, callback: DepartmentsCallback) {

            ChatAvailabilityFactory.INSTANCE.create(account)
                ?.availableDepartments(account, callback)
        }
    }

    interface Callback : ConfigurationListener<AvailabilityResult?>

    interface DepartmentsCallback : ConfigurationListener<DepartmentsResult?>

    class AvailabilityResult(val apiKey: String, var departmentId: Long = 0, var isAvailable: Boolean = false) {
        var reason: UnavailableReason? = null
        var error: ChatError? = null

        override fun toString(): String {
            return "[isAvailable]=${isAvailable}, [reason]=$reason, [error]=$error"
        }
    }

    class DepartmentsResult(data: List<Any> = emptyList(), error: ChatError? = null) : ConfigurationResult<List<Any>>(data, error)
}
