/*
 * Reacts to four LiveData streams on the credit-card screen, chosen by kind. Kind 0 turns card UI
 * state into an error dialog or into one of three choose-PIN banners, or hides the banner. Kind 1
 * schedules a glossary feature highlight. Kind 2 passes offer availability to the header fragment,
 * and any other kind toggles a looping loading animation. Every branch writes to the activity's
 * views and fields, so it expects the activity to be set up.
 */
package com.norledex.app.modules.accounts.activities;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment;
import com.norledex.android.mobi.banking.managecards.utils.CreditChoosePinBannerItem;
import com.norledex.android.mobi.banking.managecards.utils.ManageCreditCardUtilKt;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.extensions.ImageViewExtensionsKt;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;

public final class CreditCardDetailsObserver implements Observer {
    public final int kind;
    public final AccountDetailsCreditCardActivity activity;
    public CreditCardDetailsObserver(AccountDetailsCreditCardActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object data) {
        AccountDetailsCreditCardActivity activity = this.activity;
        switch (kind) {
            case 0:
                ManageCardViewModel.UiState uiState = (ManageCardViewModel.UiState) data;
                // While loading, nothing changes, so the banner keeps its last state until a final
                // state arrives.
                if (!uiState.getLoading()) {
                    if (uiState.getProblems() != null) {
                        if (uiState.getProblems() != null) {
                            ErrorDialogFragment.Companion.show(uiState.getProblems(), activity.getSupportFragmentManager());
                            // Problems are consumed after being shown so the next emission of the
                            // same state does not show the dialog again.
                            activity.manageCardViewModel.consumeProblems();
                        }
                    } else {
                        // Combines the account number, the card info list and the maybe-later
                        // state to find this card's choose-PIN item, or null.
                        CreditChoosePinBannerItem creditCardInfo = ManageCreditCardUtilKt.getCreditChoosePinAccountDetailsCardInfo(activity.getAccountNumber(), uiState.getCreditCardsInfo(), uiState.getCreditChoosePinMaybeLater());
                        if (creditCardInfo != null) {
                            String pinChangeType = creditCardInfo.getPinChangeType();
                            String countDown = creditCardInfo.getCountDown();
                            boolean isMaybeLater = creditCardInfo.isMaybeLater();
                            boolean shouldShowSimpleChoosePinCreditBanner = ManageCreditCardUtilKt.shouldShowSimpleChoosePinCreditBanner(pinChangeType, countDown, isMaybeLater);
                            boolean shouldShowChoosePinCreditCountDownBanner = ManageCreditCardUtilKt.shouldShowChoosePinCreditCountDownBanner(countDown, isMaybeLater);
                            boolean shouldShowMaybeLaterCreditBanner = ManageCreditCardUtilKt.shouldShowMaybeLaterCreditBanner(pinChangeType, countDown, isMaybeLater);
                            // Checked in priority order: the simple banner first, then the
                            // countdown banner, then maybe-later; if none applies the banner is
                            // left untouched.
                            if (shouldShowSimpleChoosePinCreditBanner) {
                                // Single-message banner: no second string resource and no
                                // countdown text, and the fourth view is hidden.
                                activity.bindChoosePinBanner(2132020738, 0, null);
                                activity.setChoosePinBannerVisibility(0, 0, 0, View.GONE);
                                // Each banner variant gives the notification bar a different
                                // action code on the same listener class (8, 4 or 3).
                                activity.installmentNotificationBar.setOnClickListener(new ContextActionClickListener(activity, 8));
                            } else {
                                if (shouldShowChoosePinCreditCountDownBanner) {
                                    // The countdown variant passes a second message resource and
                                    // the countdown string, and shows all four views (0 is
                                    // View.VISIBLE).
                                    activity.bindChoosePinBanner(2132020739, 2132020740, countDown);
                                    activity.setChoosePinBannerVisibility(0, 0, 0, 0);
                                    activity.installmentNotificationBar.setOnClickListener(new ContextActionClickListener(activity, 4));
                                    // Only the countdown variant also makes the message view
                                    // clickable, with its own action code.
                                    activity.installmentMessageView.setOnClickListener(new ContextActionClickListener(activity, 5));
                                } else {
                                    if (shouldShowMaybeLaterCreditBanner) {
                                        activity.bindChoosePinBanner(2132020741, 0, null);
                                        activity.setChoosePinBannerVisibility(0, 0, 0, View.GONE);
                                        activity.installmentNotificationBar.setOnClickListener(new ContextActionClickListener(activity, 3));
                                    }
                                }
                            }
                        } else {
                            // With no matching card info, all four banner views are hidden.
                            activity.setChoosePinBannerVisibility(View.GONE, View.GONE, View.GONE, View.GONE);
                        }
                    }
                }
                break;
            case 1:
                FeatureHighlight featureElement = (FeatureHighlight) data;
                if (featureElement != null) {
                    boolean isHighlightGloss = "transactionGlossaryFeature".equals(featureElement.getElementId());
                    // The highlight runs only if the transactions tab is selected, the rules allow
                    // the glossary for this account, and the element id matches.
                    if (activity.pagerFragment.isSelectedTab("TAB_TRANSACTIONS")
                            && activity.getRules().getAccountRules().shouldShowTransactionGlossary(activity.getAccount())
                            && isHighlightGloss) {
                        // After a 200 ms delay, kind 0 of AccountDetailsRunnable checks that the
                        // cash-back button is shown; the Handler uses the calling thread's looper.
                        new Handler().postDelayed(new AccountDetailsRunnable(activity, 0), 200L);
                    }
                }
                break;
            case 2:
                TransactionHeaderFragment headerFragment = activity.headerFragment;
                // The header fragment may not exist yet, in which case the offer flag is dropped.
                if (headerFragment != null) {
                    headerFragment.bindOfferAvailable((Boolean) data);
                }
                break;
            default:
                Boolean show = (Boolean) data;
                FrameLayout animatorLayout = (FrameLayout) activity.findViewById(R.id.animationLayout);
                ImageView animatorView = (ImageView)animatorLayout.findViewById(R.id.animatorView);
                // The same flag starts or stops the animation loop and shows or hides its
                // container, so the two always agree.
                ImageViewExtensionsKt.loopAnimation(animatorView, show);
                animatorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
