/*
 * Routes LiveData-style changes to one of many screen-specific handlers, chosen by the integer
 * `kind` given at construction and applied to the `target` object held alongside it. Each observer
 * instance is bound to a single kind, so `onChanged` only casts `target` and `value` to the types
 * that branch expects and then updates fragments, presenters, view models, Compose state or
 * channels. Several branches register lifecycle observers, rebind data-binding models, or swap
 * child fragments. Other branches compute visibility, titles or content descriptions from the
 * emitted value.
 */
package app.callbacks

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.norledex.android.mobi.banking.extensions.customerRules
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.modules.accounts.adapters.TransactionLocationAdapter
import com.norledex.app.modules.accounts.adapters.TxMethodAdapter
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileMerchantListFragment
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment
import com.norledex.app.modules.accounts.fragments.SearchTransactionSpinnerListener
import com.norledex.app.modules.accounts.fragments.ViewEStatementsContent
import com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsCategoryListFragment
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity
import com.norledex.app.modules.systemaccess.settings.contactinformation.fragment.EditVerificationContactInformationFragment
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.component.ComponentState
import com.norledex.component.statecontainer.StateContainerComponentPresenter
import com.norledex.ebanking.models.EmtProfile
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant
import com.norledex.ebanking.models.offers.ExclusiveOffer
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment
import com.norledex.framework.ui.views.state.State
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.googlepushpay.tools.GooglePushPayLifecycleObserver
import com.norledex.googlepushpay.tools.GooglePushPayManagerDelegate
import com.norledex.more.R as MoreResourceIds
import com.norledex.more.ui.EntryPoint
import com.norledex.more.ui.MoreViewModel
import com.norledex.stories.fragments.StoriesLandingFragment
import com.norledex.stories.fragments.StorySlideFragment
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.ui.AutoClearedBinding
import com.norledex.tools.ui.AutoClearedBindingLifecycleObserver
import com.norledex.tools.ui.AutoClearedValue
import com.norledex.tools.ui.AutoClearedValueLifecycleObserver
import com.norledex.welcome.R as ResourceIds
import com.norledex.welcome.fragment.ForexRatesFragment
import com.norledex.welcome.fragment.NearestBranchFragment
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnScreenFragment
import com.norledex.welcome.integration.WELCOME
import kotlinx.coroutines.channels.ProducerScope

/**
 * Observer that handles each change with one of several handlers, chosen by [kind],
 * acting on [target].
 */
class DispatchingObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    /**
     * Each branch casts `target` (and usually `value`) with `as`, so pairing a kind with the wrong
     * target or value type throws ClassCastException at the first change rather than at
     * construction.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // A null owner returns early; each non-null owner gets a fresh lifecycle observer
            // wrapping the delegate, added to that owner's lifecycle.
            0 -> {
                // value: LifecycleOwner?
                val owner = value as LifecycleOwner? ?: return
                owner.lifecycle.addObserver(
                    GooglePushPayLifecycleObserver(
                        target as GooglePushPayManagerDelegate
                    )
                )
            }

            // The emitted value is not read: any change, including null, reassigns the fragment's
            // view model to its content binding so the bound views re-evaluate.
            1 -> {
                // value: Customer?
                val f = target as EditVerificationContactInformationFragment
                f.contentBinding.model = f.viewModel
            }

            // The emitted value is not read; the rows come from the fragment's active model, so
            // this must run after that model has been updated.
            2 -> {
                // value: Stories?
                val f = target as StoriesLandingFragment
                f.presenter.setStoryRows(f.activeModel.getStoryPreviewDataList())
            }

            // A null count returns without touching the button; otherwise visibility is decided by
            // the presenter from the current story's deep link, external URL and this count.
            3 -> {
                // value: Int?
                val count = value as Int? ?: return
                val f = target as StorySlideFragment
                val visibility = f.storySlidePresenter.getCallToActionButtonVisibility(
                    f.activeModel.getCurrentStory().getDeepLinkUrl(),
                    f.activeModel.getCurrentStory().getExternalUrl(),
                    count
                )
                f.storyCallToActionButton.visibility = visibility
            }

            4 -> {
                // value: LifecycleOwner?
                val owner = value as LifecycleOwner? ?: return
                owner.lifecycle.addObserver(
                    AutoClearedBindingLifecycleObserver(
                        target as AutoClearedBinding<*>
                    )
                )
            }

            5 -> {
                // value: LifecycleOwner?
                val owner = value as LifecycleOwner? ?: return
                owner.lifecycle.addObserver(
                    AutoClearedValueLifecycleObserver(
                        target as AutoClearedValue<*>
                    )
                )
            }

            // Nothing happens unless both the fragment's presenter and the emitted merchant are
            // non-null.
            6 -> {
                // value: CardOnFileMerchant?
                val merchant = value as CardOnFileMerchant?
                val presenter = (target as CardOnFileMerchantListFragment).presenter
                if (presenter != null && merchant != null) {
                    presenter.setSelectedMerchant(merchant)
                }
            }

            // Runs `configureFormType` on every change, including a null form type.
            7 -> {
                // value: FormType?
                val formType = value as SignOnFormFragment.FormType?
                val f = target as SignOnFormFragment
                f.configureFormType()
            }

            // The value is cast as a non-null Boolean, so a null emission throws. Exactly one of
            // three layouts is chosen: forex rates with violet styling, nearest branch, or a
            // hidden top holder.
            8 -> {
                // value: Boolean
                val visaFxAvailable = value as Boolean
                val f = target as SignOnScreenFragment
                // The forex layout needs both the emitted flag and the integration's support for
                // it; if either is false, the branch-locator check runs next.
                if (visaFxAvailable && WELCOME.getIntegration().hasVisaFx()
                ) {
                    val fragmentManager = f.getFragmentManager()
                    if (fragmentManager != null) {
                        val fragmentTransaction: FragmentTransaction? =
                            fragmentManager.beginTransaction()
                        if (fragmentTransaction != null) {
                            // The canonical class name is used as the fragment tag, and `replace`
                            // removes whatever fragment the top holder showed before.
                            fragmentTransaction.replace(
                                f.contentBinding.topFragmentHolder.getId(),
                                ForexRatesFragment(),
                                ForexRatesFragment::class.java.getCanonicalName()
                            )
                                ?.commit()
                        }
                    }
                    f.contentBinding.welcomeMasthead.setBackgroundColor(
                        f.getResources()
                            .getColor(ResourceIds.color.background_color_violet)
                    )
                    f.contentBinding.scrollview.setBackgroundColor(
                        f.getResources()
                            .getColor(ResourceIds.color.background_color_violet)
                    )
                    (f.contentBinding.welcomeMasthead.getToolbar().findViewById<View?>(
                        ResourceIds.id.navigation_logo
                    ) as ImageView).setImageDrawable(
                        f.getResources()
                            .getDrawable(ResourceIds.drawable.ic_brand_logo_dark)
                    )
                    f.contentBinding.welcomeMasthead.setTintColor(
                        f.getResources().getColor(ResourceIds.color.text_medium),
                        f.getActivity() as AppCompatActivity?
                    )
                    // In the forex layout the title is hidden and the welcome message shown; a
                    // missing presenter skips both.
                    val presenter = f.contentBinding.getPresenter()
                    if (presenter != null) {
                        presenter.setHideTitle(true)
                        presenter.setWelcomeMessageVisibility(
                            View.VISIBLE
                        )
                    }
                } else if (WELCOME.getIntegration().hasBranchLocator()) {
                    val fragmentManager = f.getFragmentManager()
                    if (fragmentManager != null) {
                        val fragmentTransaction: FragmentTransaction? =
                            fragmentManager.beginTransaction()
                        if (fragmentTransaction != null) {
                            fragmentTransaction.replace(
                                f.contentBinding.topFragmentHolder.getId(),
                                NearestBranchFragment(),
                                NearestBranchFragment::class.java.getCanonicalName()
                            )
                                ?.commit()
                        }
                    }
                    // In the branch layout the title is shown, but the resource check below can
                    // hide it again.
                    val presenter = f.contentBinding.getPresenter()
                    if (presenter != null) {
                        presenter.setHideTitle(false)
                    }
                } else {
                    f.contentBinding.topFragmentHolder.setVisibility(View.GONE)
                }
                // This check runs last, after every branch, so when the resource flag is false it
                // overrides the earlier title choice. For example, with branch locator only and
                // the flag false, the title is first shown and then hidden.
                if (!f.getResources()
                        .getBoolean(ResourceIds.bool.first_time_sign_on_welcome_message_shown)
                ) {
                    val presenter = f.contentBinding.getPresenter()
                    if (presenter != null) {
                        presenter.setHideTitle(true)
                    }
                }
            }

            // Copies each emission, including null, into the Compose state, so composables reading
            // it recompose with the new value.
            9 -> {
                // value: T?
                @Suppress("UNCHECKED_CAST")
                val s = target as MutableState<Any?>
                s.value = value
            }

            // `trySend` never suspends; its result is discarded, so an emission made while the
            // channel is full or closed is dropped.
            10 -> {
                // value: T?
                @Suppress("UNCHECKED_CAST")
                val scope = target as ProducerScope<Any?>
                scope.trySend(value)
            }

            11 -> {
                // value: Boolean?
                val changeAccountTypeEligiblity = value as Boolean?
                val f = target as DepositAccountInformationFragment
                // The adapter must exist before the first change arrives; otherwise this throws.
                // The adapter takes a plain boolean, so a null eligibility throws; reset applies it.
                f.adapter!!.setChangeAccountTypeEligibility(changeAccountTypeEligiblity!!)
                f.adapter!!.reset()
            }

            // The value is cast as a non-null UiState. Each emission rebuilds the type and method
            // spinners from the search data, and a spinner with no items is hidden.
            12 -> {
                // value: SearchTransactionFragmentViewModel.UiState
                val dataModel = value as SearchTransactionFragmentViewModel.UiState
                val f = target as SearchTransactionFragment
                var hasChanged = false

                val types = dataModel.searchTransactions.transactionTypes
                if (types != null && types.size > 0) {
                    f.

                        locationAdapter = TransactionLocationAdapter(types)
                    f.

                        typeSpinner.setAdapter(f.locationAdapter)
                    // The listener's second argument, 0 here and 1 for the method spinner, tells
                    // the shared listener class which spinner fired.
                    f.

                        typeSpinner.getSpinner().

                        setOnItemSelectedListener(SearchTransactionSpinnerListener(f, 0))
                    f.

                        typeSpinner.setVisibility(View.VISIBLE)
                    hasChanged = true
                } else {
                    f.typeSpinner.setVisibility(View.GONE)
                }

                val methods = dataModel.searchTransactions.transactionMethods
                if (methods != null && !methods.isEmpty()) {
                    f.

                        methodAdapter = TxMethodAdapter(methods)
                    f.

                        methodSpinner.setAdapter(f.methodAdapter)
                    f.

                        methodSpinner.getSpinner().

                        setOnItemSelectedListener(SearchTransactionSpinnerListener(f, 1))
                    f.

                        methodSpinner.setVisibility(View.VISIBLE)
                    hasChanged = true
                } else {
                    f.methodSpinner.setVisibility(View.GONE)
                }

                // Search parameters are reapplied only when at least one adapter was rebuilt,
                // since new adapters start with no selection. If both lists are empty, the
                // parameters are left alone.
                if (hasChanged) {
                    f.applyParameters(f.searchParameters)
                }

                // Problems are consumed in the view model before being shown, converted to the
                // legacy form, in a dialog on the child fragment manager.
                if (dataModel.problems != null) {
                    f.viewModel.consumeProblems()
                    ProblemsErrorDialogFragment.show(
                        dataModel.problems.asLegacyProblems(),
                        f.getChildFragmentManager()
                    )
                }
            }

            13 -> {
                // value: ViewEStatementsViewModel.UiState
                val state = value as ViewEStatementsViewModel.UiState
                val f = target as ViewEStatementsFragment
                // The composition is disposed when the view tree's lifecycle is destroyed rather
                // than on detach.
                f.composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Each state replaces the whole content; the lambda captures this state's current
                // state, statements, error-dialog flag and the view model's event handler.
                f.composeView.setContent({
                    ViewEStatementsContent(
                        state.currentState,
                        state.eStatementsUI,
                        f.viewModel::onEvent,
                        state.showErrorDialog
                    )
                })
            }

            14 -> {
                // value: ArrayList<TitleSubtitleDescriptionActionIconData>?
                val results =
                    value as ArrayList<TitleSubtitleDescriptionActionIconData?>?
                val f = target as ManageAlertSubscriptionsCategoryListFragment
                // The emitted list, which may be null, goes straight to the presenter. The master
                // switch is then set from the view model's own rows, not from this list.
                f.presenter.setAlertSubscriptionRows(results)
                val isInsightsOrIgnite =
                    AlertType.ALERT_TYPE_INSIGHTS == f.categoryListViewModel
                        .alertSubscriptionType ||
                            AlertType.ALERT_TYPE_IGNITE == f.categoryListViewModel
                        .alertSubscriptionType

                // Only the insights and ignite alert types drive the master switch; other types
                // leave it untouched, and null view-model rows also leave it as is.
                if (isInsightsOrIgnite) {
                    val manageAlertSubscriptionRows =
                        f.categoryListViewModel.manageAlertSubscriptionRows
                    if (manageAlertSubscriptionRows != null
                    ) {
                        var masterSubIsOn = false
                        // The scan stops at the first row whose action label matches. If no row
                        // matches, the switch is set to unchecked.
                        for (i in manageAlertSubscriptionRows.indices) {
                            // string resource id of the row's action label
                            if (2132021601 == manageAlertSubscriptionRows.get(i).actionIconText.textInfo.textRes
                            ) {
                                masterSubIsOn = true
                                break
                            }
                        }
                        f.masterSwitch.switchView.setChecked(masterSubIsOn)
                    }
                }
            }

            15 -> {
                // value: KycViewModel.UiState
                val state = value as KycViewModel.UiState
                val activity = target as UserSettingsActivity
                // The KYC row is shown only when the feature is on and the brand check returns
                // false. A null KYC content leaves the view unchanged, and this branch never hides
                // it.
                if (activity.hasFeature("KYC_Review")
                    && !SimpliiBrandProviderUseCase().invoke()
                ) {
                    val content = state.kycContent
                    if (content != null) {
                        activity.kycView.setContent(content.settingsRowTitle)
                        activity.kycView.setOnClickListener(activity)
                        activity.kycView.setVisibility(View.VISIBLE)
                    }
                }
            }

            // A null profile is ignored. Otherwise the profile is bound first, then the mobile
            // number visibility is refreshed.
            16 -> {
                // value: EmtProfile?
                val profile = value as EmtProfile?
                if (profile != null) {
                    val f = target as RallarenSettingsRegistrationFragment
                    f.contentBinding.user = profile
                    f.updateMobileNumberVisibility()
                }
            }

            // The value is cast as a non-null Int. No event is sent when the feature is off, or
            // for a private-wealth customer without offers.
            17 -> {
                // value: Int
                val offersCount = value as Int
                val vm = target as MoreViewModel
                if (!vm.featureChecker.invoke("OffersAndProducts")) return
                // Offers count as present only when a session item is stored, the drawer rule
                // allows targeted offers, and the count is above zero. A count of 0 always gives
                // false.
                val hasOffers =
                    (vm.session.getFromSession(
                        "TARGETED_OFFER_EXCLUSIVE_OFFERS_COUNT"
                    ) as ExclusiveOffer?) != null
                    && vm.rules.drawerItemRules.hasTargetedOffer() && offersCount > 0
                if (vm.customerRules.isPrivateWealth && !hasOffers) return

                // Example: count 3 with the session item and rule present gives the limited-time
                // title; count 0 for a customer who is not private wealth gives the generic title.
                // The local `target` hides the class property from here on.
                val titleRes = if (!hasOffers) MoreResourceIds.string.my_offers_generic_offers else MoreResourceIds.string.my_offers_limited_time
                val target = EntryPoint(
                    titleRes = titleRes,
                    feature = SidePanelDrawerType.TARGETED_OFFER
                )
                vm.dispatchEvent(MoreViewModel.MoreScreenEvents.MyOffersEvent(target))
            }

            // Null values are skipped; any other value is passed to the target, which is treated
            // as a one-argument function whose return value is ignored.
            18 -> {
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = target as (Any) -> Any?
                    callback(value)
                }
            }

            // 19, 20, 21: consent network and UI observers of the OneTrust-style consent SDK (com.lansano), held by that SDK.

            22 -> {
                // value: List<State>
                @Suppress("UNCHECKED_CAST")
                val list = value as List<State>
                // Description, divider colour and visibility are reset first, so an empty list
                // always leaves the component hidden with the default colour.
                val presenter = target as StateContainerComponentPresenter
                presenter.contentDescription = ""
                presenter.dividerColorResource = ComponentState.DEFAULT.colorRes
                presenter.isStateComponentVisible = false
                if (list.isNotEmpty()) {
                    // Each state appends one line of "drawable description, space, state text,
                    // newline". For example, two states give two such lines.
                    for (state in list) {
                        presenter.contentDescription = presenter.contentDescription +
                                presenter.context.getString(
                                    state.componentState.drawableContentDescriptionRes
                                ) + " " + state.stateText + "\n"
                    }
                    // The divider colour comes from the first state only, even when later states
                    // differ.
                    presenter.dividerColorResource = list[0].componentState.colorRes
                    presenter.isStateComponentVisible = true
                }
            }

            else -> {
                // value: List<State>?
                @Suppress("UNCHECKED_CAST")
                val stateList = value as List<State>?
                val presenter = target as RallarenReceiveMoneyPresenter
                // A null or empty list leaves `accountState` unchanged. Otherwise it becomes true
                // exactly when the first state's text is non-empty.
                if (stateList != null && stateList.isNotEmpty()) {
                    presenter.accountState = StringUtils.isNotEmpty(stateList[0].stateText)
                }
            }
        }
    }
}
