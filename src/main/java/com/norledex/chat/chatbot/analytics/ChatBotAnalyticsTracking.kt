package com.norledex.chat.chatbot.analytics

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import tracking.AnalyticsTracking

/**
 * The chat bot's hits: the screen's own actions (banner entry, return to banking, ending the chat,
 * the bot failing mid-conversation) and the hits the chat page itself asks for.
 */
class ChatBotAnalyticsTracking : AnalyticsTracking() {

    /** The chat bot was opened from its banner. */
    fun trackActionBannerInitiate() {
        trackAction(ACTION_PREFIX + "banner")
    }

    /** The bot stopped answering after the conversation had started (handed to live chat). */
    fun trackActionFailMidSession() {
        trackAction(ACTION_PREFIX + "transfer-liveagent:chatbot-down-in-session", mapOf(ERROR to "true"))
    }

    /** The client confirmed ending the conversation. */
    fun trackActionEndChatNowYes() {
        trackAction(ACTION_PREFIX + "end-chat-now:yes")
    }

    /** The client minimized the chat to go back to banking. */
    fun trackActionReturnToBanking() {
        trackAction(ACTION_PREFIX + "return-to-banking")
    }

    /**
     * A hit the chat page asks for, as JSON: {"type": "state" or "action", "name": ..., and any
     * other string fields as context data}. A payload that is not such an object is dropped.
     */
    fun trackChatAnalytics(payload: String) {
        val json: JsonObject = try {
            JsonParser.parseString(payload).takeIf { it.isJsonObject }?.asJsonObject ?: return
        } catch (e: JsonSyntaxException) {
            return
        }
        val name = json.get("name")?.takeIf { it.isJsonPrimitive }?.asString ?: return
        val contextData = json.entrySet()
            .filter { (key, value) -> key != "type" && key != "name" && value.isJsonPrimitive }
            .associate { (key, value) -> key to value.asString }
        if (json.get("type")?.takeIf { it.isJsonPrimitive }?.asString == "state") {
            trackState(name, contextData)
        } else {
            trackAction(name, contextData)
        }
    }

    private companion object {
        const val ACTION_PREFIX = "olb:chatbot:"
        const val ERROR = "digitaldata.interaction.error"
    }
}
