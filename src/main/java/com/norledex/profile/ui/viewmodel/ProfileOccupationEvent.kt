/*
 * Reports how an occupation update ended: success with an occupation code that may be null, or
 * failure carrying Problems.
 */
package com.norledex.profile.ui.viewmodel

import com.norledex.android.mobi.banking.service.models.Problems

sealed class ProfileOccupationEvent {
    class OccupationUpdated(val occupationCode: String?) : ProfileOccupationEvent()
    class OccupationUpdateFailed(val problems: Problems) : ProfileOccupationEvent()
}
