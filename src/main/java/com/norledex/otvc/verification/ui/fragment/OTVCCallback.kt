package com.norledex.otvc.verification.ui.fragment

/**
 * Callback handed the result of a one-time verification code task when it succeeds (a task's
 * success listener passes its result straight to it).
 */
typealias OTVCCallback = (Any?) -> Unit
