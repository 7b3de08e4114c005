/*
 * Scans the precheck entries for the first matching status and returns UNKNOWN when none match.
 * The JvmName keeps this overload of find apart from the payment one for Java callers.
 */
@file:JvmName("InstallmentPrecheckEligibilityTypeResourceWrapperKt")

package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.NonNull
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus

@NonNull
internal fun find(type: PrecheckStatus): InstallmentPrecheckEligibilityTypeResourceWrapper =
    InstallmentPrecheckEligibilityTypeResourceWrapper.values().firstOrNull {
        it.type == type
    } ?: InstallmentPrecheckEligibilityTypeResourceWrapper.UNKNOWN
