package com.norledex.otvc;

import android.view.View;

import androidx.annotation.StringRes;

import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

/**
 * Builds the header models shown on the Otvc screens.
 */
public class OtvcFrameGenerator {

    /**
     * The OTVC Request Code Screen
     *
     * @param descriptionVisible  whether the description is shown
     * @param clickListenerCancel the listener for the cancel button
     * @param clickListenerSend   the listener for the send button
     * @param sendLabelId         the label for the right button
     * @return a {@link BindingDialogHeaderModel}.
     */
    public BindingDialogHeaderModel prepareOtvcRequestCodeFrame(final boolean descriptionVisible,
                                                    final View.OnClickListener clickListenerCancel,
                                                    final View.OnClickListener clickListenerSend,
                                                    @StringRes int sendLabelId) {
        // The title is fixed, and the shared helper supplies the cancel button and the bar. The
        // send button is then set as the right button, so its label and listener come only from
        // the caller.
        return new BindingHeaderModelBuilder()
                .setDescriptionVisible(descriptionVisible)
                .setDescriptionTitle(R.string.otvc_validation_title_identity_verification)
                .setBindingButtonBar(MiraTorLandingUtils.buildButtonBar(new BindingButtonModelBuilder(), R.string.otvc_validation_button_negative_cancel, clickListenerCancel, new BindingButtonbarModelBuilder(), 4)
                        .setRightButtonModel(new BindingButtonModelBuilder()
                                .setText(sendLabelId)
                                .setClickListener(clickListenerSend)
                                .create())
                .create())
        .create();
    }
}
