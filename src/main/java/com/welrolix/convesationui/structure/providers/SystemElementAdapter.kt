package com.welrolix.convesationui.structure.providers

import com.welrolix.convesationui.structure.ElementContentAdapter

/**
 * The text view of a system message (the chat's own lines: waiting, started, ended), which a
 * host may customise through the system UI provider.
 */
interface SystemElementAdapter : ElementContentAdapter
