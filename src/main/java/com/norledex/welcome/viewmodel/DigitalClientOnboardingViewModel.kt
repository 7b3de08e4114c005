package com.norledex.welcome.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.ebanking.models.digitalClientOnboarding.DigitalClientOnboardingCaseAssignment
import com.norledex.ebanking.models.systemaccess.FeatureEligibilities

/**
 * Decides whether a client just signed on still has digital client onboarding (DCO) tasks to
 * finish, in which case the welcome screen opens the onboarding hub instead of the app.
 */
class DigitalClientOnboardingViewModel : ViewModel() {

    /**
     * True when DCO is rolled out, the client is eligible, the case assignment has been loaded and
     * its case is still open with a task not completed. A pending deep link to another screen
     * wins over DCO, except a deep link to DCO itself.
     */
    fun isDCORequired(sessionInfo: SessionInfo, rules: BankingRulesIntegration, deepLinkIntent: Intent?): Boolean {
        if (!rules.hasFeature("DigitalClientOnboarding")) {
            return false
        }
        val eligibilities = sessionInfo.featureEligibilities
        if (eligibilities == null ||
            !eligibilities.isFeatureEligible(FeatureEligibilities.FeatureEligibility.DIGITAL_CLIENT_ONBOARDING)
        ) {
            return false
        }
        val deepLink = deepLinkIntent?.getStringExtra("EXTRA_DEEP_LINK")
        if (deepLink != null && deepLink != DCO_DEEP_LINK) {
            return false
        }
        val caseAssignment = sessionInfo.digitalClientOnboardingCaseAssignment ?: return false
        val status = caseAssignment.status ?: return false
        if (!status.startsWith(STATUS_OPEN)) {
            return false
        }
        return caseAssignment.assignments.orEmpty().any { !it.status.equals(STATUS_COMPLETED, ignoreCase = true) }
    }

    /** True when one of the open tasks is the credit card activation. */
    fun hasCreditCardTask(assignments: List<DigitalClientOnboardingCaseAssignment.Assignment>?): Boolean =
        assignments.orEmpty().any {
            it.taskType == TASK_CREDIT_CARD_ACTIVATION && !it.status.equals(STATUS_COMPLETED, ignoreCase = true)
        }

    companion object {
        const val DCO_DEEP_LINK = "com.norledex.mobi.android.DIGITAL_CLIENT_ONBOARDING"
        const val STATUS_OPEN = "Open"
        const val STATUS_COMPLETED = "Completed"
        const val TASK_CREDIT_CARD_ACTIVATION = "CreditCardActivation"
    }
}
