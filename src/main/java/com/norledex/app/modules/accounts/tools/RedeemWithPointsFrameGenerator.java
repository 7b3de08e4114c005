/*
 * Assembles the header models for the two screens of the points redemption dialog: an entry frame
 * with Cancel and Continue buttons, and a confirmation frame with View account and Done buttons.
 * Each method builds a fresh model from the framework builders and wires the two caller-supplied
 * click listeners into it, and no state is kept between calls.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.view.View;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

public class RedeemWithPointsFrameGenerator {

    /**
     * backListener serves both the navigation back action and the Cancel button, so both respond
     * the same way, while rightClickListener is attached only to Continue. Strings are resolved
     * here through the given context, whereas the confirmation frame passes resource ids straight
     * to the builders.
     */
    public BindingDialogHeaderIconModel prepareFrame(Context context, View.OnClickListener backListener, View.OnClickListener rightClickListener) {

        BindingHeaderModelBuilder bindingHeaderModelBuilder =
                new BindingHeaderModelBuilder()
                        .setHeaderTitle(context.getString(R.string.redeem_points))
                        .setDescriptionTitle(context.getString(R.string.these_points_can))
                        .useNavigationBackButton(backListener)
                        .setBindingButtonBar(
                                new BindingButtonbarModelBuilder()
                                        .setLeftButtonModel(new BindingButtonModelBuilder()
                                                .setText(context.getString(R.string.cancel))
                                                .setClickListener(backListener)
                                                .create())
                                        .setRightButtonModel(new BindingButtonModelBuilder()
                                                .setText(context.getString(R.string.continue_button))
                                                .setClickListener(rightClickListener)
                                                .create())
                                        .setLayoutType(4)
                                        .create());
        // Hides the left navigation that useNavigationBackButton set up, while the back listener
        // still works through Cancel. The change is made on the builder's model before create() is
        // called.
        bindingHeaderModelBuilder.getModel().leftNavigation.isVisible=false;
        return bindingHeaderModelBuilder.create();

    }


    /**
     * Adds a lock icon to the header and needs no context because it passes resource ids. View
     * account gets backListener and Done gets rightClickListener, and the button bar uses the same
     * layout type as the entry frame.
     */
    public BindingDialogHeaderIconModel prepareConfirmationFrame(View.OnClickListener backListener, View.OnClickListener rightClickListener) {

        return new BindingHeaderModelBuilder()
                .setHeaderTitle(R.string.request_received)
                .setSubtitleTitle(R.string.request_status_message_subtitle)
                .setHeaderIconRes(R.drawable.ic_lock)
                .setBindingButtonBar(
                        new BindingButtonbarModelBuilder()
                                .setLeftButtonModel(new BindingButtonModelBuilder()
                                        .setText(R.string.view_account)
                                        .setClickListener(backListener)
                                        .create())
                                .setRightButtonModel(new BindingButtonModelBuilder()
                                        .setText(R.string.done)
                                        .setClickListener(rightClickListener)
                                        .create())
                                .setLayoutType(4)
                                .create())
                .create();
    }


}
