/*
 * Sealed serializable base for the screen arguments passed to WebActivity.
 */
package com.norledex.android.mobi.banking.modules.web

import java.io.Serializable

sealed class WebArguments : Serializable
