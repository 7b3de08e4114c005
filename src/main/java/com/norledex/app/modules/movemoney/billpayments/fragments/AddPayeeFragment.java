/*
 * Shows an add-payee form for a Payee supplied through fragment arguments or saved state, and
 * sends it as an ADD_PAYEE service request. onViewCreated binds the views and chooses the payee,
 * with saved state taking precedence over arguments. onStart then fills the form and reveals the
 * sample-bill button when the payee has an image URL. onSaveInstanceState writes the edited fields
 * back into the payee before serializing it. Service answers arrive in onCompleteServiceRequest
 * keyed by request code: 491 for the add and 1000 for a downloaded sample image. On a 200 add, the
 * host's listener receives a copy built from the current form.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Payee;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import java.io.File;

import si.ServiceCallbackListener;

import w5.BundleBuilder;

import x8.ServiceDialog;

import pf.ServiceRequest;

import ec.TextFieldModel;

import ll.AccessibilityUtils;

import el.StringUtils;

import h6.DialogBuilder;

import uh.DialogOptions;

import r6.AnalyticsTrackers;

import d9.ImageDialogFragment;

import yi.ServiceResponse;

import ti.ResponseData;

import zi.Toaster;

public class AddPayeeFragment extends Fragment implements ServiceCallbackListener {

    public TextFieldComponent nicknameComponent;
    public TextFieldComponent nameComponent;
    public TextFieldComponent accountNumberComponent;
    public SimpleComponentView accountFormatComponent;
    public ImageView sampleImageView;
    public Button sampleButton;

    public Payee payee;
    /**
     * Not assigned in this file; the 491 success branch calls it without a null check, so the host
     * must set it before an add can complete.
     */
    public PayeeAddedListener callback;

    public View.OnClickListener sampleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                // The payee's bill image URL is passed to ImageDialogFragment under the
                // "image_Uri" key; payee is read with no null check here.
                String url = payee.getBillImageUrl();
                int dialogId = ImageDialogFragment.DIALOG_ID;
                DialogBuilder<ImageDialogFragment> builder = new DialogBuilder<>();
                DialogOptions options = new DialogOptions();
                options.setAnalyticsKey(AnalyticsTrackers.DEFAULT_TRACKER.key);
                options.setLayout(R.layout.activity_parity_dialog_description);

                builder.setup(ImageDialogFragment.class, BundleBuilder.create(
                        "image_Uri",
                        url
                ), builder.getTag(), options);
                builder.show(getActivity());

        }
    };

    /**
     * Form text is first written into the held payee, and then buildPayee sends a copy; request
     * code 491 routes the answer to the matching branch of onCompleteServiceRequest.
     */
    public void submitPayee() {

        payee.setAccount(nicknameComponent.getContent());
        payee.setAccount(accountNumberComponent.getContent());

        ServiceDialog dialog = ServiceDialog.getInstance(getFragmentManager());
        dialog.getFragmentManager().F();

        Payee payeeToAdd = buildPayee();
        ServiceRequest request = new ServiceRequest(RequestName.ADD_PAYEE, payeeToAdd);
        request.setFlag(911, false);
        request.setFlag(500, true);
        dialog.sendRequest(request, 491);
    }

    /**
     * Returns null when no payee is held; otherwise it returns a new Payee copied from the held
     * one with the form's nickname, leaving the held instance unchanged.
     */
    public Payee buildPayee() {
        if (payee == null) {
            return null;
        }

        // Copy the payee, and update.
        Payee updatedPayee = new Payee(payee);
        updatedPayee.setNickname(nicknameComponent.getContent());

        return updatedPayee;
    }

    /**
     * Only the first payee given is kept; if one is already held, a later argument only fills the
     * fields and does not replace it.
     */
    public void populateForm(Payee payee) {

        if (this.payee == null) {
            this.payee = payee;
        }

        ((TextFieldModel) nicknameComponent.getModel()).setValue(payee.getNickname());
        ((TextFieldModel) nameComponent.getModel()).setValue(payee.getName());
        ((TextFieldModel) accountNumberComponent.getModel()).setValue(payee.getAccountNumber());
        accountFormatComponent.setContent(payee.getAccountFormat());

        // The format is turned into spoken text and each "?" is replaced with a localized word, so
        // a screen reader names every wildcard position instead of reading punctuation.
        String accountFormat = AccessibilityUtils.toSpokenText(payee.getAccountFormat());
        accountFormat = accountFormat.replace("?", getString(R.string.accessibility_wildcard_questionmark));
        accountFormatComponent.getContentView().setContentDescription(accountFormat);

        // An empty account field is announced by its label alone; the watcher below keeps that
        // announcement in step while typing.
        if(StringUtils.isEmpty(((TextFieldModel) accountNumberComponent.getModel()).value)) {
            AccessibilityUtils.setAccessibilityText(accountNumberComponent.getEditText(),
                    getString(R.string.component_text_with_label, accountNumberComponent.getLabel()));
        }

        // After each edit the announcement becomes the label plus the spoken digits, and it falls
        // back to the label alone when the field is cleared.
        accountNumberComponent.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isNotEmpty(editable)){
                    String announceString = String.format("%s, %s",
                            getString(R.string.component_text_with_label, accountNumberComponent.getLabel()),
                            AccessibilityUtils.toSpokenText(editable.toString()));
                    AccessibilityUtils.setAccessibilityText(accountNumberComponent.getEditText(), announceString);
                } else {
                    AccessibilityUtils.setAccessibilityText(accountNumberComponent.getEditText(),
                            getString(R.string.component_text_with_label, accountNumberComponent.getLabel()));
                }
            }
        });
    }

    @Override
    public void onCompleteServiceRequest(int taskId, int requestCode, ServiceResponse result, ResponseData data) {
        switch (requestCode) {
            case 491:
                // A taskId of 200 is the only outcome acted on; any other value for either request
                // code is ignored.
                if (taskId == 200) {
                    Toaster.makeText(getContext(), R.string.billpayment_addpayee_toast_added_successfully, Toast.LENGTH_LONG).show();
                    callback.onPayeeAdded(buildPayee());

                }
                break;
            case 1000:
                if (taskId == 200) {
                    // The image is shown only if the downloaded file exists and the image view was
                    // bound in onViewCreated.
                    File file = (File) data.getResult(File.class);
                    if (file.exists() && sampleImageView != null) {
                        sampleImageView.setImageURI(Uri.fromFile(file));
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_billpayments_payee_add, container, false /* attachToRoot */);
    }

    @Override
    public void onSaveInstanceState(Bundle outstate) {

        super.onSaveInstanceState(outstate);

        // The current form values are copied into the payee before it is serialized, so edits
        // survive recreation; nothing is saved when no payee is held.
        if (payee != null) {
            payee.setNickname(nicknameComponent.getContent());
            payee.setAccountNumber(accountNumberComponent.getContent());
            outstate.putSerializable("payee", payee);
        }

        // Records whether the sample button is showing at save time.
        if (sampleButton != null) {
            outstate.putBoolean("samplevisible", sampleButton.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (payee != null) {

            // The button is only ever made visible here, never hidden, and only for a non-empty
            // image URL.
            if (StringUtils.isNotEmpty(payee.getBillImageUrl())) {
                sampleButton.setVisibility(View.VISIBLE);
            }

            populateForm(payee);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        nicknameComponent = view.findViewById(R.id.nickname_component);
        nameComponent = view.findViewById(R.id.name_component);
        accountNumberComponent = view.findViewById(R.id.account_number_component);
        accountFormatComponent = view.findViewById(R.id.account_format_component);

        view.findViewById(R.id.sample_container);
        sampleImageView = view.findViewById(R.id.sample_image_webview);
        sampleButton = view.findViewById(R.id.sample_button);
        if (sampleButton != null) {
            sampleButton.setOnClickListener(sampleClickListener);
        }

        nicknameComponent.setHintTextColor(getContext().getColor(R.color.hint_color));
        accountNumberComponent.setHintTextColor(getContext().getColor(R.color.hint_color));

        // The payee from the arguments is taken first. A non-null saved state then replaces it
        // with its own "payee" value, even when that value is null.
        if (getArguments() != null && getArguments().getSerializable("payee") != null) {
            payee = (Payee) getArguments().getSerializable("payee");
        }

        if (savedInstanceState != null) {
            payee = (Payee) savedInstanceState.getSerializable("payee");
        }
    }

     public interface PayeeAddedListener {
        void onPayeeAdded(Payee payee);
    }
}
