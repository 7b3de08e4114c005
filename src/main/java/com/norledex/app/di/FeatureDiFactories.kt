/*
 * Bundles the per-feature DI factories given to koinDeclaration. Every entry may be null, and
 * koinDeclaration passes the digital presentment and know-your-client banner entries, null or not,
 * into those features' Koin modules.
 */
package com.norledex.app.di

import com.norledex.accounttiersdomain.di.MiraTorDiFactory
import com.norledex.digitalpresentment.di.DigitalPresentmentDiFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsDiFactory
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory
import com.norledex.myprofile.di.MyProfileDiFactory

interface FeatureDiFactories {
    val accountTier: MiraTorDiFactory?
    val digitalPresentment: DigitalPresentmentDiFactory?
    val installmentPayments: InstallmentPaymentsDiFactory?
    val knowYourClientBanner: KnowYourClientBannerDiFactory?
    val myProfile: MyProfileDiFactory?
}
