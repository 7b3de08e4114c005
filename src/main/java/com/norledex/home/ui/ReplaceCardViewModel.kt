/*
 * Holds the damaged-card replacement flow for the home screen as two outputs: cardState, a
 * StateFlow of which step is open, and eventFlow, a buffered channel of one-off actions. Public
 * entry points change state through onEvent, which runs each event through the companion's pure
 * reducers, and emit actions through send. evaluateDamageCardReplacement starts the flow and
 * onReplacementCompleted ends it. The reducers are also public and JvmStatic, so they can be
 * called from Java without a view model.
 */
package com.norledex.home.ui

import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.ebanking.integration.SessionInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * The replacement of a damaged card from the home screen: which step the client is at (loading,
 * confirmation, verification, address out of date, replacement in progress, card locked) and the
 * one-off actions the screen carries out (open a web page, unlock the card, show an error, reload
 * the accounts once the card was replaced).
 */
@HiltViewModel
class ReplaceCardViewModel @Inject constructor(
    private val manageCardRepository: ManageCardRepository,
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val sessionInfo: SessionInfo,
) : ViewModel() {

    /**
     * Every flag defaults to false and productId to empty, so CardState() is the starting step
     * that reduceReplaceCardEvent builds on; each reducer sets only its own flag, so more than one
     * show flag can be true at once.
     */
    data class CardState(
        val productId: String = "",
        val isLoading: Boolean = false,
        val forceReissue: Boolean = false,
        val showConfirmation: Boolean = false,
        val showVerification: Boolean = false,
        val showAddressOutOfDate: Boolean = false,
        val showReplaceInProgress: Boolean = false,
        val showLocked: Boolean = false,
    )

    /**
     * Events either reduce into cardState through onEvent or travel on eventFlow through send; the
     * error and completed events change no state, because apply returns the state unchanged for
     * them.
     */
    sealed class ReplaceCardEvents {
        data class CardLoadingEvent(val isLoading: Boolean) : ReplaceCardEvents()
        data class CardForceReissueEvent(val forceReissue: Boolean) : ReplaceCardEvents()
        data class ReplacedCardConfirmationEvent(val productId: String) : ReplaceCardEvents()
        data class ReplacedCardVerificationEvent(val show: Boolean) : ReplaceCardEvents()
        data class ReplacedCardAddressOutOfDateEvent(val show: Boolean) : ReplaceCardEvents()
        data class ReplacedCardReplaceInProgressEvent(val show: Boolean) : ReplaceCardEvents()
        data class ReplacedCardIsLockedEvent(val show: Boolean) : ReplaceCardEvents()
        data class ReplacedCardUnlockEvent(val accountId: String) : ReplaceCardEvents()
        data class ReplacedCardLaunchWebViewDateEvent(val url: String, val title: String) : ReplaceCardEvents()
        data class ReplacedDefaultErrorEvent(val problems: Problems) : ReplaceCardEvents()
        object ReplacedCardCompletedEvent : ReplaceCardEvents()
    }

    /**
     * Changed only through update, which reruns its lambda if another update lands first, so each
     * reducer works on the latest state.
     */
    private val mutableCardState = MutableStateFlow(CardState())
    val cardState: StateFlow<CardState> = mutableCardState

    /**
     * trySend never suspends; the buffer holds events until the screen collects them, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<ReplaceCardEvents>(Channel.BUFFERED)
    val eventFlow: Flow<ReplaceCardEvents> = eventChannel.receiveAsFlow()

    /**
     * The client asked to replace the damaged card of the product: without the replacement
     * feature the request ends in the default error; otherwise the confirmation step shows.
     */
    fun evaluateDamageCardReplacement(productId: String) {
        // Loading is raised before the checks, and productId is stored even when the request then
        // fails.
        onEvent(ReplaceCardEvents.CardLoadingEvent(true))
        mutableCardState.update { it.copy(productId = productId) }
        // A logged-out session fails the same way as a missing feature, with loading lowered
        // before the error goes out.
        if (!sessionInfo.isUserLoggedIn || !featureCheckerUseCase(FEATURE_REPLACE_DAMAGED_CARD)) {
            onEvent(ReplaceCardEvents.CardLoadingEvent(false))
            send(ReplaceCardEvents.ReplacedDefaultErrorEvent(Problems.GENERIC_ERROR))
            return
        }
        // Confirmation opens while loading is still true and the next line lowers it, so a
        // collector may see one state with both flags set.
        onEvent(ReplaceCardEvents.ReplacedCardConfirmationEvent(productId))
        onEvent(ReplaceCardEvents.CardLoadingEvent(false))
    }

    /** The client closed the card-locked alert. */
    fun dismissReplaceCardLockedAlert() {
        onEvent(ReplaceCardEvents.ReplacedCardIsLockedEvent(false))
    }

    /** The client chose to unlock the card of the account before replacing it. */
    fun unlockReplaceCard(accountId: String) {
        // The same unlock event both closes the locked alert in cardState and goes out on
        // eventFlow for the screen to act on.
        onEvent(ReplaceCardEvents.ReplacedCardUnlockEvent(accountId))
        send(ReplaceCardEvents.ReplacedCardUnlockEvent(accountId))
    }

    /** The replacement was made: the steps close and the screen reloads the accounts. */
    fun onReplacementCompleted() {
        // State resets before the completed event is sent, so no step is showing by the time the
        // screen reloads the accounts; productId is kept.
        mutableCardState.update { updateCardState(it) }
        send(ReplaceCardEvents.ReplacedCardCompletedEvent)
    }

    private fun onEvent(event: ReplaceCardEvents) {
        mutableCardState.update { state -> apply(event, state) }
    }

    /**
     * The result of trySend is ignored: if the buffer is full or the channel closed, the event is
     * dropped.
     */
    private fun send(event: ReplaceCardEvents) {
        eventChannel.trySend(event)
    }

    companion object {
        const val FEATURE_REPLACE_DAMAGED_CARD = "ReplaceDamagedCard"

        /**
         * Each case copies the state with only its own field changed; for example
         * ReplacedCardIsLockedEvent(true) on the default state gives showLocked = true and nothing
         * else.
         */
        private fun apply(event: ReplaceCardEvents, state: CardState): CardState = when (event) {
            is ReplaceCardEvents.CardLoadingEvent -> applyCardLoadingEvent(event, state)
            is ReplaceCardEvents.CardForceReissueEvent -> applyCardForceReissueEvent(event, state)
            is ReplaceCardEvents.ReplacedCardConfirmationEvent -> applyReplacedCardConfirmationEvent(event, state)
            is ReplaceCardEvents.ReplacedCardVerificationEvent -> applyReplacedCardVerificationEvent(event, state)
            is ReplaceCardEvents.ReplacedCardAddressOutOfDateEvent -> applyReplacedCardAddressOutOfDateEvent(event, state)
            is ReplaceCardEvents.ReplacedCardReplaceInProgressEvent -> applyReplacedCardReplaceInProgressEvent(event, state)
            is ReplaceCardEvents.ReplacedCardIsLockedEvent -> applyReplacedCardIsLockedEvent(event, state)
            is ReplaceCardEvents.ReplacedCardUnlockEvent -> applyReplacedCardUnlockEvent(event, state)
            else -> state
        }

        /** The state an event brings from the first step. */
        @JvmStatic
        fun reduceReplaceCardEvent(event: ReplaceCardEvents): CardState = apply(event, CardState())

        /** Starts a step: loading, every dialog closed. */
        @JvmStatic
        fun reduceCardState(state: CardState): CardState = CardState(productId = state.productId, isLoading = true)

        /**
         * Returns an equal copy with every field unchanged; the copy holds the same productId
         * string.
         */
        @JvmStatic
        fun copyCardState(state: CardState): CardState = state.copy()

        /** Ends the replacement: not loading, every dialog closed. */
        @JvmStatic
        fun updateCardState(state: CardState): CardState = CardState(productId = state.productId)

        @JvmStatic
        fun applyCardLoadingEvent(event: ReplaceCardEvents.CardLoadingEvent, state: CardState): CardState =
            state.copy(isLoading = event.isLoading)

        @JvmStatic
        fun applyCardForceReissueEvent(event: ReplaceCardEvents.CardForceReissueEvent, state: CardState): CardState =
            state.copy(forceReissue = event.forceReissue)

        /**
         * Sets productId as well as opening the step, so a confirmation for product P2 replaces an
         * earlier P1.
         */
        @JvmStatic
        fun applyReplacedCardConfirmationEvent(event: ReplaceCardEvents.ReplacedCardConfirmationEvent, state: CardState): CardState =
            state.copy(productId = event.productId, showConfirmation = true)

        @JvmStatic
        fun applyReplacedCardVerificationEvent(event: ReplaceCardEvents.ReplacedCardVerificationEvent, state: CardState): CardState =
            state.copy(showVerification = event.show)

        @JvmStatic
        fun applyReplacedCardAddressOutOfDateEvent(event: ReplaceCardEvents.ReplacedCardAddressOutOfDateEvent, state: CardState): CardState =
            state.copy(showAddressOutOfDate = event.show)

        @JvmStatic
        fun applyReplacedCardReplaceInProgressEvent(event: ReplaceCardEvents.ReplacedCardReplaceInProgressEvent, state: CardState): CardState =
            state.copy(showReplaceInProgress = event.show)

        @JvmStatic
        fun applyReplacedCardIsLockedEvent(event: ReplaceCardEvents.ReplacedCardIsLockedEvent, state: CardState): CardState =
            state.copy(showLocked = event.show)

        /** Unlocking closes the locked alert. */
        @JvmStatic
        fun applyReplacedCardUnlockEvent(event: ReplaceCardEvents.ReplacedCardUnlockEvent, state: CardState): CardState =
            state.copy(showLocked = false)
    }
}
