/*
 * Runs one of several small deferred tasks through a single Runnable, picked by an integer kind
 * that is fixed at construction alongside an untyped target. run() switches on kind, casts target
 * to that case's type, and then sets a field or calls a method on that object. Most cases are a
 * single call or a flag reset. The feature-highlight case can post itself again, the timeout case
 * blocks for two minutes, and the queue case loops until its worker stops. Any kind without a case
 * of its own falls to the location-service default.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.modules.mto.TimeoutWebViewClient;
import com.norledex.app.modules.accounts.fragments.ChequeImagesFragment;
import com.norledex.app.modules.accounts.fragments.CreditCardTransactionsListFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentHistoryFragment;
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment;
import com.norledex.app.modules.accounts.replaceloststolencard.fragments.ReplaceLostStolenCardBaseFragment;
import com.norledex.connect.findus.controllers.LocationServiceController;
import com.norledex.connect.integration.CONNECT;
import com.norledex.edeposit.ui.workflow.UxStateMachine;
import com.norledex.framework.animation.FloatingActionRevealMenuHelper;
import com.norledex.framework.controllers.drawer.NavigationDrawerController;
import com.norledex.framework.controllers.featurediscovery.FeatureDiscoveryGroup;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightFragment;
import com.norledex.framework.fragments.alert.AlertFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.fragments.ClickHandler;
import com.norledex.framework.views.calendar.BaseMonthlyCalendarView;



import v4.LocationAlertListener;
import worker.QueueWorker;

/**
 * Runs one of several small deferred actions on target, chosen by kind; each case casts target to
 * its own type, so target must match the case or the cast throws ClassCastException.
 */
public final class DeferredAction implements Runnable {

    /**
     * Kind selects the branch in run(). Values with no case of their own, such as 0, 11 to 22, 24,
     * 25 and anything above 28, reach the default branch, so their target must be a
     * LocationServiceController.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing checks here that kind and target belong together. The pairing is only tested by the
     * casts in run(), on whichever thread later runs this object.
     */
    public DeferredAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The proof-of-work fetch and solve tasks are Akamai BotManager SDK internals (com.akamai.botman),
    // held by that SDK's stand-in.

