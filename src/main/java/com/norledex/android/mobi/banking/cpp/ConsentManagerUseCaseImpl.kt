package com.norledex.android.mobi.banking.cpp

import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.tools.basic.LocaleUtils
import javax.inject.Inject

/**
 * Whether the consent management (the OneTrust privacy preferences) is on, and whether the user
 * is in the Quebec region, which has its own consent rules. The feature is decided once per
 * session (the flags can change with the next session's configuration) and kept in the session.
 */
class ConsentManagerUseCaseImpl @Inject constructor(
    private val sessionBacking: SessionBacking
) : ConsentManagerFeatureUseCase {

    override fun isFeatureEnabled(): Boolean {
        (sessionBacking.sessionData[KEY_CONSENT_FEATURE] as? Boolean)?.let { return it }
        if (!BANKING.isInitialized()) return false
        val enabled = BANKING.getRules().hasFeature(FEATURE_CONSENT_MANAGER)
        sessionBacking.sessionData[KEY_CONSENT_FEATURE] = enabled
        return enabled
    }

    override fun isQCRegionEnabled(): Boolean = LocaleUtils.isQCRegionEnabled

    companion object {
        const val FEATURE_CONSENT_MANAGER = "OneTrust"
        private const val KEY_CONSENT_FEATURE = "keyConsentManagerFeatureEnabled"
    }
}
