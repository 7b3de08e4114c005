/*
 * Observer for the single-activation fragment that handles one of two live values, chosen by
 * index. Index 0 receives a User, then refreshes or lazily creates the fragment's contact-methods
 * presenter and binds it to the layout. It then styles six channel rows from each channel
 * presenter's visible, editable and enabled flags. Any other index receives an AlertSubscription
 * and binds it to the layout. The presenter is stored on the fragment, so later emissions reuse
 * it.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.util.Pair;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.framework.views.component.SelectableComponentView;
import com.norledex.tools.basic.LocaleUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ManageAlertSingleActivationObserver implements Observer {
    // Selects which of the fragment's observed values this observer handles.
    public final int index;
    public final ManageAlertSubscriptionsSingleActivationFragment fragment;

    /**
     * Index 0 expects User values, and any other index expects AlertSubscription values. The cast
     * fails if the observed value has the other type.
     */
    public ManageAlertSingleActivationObserver(ManageAlertSubscriptionsSingleActivationFragment manageAlertSubscriptionsSingleActivationFragment, int index) {
        this.index = index;
        this.fragment = manageAlertSubscriptionsSingleActivationFragment;
    }

    @Override
    public void onChanged(Object obj) {
        int action = this.index;
        ManageAlertSubscriptionsSingleActivationFragment manageAlertSubscriptionsSingleActivationFragment = this.fragment;
        switch (action) {
            case 0:
                User user = (User) obj;
                AlertContactMethodsPresenter alertContactMethodsPresenter = manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter;
                // On the first User emission the presenter is null, so updateUser is skipped and
                // the presenter is built below. Note that the new presenter takes its user from
                // activationViewModel.getUser(), not from this emission's argument.
                if (alertContactMethodsPresenter != null) {
                    alertContactMethodsPresenter.updateUser(manageAlertSubscriptionsSingleActivationFragment.getContext(), user);
                }
                if (manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter == null) {
                    // The presenter is built from the view models' mapping, subscription and user,
                    // with the fragment and the English-locale flag.
                    manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter = new AlertContactMethodsPresenter(manageAlertSubscriptionsSingleActivationFragment.getContext(), manageAlertSubscriptionsSingleActivationFragment.activationViewModel.getAlertSubscriptionMapping(), manageAlertSubscriptionsSingleActivationFragment.progressViewModel.getAlertSubscription(), manageAlertSubscriptionsSingleActivationFragment.activationViewModel.getUser(), manageAlertSubscriptionsSingleActivationFragment, LocaleUtils.isEnglishLocale());
                }
                // The binding is set only when it holds a different presenter, which avoids
                // rebinding the same object on every emission.
                if (manageAlertSubscriptionsSingleActivationFragment.binding.getContactMethodsPresenter() != manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter) {
                    manageAlertSubscriptionsSingleActivationFragment.binding.setContactMethodsPresenter(manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter);
                }
                // Each channel presenter is paired with its row view (push, email, SMS, home
                // phone, business phone, activity feed) so one loop can style all six.
                ArrayList arrayList = new ArrayList();
                arrayList.add(new Pair(manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter.getPushPresenter(), manageAlertSubscriptionsSingleActivationFragment.binding.channelPush));
                arrayList.add(new Pair(manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter.getEmailPresenter(), manageAlertSubscriptionsSingleActivationFragment.binding.channelEmail));
                arrayList.add(new Pair(manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter.getSmsPresenter(), manageAlertSubscriptionsSingleActivationFragment.binding.channelSms));
                arrayList.add(new Pair(manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter.getHomePhonePresenter(), manageAlertSubscriptionsSingleActivationFragment.binding.channelHomePhone));
                arrayList.add(new Pair(manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter.getBusinessPhonePresenter(), manageAlertSubscriptionsSingleActivationFragment.binding.channelBusinessPhone));
                arrayList.add(new Pair(manageAlertSubscriptionsSingleActivationFragment.contactMethodsPresenter.getInboxPresenter(), manageAlertSubscriptionsSingleActivationFragment.binding.channelActivityFeed));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    AlertContactMethodPresenter alertContactMethodPresenter = (AlertContactMethodPresenter) pair.first;
                    SelectableComponentView selectableComponentView = (SelectableComponentView) pair.second;
                    // Rows whose channel is not visible are skipped, so they keep whatever state
                    // an earlier emission left.
                    if (alertContactMethodPresenter.isVisible()) {
                        // An editable and enabled channel shows its action view and hides the
                        // message (0 is View.VISIBLE, 8 is View.GONE). It also drops any row click
                        // handler set by an earlier emission.
                        if (alertContactMethodPresenter.isEditable() && alertContactMethodPresenter.isEnabled()) {
                            selectableComponentView.getActionView().setVisibility(0);
                            selectableComponentView.getMessageView().setVisibility(8);
                            selectableComponentView.setOnClickListener(null);
                        } else {
                            selectableComponentView.getActionView().setVisibility(8);
                            selectableComponentView.getMessageView().setVisibility(0);
                            // A channel that is editable but disabled gets a row click that goes
                            // through OnClickDispatcher with action 2 and this channel's
                            // presenter.
                            if (alertContactMethodPresenter.isEditable()) {
                                selectableComponentView.setOnClickListener(new OnClickDispatcher(2, manageAlertSubscriptionsSingleActivationFragment, alertContactMethodPresenter));
                            } else {
                                // A channel that is not editable gets a transparent action image,
                                // and that image is marked not important for accessibility (value
                                // 2), so screen readers skip it.
                                selectableComponentView.getActionView().setImageResource(android.R.color.transparent);
                                ViewCompat.setImportantForAccessibility(selectableComponentView.getActionView(), 2);
                            }
                        }
                    }
                }
                return;
            default:
                AlertSubscription alertSubscription = (AlertSubscription) obj;
                // The local variable and this.fragment are the same object, so the subscription is
                // bound on the observed fragment.
                this.fragment.binding.setAlertSubscription(alertSubscription);
                return;
        }
    }
}
