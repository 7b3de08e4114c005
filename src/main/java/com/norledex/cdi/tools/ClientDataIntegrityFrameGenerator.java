/*
 * Builds the header model for the client data integrity details dialog. Both frames use the same
 * description title and the same continue button, which HeaderFrameBuilders.buildHeaderWithButton
 * adds from a fresh button builder, its label and its listener. The two-button variant also puts a
 * skip button in the left slot of the button bar.
 */
package com.norledex.cdi.tools;

import builders.HeaderFrameBuilders;

import android.view.View;

import com.norledex.cdi.ResourceIds;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class ClientDataIntegrityFrameGenerator {

    public BindingDialogHeaderIconModel prepareOneButtonDetailFrame(View.OnClickListener continueClickListener){
        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.clientdataintegrity_details_header);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(8);

        return HeaderFrameBuilders.buildHeaderWithButton(new BindingButtonModelBuilder(), ResourceIds.string.clientdataintegrity_details_button_label_continue, continueClickListener, buttonbarModelBuilder, headerModelBuilder);
    }

    public BindingDialogHeaderIconModel prepareDetailsFrame(View.OnClickListener skipClickListener,
                                                                    View.OnClickListener continueClickListener) {
        BindingHeaderModelBuilder headerModelBuilder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(ResourceIds.string.clientdataintegrity_details_header);

        BindingButtonbarModelBuilder buttonbarModelBuilder = new BindingButtonbarModelBuilder()
                .setLayoutType(4);

        BindingButtonModelBuilder leftButtonModelBuilder = new BindingButtonModelBuilder()
                .setText(ResourceIds.string.clientdataintegrity_details_button_label_skip)
                .setClickListener(skipClickListener);

        // The skip button has to be on the bar builder before the bar is passed to
        // buildHeaderWithButton, which receives the continue label and listener separately.
        buttonbarModelBuilder.setLeftButtonModel(leftButtonModelBuilder.create());

        return HeaderFrameBuilders.buildHeaderWithButton(new BindingButtonModelBuilder(), ResourceIds.string.clientdataintegrity_details_button_label_continue, continueClickListener, buttonbarModelBuilder, headerModelBuilder);
    }
}
