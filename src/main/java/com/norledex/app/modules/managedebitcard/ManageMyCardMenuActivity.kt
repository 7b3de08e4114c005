package com.norledex.app.modules.managedebitcard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.ebanking.models.Account
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Card management ("Manage my card"): the client's cards, loaded when the screen opens. The
 * account the screen was opened for (the "account" extra; its number) puts its card first.
 */
@AndroidEntryPoint
class ManageMyCardMenuActivity : Hilt_ManageMyCardMenuActivity() {

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    @Inject
    lateinit var manageCardViewModelFactory: ManageCardViewModelFactory

    private val viewModel: ManageCardViewModel by viewModels { manageCardViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val account = intent.getSerializableExtra(EXTRA_ACCOUNT) as? Account
        setContent {
            val content = remember(this) { MainContentLambda(this, account?.accountNumber) }
            content.invoke(currentComposer, 0)
        }
        if (savedInstanceState == null) viewModel.fetchCardsInfo()
    }

    /** The choose-PIN web page of a card (its account and card type), as card activation opens it. */
    fun launchChoosePin(accountId: String, cardType: String) {
        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", ChangePinArgs(accountId, cardType, false, false, false))
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT)
        navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
    }

    companion object {
        const val EXTRA_ACCOUNT = "account"

        @JvmStatic
        fun `_access$getViewModel`(activity: ManageMyCardMenuActivity): ManageCardViewModel = activity.viewModel
    }
}
