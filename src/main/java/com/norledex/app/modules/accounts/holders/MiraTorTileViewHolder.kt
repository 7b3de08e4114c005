/*
 * Has no data and no view setup; each bind only sets isUseDefaultListenerSetup to true.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl

class MiraTorTileViewHolder(
    parent: ViewGroup,
    layout: Int
) : SimpleViewHolderImpl<Void?>(parent, layout) {

    override fun onBind(item: Void?) {
        isUseDefaultListenerSetup = true
    }

    override fun setupView(view: View) {}
}
