/*
 * Compile-time constants for OTVC code: four argument keys, two push rebind parameter names, the
 * rebind job's id, and its class name as a string.
 */
package com.norledex.android.mobi.banking.modules.base

const val OTVC_SINGLE_CHANNEL: String = "OTVC_SINGLE_CHANNEL"
const val OTVC_ARG_RESPONSE: String = "ARG_RESPONSE"
const val OTVC_ARG_RESPONSE_ORIGINAL: String = "ARG_RESPONSE_ORIGINAL"
const val OTVC_ARG_IS_POST_SIGN_ON: String = "ARG_IS_POST_SIGN_ON"

const val OTVC_PUSH_REBIND_TOKEN_PARAMETER: String = "token"
const val OTVC_PUSH_REBIND_DEVICE_NICKNAME_PARAMETER: String = "nickname"
const val OTVC_PUSH_REBIND_JOB_ID: Int = 10001
const val OTVC_PUSH_REBIND_JOB_CLASS: String = "com.norledex.otvc.services.OtvcFirebaseTokenRebindingJob"
