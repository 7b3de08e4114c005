package com.norledex.services.braze

/** The shared services' access to Braze, through the platform's [wrapper]. */
class BrazePlugin(val wrapper: BrazeWrapper) {
    fun logCustomEvent(name: String, properties: Map<String, Any?> = emptyMap()) =
        wrapper.logCustomEvent(name, properties)

    fun setCustomUserAttribute(key: String, value: String?) = wrapper.setCustomUserAttribute(key, value)

    fun requestContentCardsRefresh() = wrapper.requestContentCardsRefresh()
}
