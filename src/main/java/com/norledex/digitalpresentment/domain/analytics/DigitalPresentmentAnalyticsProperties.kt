/*
 * Holds the fixed action names and payload keys the analytics helper uses, and every instance
 * carries the same four values.
 */
package com.norledex.digitalpresentment.domain.analytics

/** The analytics names of the presentment events. */
class DigitalPresentmentAnalyticsProperties {
    val impressionAction: String = "digital-presentment:impression"
    val clickAction: String = "digital-presentment:click"
    val presentmentIdKey: String = "presentment.id"
    val locationKey: String = "presentment.location"
}
