/*
 * The JvmName lets Java call find as a static method of
 * InstallmentPaymentEligibilityTypeResourceWrapperKt. It scans the enum entries in order and falls
 * back to UNKNOWN, so it never returns null.
 */
@file:JvmName("InstallmentPaymentEligibilityTypeResourceWrapperKt")

package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.NonNull
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType

@NonNull
internal fun find(type: InstallmentPaymentEligibilityType): InstallmentPaymentEligibilityTypeResourceWrapper =
    InstallmentPaymentEligibilityTypeResourceWrapper.values().firstOrNull {
        it.type == type
    } ?: InstallmentPaymentEligibilityTypeResourceWrapper.UNKNOWN
