package com.norledex.edesauthmobile.core.models.response

/** The start call answers like a complete call: with the flow and its first step. */
typealias StartCallResponse = CompleteCallResponse
