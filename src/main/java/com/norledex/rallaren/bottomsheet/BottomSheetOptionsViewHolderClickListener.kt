/*
 * Forwards a row tap to the options listener, together with the holder's adapter position as the
 * row index; a null listener drops the tap.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener

@StabilityInferred(parameters = 0)
class BottomSheetOptionsViewHolderClickListener(private val listener: BottomSheetOptionsInteractionListener?) : OnViewHolderItemClickListener {
    override fun onViewHolderItemClick(holder: BaseViewHolderV2, view: View) {
        listener?.onSlideUpRowPressed(
            view,
            holder.getAdapterPosition()
        )
    }

}
