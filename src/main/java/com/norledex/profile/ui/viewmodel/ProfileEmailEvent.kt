package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.profile.data.models.CustomerEmails

/** What the e-mail screen does after a save of [ProfileEmailViewModel]. */
sealed class ProfileEmailEvent {
    /** The e-mail addresses were saved as [emails]. */
    class Updated(val emails: CustomerEmails) : ProfileEmailEvent()
    class UpdateFailed(val problems: Problems) : ProfileEmailEvent()
}
