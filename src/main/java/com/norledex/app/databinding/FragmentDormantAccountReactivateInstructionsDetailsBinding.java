/*
 * Hand-written view holder for the dormant account reactivation instructions. inflate builds the
 * layout, whose root must be a LinearLayout, and finds three text views by id. setPresenter copies
 * the account description, branch heading and deposit heading from the presenter into those views.
 * Nothing observes the presenter afterwards, so the texts change only when setPresenter is called
 * again.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter;

/**
 * Binding of fragment_dormant_account_reactivate_instructions_details (the dormant account's
 * reactivation instructions): its presenter names the account in the lines that show it.
 */
public class FragmentDormantAccountReactivateInstructionsDetailsBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView14;
    @Nullable
    private DormantAccountReactivateInstructionsPresenter presenter;

    /**
     * Private, so instances come only from inflate. An id missing from the layout leaves its field
     * null.
     */
    private FragmentDormantAccountReactivateInstructionsDetailsBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.textView1 = root.findViewById(R.id.textView1);
        this.textView7 = root.findViewById(R.id.textView7);
        this.textView14 = root.findViewById(R.id.textView14);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullable
    public DormantAccountReactivateInstructionsPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(@Nullable DormantAccountReactivateInstructionsPresenter presenter) {
        this.presenter = presenter;
        // A null presenter is stored, but the views keep the texts set from the previous one.
        if (presenter != null) {
            textView1.setText(presenter.getAccountDescription());
            textView7.setText(presenter.getBranchHeading());
            textView14.setText(presenter.getDepositHeading());
        }
    }

    @NonNull
    public static FragmentDormantAccountReactivateInstructionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_dormant_account_reactivate_instructions_details, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new FragmentDormantAccountReactivateInstructionsDetailsBinding((LinearLayout) view);
    }
}
