/*
 * Finds the four required views of the photo tips layout and keeps them as fields: a header, the
 * helper text and two buttons. inflate builds from fragment_edeposit_help and calls bind. bind
 * checks each id in order and throws a NullPointerException naming the first one missing. The root
 * must be a LinearLayout, because bind casts it.
 */
package com.norledex.edeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.edeposit.R;

/** Binding for the cheque photo tips: a header, the tips, OK and "don't show again". */
public final class FragmentEdepositHelpBinding implements ViewBinding {

@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView misnapHeaderText;

@NonNull
public final TextView misnapHelperText;

@NonNull
public final Button misnapPrimaryBtn;

@NonNull
public final Button misnapSecondaryBtn;

/**
 * Only bind calls this, after all four views were found, so no field is null.
 */
private FragmentEdepositHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView misnapHeaderText,
        @NonNull TextView misnapHelperText, @NonNull Button misnapPrimaryBtn,
        @NonNull Button misnapSecondaryBtn) {
    this.rootView = rootView;
    this.misnapHeaderText = misnapHeaderText;
    this.misnapHelperText = misnapHelperText;
    this.misnapPrimaryBtn = misnapPrimaryBtn;
    this.misnapSecondaryBtn = misnapSecondaryBtn;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentEdepositHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are ignored.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentEdepositHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so the returned root is this layout; a
    // true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edeposit_help, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentEdepositHelpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and ends at the throw.
    missingId: {
        id = R.id.misnap_header_text;
        TextView misnapHeaderText = ViewBindings.findChildViewById(rootView, id);
        if (misnapHeaderText == null) {
            break missingId;
        }

        id = R.id.misnap_helper_text;
        TextView misnapHelperText = ViewBindings.findChildViewById(rootView, id);
        if (misnapHelperText == null) {
            break missingId;
        }

        id = R.id.misnap_primary_btn;
        Button misnapPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
        if (misnapPrimaryBtn == null) {
            break missingId;
        }

        id = R.id.misnap_secondary_btn;
        Button misnapSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
        if (misnapSecondaryBtn == null) {
            break missingId;
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentEdepositHelpBinding((LinearLayout) rootView, misnapHeaderText,
                misnapHelperText, misnapPrimaryBtn, misnapSecondaryBtn);
    }
    // The message names the missing id in "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
