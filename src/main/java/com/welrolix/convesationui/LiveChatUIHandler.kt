/*
 * Abstract UI handler for live chats, built on the base chat UI handler and acting as the chat
 * listener. Every state event is recorded under "StateEvent" in the shared stateStorage before the
 * base handler gets it. Chatbar data kept under "ChatbarData" is read by operatorChanged and
 * onResume and pushed to the "chatBarCmp" component on the main thread through updateChatbar.
 * Feature flags, read lazily, decide whether a chatbar callback exists and whether an end-chat
 * action is added. Branding lookups fall back to string resources, and most listener callbacks are
 * empty hooks for subclasses.
 */
package com.welrolix.convesationui

import android.content.Context
import android.text.Spanned
import android.util.Log

import asyncchat.ChatListener

import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.welrolix.convesationui.bot.LiveStorableParser
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.elements.RemovableSystemElement
import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler
import com.welrolix.convesationui.structure.providers.UIConfigurationProvider
import com.welrolix.convesationui.views.ChatbarData
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.sdkcore.utils.runOnMainThread

import core.ActionRequestEvent
import events.StateEvent
import participants.ParticipantInfo

abstract class LiveChatUIHandler(context: Context): BaseChatUIHandler(context), ChatListener {

    abstract fun getBranding(brandingKey: String, defaultValue: String?): String

    /**
     * Evaluated once on first access, so later changes to the flag do not affect this instance.
     */
    val endLiveChatSupportEnabled: Boolean by lazy { isEnabled("endLiveChatSupport") }

    /**
     * Null when the chatbar feature is off, so every onChatbarDataChanged?.invoke call skips the
     * update; otherwise it forwards to updateChatbar.
     */
    val onChatbarDataChanged:((ChatbarData?)->Unit)? by lazy { if (isEnabled("chatbar")) {::updateChatbar} else null }

    override fun passStateEvent(event: StateEvent) {
        stateStorage.add("StateEvent", event.value)
        super.passStateEvent(event)
    }

    override fun passStateEvent(state: String, data: Any?) {
        stateStorage.add("StateEvent", state)
        super.passStateEvent(state, data)
    }

    override val isLiveChat: Boolean get() = true

