/*
 * Creates and owns the options adapter, routes row taps to a weakly held listener, and moves the
 * selection. setSelected marks an item in the adapter, rebuilds the rows and scrolls to that item.
 */
package com.norledex.rallaren.bottomsheet

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class RallarenBottomSheetPresenter(listener: BottomSheetOptionsInteractionListener, private val bottomSheetOptions: List<Any>?) : RecyclerBasePresenter() {

    /**
     * Read only once, when the adapter is created. If the listener has been collected by then, row
     * taps go nowhere.
     */
    private val listenerRef: WeakReference<BottomSheetOptionsInteractionListener>? = WeakReference(listener)

    override fun getAdapter(): RallarenBottomSheetAdapter {
        return super.getAdapter() as RallarenBottomSheetAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = RallarenBottomSheetAdapter(bottomSheetOptions)
        adapter.setClickListener(BottomSheetOptionsViewHolderClickListener(listenerRef?.get()))
        adapter.prepare()
        return adapter
    }
    fun getSelectedSecurityQuestion(securityQuestion: String?): String {
        // Returns the question only when it is not one of the options. With options ["A","B"], "C"
        // gives "C", while "A" or null gives "".
        return if (securityQuestion != null && bottomSheetOptions != null && !bottomSheetOptions!!.contains(securityQuestion)) {
            securityQuestion
        } else ""
    }
    fun setSelected(item: Any?) {
        item?.let {
            bottomSheetOptions?.let {
                // A null item or one not in the list is ignored, and the current selection stays.
                // indexOf gives the first equal item's position, which matches its row only while
                // every option is a String, since the adapter skips other items.
                if (it.contains(item)) {
                    val index = it.indexOf(item)
                    getAdapter().selectedItem = item
                    // reset rebuilds the rows so the adapter's prepare sees the new selectedItem.
                    getAdapter().reset()
                    layoutManager.scrollToPosition(index)
                }
            }
        }
    }
}
