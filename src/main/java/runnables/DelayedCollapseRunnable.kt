package runnables

import com.norledex.component.collapsible.CollapsibleContainerComponent

/** Delayed step run on [target], selected by [kind]. */
class DelayedCollapseRunnable(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The expand/collapse animation is over: the indicator takes taps again.
            1 -> (target as CollapsibleContainerComponent).collapsibleHeaderExpandCollapseIndicatorContainer.isEnabled = true
            else -> throw IllegalStateException("DelayedCollapseRunnable has no step for kind $kind")
        }
    }
}
