/*
 * Builds the rows of a recycler list from an optional array of autodeposit registrations. Each row
 * binds a presenter made from its registration and the shared format service, plus the adapter's
 * click listener. Set registrations before prepare runs, because prepare reads the field at that
 * moment.
 */
package com.norledex.rallaren.autodepositsettings.adapters

import com.norledex.android.mobi.banking.BR
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsManageAutodepositsPresenter
import com.norledex.framework.controllers.multiuse.main.binding.BindingRecyclerAdapter

internal class RallarenAutodepositSettingsManageAutodepositsAdapter : BindingRecyclerAdapter() {

    /**
     * When this is null or empty, prepare adds no rows and leaves cells as it was.
     */
    var registrations: Array<EmtAutodepositRegistration>? = null

    override fun prepare(cells: MutableList<BindingViewHolderModel>) {
        // Each row id is the hash code of registrationId widened to Long, so equal registration
        // ids give the same row id.
        registrations?.forEach { registration ->
            cells.add(
                BindingViewHolderModelImpl(
                    registration.registrationId.hashCode().toLong(),
                    R.layout.row_rallaren_autodeposit_settings_autodeposit
                ).apply {
                    add(
                        BR.presenter,
                        RallarenAutodepositSettingsManageAutodepositsPresenter(
                            registration,
                            SERVICES.format
                        )
                    )
                    // Every row gets the same clickListener, which this class does not declare.
                    add(BR.listener, clickListener)
                }
            )
        }
    }
}
