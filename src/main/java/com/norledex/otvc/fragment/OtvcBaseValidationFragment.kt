package com.norledex.otvc.fragment

import androidx.fragment.app.Fragment
import com.norledex.component.selection.radio.RadioSelectionComponent
import com.norledex.ebanking.models.nga.DeliveryChannel

/**
 * Base of the screens that validate a one-time code: the user picks the delivery channel (text,
 * email, push...) the code goes to.
 */
open class OtvcBaseValidationFragment : Fragment() {

    /** The channel the code is sent to; null until one is picked. */
    var selectedDeliveryChannel: DeliveryChannel? = null
        private set

    private var selectedComponent: RadioSelectionComponent? = null

    /** [channel] was picked through [component]: it becomes the only selected option. */
    open fun onDeliveryChannelSelected(channel: DeliveryChannel, component: RadioSelectionComponent) {
        selectedComponent?.takeIf { it !== component && it.model.isSelected }?.model?.setSelected(false)
        if (!component.model.isSelected) component.model.setSelected(true)
        selectedComponent = component
        selectedDeliveryChannel = channel
    }
}
