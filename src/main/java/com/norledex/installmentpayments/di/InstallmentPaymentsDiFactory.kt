package com.norledex.installmentpayments.di

import com.norledex.services.routing.router.FeatureNavigator

/**
 * What the app supplies to the installment payments feature: the navigator its router opens the
 * feature's screens with (none when the app gives none).
 */
interface InstallmentPaymentsDiFactory {
    val navigator: FeatureNavigator?
}
