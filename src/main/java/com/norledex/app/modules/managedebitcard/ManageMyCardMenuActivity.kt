package com.norledex.app.modules.managedebitcard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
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

    companion object {
        const val EXTRA_ACCOUNT = "account"

        @JvmStatic
        fun `_access$getViewModel`(activity: ManageMyCardMenuActivity): ManageCardViewModel = activity.viewModel
    }
}
