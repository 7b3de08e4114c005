package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo

/** The banking session: the signed-in user, their token and the session's data. */
fun getSessionInfo(): SessionInfo = BANKING.getSessionInfo()
