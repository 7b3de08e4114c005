/*
 * Runs the credit score flow inside a web-kit activity. On a fresh start, or when the saved state
 * says consent was given, it asks the credit score requester for the site registration terms
 * status. onTermsStatus then either loads the score web page or shows the terms fragment. Loading
 * the page builds a URL and sends it with a token request, and onTokenReceived puts the one-time
 * token into the target before routing it. The saved consent flag and terms visibility let a
 * recreated activity either repeat the status request or restore the previous screen, and request
 * problems open the error module.
 */
package com.norledex.app.modules.creditscore;

import services.SiteRegistrationTermsRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.CreditScoreAnalyticsData;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;
import com.norledex.framework.services.models.Problems;
import com.pcfinancial.mobile.R;

import tokens.OneTimeToken;

import analytics.AnalyticsTracker;

import modules.Module;
import modules.Modules;

import navigation.FlowNavigator;

import presenters.CreditScorePresenter;

import weblinks.WebLinkHandler;

import webkit.WebPresenter;

import requesters.CreditScoreRequester;

import config.StringUtils;

import requests.TokenRequest;

import utils.AccessibilityUtils;

/**
 * <p>Description:Activity for Credit Score Module</p>
 */
public class CreditScoreActivity extends EmberWebKitActivity implements CreditScoreFragment.Listener, CreditScoreRequester.Listener
{
    /**
     * Becomes true only in onAgree and is written to SAVE_IS_CONSENTED, so a recreated activity
     * knows whether to ask for the terms status again.
     */
    public boolean isConsented;

    public RelativeLayout actionbarDescription;

    public CreditScoreFragment creditScoreFragment;

    public static final int UNSET_CODE = 0;

    /**
     * <p>Description: standard onCreate method for creating this activity when starting</p>
     *
     * @param savedInstanceState last bundle sent in onSaveInstanceState, used when e.g. device rotation happens
     *
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        actionbarDescription = (RelativeLayout) findViewById(R.id.actionbar_description);

        // The default of true means a bundle without the key also triggers the status request.
        // Example: after rotating with the terms still open and not agreed, SAVE_IS_CONSENTED is
        // false and SAVE_SHOW_TERMS is true, so the terms fragment is shown again with no request.
        if(savedInstanceState == null || savedInstanceState.getBoolean("SAVE_IS_CONSENTED",true))
        {
            CreditScoreRequester requester = getCreditScoreRequester();
            SiteRegistrationTermsRequest request = new SiteRegistrationTermsRequest();
            requester.requestHandler.makeServiceRequest(request, 136);
        }
        else
        {
            if(savedInstanceState.getBoolean("SAVE_SHOW_TERMS",false))
            {
                //show the terms
                showTermsFragment();
            }
            else
            {
                loadScoreWebPage();
            }
        }
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        ((CreditScorePresenter) presenter).initialLoad = false;
    }

    /**
     * <p>Description: Registers the credit score requester</p>
     */
    @Override
    public void registerRequesters()
    {
        super.registerRequesters();
        RequesterRegistry.INSTANCE.get(CreditScoreRequester.class);
    }

    @Override
    public int getCustomLayoutId()
    {
        return R.layout.activity_creditscore;
    }


    @Override
    public boolean usesCustomLayout()
    {
        return true;
    }

    @Override
    public WebPresenter createPresenter()
    {
        return new CreditScorePresenter();
    }

    public void loadScoreWebPage()
    {
        // The terms fragment was added with addToBackStack, so popping the back stack removes it.
        // Clearing the reference stops onSaveInstanceState from writing SAVE_SHOW_TERMS
        // afterwards.
        if(creditScoreFragment != null)
        {
            getSupportFragmentManager().popBackStack();
            creditScoreFragment = null;
        }

        presenter.webView.setVisibility(View.VISIBLE);
        String url = getString(R.string.credit_score_url);
        // Example: a relative path such as "/score" gets the web host in front, while any value
        // starting with "http", including "https", is used as is.
        if (!url.startsWith("http")) {
            url = StringUtils.getInstance().getWebHost() + url;
        }
        if (url.contains("${channel}")) {
            // The ${channel} placeholder becomes the tablet or phone channel name, depending on
            // the device type.
            String channel = AccessibilityUtils.isTablet() ? "MOBILE_ANDROID_TABLET" : "MOBILE_ANDROID";
            url = url.replace("${channel}",channel);
        }

        CreditScoreRequester requester = getCreditScoreRequester();
        // The page is not loaded here; the finished URL travels on a GET_ASR_TOKEN request sent to
        // the credit score requester.
        TokenRequest request = new TokenRequest(RequestName.GET_ASR_TOKEN);
        request.url = url;
        requester.requestHandler.makeServiceRequest(request, 135);
    }

