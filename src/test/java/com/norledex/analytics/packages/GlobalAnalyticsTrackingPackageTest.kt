/*
 * Checks how GlobalAnalyticsTrackingPackage stages payloads and sends them through
 * AdobeLaunchIntegration as state or action hits with flat digitaldata context data. A recording
 * fake stands in for the integration and keeps every hit in order. Each test can then read what
 * was sent and under which name.
 */
package com.norledex.analytics.packages

import com.adobe.marketing.mobile.AdobeCallback
import com.norledex.analytics.data.AnalyticsData
import com.norledex.analytics.integrations.interfaces.AdobeLaunchIntegration
import com.norledex.analytics.models.InteractionAnalyticsData
import com.norledex.analytics.models.generic.ConversionAnalyticsData
import com.norledex.analytics.models.generic.kt.EventsAnalyticsData
import com.norledex.analytics.models.generic.kt.FormAnalyticsData
import com.norledex.analytics.models.generic.kt.PageAnalyticsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class GlobalAnalyticsTrackingPackageTest {

    /**
     * Keeps each trackState or trackAction call as kind, name and data; the identity calls do
     * nothing.
     */
    private class RecordingLaunch : AdobeLaunchIntegration {
        val hits = mutableListOf<Triple<String, String, Map<String, String>>>()
        override fun trackState(state: String, contextData: Map<String, String>) {
            hits += Triple("state", state, contextData)
        }
        override fun trackAction(action: String, contextData: Map<String, String>) {
            hits += Triple("action", action, contextData)
        }
        override fun syncIdentifiers(idType: String, identifier: String?) {}
        override fun removeCachedIdentities(idType: String) {}
        override fun getTrackingId(callback: AdobeCallback<String>) {}
    }

    @Test
    fun aliasesOfOneValueAreSentUnderOneKey() {
        val launch = RecordingLaunch()
        val tracking = GlobalAnalyticsTrackingPackage(launch)
        tracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(
                pageInfoData = PageAnalyticsData(pageTitle = "new", hierarchy = "payments>new"),
                eventData = EventsAnalyticsData(formView = true, newTransaction = false),
                formAnalyticsData = FormAnalyticsData(formName = "pay-bill", steps = "new", stepNumber = 1),
                conversionAnalyticsData = ConversionAnalyticsData("pay_bill"),
            )
        )
        tracking.trackState()

        // single() fails unless exactly one hit was sent.
        val (kind, name, data) = launch.hits.single()
        assertEquals("state", kind)
        assertEquals("new", name)
        assertEquals("new", data["digitaldata.page.name"])
        assertEquals("payments>new", data["digitaldata.page.hierarchy"])
        assertEquals("true", data["digitaldata.events.formview"])
        // newTransaction goes out under events.transactioncomplete, and booleans and the step
        // number are sent as strings; an unset flag such as formSubmit leaves no key.
        assertEquals("false", data["digitaldata.events.transactioncomplete"])
        assertEquals("pay-bill", data["digitaldata.form.name"])
        assertEquals("new", data["digitaldata.form.stepname"])
        assertEquals("1", data["digitaldata.form.stepnumber"])
        assertEquals("pay_bill", data["digitaldata.conversion.product"])
        assertFalse(data.containsKey("digitaldata.events.formsubmit"))
    }

    @Test
    fun stagedPayloadsReachOnlyTheNextHitOfTheirKind() {
        val launch = RecordingLaunch()
        val tracking = GlobalAnalyticsTrackingPackage(launch)
        // The state payload, the action payload and a conversion are all staged before either hit
        // is sent; the action goes out first.
        tracking.addAnalyticsPayloadToStateMap(
            AnalyticsData.AnalyticsStateData(PageAnalyticsData(pageName = "home", sectionId = "accounts"))
        )
        tracking.addAnalyticsPayloadToGlobalMap(
            AnalyticsData.AnalyticsActionData(InteractionAnalyticsData(linkName = "legal"))
        )
        tracking.addConversionAnalyticsDataToActionMap(ConversionAnalyticsData(conversionProduct = "ignite"))
        tracking.trackAction()
        tracking.trackState()

        val action = launch.hits[0]
        assertEquals("legal", action.second)
        // The conversion staged for actions reaches the action, and none of the staged state data
        // does.
        assertEquals("ignite", action.third["digitaldata.conversion.product"])
        assertFalse(action.third.containsKey("digitaldata.page.name"))
        val state = launch.hits[1]
        assertEquals("home", state.second)
        // The state hit carries its own page data, with sectionId under page.hierarchy, and
        // nothing from the interaction staged for actions.
        assertEquals("accounts", state.third["digitaldata.page.hierarchy"])
        assertFalse(state.third.containsKey("digitaldata.interaction.name"))
    }
}