    @Override
    public final void run() {
        switch (this.kind) {
            // 0: registering a request manager with its lifecycle is Glide internals, held by that library.
            case 1:
                ((ChequeImagesFragment) this.target).dismiss();
                return;

            case 2:
                ((CreditCardTransactionsListFragment) this.target).hasTransactionsLoaded = false;
                return;
            case 3:
                ((InstallmentPaymentDetailsFragment) this.target).binding.actionbarContainer.requestFocus();
                return;
            case 4:
                ((InstallmentPaymentHistoryFragment) this.target).dialogBinding.actionbarContainer.sendAccessibilityEvent(8);
                return;
            case 5:
                ((TransactionsListFragment) this.target).loadingMore = false;
                return;
            case 6: {
                UxStateMachine uxStateMachine = (UxStateMachine) this.target;
                // When timeoutDisabled is set at the moment this runs, the timeout transition is
                // dropped silently. This holds even if the flag was set after the action was
                // scheduled.
                if (!uxStateMachine.timeoutDisabled) {
                    uxStateMachine.nextMiSnapState("UX_VIDEO_TIMEOUT");
                    return;
                }
                return;
            }
            case 7:
                ((NavigationDrawerController) this.target).open();
                return;
            case 8: {
                FeatureHighlightFragment featureHighlightFragment = (FeatureHighlightFragment) this.target;
                // The discovery group is built only if none exists yet and the fragment is
                // attached to an activity. If createFeatureDiscoveryGroup returns null, the field
                // stays null, and the check further down dismisses the fragment.
                if (featureHighlightFragment.featureDiscoveryGroup == null && featureHighlightFragment.getActivity() != null) {
                    featureHighlightFragment.featureDiscoveryGroup = featureHighlightFragment.createFeatureDiscoveryGroup();
                    FeatureDiscoveryGroup featureDiscoveryGroup = featureHighlightFragment.featureDiscoveryGroup;
                    if (featureDiscoveryGroup != null) {
                        featureDiscoveryGroup.setPosition(featureHighlightFragment.position);
                    }
                }
                // With no dialog window there is no decor view to attach to, so any group built
                // above is discarded and the attempt is retried or abandoned.
                if (featureHighlightFragment.getDialog() == null || featureHighlightFragment.getDialog().getWindow() == null) {
                    featureHighlightFragment.featureDiscoveryGroup = null;
                    int i2 = featureHighlightFragment.stepCount;
                    // stepCount bounds the retries. If it starts at 0, the runs at 0, 1 and 2 each
                    // repost after 500 ms, and the fourth run, at 3, dismisses instead, after
                    // about 1.5 seconds of waiting.
                    if (i2 < 3) {
                        featureHighlightFragment.stepCount = i2 + 1;
                        // The no-argument Handler binds to the current thread's Looper, so the
                        // retry lands on the same looper as this run. On a thread without a
                        // Looper, constructing it throws.
                        new Handler().postDelayed(new DeferredAction(featureHighlightFragment, 8), 500);
                        return;
                    }
                    featureHighlightFragment.dismiss();
                    return;
                }
                ViewGroup viewGroup = (ViewGroup) featureHighlightFragment.getDialog().getWindow().getDecorView();
                FeatureDiscoveryGroup featureDiscoveryGroup2 = featureHighlightFragment.featureDiscoveryGroup;
                // The group must receive the decor view as its host before start(). A group that
                // is still null here has no retry path, so the fragment is dismissed.
                if (featureDiscoveryGroup2 == null || viewGroup == null) {
                    featureHighlightFragment.dismiss();
                    return;
                }
                featureDiscoveryGroup2.setDecor(viewGroup);
                featureHighlightFragment.featureDiscoveryGroup.start();
                return;
            }
            case 9:
                ((ClickHandler) this.target).animator.start();
                return;
            case 10:
                ((BaseMonthlyCalendarView) this.target).refresh();
                return;
            // 11: conversion batch hand-off is Google Ads conversion tracking internals, held by that SDK.
            // 12 to 15: connection and sign-in tasks are Play services (common.api.internal) internals,
            // held by that library.
            // 16: end icon click is Material (TextInputLayout) internals, held by that library.
            // 17: drawer peek is androidx.drawerlayout internals, held by that library.
            // 18 to 22: proof-of-work verify, fetch and solve, web view teardown and monitoring are
            // Akamai BotManager SDK internals (com.akamai.botman), held by that SDK's stand-in.
            case 23:
                ((ReplaceLostStolenCardBaseFragment) this.target).frameBinding.actionbarContainer.requestFocus();
                return;

            // 24, 25: biometric prompt and fingerprint dialog resets are androidx.biometric internals,
            // held by that library.
            case 26:
                try {
                    // This blocks the calling thread for 120000 ms, so this kind must not run on
                    // the main thread. An interrupt ends the wait early and is logged, and the
                    // pending check below still runs at once.
                    Thread.sleep(120000); //2mins
                } catch (InterruptedException e) {
                    com.norledex.tools.system.Log.e(TimeoutWebViewClient.TAG, "Error sleeping.", e);
                }

                TimeoutWebViewClient timeoutWebViewClient = (TimeoutWebViewClient) this.target;
                // If timeoutPending was cleared during the sleep, nothing fires. Otherwise
                // onTimeout runs and the flag is reset, so a later check does not fire the same
                // timeout again.
                synchronized(timeoutWebViewClient.timeoutPending) {
                    if(timeoutWebViewClient.timeoutPending) {
                        timeoutWebViewClient.onTimeout();
                        timeoutWebViewClient.timeoutPending = Boolean.FALSE;
                    }
                }
                return;
            case 27: {
                QueueWorker queueWorker = (QueueWorker) this.target;
                // Items are taken from queue one at a time and handed to process in order. An
                // InterruptedException only restores the thread's interrupt flag and the loop
                // carries on, so stopped is the sole exit, and it is seen only between items.
                while (!queueWorker.stopped) {
                    try {
                        queueWorker.process(queueWorker.queue.remove());
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            }

            case 28:
                ((FloatingActionRevealMenuHelper) this.target).toggle();
                return;

            default: {
                // The find-us analytics event is recorded on every run of this branch, before and
                // regardless of the permission check below.
                LocationServiceController locationServiceController = (LocationServiceController) this.target;
                CONNECT.getTracking().getFindUsAnalytics().trackFindUsLocationServiceState();
                Activity context1 = locationServiceController.activity;
                int permissionFine = ContextCompat.checkSelfPermission(context1, "android.permission.ACCESS_FINE_LOCATION");
                int permissionCoarse = ContextCompat.checkSelfPermission(context1, "android.permission.ACCESS_COARSE_LOCATION");

                // The alert appears only when at least one location permission is granted and
                // neither needs a rationale. For example, fine denied, coarse granted and no
                // pending rationale shows the alert, while any pending rationale suppresses it.
                if( (permissionFine == PackageManager.PERMISSION_GRANTED || permissionCoarse == PackageManager.PERMISSION_GRANTED)
                        && !context1.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                        && !context1.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")){
                    int title = com.norledex.connect.R.string.findus_disabled_location_popup_title;
                    int msg = com.norledex.connect.R.string.findus_disabled_location_popup_message;
                    int stringCancel = com.norledex.connect.R.string.findus_disabled_location_popup_button_cancel;
                    int stringSettings = com.norledex.connect.R.string.findus_disabled_location_popup_button_settings;
                    FragmentActivity activity = locationServiceController.activity;
                    SimpleAlertFragment alertFragment = new SimpleAlertFragment();
                    // createArgs receives the title, message, cancel label and settings label
                    // resolved from string resources, in that order.
                    alertFragment.setArguments(AlertFragment.createArgs(activity.getString(title), activity.getString(msg), activity.getString(stringCancel), activity.getString(stringSettings)));
                    // A single LocationAlertListener holding both the controller and this alert is
                    // attached as the listener for both buttons.
                    LocationAlertListener buttonListener = new LocationAlertListener(locationServiceController, alertFragment);
                    alertFragment.setLeftButtonListener(buttonListener);
                    alertFragment.setRightButtonListener(buttonListener);
                    // Show dialog
                    alertFragment.show(activity.getSupportFragmentManager(), "LOCATION_OFF");
                }
                return;
            }
        }
    }
}
