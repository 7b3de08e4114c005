/*
 * Controls which panels of a master-detail message centre layout are visible and which fragment
 * sits in each. A view state object holds the panel visibility and is handed to the inflated
 * binding after each change. The list fragment fills the list container, and either the message
 * details fragment or a generic details fragment fills the details container. Outside dialog mode
 * one panel shows at a time, and back returns from details to the list. In dialog mode both panels
 * can show, and swapDetailsFragments picks the details fragment from the flags alertSelected and
 * multiAlertSelectedMode.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

import app.dispatch4.RemoveFragmentConsumer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.android.mobi.banking.modules.web.messageCentre.MessageCentreDetailsFragment;
import com.norledex.app.R;
import com.norledex.app.databinding.LayoutContainerMasterDetailNoScrollBinding;
import com.norledex.app.modules.accounts.activities.ResultFilterPredicate;
import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageCentreListFragment;
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.MessageDetailsGenericFragment;
import com.norledex.ebanking.models.systemaccess.messagecentre.Alert;
import com.norledex.framework.tools.MultiPanelStateManipulator;
import com.norledex.tools.basic.DisplayUtils;

import java.util.stream.Collectors;

/**
 * Manipulator for managing view state layouts for panels in a master detail layout.
 */
@Deprecated
public class MessageCentrePanelStateManipulator extends MultiPanelStateManipulator<Alert> {
    /**
     * Inflated into the given container and attached to it in the constructor; every method here
     * that changes viewState passes it to this binding again afterward.
     */
    public final LayoutContainerMasterDetailNoScrollBinding binding;
    public final ModifyRecipientStateModel.ViewState viewState;
    /**
     * Whether several alerts are selected at once; this value is passed to the generic details
     * fragment's refreshViews.
     */
    public boolean multiAlertSelectedMode = false;
    /**
     * Class references used for removal and for tag lookups by canonical name in refresh and
     * swapDetailsFragments.
     */
    public final Class genericDetailsFragmentClass = MessageDetailsGenericFragment.class;
    public final Class detailsFragmentClass = MessageCentreDetailsFragment.class;
    /**
     * Set through setAlertSelected and read by swapDetailsFragments to decide whether the message
     * details fragment is shown.
     */
    public boolean alertSelected;


    public MessageCentrePanelStateManipulator(FragmentManager fragmentManager, ViewGroup container,
                                              LayoutInflater inflater, boolean dialogMode) {
        super(fragmentManager, dialogMode);
        binding = LayoutContainerMasterDetailNoScrollBinding.inflate(inflater, container, true);
        viewState = new ModifyRecipientStateModel.ViewState();
    }

    /**
     * No popups are rebuilt for this screen, so the alert passed in goes unused.
     */
    @Override
    public void restorePopups(Context context, Alert data) {
        // do nothing
    }

    @Override
    public void doDialogSpecificRestore(Alert alert) {
        // A dialog-mode restore shows both panels and chooses the details fragment by whether an
        // alert was restored.
        showMasterDetail(alert);
    }

    @Override
    public String[] setupFragmentsToIgnoreOnRestore() {
        // Lists the list and details fragments by canonical class name, the same strings used as
        // tags in this class's lookups; the generic details fragment is not included.
        return new String[]{
                MessageCentreListFragment.class.getCanonicalName(),
                MessageCentreDetailsFragment.class.getCanonicalName()
        };
    }

    @Override
    public void clearMainFragments() {
        // All three fragment types are removed in one transaction and committed once, so the
        // containers are emptied together.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        remove(transaction, MessageCentreListFragment.class);
        remove(transaction, MessageCentreDetailsFragment.class);
        remove(transaction, MessageDetailsGenericFragment.class);

        transaction.commit();
    }

    /**
     * Restores the panels outside of dialog mode: the details panel when an alert is given, otherwise the list.
     * @param alert the restored alert, or null
     */
    @Override
    public void doNonDialogSpecificRestore(Alert alert) {
        // The fragment getters are called for their side effect of putting the fragment in place;
        // the instances they return are not used.
        if (alert != null) {
            viewState.showDetailOnly();
            getDetailFragment();
        } else {
            viewState.showMasterOnly();
            getListFragment();
        }
        binding.setViewState(viewState);
    }

    public MessageCentreDetailsFragment getDetailFragment() {
        return showEmbedded(R.id.detailsFragmentContainer, MessageCentreDetailsFragment.class, false);
    }

    public MessageCentreListFragment getListFragment() {
        MessageCentreListFragment messageCentreListFragment =
                (MessageCentreListFragment) getFragmentManager().findFragmentByTag(MessageCentreListFragment.class
                        .getCanonicalName());
        // The fragment is looked up by its canonical-name tag first, and showEmbedded runs only on
        // a miss, so repeated calls reuse the fragment already added.
        if (messageCentreListFragment == null) {
            messageCentreListFragment = showEmbedded(R.id.listPanelContainer, MessageCentreListFragment.class, false);
        }
        return messageCentreListFragment;
    }

    public ModifyRecipientStateModel.ViewState getViewState() {
        return viewState;
    }

    public boolean isMultiAlertSelectedMode() {
        return multiAlertSelectedMode;
    }

    @Override
    public boolean onSystemBackKeyPressed() {
        // Back is consumed only outside dialog mode while the details section is visible: the view
        // returns to the list and the list's selection is cleared. Every other case goes to the
        // superclass.
        if (!isDialogMode() && viewState.isShowDetailsSection()) {
            viewState.showMasterOnly();
            binding.setViewState(viewState);
            getListFragment().clearSelectedAlert();
            return true;
        } else {
            return super.onSystemBackKeyPressed();
        }
    }

