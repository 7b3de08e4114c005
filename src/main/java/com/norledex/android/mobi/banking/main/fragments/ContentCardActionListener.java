/*
 * Performs one of four click actions picked by the integer mode, using three untyped objects that
 * each branch casts to the types it expects. The actions are removing a confirmed saved card,
 * reopening cheque details from the cheque images dialog, following an advert's action link, and
 * forwarding a dialog button press before launching an optional intent. A mode paired with the
 * wrong objects fails with a ClassCastException only when the click happens.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norledex.android.mobi.banking.AppResources;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.app.modules.accounts.fragments.ChequeDetailsFragment;
import com.norledex.app.modules.accounts.fragments.ChequeImagesFragment;
import com.norledex.app.modules.accounts.fragments.ReopenChequeDetailsListener;
import com.norledex.component.advert.image.AdvertImageBindingModel;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFAController;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

// The mode selects which screen's click action this listener performs
public final class ContentCardActionListener implements View.OnClickListener
{
    public final int mode;
    /**
     * Receiver of the action: the saved-cards fragment in mode 0, the cheque details fragment in
     * mode 1 and the controller in the default mode; mode 2 ignores it.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Arguments come as target, mode, payload, extra, which is not the field order; the
     * saved-cards fragment passes (itself, 0, profile, confirmation dialog).
     */
    public ContentCardActionListener(Object obj, int mode, Object obj2, Object obj3)
    {
        this.mode = mode;
        this.target = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        switch (this.mode)
        {
            case 0:
                SavedCardsFragment savedCardsFragment = (SavedCardsFragment) this.target;
                savedCardsFragment.profilesManager.remove(((CardProfile) this.payload).getId(), true);
                savedCardsFragment.adapter.notifyDataSetChanged();
                // When the last card has just been removed, the negative button is clicked in code
                // so its own listener handles the empty list; otherwise the login screen, if one
                // is attached, drops the card too.
                if (savedCardsFragment.profilesManager.get().isEmpty())
                {
                    savedCardsFragment.noButton.performClick();
                }
                else
                {
                    LoginFragment loginFragment = savedCardsFragment.loginFragment;
                    CardProfile cardProfile = (CardProfile) this.payload;
                    if (loginFragment != null)
                    {
                        loginFragment.removeSavedCard(cardProfile);
                    }
                }
                savedCardsFragment.getSignOnAnalytics().trackRemoveCardAction();
                ((SimpleAlertFragment) this.extra).dismiss();
                return;
            case 1:
                ChequeDetailsFragment chequeDetailsFragment = (ChequeDetailsFragment) this.target;
                Bundle createArgs = ChequeDetailsFragment.createArgs(chequeDetailsFragment.transaction, chequeDetailsFragment.account);
                ParityDfaLauncher parityDfaLauncher = new ParityDfaLauncher<>();
                // The relaunched details screen gets fresh arguments from the current fragment's
                // transaction and account, and is hosted in the accounts helper activity under the
                // accounts module id.
                parityDfaLauncher.setup(ChequeDetailsFragment.class, createArgs, AccountDfaHelperActivity.class, new ActivityArgsBuilder().setModule(SidePanelDrawerType.MY_ACCOUNTS.getId()));
                FrameworkActivity frameworkActivity = (FrameworkActivity) this.payload;
                // The new screen starts before the images dialog held by the launcher in extra is
                // dismissed.
                parityDfaLauncher.start(frameworkActivity);
                // Only a dialog presentation has its positive button rewired, so pressing it
                // reopens details again through the same launcher.
                if (parityDfaLauncher.isDialog())
                {
                    ((ChequeDetailsFragment) parityDfaLauncher.getDialog()).setButtonListener(AppResources.id.positive, new ReopenChequeDetailsListener(parityDfaLauncher, 0));
                }
                ((ChequeImagesFragment) ((ParityDfaLauncher) this.extra).getDialog()).dismiss();
                return;
            case 2:
                CharSequence actionLink = ((AdvertImageBindingModel) this.payload).getActionLink();
                // A null or empty link does nothing. A link starting with either app-scheme prefix
                // opens as an ACTION_VIEW intent flagged for back navigation. A link starting with
                // http: or https: opens through the website launcher and is tracked as a campaign,
                // but only when the context is a FrameworkActivity. Any other link, such as one
                // starting with mailto:, is ignored.
                if (!TextUtils.isEmpty(actionLink))
                {
                    String charSequence = actionLink.toString();
                    boolean startsWith = charSequence.startsWith("cibcbanking");
                    Context context = (Context) this.extra;
                    if (startsWith || charSequence.startsWith("simpliibanking"))
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(charSequence));
                        intent.putExtra("EXTRA_BACK_NAVIGATION", true);
                        context.startActivity(intent);
                    }
                    else if (context instanceof FrameworkActivity && (charSequence.startsWith("http:") || charSequence.startsWith("https:")))
                    {
                        ((FrameworkActivity) context).launchWebsite(charSequence, false);
                        new DeepLinkHelper().trackAnalyticsDeeplinkingCampaign(charSequence);
                    }
                }
                return;
            default:
                // The dialog handles the clicked view id first; the controller then launches the
                // intent in extra, and a null intent ends the click.
                BaseDFAController baseDFAController = (BaseDFAController) this.target;
                ((BaseDialogHeaderFragment) this.payload).onButtonClick(view.getId());
                Intent intent2 = (Intent) this.extra;
                if (intent2 != null)
                {
                    baseDFAController.dfaLauncher.launchDFAIntent(intent2);
                    return;
                }
                return;
        }
    }
}
