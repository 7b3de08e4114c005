/*
 * Supplies the screen title and a full-size ComposeView as the content that the base class places
 * in its container. Once the view exists, it follows the view model's uiState flow as LiveData on
 * the view lifecycle and hands each state to a DispatchingObserver made with this fragment and 13.
 * createArgs builds the arguments that carry the account.
 */
package com.norledex.app.modules.accounts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.callbacks.DispatchingObserver
import com.norledex.app.modules.accounts.R
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel
import com.norledex.ebanking.models.Account
import dagger.hilt.android.AndroidEntryPoint

/**
 * How to view e-statements, for one account: the text comes from the view model and is composed
 * into [composeView] each time the screen's state changes.
 */
@AndroidEntryPoint
class ViewEStatementsFragment : ViewEStatementsFragmentHiltBase() {

    val viewModel: ViewEStatementsViewModel by viewModels()

    /**
     * Set in getContentView; reading it before that call throws.
     */
    lateinit var composeView: ComposeView

    override fun getDescriptionTitle(): String = getString(R.string.view_estatements_title)

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup) {
        composeView = ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        container.addView(composeView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // asLiveData collects the flow only while the view lifecycle has an active observer.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner, DispatchingObserver(this, 13))
    }

    companion object {
        const val ARG_ACCOUNT = "account"

        /** The arguments of the screen for [account]. */
        @JvmStatic
        fun createArgs(account: Account): Bundle = Bundle().apply {
            // The whole account goes into the bundle under ARG_ACCOUNT.
            putSerializable(ARG_ACCOUNT, account)
        }
    }
}
