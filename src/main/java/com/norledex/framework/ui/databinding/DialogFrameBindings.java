/*
 * Pushes a BindingDialogHeaderModel and a BindingButtonbarModel onto the plain views of a dialog
 * frame. bindHeader sets the title and gives each navigation button to bindNavigation, and
 * bindButtonbar shows or hides the bar and gives each button to bindButton. bindNavigation and
 * bindButton clear the click listener when they get no button model, so a listener from an earlier
 * model cannot fire after rebinding with none.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.InfoText;

/**
 * Shared by the dialog frame bindings: shows a BindingDialogHeaderModel on the frame's header (a
 * back button, the description title, an info button) and on its button bar.
 */
public final class DialogFrameBindings {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DialogFrameBindings() {
    }

    public static void bindHeader(@Nullable BindingDialogHeaderModel model, TextView descriptionTitle,
            ImageButton navigationBack, ImageButton navigationInfo) {
        // A null model blanks the title and hides both navigation buttons. It leaves the title's
        // visibility and the buttons' listeners as they were.
        if (model == null) {
            descriptionTitle.setText(null);
            navigationBack.setVisibility(View.GONE);
            navigationInfo.setVisibility(View.GONE);
            return;
        }
        InfoText title = model.getDescriptionTitle();
        descriptionTitle.setText(title == null ? null : title.getText(descriptionTitle.getContext()));
        // The title shows only when the model asks for it and also has a title, so a visible flag
        // with a null title still hides it.
        descriptionTitle.setVisibility(model.isDescriptionVisible() && title != null ? View.VISIBLE : View.GONE);
        bindNavigation(model.isLeftNavigationVisible(), model.getLeftNavigation(), navigationBack);
        bindNavigation(model.isRightNavigationVisible(), model.getRightNavigation(), navigationInfo);
    }

    private static void bindNavigation(boolean visible, @Nullable BindingButtonModel button, ImageButton view) {
        view.setVisibility(visible && button != null ? View.VISIBLE : View.GONE);
        if (button == null) {
            view.setOnClickListener(null);
            return;
        }
        // Zero is not a valid resource id, so an icon of 0 keeps whatever image the view already
        // had.
        if (button.getIconRes() != 0) {
            view.setImageResource(button.getIconRes());
        }
        InfoText text = button.getText();
        // An ImageButton shows no text, so the button's text becomes its content description.
        view.setContentDescription(text == null ? null : text.getText(view.getContext()));
        view.setEnabled(button.isEnabled());
        view.setOnClickListener(button.getClickListener());
    }

    public static void bindButtonbar(@Nullable BindingButtonbarModel buttonbar, View container, Button left, Button right) {
        // Only the container is hidden here, so the buttons keep their earlier text and listeners.
        if (buttonbar == null || !buttonbar.isVisible()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        bindButton(buttonbar.getLeftButtonModel(), left);
        bindButton(buttonbar.getRightButtonModel(), right);
    }

    private static void bindButton(@Nullable BindingButtonModel button, Button view) {
        if (button == null || !button.isVisible()) {
            view.setVisibility(View.GONE);
            view.setOnClickListener(null);
            return;
        }
        view.setVisibility(View.VISIBLE);
        InfoText text = button.getText();
        view.setText(text == null ? null : text.getText(view.getContext()));
        view.setEnabled(button.isEnabled());
        view.setOnClickListener(button.getClickListener());
    }
}
