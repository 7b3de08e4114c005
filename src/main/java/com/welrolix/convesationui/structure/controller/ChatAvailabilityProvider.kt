/*
 * Contract for the work ChatAvailability forwards; departmentId defaults to zero when omitted.
 */
package com.welrolix.convesationui.structure.controller

import ct.ChatAccount

internal interface ChatAvailabilityProvider {
    fun checkAvailability(account: ChatAccount, departmentId: Long = 0, callback: ChatAvailability.Callback)

    fun availableDepartments(account: ChatAccount, callback: ChatAvailability.DepartmentsCallback)
}
