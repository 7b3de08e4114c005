/*
 * Reports whether the consent manager feature and its QC region setting are switched on.
 */
package com.norledex.analytics.consentmanagement

interface ConsentManagerFeatureUseCase {
    fun isFeatureEnabled(): Boolean
    fun isQCRegionEnabled(): Boolean
}