    /**
     * The fallback resource name comes from the key with every '#' replaced by '_', e.g.
     * "api#chat#end" looks up "R.string.api_chat_end".
     */
    fun getBranding(brandingKey: String) = getBranding(brandingKey, getString("R.string.${brandingKey.replace("#", "_")}"))

    /**
     * The argument is handed to stateStorage as the fallback value; onResume passes null, and
     * updateChatbar ignores null data.
     */
    fun getStoredChatbarData(data: ChatbarData? = ChatbarData()): ChatbarData? = stateStorage.get("ChatbarData", data)

    /**
     * Returns the same receiver so it can be chained; when the end-chat flag is off the data is
     * returned unchanged.
     */
    fun ChatbarData.applyEndChatData(): ChatbarData {
        if (endLiveChatSupportEnabled) {
            setEndChatText(getBranding("api#chat#end", getString("R.string.end_chat")))
            setOnEndChat { endChat() }
        }
        return this
    }

    /**
     * The Boolean is true for Disconnected, Unknown, null or any unlisted reason (the last two
     * with a null message) and false for operator, visitor or app endings.
     */
    fun getEndedMessage(reason: EndedReason?): Pair<String?, Boolean> {

        return when (reason) {
            EndedReason.Disconnected,
            EndedReason.Unknown -> Pair(getBranding("api#chat#disconnected", getString("R.string.chat_disconnection_error")), true)
            EndedReason.Operator -> Pair(getBranding("api#chat#operator_ended", getString("R.string.chat_ended_by_operator")), false)
            EndedReason.Visitor,
            EndedReason.App -> Pair(getBranding("api#chat#ended", getString("R.string.chat_ended_by_user")), false)
            else -> Pair(null, true)
        }
    }

    fun waiting(isWaiting: Boolean) {
        chatDelegate?.runOnMainThread { it.setWaiting(isWaiting) }
    }

    fun requestChatLog(onReady: (String) -> Unit) {

        // A missing provider counts as disabled, because a null result is not equal to true.
        if (configurationProvider?.isEnabled("FetchChatLogRequest", false, scope) == true) {

            val uiConfigurationProvider = configurationProvider as? UIConfigurationProvider
            // the default threshold is used only when no UI configuration provider is available
            val unitsThreshold = (if (uiConfigurationProvider != null) uiConfigurationProvider.getReadmoreThreshold()
                    else UiConfigurations.FeaturesDefaults.getDefault("ReadmoreThreshold") as Int?) ?: -1

            val logParser = LiveStorableParser(context?.getString(R.string.log_parser_prefix)?:"", unitsThreshold)

            // onReady gets the plain text of the records, so Spanned styling is dropped, and is
            // not called for an empty result.
            passEvent(ActionRequestEvent("fetchRecordingsRequest", logParser) { records: Spanned ->
                try {
                    Log.i("ChatRecorder", "BaseChatUIHandler: last chat records:\n$records")
                } catch (e: Exception) {
                    Log.e("BaseChatUIHandler", "something went wrong")
                    e.printStackTrace()
                }
                if (records.isNotEmpty()) onReady.invoke(records.toString())
            })

        } else Log.i("ChatRecorder", "BaseChatUIHandler: chat log requests are disabled for scope $scope")
    }

    override fun messageReceived(messageId: String, message: String, timestamp: Long, sender: String)
    {
        // do nothing, can be overriden
    }

    override fun messageArrived(messageId: String, message: String, timestamp: Long, sender: String)
    {
        // do nothing, can be overriden
    }

    override fun operatorChanged(chatter: ParticipantInfo) {
        // Mutates the stored chatbar object in place with the new operator's name and image URL
        // and clears the drawable, then pushes it only if the chatbar feature is on.
        onChatbarDataChanged?.invoke(stateStorage.get("ChatbarData", ChatbarData())?.apply {
            setAgentText(chatter.name)
            setAgentImageUrl(chatter.imageUrl)
            setAgentDrawable(null)
        })
    }

    override fun error(code: Int, message: String?, payload: Any?) {
        // do nothing, can be overriden
    }

    override fun chatStarted() {
        // do nothing, can be overriden
    }

    override fun chatCreated() {
        // do nothing, can be overriden
    }

    open fun clearChatUI() {
        chatDelegate?.runOnMainThread {
            it.removeCmp("chatBarCmp", false)
        }
    }

    /**
     * The key is also the format argument of the fallback string; a null key becomes "" in both
     * places.
     */
    fun getUnavailable(key: String?) = getUnavailableMessage(key, getString("R.string.chat_start_error", key ?: "")) { brandingKey, default -> getBranding(brandingKey ?: "", default) }

    fun updateChatbar(data: ChatbarData?) {
        chatDelegate?.let {
            // takeIf skips the main-thread post entirely when data is null.
            it.takeIf { data != null }?.runOnMainThread { delegate ->
                delegate.updateCmp("chatBarCmp", data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        enableChatInput(true, ChatInputData() )
        // Re-pushes stored chatbar state after resume, with null as the fallback.
        onChatbarDataChanged?.invoke(getStoredChatbarData(null))
    }

    override fun destruct() {
        Log.d("LiveChatUIHandler", ":destruct")
        super.destruct()
    }

    fun waitAcceptance() {

        // The waiting message is tied to the "on_chat_accepted" and "on_chat_end" events and
        // stamped with the current time.
        injectElement(RemovableSystemElement(
                arrayListOf("on_chat_accepted", "on_chat_end"),
                getBranding("api#chat#waiting_for_operator", getString("R.string.live_chat_waiting")),
                scope, System.currentTimeMillis()))
    }
}
