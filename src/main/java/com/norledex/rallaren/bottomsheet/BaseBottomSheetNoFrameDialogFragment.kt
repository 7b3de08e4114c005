/*
 * A dialog fragment base that shows either as a Material bottom sheet or as a plain full-theme
 * dialog, depending on displayMode. onCreate settles the mode from saved state or from the "mode"
 * argument. onCreateDialog and onCreateView then build the matching dialog and inflate the
 * matching binding, so only that mode's binding field gets set. In bottom sheet mode, taps on the
 * close button and drag bar go to the listener, which is taken from the host context in onAttach
 * and dropped in onDestroy. Subclasses supply the name reported on close and the models bound in
 * onViewCreated, and may override onAttachViewModels, which runs last there.
 */
package com.norledex.rallaren.bottomsheet

import observers.GlobalLayoutDispatcher
import runnables.HandlerRunnable
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.norledex.framework.FrameworkResources
import com.norledex.framework.controllers.multiuse.BaseBottomSheetDialogListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.databinding.LayoutBaseBottomSheetDialogBinding
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel
import com.google.android.material.bottomsheet.BottomSheetDialog

@StabilityInferred(parameters = 0)
abstract class BaseBottomSheetNoFrameDialogFragment : DialogFragment(), View.OnClickListener {
    /**
     * Set only when the host context implements the interface. Without it, onViewCreated attaches
     * no close handlers and onClick forwards nothing.
     */
    var listener: BaseBottomSheetDialogListener? = null
    private var bottomSheetBinding: LayoutBaseBottomSheetDialogBinding? = null
    var frameBinding: LayoutBindingButtonbarFixedBinding? = null
    /**
     * Stays INLINE unless the argument or saved state says BOTTOM_SHEET. It is written to the
     * saved-state bundle, so a recreated fragment builds the same kind of dialog.
     */
    var displayMode: BaseFragment.Mode = BaseFragment.Mode.INLINE
    private val scale = 1.0

    abstract val activeSlideUpFragmentName: String
    abstract val frameBindingDataModel: BaseBottomSheetDialogDataModel
    abstract fun shouldShowFullWidth(): Boolean

    open val frameBindingHeaderIconModel: BindingDialogHeaderIconModel
        get() = BindingHeaderModelBuilder().create()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseBottomSheetDialogListener) {
            listener = context
        }
    }

    open fun onAttachViewModels() {
        /* Override me */
    }

    override fun onClick(view: View) {
        bottomSheetBinding?.let { binding ->
            if (view.id == binding.bottomSheetCloseButton.id || view.id == binding.bottomSheetDragBar.id) {
                // Both controls report the same close event, tagged with the subclass's name so
                // the listener can tell which sheet asked to close.
                listener?.onBottomSheetCloseButtonClicked(view, activeSlideUpFragmentName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, FrameworkResources.style.BottomSheetDialog)

        // Saved state is checked first, so a restored mode is not replaced by whatever the
        // arguments hold.
        savedInstanceState?.let { bundle ->
            displayMode = bundle.getSerializable(MODE_BUNDLE_CONSTANT_DISPLAY_MODE) as BaseFragment.Mode
        } ?: run {
            // The safe cast turns a missing or non-Mode argument into null, which leaves INLINE.
            // Any mode other than BOTTOM_SHEET also leaves INLINE.
            val mode = arguments?.get(ARGUMENT_MODE) as? BaseFragment.Mode
            mode?.let {
                if (mode == BaseFragment.Mode.BOTTOM_SHEET) {
                    displayMode = BaseFragment.Mode.BOTTOM_SHEET
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // onCreate has already run, so displayMode is final here and agrees with the layout picked
        // in onCreateView.
        return if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            BottomSheetDialog(requireContext(), FrameworkResources.style.BottomSheetDialog)
        } else {
            Dialog(requireContext(), FrameworkResources.style.AppTheme)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            val binding = LayoutBaseBottomSheetDialogBinding.inflate(inflater, container, false)
            bottomSheetBinding = binding
            binding.container
        } else {
            val binding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
            frameBinding = binding
            binding.container
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        bottomSheetBinding?.apply {
            root.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutDispatcher(1, this@BaseBottomSheetNoFrameDialogFragment, this)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onCreate reads back when savedInstanceState is non-null.
        outState.putSerializable(MODE_BUNDLE_CONSTANT_DISPLAY_MODE, displayMode)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            // Posting puts the runnable on the view's message queue, so it runs after onStart has
            // returned rather than inside it.
            view?.let { it.post(HandlerRunnable(11, it, this)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (displayMode == BaseFragment.Mode.BOTTOM_SHEET) {
            // Handlers are attached only when a listener exists, because onClick has nowhere else
            // to send the event.
            listener?.let {
                bottomSheetBinding?.apply {
                    bottomSheetCloseButton.setOnClickListener(this@BaseBottomSheetNoFrameDialogFragment)
                    bottomSheetDragBar.setOnClickListener(this@BaseBottomSheetNoFrameDialogFragment)
                }
            }
            // Read from the subclass each time the view is created, so a recreated view gets the
            // current model.
            bottomSheetBinding?.dataModel = frameBindingDataModel
        }

        if (activity != null) {
            // frameBinding is set only in INLINE mode, so in bottom sheet mode this does nothing.
            frameBinding?.model = frameBindingHeaderIconModel
        }

        // Runs after both bindings have their models, so overrides can rely on them being bound.
        onAttachViewModels()
    }

    companion object {
        private const val ARGUMENT_MODE = "mode"
        private const val MODE_BUNDLE_CONSTANT_DISPLAY_MODE = "bundleConstantDisplayMode"
    }
}
