package com.norledex.app.modules.accounts.cardonfile;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountCreditCardDetailsPanelStateManipulator;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileLearnMoreFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileLoadingScreenFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileMerchantDetailsFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileMerchantListFragment;
import com.norledex.app.modules.accounts.cardonfile.fragments.CardOnFileNoMerchantsFragment;
import com.norledex.framework.controllers.multiuse.BaseFragment;

/**
 * Class is used to display respective screen fragment dependent on Card On File logic,
 * output one of the predefined screens.
 */
public class CardOnFileViewProvider
{
    /**
     * Shows the fragment provided by clazz (class) via Panel State Manipulator without removing the previous fragment
     *
     * @param panelStateManipulator - panel state manipulator
     * @param clazz                 - fragment class to be shown
     * @param addToBackStack        - flag to be used for adding target fragment transaction to backstack or not
     */
    public static void showCardOnFileFragment(final AccountCreditCardDetailsPanelStateManipulator panelStateManipulator, final Class clazz, final boolean addToBackStack)
    {
        // A null manipulator makes this a no-op, so no screen is shown.
        if (panelStateManipulator != null)
        {
            // clazz must name a BaseFragment subclass; any other class fails this cast with
            // ClassCastException.
            final BaseFragment fragment = (BaseFragment) panelStateManipulator.findOrCreateFragment(clazz);
            // In dialog mode the fragment is shown as a dialog, otherwise it is embedded in the
            // cardonfile_fragment container. In both cases the previous fragment stays in place.
            if (panelStateManipulator.isDialogMode())
            {
                panelStateManipulator.showDialogWithoutRemovingPreviousFragment(fragment, addToBackStack);
            }
            else
            {
                panelStateManipulator.showEmbeddedWithoutRemovingPreviousFragment(R.id.cardonfile_fragment, fragment, addToBackStack);
            }
        }
    }

    /**
     * Launches {@link CardOnFileLearnMoreFragment} instance
     *
     * @param panelStateManipulator - instance of {@link AccountCreditCardDetailsPanelStateManipulator} panel state manipulator.
     */
    public void launchCardOnFileLearnMoreFragment(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator)
    {
        // Added to the back stack so back navigation returns to the screen that opened it.
        showCardOnFileFragment(panelStateManipulator, CardOnFileLearnMoreFragment.class, true);
    }

    /**
     * Launches {@link CardOnFileLoadingScreenFragment} instance
     *
     * @param panelStateManipulator - instance of {@link AccountCreditCardDetailsPanelStateManipulator} panel state manipulator.
     */
    public void launchCardOnFileLoadingScreen(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator)
    {
        // The loading screen is the only one not added to the back stack, so back navigation never
        // returns to it.
        showCardOnFileFragment(panelStateManipulator, CardOnFileLoadingScreenFragment.class, false);
    }

    /**
     * Launches {@link CardOnFileMerchantDetailsFragment} instance
     *
     * @param panelStateManipulator - instance of {@link AccountCreditCardDetailsPanelStateManipulator} panel state manipulator.
     */
    public void launchCardOnFileMerchantDetails(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator)
    {
        showCardOnFileFragment(panelStateManipulator, CardOnFileMerchantDetailsFragment.class, true);
    }

    /**
     * Launches {@link CardOnFileMerchantListFragment} instance
     *
     * @param panelStateManipulator - instance of {@link AccountCreditCardDetailsPanelStateManipulator} panel state manipulator.
     */
    public void launchCardOnFileMerchantList(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator)
    {
        showCardOnFileFragment(panelStateManipulator, CardOnFileMerchantListFragment.class, true);
    }

    /**
     * Launches {@link CardOnFileNoMerchantsFragment} instance
     *
     * @param panelStateManipulator - instance of {@link AccountCreditCardDetailsPanelStateManipulator} panel state manipulator.
     */
    public void launchCardOnFileNoMerchants(AccountCreditCardDetailsPanelStateManipulator panelStateManipulator)
    {
        showCardOnFileFragment(panelStateManipulator, CardOnFileNoMerchantsFragment.class, true);
    }
}
