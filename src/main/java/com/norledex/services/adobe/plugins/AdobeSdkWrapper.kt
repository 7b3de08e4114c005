/*
 * Contract for the SDK calls: startup, lifecycle, propositions, event sending and the previous
 * page name.
 */
package com.norledex.services.adobe.plugins

interface AdobeSdkWrapper {
    fun initializeSdk()
    fun lifecycleStart()
    fun lifecyclePause()
    fun updatePropositions(decisionScopeName: String = "", getProposition: (Proposition) -> Unit)
    fun sendEvent(map: Map<String, Any?>, dataStreamOverrideId: String = "")
    fun getPreviousPageName(): String
    fun setPreviousPageName(name: String)
}
