package com.norledex.alerts.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.norledex.alerts.data.AlertsRepository
import com.norledex.alerts.ui.components.AlertSettings
import com.norledex.alerts.ui.components.IndividualAlertInfo
import com.norledex.alerts.ui.navigation.AlertsScreenRoutes
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.chat.usecase.ChatStateProviderUseCase
import com.norledex.common.AlertsUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.ebanking.models.User
import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertCategoryGroupData
import com.norledex.network.model.AlertContactType
import com.norledex.network.model.AlertSubscriptionItem
import com.norledex.network.model.BalanceAlertContentInfo
import com.norledex.network.model.BalanceAlertInfo
import com.norledex.network.model.Category
import com.norledex.network.model.IndividualAlertData
import com.norledex.network.model.MergedAlert
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The client's alert settings (balance, spend category and delivery channel alerts): the alerts
 * loaded from the alerts service, the category and the alert the client opened, and the changes
 * made to it until they are saved.
 */
@HiltViewModel
class AlertsViewModel @Inject constructor(
    private val alertsRepository: AlertsRepository,
    private val dispatcher: CoroutineDispatcherProvider,
    private val apiErrorsRepository: APIErrorsRepository,
    private val alertsUseCase: AlertsUseCase,
    private val user: User?,
    private val chatStateProviderUseCase: ChatStateProviderUseCase,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
) : ViewModel() {

    /**
     * What the alerts screens show. [selectedAlertCategoryGroup] is the category opened from the
     * landing screen and [specialSelectedAlertCategoryGroup] the one opened from a special entry
     * (balance or insights); [selectedIndividualAlert] is the alert being edited, with its
     * delivery channels as edited so far in [individualSelectedAlertDeliveryChannelsList].
     */
    data class AlertsState(
        val loading: Boolean = false,
        val alertCategoryGroups: List<AlertCategoryGroupData> = emptyList(),
        val selectedAlertCategoryGroup: AlertCategoryGroupData = AlertCategoryGroupData(),
        val specialSelectedAlertCategoryGroup: AlertCategoryGroupData = AlertCategoryGroupData(),
        val balanceAlertInfo: BalanceAlertInfo? = null,
        val selectedIndividualAlert: IndividualAlertData? = null,
        val individualSelectedAlertDeliveryChannelsList: List<AlertContactType> = emptyList(),
        val selectedIndividualAlertInfo: IndividualAlertInfo? = null,
        val infoIconString: String? = null,
        val isSaveSuccessBannerVisible: Boolean = false,
        val isAlertSubscriptionActionSuccess: Boolean = false,
        val detailsChanged: Boolean = false,
        val deeplinkPurposeCode: String? = null,
        val userProfileUpdated: Boolean = false,
        val problems: Problems? = null,
        val errorMessage: String? = null,
    )

    private val mutableAlertsState = MutableStateFlow(AlertsState())
    val alertsState: StateFlow<AlertsState> = mutableAlertsState.asStateFlow()

    init {
        loadAlerts()
    }

    /** Reads the client's alerts again from the alerts service. */
    fun loadAlerts() {
        mutableAlertsState.update { it.copy(loading = true, problems = null, errorMessage = null) }
        viewModelScope.launch(dispatcher.main) {
            when (val result = alertsRepository.fetchAlerts()) {
                is Either.Left -> showProblems(result.error)
                is Either.Right -> mutableAlertsState.update { state ->
                    val groups = result.value.categories.orEmpty()
                    state.copy(
                        loading = false,
                        alertCategoryGroups = groups,
                        // The opened categories follow the new data, by category.
                        selectedAlertCategoryGroup = groups.firstOrNull {
                            it.alertCategory == state.selectedAlertCategoryGroup.alertCategory
                        } ?: state.selectedAlertCategoryGroup,
                        specialSelectedAlertCategoryGroup = groups.firstOrNull {
                            it.alertCategory == state.specialSelectedAlertCategoryGroup.alertCategory
                        } ?: state.specialSelectedAlertCategoryGroup,
                        balanceAlertInfo = result.value.balanceAlertInfo,
                    )
                }
            }
        }
    }

    /** Opens the category given: its alert groups become the selected ones. */
    fun toCategoryScreen(selectedCategory: AlertCategories) {
        mutableAlertsState.update { state ->
            val group = state.alertCategoryGroups.firstOrNull { it.alertCategory == selectedCategory }
                ?: AlertCategoryGroupData(alertCategory = selectedCategory)
            if (selectedCategory == AlertCategories.Balance || selectedCategory == AlertCategories.Insights) {
                state.copy(specialSelectedAlertCategoryGroup = group, selectedAlertCategoryGroup = group)
            } else {
                state.copy(selectedAlertCategoryGroup = group)
            }
        }
    }

    /**
     * Opens one alert for editing: its delivery channels become the edited list and nothing is
     * changed yet.
     */
    fun toIndividualAlert(individualAlert: IndividualAlertData) {
        mutableAlertsState.update {
            it.copy(
                selectedIndividualAlert = individualAlert,
                individualSelectedAlertDeliveryChannelsList =
                    individualAlert.mergedAlert.alertSubscription?.deliveryChannels.orEmpty(),
                detailsChanged = false,
            )
        }
    }

    /**
     * Switches every low-balance alert of [balanceAlerts] on or off and saves them; the balance
     * alerts shown follow once the alerts service took the change.
     */
    fun turnOnOrOffLowBalanceAlerts(
        isOn: Boolean,
        balanceAlerts: Map<String, BalanceAlertContentInfo>?,
        alertCategory: AlertCategories,
    ) {
        val alerts = balanceAlerts.orEmpty()
        val subscriptions = alerts.values.flatMap { info -> info.alerts.flatMap { it.withStatus(isOn).allSubscriptions() } }
        saveSubscriptions(subscriptions, alertCategory) { state ->
            state.copy(
                balanceAlertInfo = BalanceAlertInfo(
                    alerts.mapValues { (_, info) -> info.copy(alerts = info.alerts.map { it.withStatus(isOn) }) }
                )
            )
        }
    }

    /** Switches every alert of [mergedAlerts] on or off and saves them. */
    fun turnOnOrOffGenericAlerts(isOn: Boolean, mergedAlerts: List<MergedAlert>, alertCategory: AlertCategories) {
        val switched = mergedAlerts.map { it.withStatus(isOn) }
        saveSubscriptions(switched.flatMap { it.allSubscriptions() }, alertCategory) { state ->
            state.copy(alertCategoryGroups = state.alertCategoryGroups.map { group ->
                if (group.alertCategory != alertCategory) group
                else group.copy(groupedAlerts = group.groupedAlerts.map { grouped ->
                    grouped.copy(mergedAlerts = grouped.mergedAlerts.map { alert ->
                        switched.firstOrNull { it.alertSubscription?.purposeCode == alert.alertSubscription?.purposeCode
                            && it.alertSubscription?.accountId == alert.alertSubscription?.accountId } ?: alert
                    })
                })
            })
        }
    }

    /** Saves the alert being edited, with the changes made to it, in the category given. */
    fun saveAlertChanges(alertCategory: AlertCategories) {
        val state = mutableAlertsState.value
        val alert = state.selectedIndividualAlert?.mergedAlert ?: return
        val channels = state.individualSelectedAlertDeliveryChannelsList
        val edited = alert.copy(
            alertSubscription = alert.alertSubscription?.copy(deliveryChannels = channels),
            accountSubscriptions = alert.accountSubscriptions.map { it.copy(deliveryChannels = channels) },
        )
        saveSubscriptions(edited.allSubscriptions(), alertCategory) {
            it.copy(
                alertCategoryGroups = it.alertCategoryGroups.map { group ->
                    if (group.alertCategory != alertCategory) group
                    else group.copy(groupedAlerts = group.groupedAlerts.map { grouped ->
                        grouped.copy(mergedAlerts = grouped.mergedAlerts.map { shown ->
                            if (shown.alertSubscription?.purposeCode == alert.alertSubscription?.purposeCode
                                && shown.alertSubscription?.accountId == alert.alertSubscription?.accountId) edited else shown
                        })
                    })
                },
                selectedIndividualAlert = it.selectedIndividualAlert?.copy(mergedAlert = edited),
                detailsChanged = false,
            )
        }
    }

    /**
     * Opens the low-balance alert at [index] of the group [alertContent] (its category is
     * Balance, with the metadata of the category selected in [state]) and shows its details.
     */
    fun onAlertSelected(
        index: Int,
        alertContent: Map.Entry<String, BalanceAlertContentInfo>,
        state: AlertsState,
        navController: NavHostController,
    ) {
        toIndividualAlert(
            IndividualAlertData(
                alertContent.value.alerts[index],
                AlertCategories.Balance,
                state.selectedAlertCategoryGroup.alertMetaData,
            )
        )
        navController.navigate(AlertsScreenRoutes.AlertDetailsScreen.route)
    }

    /**
     * The rows of the alerts given: title in the client's language, on or off, and the channels
     * shown (push and email, when the alert is delivered through them). [isAllowed] says whether
     * the client may switch them at all.
     */
    fun convertMergedAlertsToIndividualAlert(
        alerts: List<MergedAlert>,
        isAllowed: Boolean,
        isFrench: Boolean,
    ): List<IndividualAlertInfo> = alerts.map { individualAlertInfo(it, isAllowed, isFrench) }

    /** The alert being edited is switched on or off. */
    fun updateMasterToggleState(isSelected: Boolean, isFrench: Boolean) {
        editSelectedAlert(isFrench) { alert ->
            alert.copy(alertSubscription = alert.alertSubscription?.copy(status = isSelected))
        }
    }

    /**
     * A channel of the alert being edited is added ([isSelected]) to or removed from the channels
     * chosen so far ([channels]).
     */
    fun updateDeliveryChannelState(
        channels: List<AlertContactType>,
        channel: AlertContactType,
        isSelected: Boolean,
        isFrench: Boolean,
    ) {
        val updated = if (isSelected) (channels + channel).distinct() else channels - channel
        editSelectedAlert(isFrench, updated) { it }
    }

    /** The alert being edited is delivered through the one channel chosen. */
    fun updateSingleRadioButtonDeliveryChannelSelection(
        channels: List<AlertContactType>,
        channel: AlertContactType,
        isFrench: Boolean,
    ) {
        val updated = if (channels == listOf(channel)) channels else listOf(channel)
        editSelectedAlert(isFrench, updated) { it }
    }

    /**
     * The threshold typed for the alert being edited. French amounts use a comma for decimals and
     * spaces between thousands ("1 234,50"); the amount is kept as "1234.50" either way.
     */
    fun updateAmountFieldState(amount: String, isFrench: Boolean) {
        val normalized = if (isFrench) {
            amount.replace(" ", "").replace("\u00a0", "").replace(',', '.')
        } else {
            amount.replace(",", "")
        }
        editSelectedAlert(isFrench) { alert ->
            alert.copy(alertSubscription = alert.alertSubscription?.copy(thresholdAmount = normalized))
        }
    }

    private fun individualAlertInfo(alert: MergedAlert, isAllowed: Boolean, isFrench: Boolean): IndividualAlertInfo {
        val subscription = alert.alertSubscription
        val channels = subscription?.deliveryChannels.orEmpty()
        val editable = subscription?.editable ?: false
        return IndividualAlertInfo(
            alertTitle = alert.title(isFrench),
            status = subscription?.status,
            alertSettings = AlertSettings(
                isAllowed = isAllowed && editable,
                showPush = AlertContactType.PUSH_TYPE in channels,
                showEmail = AlertContactType.EMAIL_TYPE in channels,
            ),
            editable = editable,
        )
    }

    /**
     * Applies an edit to the alert being edited (and, when given, its chosen channels); the row
     * shown for it follows, in the client's language. Nothing happens when no alert is open.
     */
    private fun editSelectedAlert(
        isFrench: Boolean,
        channels: List<AlertContactType>? = null,
        edit: (MergedAlert) -> MergedAlert,
    ) {
        mutableAlertsState.update { state ->
            val selected = state.selectedIndividualAlert ?: return@update state
            val chosen = channels ?: state.individualSelectedAlertDeliveryChannelsList
            val edited = edit(selected.mergedAlert)
            val shown = edited.copy(alertSubscription = edited.alertSubscription?.copy(deliveryChannels = chosen))
            state.copy(
                selectedIndividualAlert = selected.copy(mergedAlert = edited),
                individualSelectedAlertDeliveryChannelsList = chosen,
                selectedIndividualAlertInfo = individualAlertInfo(shown, true, isFrench),
                detailsChanged = true,
            )
        }
    }

    /** Problems found on the screen itself (for example no spend category chosen) are shown. */
    fun dispatchCustomProblems(problems: Problems) {
        showProblems(problems)
    }

    /**
     * The spend categories chosen for the alert being edited (a copy of the list is kept); the
     * alert now has unsaved changes.
     */
    fun updateSpendCategoryState(categories: SnapshotStateList<Category>?) {
        mutableAlertsState.update { state ->
            val selected = state.selectedIndividualAlert ?: return@update state
            val alert = selected.mergedAlert
            state.copy(
                selectedIndividualAlert = selected.copy(
                    mergedAlert = alert.copy(
                        alertSubscription = alert.alertSubscription?.copy(spendCategories = categories?.toList())
                    )
                ),
                detailsChanged = true,
                problems = null,
                errorMessage = null,
            )
        }
    }

    /** The text the info dialog shows. */
    fun updateInfoIconString(infoText: String?) {
        mutableAlertsState.update { it.copy(infoIconString = infoText) }
    }

    /** The info dialog shows the glossary text of the group of balance alerts given. */
    fun updateInfoIconString(contentInfo: BalanceAlertContentInfo) {
        updateInfoIconString(contentInfo.glossaryContent)
    }

    /** The client's contact details were updated from the alert screens. */
    fun updateUserProfileFlag(updated: Boolean) {
        mutableAlertsState.update { it.copy(userProfileUpdated = updated) }
    }

    fun dismissSaveSuccessBanner() {
        mutableAlertsState.update { it.copy(isSaveSuccessBannerVisible = false) }
    }

    /** The unsaved changes are dropped: the alert goes back to its delivery channels as loaded. */
    fun resetDetailsChanged() {
        mutableAlertsState.update {
            it.copy(
                detailsChanged = false,
                individualSelectedAlertDeliveryChannelsList =
                    it.selectedIndividualAlert?.mergedAlert?.alertSubscription?.deliveryChannels.orEmpty(),
            )
        }
    }

    private fun saveSubscriptions(
        subscriptions: List<AlertSubscriptionItem>,
        alertCategory: AlertCategories,
        onSaved: (AlertsState) -> AlertsState,
    ) {
        mutableAlertsState.update {
            it.copy(loading = true, isAlertSubscriptionActionSuccess = false, problems = null, errorMessage = null)
        }
        viewModelScope.launch(dispatcher.main) {
            when (val result = alertsRepository.updateAlertSubscriptions(subscriptions)) {
                is Either.Left -> showProblems(result.error)
                is Either.Right -> mutableAlertsState.update {
                    val saved = onSaved(it)
                    // The category shown follows the saved alerts of its category.
                    val savedGroup = saved.alertCategoryGroups.firstOrNull { group -> group.alertCategory == alertCategory }
                    saved.copy(
                        loading = false,
                        isAlertSubscriptionActionSuccess = true,
                        isSaveSuccessBannerVisible = true,
                        selectedAlertCategoryGroup = if (saved.selectedAlertCategoryGroup.alertCategory == alertCategory && savedGroup != null) {
                            savedGroup
                        } else {
                            saved.selectedAlertCategoryGroup
                        },
                    )
                }
            }
        }
    }

    private fun showProblems(problems: Problems) {
        mutableAlertsState.update { it.copy(loading = false, problems = problems) }
        viewModelScope.launch(dispatcher.main) {
            val message = apiErrorsRepository.getErrorMessage(problems.problems)
            mutableAlertsState.update { if (it.problems == problems) it.copy(errorMessage = message) else it }
        }
    }
}
