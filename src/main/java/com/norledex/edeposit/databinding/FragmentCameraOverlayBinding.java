/*
 * Finds the camera overlay's seven child views once and keeps them as fields, so camera code can
 * reach them without further lookups. inflate builds the view from fragment_camera_overlay and
 * passes it to bind. bind looks up each required id in turn and throws at the first one it cannot
 * find, naming that id. The root view must be a FrameLayout, because bind casts it to one.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.edeposit.R;

/**
 * Binding for the controls drawn over the cheque camera: the side being captured, help, cancel,
 * capture, flash and the automatic/manual switch, and the feedback text of the frame checks.
 */
public final class FragmentCameraOverlayBinding implements ViewBinding {

/**
 * Kept private and exposed through getRoot, as the ViewBinding interface requires.
 */
@NonNull
private final FrameLayout rootView;

@NonNull
public final TextView cancelText;

/**
 * Holds an ImageButton, not a TextView.
 */
@NonNull
public final ImageButton captureText;

@NonNull
public final TextView feedbackText;

@NonNull
public final TextView imageCaptureHeaderText;

@NonNull
public final ImageButton rdcCaptureHelpButton;

@NonNull
public final SwitchCompat switchManualMode;

@NonNull
public final ImageButton toggleFlash;

/**
 * Only bind calls this, and only after every view has been found, so no field is ever null.
 */
private FragmentCameraOverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelText,
        @NonNull ImageButton captureText, @NonNull TextView feedbackText,
        @NonNull TextView imageCaptureHeaderText, @NonNull ImageButton rdcCaptureHelpButton,
        @NonNull SwitchCompat switchManualMode, @NonNull ImageButton toggleFlash) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.captureText = captureText;
    this.feedbackText = feedbackText;
    this.imageCaptureHeaderText = imageCaptureHeaderText;
    this.rdcCaptureHelpButton = rdcCaptureHelpButton;
    this.switchManualMode = switchManualMode;
    this.toggleFlash = toggleFlash;
}

@NonNull
@Override
public FrameLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root have no parent to apply against and are
    // ignored.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentCameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the overlay itself is
    // returned rather than the parent, while the parent still supplies layout params. If
    // attachToParent is true and parent is null, this throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_camera_overlay, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentCameraOverlayBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the failure path after the block can name whichever lookup
    // failed.
    int id;
    // Labeled block: any break skips past the return to the throw, so reaching the return means
    // all seven views were found.
    missingId: {
        id = R.id.cancel_text;
        TextView cancelText = ViewBindings.findChildViewById(rootView, id);
        if (cancelText == null) {
            break missingId;
        }

        id = R.id.capture_text;
        ImageButton captureText = ViewBindings.findChildViewById(rootView, id);
        if (captureText == null) {
            break missingId;
        }

        id = R.id.feedback_text;
        TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
        if (feedbackText == null) {
            break missingId;
        }

        id = R.id.image_capture_header_text;
        TextView imageCaptureHeaderText = ViewBindings.findChildViewById(rootView, id);
        if (imageCaptureHeaderText == null) {
            break missingId;
        }

        id = R.id.rdc_capture_help_button;
        ImageButton rdcCaptureHelpButton = ViewBindings.findChildViewById(rootView, id);
        if (rdcCaptureHelpButton == null) {
            break missingId;
        }

        id = R.id.switch_manual_mode;
        SwitchCompat switchManualMode = ViewBindings.findChildViewById(rootView, id);
        if (switchManualMode == null) {
            break missingId;
        }

        id = R.id.toggle_flash;
        ImageButton toggleFlash = ViewBindings.findChildViewById(rootView, id);
        if (toggleFlash == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentCameraOverlayBinding((FrameLayout) rootView, cancelText, captureText,
                feedbackText, imageCaptureHeaderText, rdcCaptureHelpButton, switchManualMode,
                toggleFlash);
    }
    // getResourceName returns the "package:type/entry" form, for example the package followed by
    // ":id/toggle_flash", which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
