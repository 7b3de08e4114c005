package runnables

import android.view.View
import android.view.ViewGroup
import com.norledex.rallaren.bottomsheet.BaseBottomSheetNoFrameDialogFragment

/** Steps posted to a view's handler, selected by [kind]; [target] and [extra] are what the step acts on. */
class HandlerRunnable(val kind: Int, val target: Any, val extra: Any) : Runnable {

    override fun run() {
        when (kind) {
            // The bottom sheet without frame is attached: a sheet that asks for the full width
            // gets its window and its sheet container stretched across the screen.
            11 -> {
                val view = target as View
                val fragment = extra as BaseBottomSheetNoFrameDialogFragment
                if (!fragment.isAdded || !fragment.shouldShowFullWidth()) return
                fragment.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                (view.parent as? View)?.let { sheet ->
                    sheet.layoutParams = sheet.layoutParams?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
                }
            }
            else -> throw IllegalStateException("HandlerRunnable has no step for kind $kind")
        }
    }
}