    public void showTermsFragment()
    {
        String frag = CreditScoreFragment.class.getCanonicalName();
        // Looking the fragment up by tag reuses one the fragment manager restored after
        // recreation. This avoids adding a second copy and sending the page analytics twice.
        creditScoreFragment = (CreditScoreFragment) getSupportFragmentManager().findFragmentByTag(frag);

        if (creditScoreFragment == null)
        {
            creditScoreFragment = new CreditScoreFragment();

            AnalyticsTracker tracker = getAnalyticsTracker();
            tracker.trackPage(((CreditScoreAnalyticsData) tracker.analyticsData).getContent().getPage());
            tracker.sendPage();

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.addToBackStack(frag);
            ft.add(R.id.pageContainer, creditScoreFragment, frag);
            ft.commit();
        }

        // While the terms are shown, the web view is hidden and the action bar description is made
        // visible.
        presenter.webView.setVisibility(View.GONE);
        actionbarDescription.setVisibility(View.VISIBLE);
    }

    /*
    Credit Score Fragment Listener stuff from here on
     */

    @Override
    public void onAgree()
    {
        AnalyticsTracker tracker = getAnalyticsTracker();
        tracker.trackInteraction(((CreditScoreAnalyticsData) tracker.analyticsData).getAgree().getInteractionAnalyticsData(), false);
        tracker.sendInteraction();
        CreditScoreRequester requester = getCreditScoreRequester();
        // Sends acceptance for terms "CREDITSCORE" at "1.1". isConsented is set at once, before
        // any reply arrives.
        SiteRegistrationTermsRequest request = new SiteRegistrationTermsRequest("CREDITSCORE", "1.1");
        requester.requestHandler.makeServiceRequest(request, 137);
        isConsented = true;
    }

    @Override
    public void onCancel()
    {
        AnalyticsTracker tracker = getAnalyticsTracker();
        tracker.trackInteraction(((CreditScoreAnalyticsData) tracker.analyticsData).getCancel().getInteractionAnalyticsData(), true);
        // Cancelling the terms closes the whole module rather than returning to a page.
        finish();
    }

    @Override
    public void onRetry()
    {
        loadScoreWebPage();
    }

    @Override
    public void onRequestCompleted()
    {
    }

    public boolean isSessionRequired()
    {
        return true;
    }

    @Override
    public void onTokenReceived(OneTimeToken ott, String target)
    {
        // Example: a target ending "?t=${ott}" gets the token value in place of the placeholder.
        // The link router is tried first, and the presenter loads the URL only when no handler
        // takes it.
        target = target.replace("${ott}",ott.getToken());

        // load the URL internally when no link handler takes it
        if (!getAppServices().linkRouter.route(target,new WebLinkHandler(this)))
        {
            presenter.loadInternalUrl(target);
        }
    }

    @Override
    public Module getModule()
    {
        return Modules.CREDIT_SCORE;
    }

    /*
    CreditScoreRequester.Listener callbacks
     */
    @Override
    public void onTermsStatus(SiteRegistrationTermsAcceptanceStatus registeredStatus)
    {
        if(registeredStatus.isRegistered())
        {
            //load credit score
            loadScoreWebPage();
        }
        else
        {
            //show terms
            showTermsFragment();
        }
    }

    @Override
    public void onProblems(Problems problems)
    {
        // The navigator is cast to FlowNavigator, and the problem code goes to the error module
        // under EXTRA_ERROR_CODE.
        Intent intent = ((FlowNavigator) navigator).createIntent(Modules.ERROR);
        intent.putExtra("EXTRA_ERROR_CODE",problems.getCode());
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // SAVE_SHOW_TERMS is written only while a fragment reference exists. Without it the key is
        // missing, and onCreate's default of false leads to the web page being loaded.
        if(creditScoreFragment != null)
        {
            outState.putBoolean("SAVE_SHOW_TERMS", creditScoreFragment.isVisible());
        }

        outState.putBoolean("SAVE_IS_CONSENTED", isConsented);
    }

    public final AnalyticsTracker getAnalyticsTracker()
    {
        return getAppServices().analyticsTracker;
    }

    public final CreditScoreRequester getCreditScoreRequester()
    {
        return RequesterRegistry.INSTANCE.get(CreditScoreRequester.class);
    }
}
