/*
 * Shows a confirmation dialog for either an upcoming transaction or a newly set up payment,
 * picking its mode from which key the arguments bundle holds. onCreate reads the transaction and
 * message, inflateBody picks the layout for that mode, and onViewCreated finds the component views
 * and fills them through bindTransaction, so onCreate has to run before the view is built. In
 * payment mode it also tracks analytics and reports a completed transaction to the Medallia SDK.
 * Offers for the transaction's category are requested on create and on resume, and a completed
 * request with result 998 and HTTP 200 puts the matching offer into the teaser. Cancelling the
 * dialog is passed on to a host context that implements CancelListener.
 */
package com.norledex.app.modules.movemoney.shared;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.android.mobi.banking.modules.mto.ProductsOffersModule;
import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.TransactionModel;
import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.types.Frequency;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.medallia.digital.mobilesdk.MDExternalError;
import com.medallia.digital.mobilesdk.u3_2;
import com.pcfinancial.mobile.R;

import dl.AnimationConfig;

import ee.AccountStore;

import el.AccessibilityUtils;
import el.ScreenUtils;
import el.StringUtils;

import fe.OffersService;

import hi.BaseDialogFragment;

import j6.AnalyticsHelper;
import j6.AnalyticsListener;

import j9.ActionClickListener;

import java.net.HttpURLConnection;

import k5.MedalliaSettings;

import ks.AnalyticsTask;
import ks.ErrorReport;
import ks.Logger;
import ks.TaskRunner;

import ll.AccessibilityFormatter;
import ll.HtmlFormatter;

import n5.MastheadMenuInflater;

import oe.TransactionParty;

import si.ResponseHandler;

import ti.ServiceResponse;

import yi.ServiceRequest;

public class AbstractConfirmationFragment extends BaseDialogFragment implements ResponseHandler, AnalyticsListener {

    /**
     * Zero, used both as the key repeat count onKey requires and as the action id of the negative
     * button.
     */
    public static final int defaultValue = 0;

    /**
     * Implemented by the host context; onAttach captures it and onCancel calls it.
     */
    public interface CancelListener {
        void onCancelled();
    }

    /**
     * Each constant's name() is also the argument key the transaction is stored under, so renaming
     * a constant changes the key callers must use.
     */
    public enum ConfirmationType {
        UPCOMING_TRANSACTION,
        PAYMENT
    }

    public String confirmationMessage;
    /**
     * Set in onCreate only when one of the two keys is present; inflateBody and onViewCreated
     * switch on it, and a switch on a null enum throws NullPointerException.
     */
    public ConfirmationType confirmationType;
    /**
     * An UpcomingTransaction in UPCOMING_TRANSACTION mode and a Payment in PAYMENT mode; stays
     * null when neither key is in the arguments.
     */
    public Object transaction;
    public OfferTeaser offerTeaser;
    public CurrencyComponentView amountComponent;
    public DateComponentView dateComponent;
    public ReceiverComponentView fromComponent;
    public ReceiverComponentView toComponent;
    public FrequencyComponentView frequencyComponent;
    public FrequencyEndComponentView frequencyEndComponent;
    public TextView referenceNumberView;
    /**
     * Set in onAttach and cleared in onDetach, so a cancel after detaching notifies nobody.
     */
    public CancelListener cancelListener;

    /**
     * Window.requestFeature is only honoured before content is added to the window, so the title
     * bar is removed here at dialog creation.
     */
    @Override
    public void onDialogCreated(Dialog dialog, View contentView) {
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        showCloseButton = false;
        showCloseButton = false;
        embedded = false;
    }

    /**
     * The second assignment wins, so the close button stays off while the dialog is marked
     * embedded.
     */
    @Override
    public void onDialogViewReady(View contentView) {
        showCloseButton = true;
        showCloseButton = false;
        embedded = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);

