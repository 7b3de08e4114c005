/*
 * Shows a mortgage account's detail screen: a header and info banner fed by view model flows, a
 * two-page tabbed pager, toolbar setup and an optional chat button. The view model comes from a
 * factory built by the brand provider. fetchAccountDetails runs on every resume, and the flows
 * collected from init then refresh the header and banner. Tab selection is reported to analytics.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.widget.ViewPager2
import com.norledex.accounts.mortgage.analytics.getAccountDetailsMortgageAnalyticsTracking
import com.norledex.accounts.mortgage.ui.adapters.AccountMortgagePagerAdapter
import com.norledex.accounts.mortgage.ui.adapters.AccountMortgageTabConfiguration
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModel
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.chat.ChatBotActivity
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsMortgageBinding
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.Account
import com.norledex.tools.ui.viewBinding
import com.google.android.material.tabs.TabLayoutMediator

@StabilityInferred(parameters = 0)
class AccountDetailsMortgageFragment : Fragment(R.layout.fragment_account_details_mortgage), ChatBotContext {

    /**
     * Read once, when the fragment object is constructed, from the application context. In
     * onViewCreated it skips the tab text colour override on tablets.
     */
    val isTabletLayout = SERVICES.getApplicationContext().resources.getBoolean(R.bool.isTablet)

    private val binding by viewBinding(FragmentAccountDetailsMortgageBinding::bind)

    /**
     * Kept lazy so provider mode 1 only runs when the view model is first requested; its result is
     * cast to the factory.
     */
    private val brandLazy = lazy { AccountDetailsMortgageProvider(this, 1) }
    internal val simpliiBrandProviderUseCase = SimpliiBrandProviderUseCase()

    /** The account shown, from the hosting activity (mode 0 of the provider). */
    internal val account: Account by lazy { AccountDetailsMortgageProvider(this, 0).invoke() as Account }

    internal val viewModel: AccountDetailsMortgageSummaryViewModel by viewModels {
        brandLazy.value.invoke() as ViewModelProvider.Factory
    }

    /**
     * Position 0 sends the account type code, brand name and current banner visibility, position 1
     * sends only the type code, and any other position is ignored.
     */
    private val pageChangedListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    getAccountDetailsMortgageAnalyticsTracking().trackMyAccountMortgageSummaryState(
                        viewModel.account.type?.code,
                        BANKING.config.brandName,
                        binding.infoBanner.root.isVisible
                    )
                }
                1 -> {
                    getAccountDetailsMortgageAnalyticsTracking().trackMyAccountMortgagePaymentsState(
                        viewModel.account.type?.code,
                    )
                }
            }
        }
    }

    /**
     * Both collectors are launched at construction, but launchWhenResumed holds them until the
     * fragment is resumed, when binding has a view.
     */
    init {
        lifecycleScope.launchWhenResumed {
            viewModel.headerUiModel.collect { binding.header.model = it }
        }
        lifecycleScope.launchWhenResumed {
            viewModel.infoBannerUiModel.collect { binding.infoBanner.model = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads the data behind the header and
        // banner flows.
        viewModel.fetchAccountDetails()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity's layout must contain this toolbar, or the non-null assertion
        // throws.
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)!!
        setupToolbar(
            toolbar,
            navigationType = MastheadNavigationType.BACK
        )

        setupGenericToolbarMenu(R.menu.generic_toolbar_menu, toolbar.menu, requireActivity().menuInflater)

        binding.pager.apply {
            adapter = AccountMortgagePagerAdapter(this@AccountDetailsMortgageFragment)
            registerOnPageChangeCallback(pageChangedListener)
            // Swiping is off, so pages change only through the tabs.
            isUserInputEnabled = false
        }

        // Must follow setting the adapter, which attaching needs. The false flags turn off tab
        // rebuilding on adapter changes and smooth scrolling on tab selection.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            false,
            false,
            AccountMortgageTabConfiguration()
        ).attach()

        if (!isTabletLayout) {
            binding.tabLayout.setTabTextColors(resources.getColorStateList(R.color.colorBackgroundContrast))
        }

        // A boolean resource decides whether the button opens the chat bot or is hidden.
        if (resources.getBoolean(R.bool.integration_floating_chat_button)) {
            binding.accountDetailsFab.setOnClickListener {
                startActivity(Intent(context, ChatBotActivity::class.java))
            }
        } else {
            binding.accountDetailsFab.visibility = View.GONE
        }

        applyChatBotContextPage(requireActivity(), "accounts.mortgages")
    }
}
