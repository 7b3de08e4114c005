package com.norledex.chat.chatbot

/**
 * What the chat page calls on the app, through the object it finds as "CognitiveBroker". Each
 * call answers the page at once; the boolean ones answer whether the app took the call.
 */
interface ChatBotJsCallbacks {
    fun storeChatState(state: String): Boolean
    fun getTSID(): String
    fun handleBrokerError(): Boolean
    fun initLiveAgent(): Boolean
    fun openLiveAgent(): Boolean
    fun brokerLoadSuccess(): Boolean
    fun initNativeBrokerLoadSuccess(): Boolean
    fun brokerLoadFail(): Boolean
    fun closeBroker(): Boolean
    fun openBroker(): Boolean
    fun redirectTo(link: String): Boolean
    fun requestTSID(): Boolean
    fun closeChat(): Boolean
    fun getLiveAgentChatId(): String
    fun handleAnalytics(analytics: String): Boolean
    fun initCallBack(initCallBackParams: String)
}
