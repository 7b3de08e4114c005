package observers

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norledex.framework.databinding.LayoutBaseBottomSheetDialogBinding
import com.norledex.rallaren.bottomsheet.BaseBottomSheetNoFrameDialogFragment

/** Global layout listeners of the app's views, selected by [kind]; [target] and [extra] are what the kind acts on. */
class GlobalLayoutDispatcher(val kind: Int, val target: Any, val extra: Any) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            // A bottom sheet without frame is laid out: it opens fully expanded at the height of
            // its content, and this listener is removed so later layouts leave the sheet alone.
            1 -> {
                val fragment = target as BaseBottomSheetNoFrameDialogFragment
                val binding = extra as LayoutBaseBottomSheetDialogBinding
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = fragment.dialog as? BottomSheetDialog ?: return
                val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.peekHeight = binding.root.height
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else -> throw IllegalStateException("GlobalLayoutDispatcher has no listener for kind $kind")
        }
    }
}
