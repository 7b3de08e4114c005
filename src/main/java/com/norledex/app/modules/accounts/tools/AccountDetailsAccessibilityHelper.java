/*
 * Turns accessibility on or off for the account-details screen by finding its views on the given
 * activity and passing each one to AccessibilityUtils.setViewAccessibility. A null activity makes
 * both methods do nothing.
 */
package com.norledex.app.modules.accounts.tools;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileMerchantDetailsFragment;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AccountDetailsAccessibilityHelper {
    public void setAccountDetailsAccessibility(@Nullable FragmentActivity activity, boolean accessibility) {
        if (activity != null) {
            AccessibilityUtils.setViewAccessibility(activity.findViewById(R.id.div_accounts_header), accessibility);
            AccessibilityUtils.setViewAccessibility(activity.findViewById(R.id.div_accounts_tabs), accessibility);
            AccessibilityUtils.setViewAccessibility(activity.findViewById(R.id.holder_accounts_viewpager), accessibility);

            // Besides the accessibility toggle, the statements button is shown when accessibility
            // is enabled and hidden when it is disabled; if the button is absent, only the utility
            // call receives null.
            FloatingActionButton statementApiFab = activity.findViewById(R.id.acc_statements_fab);
            AccessibilityUtils.setViewAccessibility(statementApiFab, accessibility);
            if (statementApiFab != null) {
                if (accessibility) {
                    statementApiFab.show();
                } else {
                    statementApiFab.hide();
                }
            }

            // The card-on-file merchant details fragment is looked up with its class's canonical
            // name as the tag, so it is affected only if it was added under that tag.
            if (activity.getSupportFragmentManager() != null) {
                String tag = CardOnFileMerchantDetailsFragment.class.getCanonicalName();
                Fragment cofDetailsFragment = activity.getSupportFragmentManager().findFragmentByTag(tag);

                if (cofDetailsFragment != null) {
                    AccessibilityUtils.setViewAccessibility(cofDetailsFragment.getView(), accessibility);
                }
            }
        }
    }

    /**
     * Finds the fragment by container id (findFragmentById), not by tag; if no fragment is found,
     * nothing changes.
     */
    public void setFragmentAccessibility(FragmentActivity activity, @IdRes int fragmentTag, boolean accessibility) {
        if (activity != null && activity.getSupportFragmentManager() != null) {
            Fragment paymentFragment = activity.getSupportFragmentManager().findFragmentById(fragmentTag);

            if (paymentFragment != null) {
                AccessibilityUtils.setViewAccessibility(paymentFragment.getView(), accessibility);
            }
        }
    }
}