        // The arguments bundle must be present; if it holds neither key, transaction and
        // confirmationType stay null.
        Bundle arguments = getArguments();
        if (arguments.containsKey(ConfirmationType.UPCOMING_TRANSACTION.name())) {
            transaction = arguments.getSerializable(ConfirmationType.UPCOMING_TRANSACTION.name());
            confirmationType = ConfirmationType.UPCOMING_TRANSACTION;
            // The message depends on the category: PAYMENT picks the upcoming-payment text, any
            // other category the upcoming-transfer text.
            confirmationMessage = getString(
                    ((UpcomingTransaction) transaction).getCategory() == UpcomingTransaction.TransactionCategory.PAYMENT ?
                            R.string.upcomingtransactions_confirmation_delete_upcoming_payment :
                            R.string.upcomingtransactions_confirmation_delete_upcoming_transfer
            );
        } else if (arguments.containsKey(ConfirmationType.PAYMENT.name())) {
            transaction = arguments.getSerializable(ConfirmationType.PAYMENT.name());
            confirmationType = ConfirmationType.PAYMENT;
            confirmationMessage = getString(R.string.payment_confirmed_message);
            //Analytics
            AnalyticsHelper.track(this, requireActivity(), "payments.setup.confirmation");
        }
        // Must follow the argument parsing, because the offer category is derived from
        // transaction.
        updateOffers();
        hostActivityClass = ParityDfaHelperActivity.class;
    }

    @Override
    public boolean onKey(View view, int keyCode, @NonNull KeyEvent event) {
        // Only the first back event (repeat count 0) on a large screen is consumed; other screens
        // and held-key repeats return false so default handling applies.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == defaultValue && ScreenUtils.isLargeScreen(getContext())) {
            dismissDialog();
            dismissDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Offers are refreshed on every resume as well as in onCreate.
        updateOffers();

        if (AnimationConfig.animationsEnabled) {
            // When animations are enabled, the header icon turns one full 360° rotation after a
            // 500 ms delay.
            headerIcon.animate()
                    .rotation(360f)
                    .setStartDelay(500l)
                    .start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (showsDialog) {
            // Touches outside the dialog do not dismiss it, so it closes only through the buttons,
            // back key or cancel.
            dialog.setCanceledOnTouchOutside(false);
        }

        offerTeaser = view.findViewById(R.id.mto_offer_teaser);

        amountComponent = view.findViewById(R.id.amount_component);
        amountComponent.getContentView().setTextColor(getContext().getColor(R.color.text_dark));

        fromComponent = view.findViewById(R.id.from_component);
        toComponent = view.findViewById(R.id.to_component);
        dateComponent = view.findViewById(R.id.date_component);
        frequencyComponent = view.findViewById(R.id.frequency_component);
        frequencyEndComponent = view.findViewById(R.id.frequency_end_component);
        referenceNumberView = view.findViewById(R.id.reference_number);

        setHeaderIcon(R.drawable.confirmation_complete);

        // Each branch casts transaction to the type its mode implies, so the arguments must carry
        // the matching type.
        switch (confirmationType) {
            case UPCOMING_TRANSACTION:
                UpcomingTransaction upcomingTransaction = (UpcomingTransaction) transaction;
                // Only TransactionModel instances are bound; any other UpcomingTransaction leaves
                // the components unfilled.
                if (upcomingTransaction instanceof TransactionModel) {
                    // The source account, looked up in the account store, is passed as
                    // bindTransaction's third argument and so lands in toComponent, while the
                    // receiver goes into fromComponent.
                    Account toAccount = resolveAccount(upcomingTransaction.getFromAccount());
                    // For payments the receiver is passed unchanged and shown under the payee
                    // title, with its two detail lines hidden.
                    if (upcomingTransaction instanceof Payment) {
                        TransactionParty fromAccount = upcomingTransaction.getToReceiver();
                        fromComponent.setTitle(R.string.payee);

                        bindTransaction((TransactionModel) upcomingTransaction,fromAccount, toAccount);

                        fromComponent.getViews().extraDetailView.setVisibility(View.GONE);
                        fromComponent.getViews().detailView.setVisibility(View.GONE);
                    } else {
                        // For transfers the receiver is itself resolved to an account before
                        // binding.
                        TransactionParty fromAccount = resolveAccount(upcomingTransaction.getToReceiver());

                        bindTransaction((TransactionModel)upcomingTransaction,fromAccount, toAccount);

                    }

                    // Runs after bindTransaction's setFrequency call; a recurring transaction with
                    // 3 transfers left shows its frequency label followed by " (3 remaining)".
                    if (upcomingTransaction.getFrequencyType() == Frequency.ONCE) {
                        frequencyComponent.setContent(getString(R.string.none));
                    } else {
                        frequencyComponent.setContent(getString(upcomingTransaction.getFrequencyType().getResId()) + " " + "(" + upcomingTransaction.getTransfersCount() + " " + getString(R.string.remaining) + ")");
                    }
                }
                break;
            case PAYMENT:
                Payment payment = (Payment) transaction;
                toComponent.setTitle(R.string.payee);
                fromComponent.setTitle(R.string.transferfunds_label_from_account);
                frequencyEndComponent.setTitle(R.string.ends);

                // The source account is resolved through the store while the receiver is bound as
                // given.
                bindTransaction(payment, resolveAccount(payment.getFromAccount()), payment.getToReceiver());

                toComponent.getViews().extraDetailView.setVisibility(View.GONE);
                toComponent.getViews().detailView.setVisibility(View.GONE);
                toComponent.getViews().accountNumberView.setVisibility(View.VISIBLE);
                // Casts the receiver to Payee, so a payment to any other party type throws
                // ClassCastException here.
                toComponent.getViews().accountNumberView.setText(((Payee) payment.getToReceiver()).getAccount());

                frequencyEndComponent.setmEndingOnNumberVisibility(View.GONE);
                // report the completed transaction to Medallia
                if (MedalliaSettings.enabled) {
                    ErrorReport error;
                    // When b_2.c() is true, an SDK_WAS_STOPPED error is built; when b_2.b() is
                    // true, an SDK_IS_KILLED error is built; otherwise the event is queued or
                    // dropped below.
                    if (com.medallia.digital.mobilesdk.b_2.c()) {
                        error = new MDExternalError(MDExternalError.ExternalError.SDK_WAS_STOPPED);
                    } else {
                        if (!com.medallia.digital.mobilesdk.b_2.b()) {
                            com.medallia.digital.mobilesdk.b_2.a();
                            u3_2 sdk = com.medallia.digital.mobilesdk.b_2.a;
                            if (sdk.b) {
                                // These breaks leave the switch directly, skipping Logger.e, so
                                // only the two error paths log; when sdk.b is set, nothing is
                                // queued.
                                break;
                            }
                            // Queues an AnalyticsTask with "Action" and "CompletedTransaction" on
                            // the shared TaskRunner executor instead of running it on this thread.
                            TaskRunner.getInstance().executor.execute(new AnalyticsTask(sdk, "Action", "CompletedTransaction"));
                            break;
                        }
                        error = new MDExternalError(MDExternalError.ExternalError.SDK_IS_KILLED);
                    }
                    Logger.e(error.getMessage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void inflateBody(LayoutInflater inflater, ViewGroup container) {
        int layoutId;
        // Upcoming transactions get their own layout; payments fall to the default layout.
        switch (confirmationType) {
            case UPCOMING_TRANSACTION:
                layoutId = R.layout.fragment_upcomingtransactions_confirmation_cancel;
                break;
            default:
                layoutId = R.layout.fragment_abstract_confirmation;
                break;
        }

        // attachToRoot is true, so the body becomes a child of container at once.
        inflater.inflate(layoutId, container, true);
    }

    @Override
    public String getToolbarTitle() {
        // Requires the host to be a ParityActivity; the title is a string resource id taken from
        // its toolbar config.
        return getString(((ParityActivity) getActivity()).getToolbarConfig().title);
    }

    @Override
    public void configureButtons(ButtonBarComponent buttonBar) {
        setButtonText(R.id.negative, getString(R.string.done_button_accounts));
        // The negative button is always labelled as done and wired with action id 0.
        setButtonListener(R.id.negative, new ActionClickListener(this, defaultValue));

        View.OnClickListener doneButtonListener = getButtonListener(R.id.positive);
        setButtonText(R.id.positive, getButtonText(R.id.positive));
        // The positive button keeps any listener already set and gets action id 1 only when it has
        // none.
        if (doneButtonListener == null) {
            setButtonListener(R.id.positive, new ActionClickListener(this, 1));
        }
    }

    @Override
    public String getConfirmationMessage() {
        return confirmationMessage;
    }

    @Override
    public void onActionClicked(int id) {
        // Every action id closes the dialog; the id is not checked.
        dismissDialog();
    }

    /**
     * Yields the offer category key for the current transaction; null means updateOffers makes no
     * request.
     */
    public final String getConfirmationCategory() {
        if (transaction instanceof Transfer) {
            return "transfer_confirm";
        } else if (transaction instanceof Payment) {
            return "paybills_confirm";
        } else {
            return null;
        }
    }

    public final Account resolveAccount(TransactionParty account) {
        // Looks up the party's id in AccountStore and returns the stored Account when one is
        // found; otherwise the party itself is cast to Account, so null gives null and an unknown
        // non-Account party throws ClassCastException.
        Account resolvedAccount = account == null ? null : AccountStore.getInstance().findAccount(account.getId());
        return resolvedAccount != null ? AccountStore.getInstance().findAccount(account.getId()) : (Account) account;
    }

    public final void bindTransaction(TransactionModel transactionModel, TransactionParty from, TransactionParty to) {

        //get Account currency code and display that amount else display amount without currency format
       if (transactionModel.getFromAccount() != null && transactionModel.getFromAccount().getCurrencyCode() != null &&
                transactionModel.getFromAccount().getCurrencyCode().equals("USD")) {
            // If the formatted amount were "$12.50", the HTML becomes "$12.50
            // &nbsp;<small>USD</small>", shown with a small currency suffix; other or missing
            // currency codes show the plain amount.
            amountComponent.setContent(HtmlFormatter.fromHtml(transactionModel.getFormattedAmount() + " &nbsp;" + "<small>" + transactionModel.getFromAccount().getCurrencyCode() + "</small>"));
        } else {
            amountComponent.setContent(transactionModel.getFormattedAmount());
        }

        dateComponent.setDate(transactionModel.getStartDate());

        fromComponent.setReceiver(from);
        toComponent.setReceiver(to);

        String referenceNumber = transactionModel.getReferenceNumber();
        // Skipped entirely when the inflated layout has no reference_number view.
        if (referenceNumberView != null) {
            if (StringUtils.isNotEmpty(referenceNumber)) {
                int referenceNumberLength = referenceNumber.length();
                String formattedReferenceNumber;
                // Numbers of 10 or more characters are split in half with a <br>: 12 characters
                // give 6 + 6, and 11 give 5 + 6, since the index is length / 2.
                if (referenceNumberLength >= 10) { // checking if length greater than equal to 10
                    int indexValue = referenceNumberLength / 2;
                    StringBuilder stringRef =  new StringBuilder(referenceNumber.substring(0,indexValue)).append("<br>");
                    formattedReferenceNumber = stringRef.append(referenceNumber.substring(indexValue)).toString();
                } else {
                    formattedReferenceNumber = referenceNumber;
                }
                // Html.fromHtml turns the inserted <br> into a line break inside the reference
                // label.
                referenceNumberView.setText(Html.fromHtml(getString(R.string.confirmation_label_ref_num, formattedReferenceNumber)));
                // Reference Number verbal accessibility
                String refValue = getString(R.string.accessibility_reference_number);
                // The spoken description uses the unsplit number, so the <br> is never read aloud.
                String referenceNumVoiceOver = refValue + ' ' + AccessibilityFormatter.formatForSpeech(referenceNumber);
                referenceNumberView.setContentDescription(referenceNumVoiceOver);
            } else {
                // A null or empty reference number hides the view.
                referenceNumberView.setVisibility(View.GONE);
            }
        }

        frequencyComponent.setFrequency(transactionModel.getFrequencyType());


        // hide frequency end component for one-time transactions
        //for recurring payments show
        if (transactionModel.getFrequencyType() == Frequency.ONCE && frequencyEndComponent != null) {
            // One-time transactions hide the end component, and the method ends after this branch.
            frequencyEndComponent.setVisibility(View.GONE);
        }else if(transactionModel.getStopCondition() == null){
            return;
        }else {

            String stringToShow = null;
            switch (transactionModel.getStopCondition()) {
                case NEVER:
                   // When expanded, a simulated click on the toggle collapses it; otherwise both
                   // end views are set to 8, which is View.GONE.
                   if (frequencyEndComponent.expanded) {
                       frequencyEndComponent.onClick(frequencyEndComponent.toggleView);
                   } else {
                       frequencyEndComponent.setEndViewsVisibility(8, 8);
                   }
                    break;
                case DATE:
                    // Joins the on-date label and the formatted end date with one space.
                    stringToShow = getString(R.string.confirmation_transfer_on_date) + " " + transactionModel.getFormattedEndDate();
                    frequencyEndComponent.setText(stringToShow);
                    break;
                case NUMBER:
                    UpcomingTransaction.TransactionCategory category = transactionModel.getCategory();
                    StringBuilder stringToShowBuilder = new StringBuilder();

                    // The count text comes from the transfer resource for TRANSFER and from the
                    // payments resource for any other category, with getTransfersCount() filled
                    // in.
                    if (category == UpcomingTransaction.TransactionCategory.TRANSFER){
                        stringToShowBuilder.append(getString(R.string.billpayments_confirmation_transfer_frequency_button_num_transactions_s,transactionModel.getTransfersCount()));
                    } else {
                        stringToShowBuilder.append(getString(R.string.billpayments_confirmation_payments_frequency_button_num_transactions_s,transactionModel.getTransfersCount()));
                    }
                    stringToShow = stringToShowBuilder.toString();
                    // Upper-cases only the first character: a text of "after 3 payments" becomes
                    // "After 3 payments"; an empty text would make charAt(0) throw.
                    stringToShow = Character.valueOf(stringToShow.charAt(0)).toString().toUpperCase() + stringToShow.subSequence(1, stringToShow.length());
                    if (frequencyEndComponent != null){
                        frequencyEndComponent.setText(stringToShow);
                    }
                    break;
            }
        }
    }

    @Override
    public String getSubtitle() {
        // The payment subtitle appears only for PAYMENT on a large layout; every other case gets
        // the generic confirmed subtitle.
        if (confirmationType != null
                && AccessibilityUtils.isLargeLayout(getActivity())
                && confirmationType == ConfirmationType.PAYMENT) {
            return getString(R.string.billpayment_subtitle_text_confirmation);
        } else {
            return getString(R.string.confirmation_subtitle_confirmed);
        }
    }

    @Override
    public void inflateHeaderAndBody(LayoutInflater inflater, ViewGroup container) {
        // The header template must contain a view with id container, because the body is inflated
        // into it.
        inflater.inflate(R.layout.fragment_base_dialog_header_icon_temp_nonprimary, container, true);
        ViewGroup contentContainerView = container.findViewById(R.id.container);
        inflateBody(inflater, contentContainerView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CancelListener) {
            cancelListener = (CancelListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        cancelListener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancelListener != null) {
            cancelListener.onCancelled();
        }
    }

    public final void updateOffers() {
        String confirmationCategory = getConfirmationCategory();
        // Makes no request when the transaction is neither a Transfer nor a Payment.
        if (confirmationCategory != null) {
            ProductsOffersModule.Instance.updateOffers(getActivity(), new String[]{confirmationCategory});
        }
    }

    // ======= Response Handler ======= //


    @Override
    public void onCompleteServiceRequest(int status, int result, ServiceRequest request, ServiceResponse response) {
        // The offer is read from ProductsOffersModule by this fragment's category rather than from
        // the response; offerTeaser is null until onViewCreated finds it, hence the check.
        if (result == 998 && status == HttpURLConnection.HTTP_OK) {
            OffersService service = response.getService(OffersService.class);
            ProductsOffersModule offersModule = ProductsOffersModule.Instance;
            Offer offer = offersModule.getOffer(getConfirmationCategory());
            if (offerTeaser != null) {
                offerTeaser.showOffer(offer);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first means only the masthead menu remains, whatever super or earlier callbacks
        // added.
        menu.clear();

        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu, inflater);
    }
}
