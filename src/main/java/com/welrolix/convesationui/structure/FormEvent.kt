package com.welrolix.convesationui.structure

import com.welrolix.convesationui.bold.ui.FormListener
import core.BaseEvent
import es.FormData

/**
 * A form (pre-chat, post-chat, unavailability) that a chat handler asks the app to present; the
 * app answers through the callback, or the controller completes it with null when no form
 * provider is set.
 */
class FormEvent(val formData: FormData, val callback: FormListener) : BaseEvent("form", formData)
