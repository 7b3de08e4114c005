/*
 * Checks that Gson reads the analytics JSON into TrackStateAnalyticsData, with JSON keys landing
 * on differently named properties (name on pageTitle, hierarchy on sectionId, stepname on steps),
 * and that toContextData flattens it into digitaldata strings.
 */
package com.norledex.analytics.models.generic

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrackStateAnalyticsDataTest {

    @Test
    fun readsAStateFromTheAnalyticsJson() {
        val json = """
            {"page": {"name": "chat-details", "hierarchy": "chat"},
             "events": {"formview": true, "siteinteraction": false},
             "form": {"name": "omni-chat", "stepname": "details"},
             "chat": {"type": "live"}}
        """.trimIndent()
        val state = Gson().fromJson(json, TrackStateAnalyticsData::class.java)
        // The chat id is not in the JSON; set after parsing, it still reaches the context data.
        state.omniChat!!.id = "42"

        assertEquals("chat-details", state.page!!.pageTitle)
        assertEquals("chat", state.page!!.sectionId)
        assertEquals(true, state.events!!.formView)
        assertNull(state.events!!.formSubmit)
        assertEquals("omni-chat", state.form!!.formName)
        assertEquals("details", state.form!!.steps)
        val data = state.toContextData()
        assertEquals("42", data["digitaldata.chat.id"])
        assertEquals("live", data["digitaldata.chat.type"])
        assertEquals("false", data["digitaldata.events.siteinteraction"])
    }
}
