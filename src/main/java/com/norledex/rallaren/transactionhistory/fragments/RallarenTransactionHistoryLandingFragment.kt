/*
 * Shows the transfer history screen: a ViewPager of send, receive and request status pages, kept
 * in step with a row of tabs, under a masthead titled for either history or stop-transaction mode.
 * The view model is scoped to the activity, and its isStopTransaction flag shapes the title, the
 * chat bot context, the pager adapter and whether a receive tab exists. onCreateView inflates the
 * frame and content, onViewCreated builds the header, pager, tabs and both listeners, and onResume
 * may move the pager afterwards. Scrolling the pager pushes cached lists and date-filter
 * visibility into the view model or asks the host to load a first page.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.RallarenAnalyticsEventListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenTransactionHistoryLandingBinding
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.RallarenTransactionHistoryLandingSource
import com.norledex.rallaren.transactionhistory.adapters.RallarenTransactionHistoryLandingPagerAdapter
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.controllers.multiuse.provider.ProviderSourceListener
import com.norledex.framework.controllers.tabs.SystemTabController
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.google.android.material.tabs.TabLayout

/**
 * The two interfaces are met by createPagerAdapterProviderSource and by the chat bot context that
 * the titleRes getter applies.
 */
class RallarenTransactionHistoryLandingFragment : BaseFragment(), ProviderSourceListener<RallarenTransactionHistoryLandingSource>, ChatBotContext {

    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    private lateinit var contentBinding: FragmentRallarenTransactionHistoryLandingBinding
    /**
     * Obtained through activityViewModels, so this fragment shares the instance with other
     * fragments of the same activity and sees their state.
     */
    private val viewModel: RallarenTransactionHistoryViewModel by activityViewModels()
    /**
     * Set in onViewCreated, which runs before onResume, so onResume can use it and the pager
     * fields.
     */
    private lateinit var tabController: SystemTabController
    private lateinit var viewPager: ViewPager

    private lateinit var pagerAdapter: RallarenTransactionHistoryLandingPagerAdapter

    /**
     * These tags name the tab groups and are matched again through isTab in the tab listener.
     */
    private val sendMoneyTabTag = 0.toString()
    private val receiveMoneyTabTag = 1.toString()
    private val requestMoneyTabTag = 2.toString()

    /**
     * Argument key for an Int pager position. onViewCreated applies it once and then removes it.
     */
    private val selectedTabKey = "selectedTab"

    /**
     * The stop flag is copied from the view model when the source is created; later changes to the
     * view model do not reach it.
     */
    override fun createPagerAdapterProviderSource() = RallarenTransactionHistoryLandingSource().also {
        it.isStopTransaction = viewModel.isStopTransaction
    }

    /**
     * Reading this getter also sets the chat bot context page, so each read has that side effect.
     * onViewCreated reads it twice, for the header and for the action bar.
     */
    @get:StringRes
    private val titleRes: Int
        get() = if (viewModel.isStopTransaction) {
            applyChatBotContextPage(requireActivity(), "etransfers.stop")
            R.string.rallaren_stop_transaction_title
        }else{
            applyChatBotContextPage(requireActivity(), "etransfers")
            R.string.rallaren_transaction_history_title
        }

    // region - Lifecycle
    /**
     * Called to create an options menu, setting up the generic masthead toolbar menu.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // Runs only because onViewCreated calls setHasOptionsMenu(true).
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content layout is inflated into the container of the frame layout.
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // The content is attached to the frame's container, so returning the frame root also shows
        // the content.
        contentBinding = FragmentRallarenTransactionHistoryLandingBinding.inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    /**
     * Called when the fragment is visible to the user and actively running
     */
    override fun onResume() {
        // After the base resume, the request check comes before the send check, so the request
        // page wins when both are true. When neither is true the receive page is chosen.
        super.onResume()
        // Runs on every resume, and the intent extra is never cleared, so each return to this
        // screen moves the pager back to the entry tab. Only an intent with "entry_point" set to
        // true does this. A non-null host that is not RallarenActivity makes the cast throw.
        activity?.takeIf { it.intent != null && it.intent.getBooleanExtra("entry_point", false) }?.let { activity ->
            when {
                (activity as RallarenActivity?)?.isRequestMoney() == true ->
                    viewPager.setCurrentItem(pagerAdapter.requestMoneyStatusListFragment, true)
                (activity as RallarenActivity?)?.isSendMoney() == true ->
                    viewPager.setCurrentItem(pagerAdapter.sendMoneyStatusListFragment, true)
                else -> viewPager.setCurrentItem(pagerAdapter.receiveMoneyStatusListFragment,true)
            }
        }
    }