    public void refresh() {
        // Ensures the list fragment is in place before the details container is changed.
        getListFragment();

        // The message details fragment is removed only when one is found by tag. After that, the
        // generic details fragment is shown and refreshed with the current multi-select flag.
        Fragment detailFragment = getFragmentManager().
                findFragmentByTag(MessageCentreDetailsFragment.class.getCanonicalName());
        if (detailFragment != null) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();

            remove(transaction, detailsFragmentClass);

            transaction.commit();
        }

        MessageDetailsGenericFragment detailsGenericFragment =
                (MessageDetailsGenericFragment) showEmbedded(R.id.detailsFragmentContainer, genericDetailsFragmentClass, false);
        detailsGenericFragment.refreshViews(multiAlertSelectedMode);
    }

    public void removeMessageCentreDetails() {
        // Fragments matching ResultFilterPredicate(1) are collected into a separate list before
        // RemoveFragmentConsumer(this, 1) runs on each one, so the consumer does not walk the
        // stream's source while fragments change.
        getFragmentManager().getFragments().stream().
                filter(new ResultFilterPredicate(1)).
                collect(Collectors.toList()).
                forEach(new RemoveFragmentConsumer(this, 1));
    }

    public void setDetailsArguments(String messageId) {
        // The message id and a tablet flag from DisplayUtils become the arguments of the fragment
        // returned by getDetailFragment.
        final Bundle bundle = io.ktor.http.StringBundle.of("message_id", messageId);
        bundle.putBoolean("is_tablet", DisplayUtils.isTablet());

        MessageCentreDetailsFragment detailsFragment = getDetailFragment();
        detailsFragment.setArguments(bundle);
    }

    public void setAlertSelected(boolean selected) {
        alertSelected = selected;
        // Outside dialog mode the flag also switches the single visible panel: true shows details
        // and false shows the list. In dialog mode only the flag changes, and swapDetailsFragments
        // reads it later.
        if (!isDialogMode()) {
            if(alertSelected) {
                viewState.showDetailOnly();
            } else {
                viewState.showMasterOnly();
            }
            binding.setViewState(viewState);
            getListFragment();
        }
    }

    public void setMultiAlertSelectedMode(boolean multiAlertSelectedMode) {
        this.multiAlertSelectedMode = multiAlertSelectedMode;
    }

    public void showDetail(String messageId) {
        // Outside dialog mode this switches to the details panel and passes the id on. In dialog
        // mode it delegates with multi-select off, so the id is used only when alertSelected is
        // true.
        if (!isDialogMode()) {
            viewState.showDetailOnly();
            binding.setViewState(viewState);
            setDetailsArguments(messageId);
        } else {
            swapDetailsFragments(false, messageId);
        }
    }

    public void showMasterDetail(Alert alert) {
        viewState.showMasterDetail();
        binding.setViewState(viewState);
        getListFragment();
        // A null alert means nothing is selected, so the generic details fragment fills the
        // details container.
        if (alert == null) {
           showEmbedded(R.id.detailsFragmentContainer, MessageDetailsGenericFragment.class, false);
        } else {
            showEmbedded(R.id.detailsFragmentContainer, MessageCentreDetailsFragment.class, false);
        }
    }


    // Dialog related.
    public void showMasterOnlyForDialogMode() {
        // Has no effect outside dialog mode.
        if (isDialogMode()) {
            viewState.showMasterOnly();
            binding.setViewState(viewState);
            getListFragment();
        }
    }
    public void swapDetailsFragments(boolean multiAlertSelectedMode, String messageId) {
        // The flag is stored in every mode, while fragments change only in dialog mode.
        this.multiAlertSelectedMode = multiAlertSelectedMode;
        if (isDialogMode()) {
            Class fragmentClass = genericDetailsFragmentClass;
            // With multi-select and a selected alert, the message details fragment and then the
            // generic one are found or created in the same container, and the generic one is
            // refreshed. Without a selected alert, only the generic fragment is shown and
            // refreshed.
            if (multiAlertSelectedMode) {
               if (alertSelected) {
                    findOrCreateFragment(MessageCentreDetailsFragment.class, R.id.detailsFragmentContainer);

                    MessageDetailsGenericFragment messageDetailsGenericFragment =
                            (MessageDetailsGenericFragment) findOrCreateFragment(fragmentClass, R.id.detailsFragmentContainer);
                    messageDetailsGenericFragment.refreshViews(multiAlertSelectedMode);
                } else {
                    MessageDetailsGenericFragment messageDetailsGenericFragment =
                            (MessageDetailsGenericFragment) showEmbedded(R.id.detailsFragmentContainer, fragmentClass, false);
                    messageDetailsGenericFragment.refreshViews(this.multiAlertSelectedMode);
                }
            } else {
                // With multi-select off and an alert selected, the current details fragments are
                // cleared through removeMessageCentreDetails before the id is passed to the
                // details fragment.
                if (alertSelected) {
                    removeMessageCentreDetails();
                    setDetailsArguments(messageId);
                } else if (isFragmentVisible(genericDetailsFragmentClass)) {
                    Fragment detailsFragment = getFragmentManager().findFragmentByTag(detailsFragmentClass.getCanonicalName());
                    // If no message details fragment is tagged, the generic fragment is shown and
                    // refreshed; if one exists, the generic fragment is removed instead.
                    if (detailsFragment == null) {
                        MessageDetailsGenericFragment detailsGenericFragment =
                                (MessageDetailsGenericFragment) showEmbedded(R.id.detailsFragmentContainer, genericDetailsFragmentClass, false);
                        detailsGenericFragment.refreshViews(this.multiAlertSelectedMode);
                    } else {
                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                        remove(transaction, fragmentClass);
                        transaction.commit();
                    }
                }
            }
        }
    }
}
