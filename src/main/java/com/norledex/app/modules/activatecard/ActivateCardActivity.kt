package com.norledex.app.modules.activatecard

import android.os.Bundle
import androidx.activity.addCallback
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.AccountsFragmentActionFunction
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The end of a card activation: shows the outcome of the activation named by
 * [activateCardParameters] (its message code) and, from the confirmation, goes on to choosing a
 * PIN, to the PayPro offer or mobile wallet set-up ([ActivateCardViewProvider.closeActivateCard]),
 * or back to the accounts.
 */
@AndroidEntryPoint
class ActivateCardActivity : Hilt_ActivateCardActivity(), ActivateCardChoosePinCallBack {

    /** Decides how closing this screen navigates (see AccountsFragmentActionFunction case 3). */
    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    lateinit var viewProvider: ActivateCardViewProvider

    /** The card, its account and the activation's message code, from the start intent. */
    var activateCardParameters: ActivateCardParameters = ActivateCardParameters()

    /** Whether the activation may go on to choosing a PIN (from the start intent). */
    var activateCardRules: ActivateCardRules = ActivateCardRules(false)

    /** Whether the customer may be offered PayPro once the activation is confirmed. */
    private var isPayProEligible: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activate_card)
        viewProvider = ActivateCardViewProvider(this)
        (intent.getSerializableExtra(EXTRA_ACTIVATE_CARD_PARAMETERS) as? ActivateCardParameters)?.let {
            activateCardParameters = it
        }
        isPayProEligible = intent.getBooleanExtra(EXTRA_PAY_PRO_ELIGIBLE, false)
        activateCardRules = ActivateCardRules(intent.getBooleanExtra(EXTRA_CHOOSE_PIN_AVAILABLE, false))

        // Back goes to My Accounts (ActivateCardCallback's back mode).
        onBackPressedDispatcher.addCallback(this) {
            ActivateCardCallback(this@ActivateCardActivity, 0).invoke(this)
        }

        if (savedInstanceState == null) {
            showActivationOutcome()
        }
    }

    /**
     * Confirms the activation (with the disclaimer, offering to choose a PIN when the start intent
     * says the card can get one); without a message code there is nothing to confirm.
     */
    private fun showActivationOutcome() {
        val messageCode = activateCardParameters.messageCode
        if (messageCode.isNullOrEmpty()) {
            AccountsFragmentActionFunction(this, 3).invoke()
            return
        }
        // The confirmation with the disclaimer (ActivateCardCallback's confirmation mode).
        ActivateCardCallback(this, 1).invoke(isPayProEligible)
    }

    override fun onActivateCardChoosePin() = launchChoosePin()

    override fun onActivateCardPinAlreadySelected() = viewProvider.closeActivateCard(isPayProEligible)

    override fun onActivateCardMaybeLater() {
        AccountsFragmentActionFunction(this, 3).invoke()
    }

    /** The choose-PIN web page of the activated card; closing it leads on as the activation would. */
    private fun launchChoosePin() {
        val bundle = Bundle()
        bundle.putSerializable(
            "ARG_LAUNCH",
            ChangePinArgs(
                activateCardParameters.accountId,
                CARD_TYPE_CREDIT,
                isPayProEligible,
                !isPayProEligible,
                false
            )
        )
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT)
        bundle.putBoolean("KEY_ACTIVATE_CARD_FLOW", true)
        navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
        finish()
    }

    companion object {
        const val EXTRA_ACTIVATE_CARD_PARAMETERS = "EXTRA_ACTIVATE_CARD_PARAMETERS"
        const val EXTRA_PAY_PRO_ELIGIBLE = "EXTRA_PAY_PRO_ELIGIBLE"
        const val EXTRA_CHOOSE_PIN_AVAILABLE = "EXTRA_CHOOSE_PIN_AVAILABLE"
        private const val CARD_TYPE_CREDIT = "credit"
    }
}