    /**
     * Called immediately after onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // The flow type is reset to UNKNOWN every time the view is built.
        viewModel.selectedFlowType = RallarenStatusFlowType.UNKNOWN

        // This header read of titleRes applies the chat bot context for the first time.
        val headerModel = BindingHeaderModelBuilder()
            .setHeaderTitle(titleRes)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .create()
        frameBinding.model = headerModel

        // rallaren transaction history container
        viewPager = contentBinding.rallarenTransactionHistoryContainer
        // Page fragments live in childFragmentManager, so they belong to this fragment. The
        // adapter also gets the stop flag.
        pagerAdapter = RallarenTransactionHistoryLandingPagerAdapter(childFragmentManager, viewModel.isStopTransaction)
        viewPager.adapter = pagerAdapter

        // rallaren transaction history tabs
        tabController = SystemTabController(contentBinding.rallarenTransactionHistoryTabs)
        tabController.setTabStyles(
            R.style.TransactionTabStyle,
            R.style.TransactionTabStyleSelected)
        tabController.addTabGroup(sendMoneyTabTag, R.string.rallaren_transaction_history_tab_send_money, null, true)
        // In stop-transaction mode there is no receive tab, so the controller holds two tabs
        // instead of three.
        if (!viewModel.isStopTransaction)
            tabController.addTabGroup(receiveMoneyTabTag, R.string.rallaren_transaction_history_tab_receive_money, null, false)
        tabController.addTabGroup(requestMoneyTabTag, R.string.rallaren_transaction_history_tab_request_money, null, false)
        // Tab groups are finished before the listener is attached.
        tabController.complete()
        tabController.setListener(object : SystemTabController.Listener() {
            override fun onTabSelected(tabGroupTag: String, tab: TabLayout.Tab) {

                // The branch is picked through tabController.isTab, not through the tabGroupTag
                // parameter. Any tab that is neither send nor receive falls to the request page.
                // Each branch also sends an analytics event when the context implements the
                // listener.
                if (tabController.isTab(sendMoneyTabTag)) {
                    viewPager.setCurrentItem(pagerAdapter.sendMoneyStatusListFragment, true)
                    (requireContext() as? RallarenAnalyticsEventListener)?.trackEmtTransferStatusTabSelected()
                } else if (tabController.isTab(receiveMoneyTabTag)) {
                    viewPager.setCurrentItem(pagerAdapter.receiveMoneyStatusListFragment, true)
                    (requireContext() as? RallarenAnalyticsEventListener)?.trackEmtReceivedStatusTabSelected()
                } else {
                    viewPager.setCurrentItem(pagerAdapter.requestMoneyStatusListFragment, true)
                    (requireContext() as? RallarenAnalyticsEventListener)?.trackEmtRequestStatusTabSelected()
                }
            }
        })

        // rallaren transaction history container page change listener
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // ViewPager calls this for every scroll frame, and position is the leftmost page
            // shown. So this work repeats while the user drags, not only once a page settles.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (position == pagerAdapter.sendMoneyStatusListFragment) {
                    viewModel.setSelectedTab(RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.SENT)
                    // With a cached list, that list is published again to the view model. With no
                    // cache, the host is asked to handle a first swipe to the send page.
                    if (viewModel.cachedSendMoneyTransactionHistoryStatusList != null) {
                        viewModel.setSendMoneyTransactionHistoryStatusList(viewModel.cachedSendMoneyTransactionHistoryStatusList)
                        val sendList = viewModel.cachedSendMoneyTransactionHistoryStatusList
                        // The date filter stays visible unless the list is empty and the
                        // recent-transactions filter is on. For example, an empty list with that
                        // filter on gives false and hides it, while the same empty list without
                        // the filter gives true.
                        val hasSendMoneyTransactionHistoryStatusList = sendList == null || !sendList.isEmpty() || !viewModel.hasSendRecentTransactionsFilter
                        viewModel.shouldShowDateFilter.value = hasSendMoneyTransactionHistoryStatusList
                    } else {
                        if (requireContext() is RallarenMoveMoneyInteractionListener) {
                            (requireContext() as RallarenMoveMoneyInteractionListener).onFirstSwipeToSendMoney()
                        }
                    }
                } else if (position == pagerAdapter.receiveMoneyStatusListFragment && !viewModel.isStopTransaction) {
                    viewModel.setSelectedTab(RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.RECEIVED)
                    if (viewModel.cachedReceiveMoneyTransactionHistoryStatusList != null) {
                        viewModel.setReceiveMoneyTransactionHistoryStatusList(viewModel.cachedReceiveMoneyTransactionHistoryStatusList)
                        val receiveList = viewModel.cachedReceiveMoneyTransactionHistoryStatusList
                        // Same rule as for send, but using the receive filter flag.
                        val hasReceiveTransactionHistoryStatusList = receiveList == null || !receiveList.isEmpty() || !viewModel.hasReceiveRecentTransactionsFilter
                        viewModel.shouldShowDateFilter.value = hasReceiveTransactionHistoryStatusList
                    } else {
                        if (requireContext() is RallarenMoveMoneyInteractionListener) {
                            (requireContext() as RallarenMoveMoneyInteractionListener).onFirstSwipeToReceiveMoney()
                        }
                    }
                } else if (position == pagerAdapter.requestMoneyStatusListFragment) {
                    viewModel.setSelectedTab(RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED)
                    if (viewModel.cachedRequestMoneyTransactionHistoryStatusList != null) {
                        viewModel.setRequestMoneyTransactionHistoryStatusList(viewModel.cachedRequestMoneyTransactionHistoryStatusList)

                        val requestList = viewModel.cachedRequestMoneyTransactionHistoryStatusList
                        // Same visibility rule, using the request filter flag.
                        val hasRequestMoneyTransactionHistoryStatusList = requestList == null || !requestList.isEmpty() || !viewModel.hasRequestRecentTransactionsFilter
                        viewModel.shouldShowDateFilter.value = hasRequestMoneyTransactionHistoryStatusList
                    } else {
                        if (requireContext() is RallarenMoveMoneyInteractionListener) {
                            (requireContext() as RallarenMoveMoneyInteractionListener).onFirstSwipeToRequestMoney()
                        }
                    }
                }
            }

            // The pager position is passed straight on as the tab index, so the tab order must
            // match the page order.
            override fun onPageSelected(position: Int) {
                tabController.selectTab(position)
            }

            // Scroll state changes are ignored.
            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        arguments?.let {
            val tab = it.get(selectedTabKey)
            // Only an Int value is used. Removing it stops a later rebuild of the view, with the
            // same arguments, from jumping to that tab again.
            if (tab != null && tab is Int) {
                viewPager.setCurrentItem(tab, true)
                arguments?.remove(selectedTabKey)
            }
        }

        // This reads titleRes a second time, which applies the chat bot context again. Back
        // navigation goes through the activity's onBackPressedDispatcher, so registered back
        // callbacks still run.
        requireBankingActivity().setupUpdatedSupportActionBar(
            viewModel.shouldShowUpdatedNavigation,
            getString(titleRes),
            { requireActivity().onBackPressedDispatcher.onBackPressed() },
            MastheadNavigationType.BACK
        )

    }
    //endregion

    val currentTabFragment : Fragment
        get() = pagerAdapter.instantiateItem(viewPager, viewPager.currentItem) as Fragment
}
