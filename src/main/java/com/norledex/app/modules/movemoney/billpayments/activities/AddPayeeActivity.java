/*
 * Lets the user add a bill payee for a merchant passed in the launching intent. A Payee built from
 * the merchant's name, id, account format and image URI fills the layout's AddPayeeFragment form.
 * When the merchant has a sample bill image and the device is online, the image is downloaded into
 * a cache keyed on the merchant id. The positive button asks the fragment to add the payee, and
 * onPayeeAdded tracks the event, shows a toast and returns the payee to the caller with RESULT_OK.
 */
package com.norledex.app.modules.movemoney.billpayments.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.norledex.android.mobi.banking.modules.base.SpecialNgaActivity;
import com.norledex.app.modules.movemoney.billpayments.fragments.AddPayeeFragment;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.models.Merchant;
import com.norledex.ebanking.models.Payee;
import com.norledex.tools.models.StorageType;
import com.pcfinancial.mobile.R;

import utils.HtmlFormatter;

import masthead.MastheadHelper;
import masthead.MastheadMenuInflater;

import imageloading.ImageLoader;

import imagerequests.ImageLoadRequest;

import config.StringUtils;

import requests.UrlRequest;

import utils.AccessibilityUtils;

import imagecache.ImageOptions;

import toasts.ToastHelper;

import actionbutton.ActionButton;

import billpayments.BillPaymentRequesters;

import modules.Module;
import modules.Modules;

public class AddPayeeActivity extends SpecialNgaActivity implements AddPayeeFragment.AddPayeeListener
{
    @Override
    public void onBackPressed()
    {
        // The soft keyboard is hidden before leaving so it does not stay open over the previous
        // screen. The negative button also routes through here.
        HtmlFormatter.hideSoftKeyboard(this.getWindow().getDecorView());
        navigateBack();
        finish();
    }

    public static final int UNSET_CODE = 0;

    public AddPayeeFragment addPayeeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When blocked, setup stops right after super.onCreate, and no layout or form is set.
        if (LaunchGuard.isBlocked)
        {
            return;
        }
        setContentView(R.layout.activity_billpayment_payee_add);

        // The launching intent must carry a Merchant under "merchant", because its fields are read
        // straight away.
        Merchant merchant = (Merchant) getIntent().getSerializableExtra("merchant");
        Payee payee = new Payee();
        payee.setName(merchant.getName());
        payee.setMerchantId(merchant.getId());
        payee.setAccountFormat(merchant.getAccountFormat());
        payee.setBillImageUrl(merchant.getImgUri());

        // The fragment is declared in the layout and found by id. Its listener is set before the
        // form is filled, so its callbacks reach this activity.
        addPayeeFragment = (AddPayeeFragment) getSupportFragmentManager().findFragmentById(R.id.add_payees_fragment);
        addPayeeFragment.listener = this;
        addPayeeFragment.populateForm(payee);

        // Show the merchant's sample bill and download its image when online
        String imgUri = merchant.getImgUri();
        if (!TextUtils.isEmpty(imgUri))
        {
            // The sample bill view is shown whenever an image URI exists, even offline, but the
            // download only starts with a connection.
            AddPayeeFragment.sampleBillView.setVisibility(View.VISIBLE);
            if (AccessibilityUtils.isConnected(addPayeeFragment.getContext()))
            {
                // Example: an imgUri of "bill.png" gives the API host followed by
                // "/ebm-mm/api/v1/json/merchants/samplebill/bill.png".
                String url = StringUtils.getInstance().getApiHost() + "/ebm-mm/api/v1/json/merchants/samplebill/" + imgUri;
                ImageOptions options = new ImageOptions();
                options.folder = "payee";
                // The file is stored in the cache under folder "payee", named by the merchant id
                // with a "jpg" extension, and overwrite is turned off.
                options.fileName = addPayeeFragment.payee.getMerchantId();
                options.extension = "jpg";
                options.storageType = StorageType.CACHE;
                options.overwrite = false;
                UrlRequest request = new UrlRequest();
                request.url = url;
                ImageLoadRequest loadRequest = new ImageLoadRequest(request, options);
                loadRequest.setFlag(1, false);
                loadRequest.setFlag(911, false);
                new ImageLoader().load(addPayeeFragment.getActivity(), loadRequest, 1000);
            }
        }

        findViewById(R.id.negative).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        findViewById(R.id.positive).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Adding is handed to the fragment, and success comes back through onPayeeAdded.
                addPayeeFragment.addPayee();
            }
        });
        // Tracking "Bill Payment Add Payee Page"
        getAppServices().billPaymentAnalytics.trackAddPayeePage();
        MastheadHelper.setupMasthead(this, getTitle(), MastheadNavigationType.DRAWER);
    }

    @Override
    public Module getModule()
    {
        return Modules.BILL_PAYMENTS;
    }

    @Override
    public boolean isSessionRequired()
    {
        return true;
    }

    @Override
    public boolean isSubmodule()
    {
        return true;
    }

    @Override
    public void onPayeeAdded(Payee payee)
    {
        getAppServices().billPaymentAnalytics.trackPayeeAdded();
        ToastHelper.makeText(this, R.string.billpayment_addpayee_toast_added_successfully, Toast.LENGTH_LONG).show();

        Intent result = new Intent();
        // The caller reads the new payee from the "BILL_PAYMENT_ADD_PAYEE" extra of the RESULT_OK
        // intent.
        result.putExtra("BILL_PAYMENT_ADD_PAYEE", payee);

        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public ActionButton getActionButton()
    {
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu,
                getMenuInflater());
        return true;
    }

    @Override
    public void registerRequesters()
    {
        super.registerRequesters();
        // Bill payment requesters are registered with this activity's fragment manager after the
        // base registration.
        BillPaymentRequesters.register(getSupportFragmentManager());
    }
}
