package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.app.home.LandingActivity;
import com.norledex.rallaren.RallarenActivity;
import com.norledex.rallaren.RallarenLandingFragment;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity;
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Account;
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyConfirmationFragment;
import com.norledex.rallaren.contacts.RallarenAddContactFragment;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import java.math.BigDecimal;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job "e-Transfer": from the landing that sign-on opens, the Move Money tab's Interac e-Transfer
 * entry opens the e-Transfer screens, whose Koin-injected classes come from the graph the
 * application starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RallarenJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /** Signs on, and opens the e-Transfer screens from the landing's Move Money entry. */
    private RallarenActivity openETransfer() {
        Launcher.start();
        Intent welcome = Launcher.nextStarted();
        LandingActivity landing = (LandingActivity) SignOnSteps.signOnAndLand(welcome, SignOnSteps.CARD, SignOnSteps.PASSWORD);
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        MoveMoneyViewModel.MoveMoneyEntryPoint eTransfer = null;
        for (MoveMoneyViewModel.MoveMoneyEntryPoint entry : landing.getMoveMoneyViewModel().getStateFlow().getValue().getEveryDayBankingList()) {
            if (entry.getRoute() == SidePanelDrawerType.E_TRANSFER) {
                eTransfer = entry;
            }
        }
        assertNotNull("the Move Money tab offers no Interac e-Transfer entry", eTransfer);
        // What a tap on the entry's row runs (MoveMoneyEntryRow's clickable, NavigationCallback type 2).
        landing.handleSideNavNavigationMoveMoney(eTransfer.getRoute(), eTransfer.getData() != null ? eTransfer.getData() : eTransfer);
        Intent next = Launcher.nextStarted();
        assertNotNull("the e-Transfer entry opened no screen", next);
        assertEquals(RallarenActivity.class.getName(), next.getComponent().getClassName());
        RallarenActivity opened = (RallarenActivity) Launcher.startActivity(next);
        idle();
        return opened;
    }

    @Test
    public void theETransferScreensOpenFromTheLanding() {
        RallarenActivity eTransfer = openETransfer();
        // The activity's view model from the Koin graph that the application started.
        assertNotNull(eTransfer.getDynamicLimitsViewModel());
        assertTrue("the e-Transfer screens opened on " + shown(eTransfer), shown(eTransfer) instanceof RallarenLandingFragment);
        assertNotNull(eTransfer.findViewById(R.id.rallaren_landing_send_money));
    }

    /**
     * Send money from the e-Transfer landing: the details form opens with the client's account,
     * its To field lists the client's contacts as the stand-in bank holds them, and the contact
     * picked there is the one the form sends to (the sheet closes back onto the form).
     */
    @Test
    public void sendMoneyToAContactDebitsTheAccount() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_send_money).performClick();
        idle();
        assertTrue("send money opened " + shown(eTransfer), shown(eTransfer) instanceof RallarenSendMoneyDetailsFragment);
        RallarenSendMoneyDetailsFragment details = (RallarenSendMoneyDetailsFragment) shown(eTransfer);
        Account from = details.getMoveMoneyViewModel().getAccount().getValue();
        assertNotNull("the form shows no account to send from", from);

        details.contentBinding.rallarenSendMoneyDetailsRecipient.performClick();
        idle();
        Fragment sheet = top(eTransfer);
        assertTrue("To opened " + sheet, sheet instanceof RallarenRecipientsBottomSheetFragment);
        ListView list = sheet.getView().findViewById(android.R.id.list);
        java.util.Set<String> shownNames = new java.util.TreeSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shownNames.add(((EmtRecipient) list.getAdapter().getItem(i)).getName());
        }
        java.util.Set<String> storeNames = new java.util.TreeSet<>();
        for (JsonElement contact : bank.bank().store().list("contacts")) {
            if ("C1".equals(contact.getAsJsonObject().get("customerId").getAsString())) {
                storeNames.add(contact.getAsJsonObject().get("name").getAsString());
            }
        }
        assertFalse(storeNames.isEmpty());
        assertEquals(storeNames, shownNames);

        // The first contact; the sheet closes on the form.
        EmtRecipient contact = (EmtRecipient) list.getAdapter().getItem(0);
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        idle();
        assertTrue("picking a contact left " + top(eTransfer), top(eTransfer) == details);
        assertEquals(contact.getName(), details.getMoveMoneyViewModel().getRecipient().getValue().getName());

        // An amount, Continue: the bank checks the details and the verification page asks to send.
        BigDecimal before = balance(from.getId());
        int sentBefore = bank.bank().store().list("eTransferHistory").size();
        ((com.norledex.component.textfield.TextFieldComponent) details.getView().findViewById(R.id.rallaren_send_money_details_amount)).getEditText().setText("25.00");
        idle();
        details.getView().findViewById(R.id.button_right).performClick();
        idle();
        Fragment verification = top(eTransfer);
        assertTrue("Continue opened " + verification, verification instanceof DialogFragment
                && verification.getClass().getSimpleName().equals("RallarenSendMoneyVerificationFragment"));
        View send = ((DialogFragment) verification).getDialog().findViewById(R.id.button_right);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        idle();

        // Sent: the account is debited, the transfer is in the sent history, the confirmation shows.
        assertEquals(before.subtract(new BigDecimal("25.00")), balance(from.getId()));
        assertEquals(sentBefore + 1, bank.bank().store().list("eTransferHistory").size());
        JsonObject sent = bank.bank().store().list("eTransferHistory").get(sentBefore).getAsJsonObject();
        assertEquals(contact.getName(), sent.getAsJsonObject("recipient").get("name").getAsString());
        for (int i = 0; i < 10 && !(shown(eTransfer) instanceof RallarenSendMoneyConfirmationFragment); i++) {
            idle();
        }
        assertTrue("sending left " + shown(eTransfer), shown(eTransfer) instanceof RallarenSendMoneyConfirmationFragment);
    }

    /** A weekly transfer to a contact that ends after 3 transfers: the verification page says so. */
    @Test
    public void aRecurringTransfersVerificationShowsHowItEnds() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_send_money).performClick();
        idle();
        RallarenSendMoneyDetailsFragment details = (RallarenSendMoneyDetailsFragment) shown(eTransfer);
        details.contentBinding.rallarenSendMoneyDetailsRecipient.performClick();
        idle();
        ListView list = top(eTransfer).getView().findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        idle();
        ((TextFieldComponent) details.getView().findViewById(R.id.rallaren_send_money_details_amount)).getEditText().setText("25.00");
        details.getMoveMoneyViewModel().setTransferFrequency(com.norledex.ebanking.types.Frequency.WEEKLY);
        idle();
        details.getMoveMoneyViewModel().setTransferStopCondition(com.norledex.ebanking.types.StopCondition.NUMBER);
        details.getMoveMoneyViewModel().setTransferCount(3);
        idle();
        details.getView().findViewById(R.id.button_right).performClick();
        idle();
        com.norledex.component.datadisplay.DataDisplayComponent ends = ((DialogFragment) top(eTransfer)).getDialog().findViewById(R.id.rallaren_send_money_verification_ends);
        assertEquals("Ends after 3 transfers", String.valueOf(ends.getModel().getTertiaryDataText()));
    }

    /**
     * Send money to a one-time recipient: the To sheet's One-time recipient, Notify by Email and the
     * address on the form, an amount, Continue: the bank gives the recipient's transfer options and
     * the security-questions page asks for a question and an answer. Confirm with no answer keeps
     * the page and says under the answer what it lacks; with the answer (twice) the verification
     * page's button sends it: the account is debited and the bank holds the transfer with its
     * question.
     */
    @Test
    public void sendMoneyToAOneTimeRecipientWithASecurityQuestion() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_send_money).performClick();
        idle();
        RallarenSendMoneyDetailsFragment details = (RallarenSendMoneyDetailsFragment) shown(eTransfer);
        Account from = details.getMoveMoneyViewModel().getAccount().getValue();
        details.contentBinding.rallarenSendMoneyDetailsRecipient.performClick();
        idle();
        top(eTransfer).getView().findViewById(R.id.one_time_recipient).performClick();
        idle();
        assertTrue(details.getMoveMoneyViewModel().getRecipient().getValue().isOneTimeRecipient());
        details.contentBinding.rallarenSendMoneyDetailsTransferMethod.performClick();
        idle();
        Fragment notifyBy = top(eTransfer);
        assertEquals("RallarenRecipientsTransferMethodBottomSheetFragment", notifyBy.getClass().getSimpleName());
        androidx.recyclerview.widget.RecyclerView rows = notifyBy.getView().findViewById(R.id.bottom_sheet_recycler_view);
        rows.getChildAt(0).findViewById(R.id.row_container_layout).performClick();
        idle();
        assertEquals(View.VISIBLE, details.contentBinding.rallarenSendMoneyDetailsEmailAddressComponent.getVisibility());
        assertEquals("Email", String.valueOf(details.contentBinding.rallarenSendMoneyDetailsTransferMethod.getModel().getContent()));
        details.contentBinding.rallarenSendMoneyDetailsEmailAddressComponent.getEditText().setText("sam.rivera@example.com");
        ((TextFieldComponent) details.getView().findViewById(R.id.rallaren_send_money_details_amount)).getEditText().setText("40.00");
        idle();
        BigDecimal before = balance(from.getId());
        int sentBefore = bank.bank().store().list("eTransferHistory").size();
        details.getView().findViewById(R.id.button_right).performClick();
        idle();
        Fragment questions = shown(eTransfer);
        assertEquals("RallarenSendMoneyDetailsOneTimeRecipientSecurityQuestionsFragment", questions.getClass().getSimpleName());

        // No answer: the page stays and shows its own message under the answer.
        ((TextFieldComponent) questions.getView().findViewById(R.id.rallaren_send_money_details_security_question)).getEditText().setText("Our first street?");
        questions.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertTrue(shown(eTransfer) == questions);
        View answerBox = questions.getView().findViewById(R.id.rallaren_send_money_details_security_answer_container);
        assertTrue("under the answer: " + texts(answerBox), texts(answerBox).contains("Security answer enter answer."));

        ((TextFieldComponent) questions.getView().findViewById(R.id.rallaren_send_money_details_security_answer)).getEditText().setText("Maple");
        ((TextFieldComponent) questions.getView().findViewById(R.id.rallaren_send_money_details_security_answer_confirmation)).getEditText().setText("Maple");
        questions.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        Fragment verification = top(eTransfer);
        assertEquals("RallarenSendMoneyVerificationFragment", verification.getClass().getSimpleName());
        ((DialogFragment) verification).getDialog().findViewById(R.id.button_right).performClick();
        for (int i = 0; i < 5 && !(shown(eTransfer) instanceof RallarenSendMoneyConfirmationFragment); i++) {
            idle();
        }
        assertTrue("sending left " + shown(eTransfer), shown(eTransfer) instanceof RallarenSendMoneyConfirmationFragment);
        assertEquals(before.subtract(new BigDecimal("40.00")), balance(from.getId()));
        JsonObject sent = bank.bank().store().list("eTransferHistory").get(sentBefore).getAsJsonObject();
        assertEquals("sam.rivera@example.com", sent.getAsJsonObject("recipient").get("email").getAsString());
        assertEquals("Our first street?", sent.get("securityQuestion").getAsString());
    }

    /** Continue with no contact chosen: the form stays, says under To what it lacks, and nothing is sent. */
    @Test
    public void continueWithoutAContactAsksForOne() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_send_money).performClick();
        idle();
        Fragment details = shown(eTransfer);
        int sentBefore = bank.bank().store().list("eTransferHistory").size();
        details.getView().findViewById(R.id.button_right).performClick();
        idle();
        assertTrue("Continue without a contact left " + top(eTransfer), top(eTransfer) == details);
        View to = details.getView().findViewById(R.id.rallaren_send_money_details_recipient_container);
        assertTrue("under To: " + texts(to), texts(to).contains("Contact select contact."));
        assertEquals(sentBefore, bank.bank().store().list("eTransferHistory").size());
    }

    /**
     * Contacts from the e-Transfer landing: the client's contacts list, Add new contact, a name and
     * an email address, Save: the bank holds the new contact and the list shows it again with it.
     */
    @Test
    public void addAContactFromTheContactsList() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_contacts).performClick();
        idle();
        Fragment contacts = shown(eTransfer);
        assertTrue("Contacts opened " + contacts, contacts instanceof RallarenRecipientsBottomSheetFragment);
        contacts.getView().findViewById(R.id.add_new_contact).performClick();
        idle();
        Fragment add = shown(eTransfer);
        assertTrue("Add new contact opened " + add, add instanceof RallarenAddContactFragment);
        ((TextFieldComponent) add.getView().findViewById(R.id.rallaren_add_contact_name)).getEditText().setText("Alex Morgan");
        CollapsibleTextFieldComponent email = add.getView().findViewById(R.id.rallaren_add_contact_email_address);
        email.getChildAt(0).performClick();
        email.getEditText().setText("alex.morgan@example.com");
        idle();
        add.getView().findViewById(R.id.frame_button_right).performClick();
        idle();

        JsonObject added = null;
        for (JsonElement contact : bank.bank().store().list("contacts")) {
            if ("Alex Morgan".equals(contact.getAsJsonObject().get("name").getAsString())) {
                added = contact.getAsJsonObject();
            }
        }
        assertNotNull("the bank holds no new contact", added);
        assertEquals("C1", added.get("customerId").getAsString());
        assertEquals("alex.morgan@example.com", added.get("email").getAsString());
        for (int i = 0; i < 10 && !texts(shown(eTransfer).getView()).contains("Alex Morgan"); i++) {
            idle();
        }
        assertTrue("saving left " + shown(eTransfer) + " showing " + texts(shown(eTransfer).getView()),
                texts(shown(eTransfer).getView()).contains("Alex Morgan"));
    }

    /** Contacts, the edit button of a contact's row: the page shows the contact; another name, Save: the bank's contact has it. */
    @Test
    public void editAContactFromTheContactsList() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_contacts).performClick();
        idle();
        ListView list = shown(eTransfer).getView().findViewById(android.R.id.list);
        EmtRecipient contact = (EmtRecipient) list.getAdapter().getItem(0);
        list.getChildAt(0).findViewById(R.id.recipient_edit).performClick();
        idle();
        Fragment edit = shown(eTransfer);
        assertTrue("Edit opened " + edit, edit instanceof RallarenAddContactFragment);
        android.widget.EditText name = ((TextFieldComponent) edit.getView().findViewById(R.id.rallaren_add_contact_name)).getEditText();
        assertEquals(contact.getName(), name.getText().toString());
        name.setText(contact.getName() + "-Park");
        idle();
        edit.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertEquals(contact.getName() + "-Park", bank.bank().store().find("contacts", "id", contact.getId()).get("name").getAsString());
    }

    /** Add new contact, the email address sheet: an address typed, its extra letter deleted: Done still shows and closes the sheet. */
    @Test
    public void correctingATypoInTheEmailSheetKeepsDone() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_contacts).performClick();
        idle();
        shown(eTransfer).getView().findViewById(R.id.add_new_contact).performClick();
        idle();
        Fragment add = shown(eTransfer);
        assertTrue("Add new contact opened " + add, add instanceof RallarenAddContactFragment);
        add.getView().findViewById(R.id.rallaren_add_contact_multiple_email_address_selector).performClick();
        idle();
        Fragment sheet = top(eTransfer);
        assertEquals("RallarenAddContactEmailAddressBottomSheetFragment", sheet.getClass().getSimpleName());
        android.widget.EditText email = ((TextFieldComponent) sheet.getView().findViewById(R.id.email_address_component)).getEditText();
        email.setText("alex.morgan@example.comm");
        idle();
        View done = sheet.getView().findViewById(R.id.action_button);
        assertEquals(View.VISIBLE, done.getVisibility());
        email.getText().delete(email.length() - 1, email.length());
        idle();
        assertEquals("alex.morgan@example.com", email.getText().toString());
        assertEquals("Done hidden with the corrected address in the field", View.VISIBLE, done.getVisibility());
        done.performClick();
        idle();
        assertTrue("Done left " + top(eTransfer), top(eTransfer) == add);
    }

    /**
     * Request money from the e-Transfer landing: a contact from the To sheet, an amount, the
     * existing-relationship box, Continue: the bank checks the request, the verification page's
     * button sends it: the bank holds the request from the contact and the confirmation shows.
     */
    @Test
    public void requestMoneyFromAContact() {
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_request_money).performClick();
        idle();
        Fragment details = shown(eTransfer);
        assertTrue("request money opened " + details, details instanceof com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment);
        details.getView().findViewById(R.id.rallaren_request_money_details_recipient).performClick();
        idle();
        ListView list = top(eTransfer).getView().findViewById(android.R.id.list);
        assertTrue("the To sheet lists no contacts", list.getAdapter().getCount() > 0);
        EmtRecipient contact = (EmtRecipient) list.getAdapter().getItem(0);
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        idle();
        assertTrue("picking a contact left " + top(eTransfer), top(eTransfer) == details);
        assertTrue("the form shows " + texts(details.getView()), texts(details.getView()).contains(contact.getName()));

        int before = bank.bank().store().list("moneyRequests").size();
        ((TextFieldComponent) details.getView().findViewById(R.id.rallaren_request_money_details_amount)).getEditText().setText("40.00");
        ((android.widget.CheckBox) details.getView().findViewById(R.id.rallaren_request_money_details_existing_relationship_checkbox)).setChecked(true);
        idle();
        details.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        Fragment verification = top(eTransfer);
        assertTrue("Continue opened " + verification, verification instanceof com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyVerificationFragment);
        ((DialogFragment) verification).getDialog().findViewById(R.id.button_right).performClick();
        idle();

        assertEquals(before + 1, bank.bank().store().list("moneyRequests").size());
        JsonObject request = bank.bank().store().list("moneyRequests").get(before).getAsJsonObject();
        assertEquals(contact.getName(), request.getAsJsonObject("recipient").get("name").getAsString());
        assertEquals(0, new BigDecimal("40.00").compareTo(request.getAsJsonObject("amount").get("amount").getAsBigDecimal()));
        for (int i = 0; i < 10 && !(shown(eTransfer) instanceof com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyConfirmationFragment); i++) {
            idle();
        }
        assertTrue("sending left " + shown(eTransfer), shown(eTransfer) instanceof com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyConfirmationFragment);
    }

    /**
     * Signs on and opens the app's own link to the incoming e-Transfer IN1 (receiveetransfer,
     * with the transfer's id), as a notification or e-mail of it does: the launcher opens the
     * link's action, the receive-money flow.
     */
    private static RallarenReceiveMoneyActivity openReceiveLink() {
        Launcher.start();
        SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        idle();
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(org.robolectric.RuntimeEnvironment.getApplication()
                .getString(R.string.deeplink_url_base) + "://receiveetransfer?EXTRA_REQUEST_ID=IN1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Launcher.startActivity(SignOnSteps.resolved(view));
        // The launcher opens the link once its start-up has read the app's configuration.
        Intent next = Launcher.nextStarted();
        for (int i = 0; i < 10 && next == null; i++) {
            idle();
            next = Launcher.nextStarted();
        }
        assertNotNull("the link opened no screen", next);
        assertEquals("com.norledex.mobi.android.E_TRANSFER_RECEIVE", next.getAction());
        assertEquals(RallarenReceiveMoneyActivity.class.getName(), next.getComponent().getClassName());
        RallarenReceiveMoneyActivity receive = (RallarenReceiveMoneyActivity) Launcher.startActivity(next);
        idle();
        assertEquals("IN1", receive.getRequestId());
        return receive;
    }

    /**
     * The app's own link to an incoming e-Transfer (receiveetransfer, with the transfer's id),
     * opened while the client is signed on: the launcher opens the link's action, the
     * receive-money flow, on the transfer's details page as the bank holds it. Deposit with no
     * answer shows the page's own message; with the answer and an account from the accounts sheet
     * the verification page's Deposit puts the money into the account: the bank credits it and
     * the transfer no longer waits, and the confirmation page shows.
     */
    @Test
    public void aReceiveMoneyLinkDepositsTheIncomingTransfer() {
        RallarenReceiveMoneyActivity receive = openReceiveLink();
        Fragment details = receive.getSupportFragmentManager().findFragmentById(R.id.rallaren_receive_money_activity_container);
        assertTrue("the link opened " + details, details instanceof RallarenReceiveMoneyFragment);
        assertTrue("the details page shows " + texts(details.getView()), texts(details.getView()).contains("Jordan Lee")
                && texts(details.getView()).contains("Where did we meet?"));

        // Deposit with no answer: the page's own message, nothing deposited.
        details.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertTrue("no answer shows " + texts(details.getView()),
                texts(details.getView()).contains("Enter the answer to the security question."));
        assertNull(receive.getSupportFragmentManager().findFragmentByTag("RallarenReceiveMoneyVerificationFragment"));

        ((TextFieldComponent) details.getView().findViewById(R.id.rallaren_receive_money_security_answer)).getEditText().setText("lakeside");
        details.getView().findViewById(R.id.rallaren_receive_money_account).performClick();
        idle();
        Fragment sheet = receive.getSupportFragmentManager().findFragmentByTag("RallarenAccountsBottomSheetFragment");
        assertNotNull("the account field opened no sheet", sheet);
        androidx.recyclerview.widget.RecyclerView rows = sheet.getView().findViewById(R.id.bottom_sheet_recycler_view);
        rows.getChildAt(0).findViewById(R.id.row_container_layout).performClick();
        idle();
        Account to = ((RallarenReceiveMoneyFragment) details).activeModel.getActiveTransfer().getValue().getAccount();
        assertNotNull("the sheet chose no account", to);
        BigDecimal before = balance(to.getId());

        details.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        DialogFragment verification = (DialogFragment) receive.getSupportFragmentManager().findFragmentByTag("RallarenReceiveMoneyVerificationFragment");
        assertNotNull("Deposit opened no verification", verification);
        assertTrue(texts(verification.getDialog().getWindow().getDecorView()).contains(to.getDisplayName()));
        verification.getDialog().findViewById(R.id.frame_button_right).performClick();
        idle();

        assertEquals(before.add(new BigDecimal("75.00")), balance(to.getId()));
        assertEquals("DEPOSITED", bank.bank().store().find("incomingTransfers", "referenceNumber", "IN1").get("statusType").getAsString());
        assertTrue("depositing left " + receive.getSupportFragmentManager().findFragmentById(R.id.rallaren_receive_money_activity_container),
                receive.getSupportFragmentManager().findFragmentById(R.id.rallaren_receive_money_activity_container)
                        instanceof com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyConfirmationFragment);
    }

    /**
     * The incoming transfer declined: Decline on its details page, the answer and a reason from the
     * reasons sheet, Decline, and the verification page's Decline: the bank marks it declined
     * with the reason and no account is credited.
     */
    @Test
    public void aReceivedTransferIsDeclined() {
        RallarenReceiveMoneyActivity receive = openReceiveLink();
        Fragment details = receive.getSupportFragmentManager().findFragmentById(R.id.rallaren_receive_money_activity_container);
        details.getView().findViewById(R.id.rallaren_receive_money_decision_decline).performClick();
        idle();
        ((TextFieldComponent) details.getView().findViewById(R.id.rallaren_receive_money_security_answer)).getEditText().setText("Lakeside");
        details.getView().findViewById(R.id.rallaren_receive_money_decline_reason).performClick();
        idle();
        Fragment sheet = receive.getSupportFragmentManager().findFragmentByTag("RallarenDeclineReasonsBottomSheetFragment");
        assertNotNull("the reason field opened no sheet", sheet);
        androidx.recyclerview.widget.RecyclerView rows = sheet.getView().findViewById(R.id.bottom_sheet_recycler_view);
        rows.getChildAt(0).findViewById(R.id.row_container_layout).performClick();
        idle();
        String reason = ((RallarenReceiveMoneyFragment) details).activeModel.getActiveTransfer().getValue().getReason();
        assertNotNull("the sheet gave no reason", reason);
        java.util.List<String> balances = new java.util.ArrayList<>();
        for (JsonElement account : bank.bank().store().list("accounts")) {
            balances.add(account.getAsJsonObject().get("balance").getAsString());
        }

        details.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        DialogFragment verification = (DialogFragment) receive.getSupportFragmentManager().findFragmentByTag("RallarenReceiveMoneyVerificationFragment");
        assertNotNull("Decline opened no verification", verification);
        assertTrue(texts(verification.getDialog().getWindow().getDecorView()).contains(reason));
        verification.getDialog().findViewById(R.id.frame_button_right).performClick();
        idle();

        JsonObject transfer = bank.bank().store().find("incomingTransfers", "referenceNumber", "IN1");
        assertEquals("DECLINED", transfer.get("statusType").getAsString());
        assertEquals(reason, transfer.get("reason").getAsString());
        java.util.List<String> after = new java.util.ArrayList<>();
        for (JsonElement account : bank.bank().store().list("accounts")) {
            after.add(account.getAsJsonObject().get("balance").getAsString());
        }
        assertEquals(balances, after);
    }

    /**
     * Stop a transfer from the sent history: the row of a transfer the client sent that still waits
     * opens its status details, Stop transfer, the terms' Agree, the details' Continue and the
     * verification's button stop it: the bank marks it cancelled, credits the account it came from,
     * and the confirmation page shows.
     */
    @Test
    public void stopATransferFromTheSentHistory() {
        JsonObject pending = sentTransfer("CASTOP1", "A100", "40.00");
        BigDecimal before = balance("A100");
        RallarenActivity eTransfer = openSentTransfer(pending);
        assertEquals("RallarenStatusDetailsFragment", shown(eTransfer).getClass().getSimpleName());
        android.widget.Button stop = shown(eTransfer).getView().findViewById(R.id.frame_button_left);
        assertEquals("Stop transfer", stop.getText().toString());
        stop.performClick();
        idle();
        assertEquals("RallarenStopTransferTermsFragment", shown(eTransfer).getClass().getSimpleName());
        shown(eTransfer).getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertEquals("RallarenStopReclaimTransferDetailFragment", shown(eTransfer).getClass().getSimpleName());
        shown(eTransfer).getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertEquals("RallarenStopReclaimTransferVerificationFragment", shown(eTransfer).getClass().getSimpleName());
        confirmOnVerification(eTransfer);
        assertEquals("CANCELLED", bank.bank().store().find("eTransferHistory", "referenceNumber", "CASTOP1").get("status").getAsString());
        assertEquals(before.add(new BigDecimal("40.00")), balance("A100"));
    }

    /** Puts the transfer in the client's sent history and opens its row there: its status details show. */
    private RallarenActivity openSentTransfer(JsonObject transfer) {
        bank.bank().store().list("eTransferHistory").add(transfer);
        String reference = transfer.get("referenceNumber").getAsString();
        RallarenActivity eTransfer = openETransfer();
        eTransfer.findViewById(R.id.rallaren_landing_history).performClick();
        idle();
        ListView sent = eTransfer.findViewById(R.id.rallaren_transaction_history_statuses_list);
        int row = -1;
        for (int i = 0; i < sent.getAdapter().getCount(); i++) {
            if (reference.equals(((com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer) sent.getAdapter().getItem(i)).getReferenceNumber())) {
                row = i;
            }
        }
        assertTrue("the sent history lists no " + reference, row >= 0);
        sent.performItemClick(sent.getChildAt(row), row, sent.getAdapter().getItemId(row));
        idle();
        return eTransfer;
    }

    /** The verification page's button sends the stop or reclaim; the confirmation page shows. */
    private static void confirmOnVerification(RallarenActivity eTransfer) {
        shown(eTransfer).getView().findViewById(R.id.frame_button_right).performClick();
        for (int i = 0; i < 5 && !"RallarenStopReclaimTransferConfirmationFragment".equals(shown(eTransfer).getClass().getSimpleName()); i++) {
            idle();
        }
        assertEquals("RallarenStopReclaimTransferConfirmationFragment", shown(eTransfer).getClass().getSimpleName());
    }

    /**
     * Reclaim a declined transfer from the sent history: its status page offers Reclaim transfer
     * (no terms step); the details page's Continue and the verification page's button reclaim it:
     * the bank marks it RECLAIMED and credits the account it came from.
     */
    @Test
    public void reclaimADeclinedTransferFromTheSentHistory() {
        JsonObject declined = sentTransfer("CARCL1", "A100", "15.00");
        declined.addProperty("status", "DECLINED");
        BigDecimal before = balance("A100");
        RallarenActivity eTransfer = openSentTransfer(declined);
        android.widget.Button reclaim = shown(eTransfer).getView().findViewById(R.id.frame_button_left);
        assertEquals("Reclaim transfer", reclaim.getText().toString());
        reclaim.performClick();
        idle();
        assertEquals("RallarenStopReclaimTransferDetailFragment", shown(eTransfer).getClass().getSimpleName());
        shown(eTransfer).getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        confirmOnVerification(eTransfer);
        assertEquals("RECLAIMED", bank.bank().store().find("eTransferHistory", "referenceNumber", "CARCL1").get("status").getAsString());
        assertEquals(before.add(new BigDecimal("15.00")), balance("A100"));
    }

    /** A transfer the client sent on an earlier day (so today's limit is untouched) that still waits. */
    static JsonObject sentTransfer(String reference, String accountId, String amount) {
        return com.google.gson.JsonParser.parseString("{\"referenceNumber\": \"" + reference + "\", \"status\": \"SENT\", "
                + "\"customerId\": \"C1\", \"date\": \"2026-01-05\", \"transferType\": \"REGULAR\", "
                + "\"amount\": {\"currency\": \"CAD\", \"amount\": " + amount + "}, "
                + "\"account\": {\"accountId\": \"" + accountId + "\", \"displayNickName\": \"Chequing\"}, "
                + "\"recipient\": {\"id\": \"R1\", \"name\": \"Jordan Lee\", \"email\": \"jordan.lee@example.com\"}}").getAsJsonObject();
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> found = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown()) {
            found.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private BigDecimal balance(String accountId) {
        return bank.bank().store().find("accounts", "id", accountId).get("balance").getAsBigDecimal();
    }

    static Fragment top(FragmentActivity activity) {
        java.util.List<Fragment> open = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        return open.get(open.size() - 1);
    }

    static void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Signs on and opens the app's own link to the money request RQ1 made to the client
     * (requestetransfer, with the request's id): the launcher opens the link's action, the fulfil flow.
     */
    private static com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity openFulfilLink() {
        Launcher.start();
        SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        idle();
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(org.robolectric.RuntimeEnvironment.getApplication()
                .getString(R.string.deeplink_url_base) + "://requestetransfer?EXTRA_REQUEST_ID=RQ1"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Launcher.startActivity(SignOnSteps.resolved(view));
        Intent next = Launcher.nextStarted();
        for (int i = 0; i < 10 && next == null; i++) {
            idle();
            next = Launcher.nextStarted();
        }
        assertNotNull("the link opened no screen", next);
        assertEquals("com.norledex.mobi.android.E_TRANSFER_FULFILL_MONEY_REQUEST", next.getAction());
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity fulfil =
                (com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity) Launcher.startActivity(next);
        idle();
        assertEquals("RQ1", fulfil.getRequestId());
        return fulfil;
    }

    /**
     * The app's own link to a money request made to the client (requestetransfer, with the
     * request's id), opened signed on: the launcher opens the link's action, the fulfil flow, which
     * reads the request from the bank. Fulfil, then the details page (the account to pay from),
     * Continue, and the verification page's Fulfil: the bank debits the account, the request is
     * fulfilled and the money is in the sent e-Transfers; the confirmation page shows.
     */
    @Test
    public void aMoneyRequestLinkIsFulfilled() {
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity fulfil = openFulfilLink();
        Fragment first = fulfil.getSupportFragmentManager().findFragmentById(R.id.rallaren_fulfill_money_request_activity_container);
        assertTrue("the link opened " + first, first instanceof com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestAcceptOrDeclineFragment);
        assertTrue("the request page shows " + texts(first.getView()), texts(first.getView()).contains("Sam Rivera requests money from you"));

        first.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        Fragment details = fulfil.getSupportFragmentManager().findFragmentById(R.id.rallaren_fulfill_money_request_activity_container);
        assertTrue("Fulfil opened " + details, details instanceof com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment);
        Account from = ((com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment) details)
                .contentBinding.getModel().getFulfillMoneyTransferDetails().getValue().getAccount();
        assertNotNull("the details page chose no account", from);
        assertTrue(texts(details.getView()).contains(from.getDisplayName()));
        BigDecimal before = balance(from.getId());

        details.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        Fragment verification = fulfil.getSupportFragmentManager().findFragmentById(R.id.rallaren_fulfill_money_request_activity_container);
        assertTrue("Continue opened " + verification, verification instanceof com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyVerificationFragment);
        assertTrue(texts(verification.getView()).contains("From: " + from.getDisplayName()));
        verification.getView().findViewById(R.id.frame_button_right).performClick();
        idle();

        assertEquals(before.subtract(new BigDecimal("30.00")), balance(from.getId()));
        JsonObject request = bank.bank().store().find("incomingMoneyRequests", "referenceNumber", "RQ1");
        assertEquals("FULFILLED", request.get("status").getAsString());
        assertNotNull(bank.bank().store().find("eTransferHistory", "referenceNumber", request.get("transferReference").getAsString()));
        Fragment confirmation = fulfil.getSupportFragmentManager().findFragmentById(R.id.rallaren_fulfill_money_request_activity_container);
        assertTrue("fulfilling left " + confirmation, confirmation instanceof com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyConfirmationFragment);
        assertTrue(texts(confirmation.getView()).contains("The money was sent."));
    }

    /**
     * The money request declined: Decline on the request page, Continue with no reason keeps the
     * page and shows its own message; a reason from the reasons sheet, Continue, and the
     * verification page's Decline: the bank marks the request declined with the reason.
     */
    @Test
    public void aMoneyRequestIsDeclined() {
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity fulfil = openFulfilLink();
        fulfil.getSupportFragmentManager().findFragmentById(R.id.rallaren_fulfill_money_request_activity_container)
                .getView().findViewById(R.id.frame_button_left).performClick();
        idle();
        Fragment details = fulfil.getSupportFragmentManager().findFragmentById(R.id.rallaren_fulfill_money_request_activity_container);
        details.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertTrue("no reason shows " + texts(details.getView()), texts(details.getView()).contains("Choose a reason for declining."));
        assertEquals("PENDING", bank.bank().store().find("incomingMoneyRequests", "referenceNumber", "RQ1").get("status").getAsString());

        details.getView().findViewById(R.id.rallaren_fulfill_money_decline_reason).performClick();
        idle();
        Fragment sheet = fulfil.getSupportFragmentManager().findFragmentByTag("RallarenDeclineReasonsBottomSheetFragment");
        assertNotNull("the reason row opened no sheet", sheet);
        androidx.recyclerview.widget.RecyclerView rows = sheet.getView().findViewById(R.id.bottom_sheet_recycler_view);
        rows.getChildAt(0).findViewById(R.id.row_container_layout).performClick();
        idle();
        details.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        fulfil.getSupportFragmentManager().findFragmentById(R.id.rallaren_fulfill_money_request_activity_container)
                .getView().findViewById(R.id.frame_button_right).performClick();
        idle();

        JsonObject request = bank.bank().store().find("incomingMoneyRequests", "referenceNumber", "RQ1");
        assertEquals("DECLINED", request.get("status").getAsString());
        assertEquals("I do not know the requester", request.get("declineReason").getAsString());
    }

    /** Fulfil a request, pick the second chequing account, rotate on the details page: that account stays chosen and pays. */
    @Test
    public void theAccountChosenToFulfilARequestIsKeptWhenTheDeviceRotates() {
        bank.bank().store().list("accounts").add(com.google.gson.JsonParser.parseString("{\"id\": \"A109\", \"customerId\": \"C1\", "
                + "\"type\": \"CHEQUING\", \"number\": \"00102-7654999\", \"nickname\": \"Household chequing\", \"balance\": 900.00, \"currency\": \"CAD\"}"));
        com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity fulfil = openFulfilLink();
        int page = R.id.rallaren_fulfill_money_request_activity_container;
        fulfil.getSupportFragmentManager().findFragmentById(page).getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        fulfil.findViewById(R.id.rallaren_fulfill_money_account).performClick();
        idle();
        Fragment sheet = fulfil.getSupportFragmentManager().findFragmentByTag("RallarenAccountsBottomSheetFragment");
        assertNotNull("the account row opened no sheet", sheet);
        ((androidx.recyclerview.widget.RecyclerView) sheet.getView().findViewById(R.id.bottom_sheet_recycler_view))
                .getChildAt(1).findViewById(R.id.row_container_layout).performClick();
        idle();
        com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment details =
                (com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment) fulfil.getSupportFragmentManager().findFragmentById(page);
        Account chosen = details.contentBinding.getModel().getFulfillMoneyTransferDetails().getValue().getAccount();
        assertEquals("A109", chosen.getId());
        BigDecimal before = balance("A109");

        // The device turns to landscape: the screen is made again in the new configuration (Robolectric
        // leaves the new screen's window unshown until visible()).
        org.robolectric.android.controller.ActivityController<?> screen = org.robolectric.util.ReflectionHelpers.getField(shadowOf(fulfil), "controller");
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange().visible();
        idle();
        FragmentActivity rotated = (FragmentActivity) screen.get();
        assertTrue("the screen was not made again", rotated != fulfil && rotated.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE);
        Fragment shownDetails = rotated.getSupportFragmentManager().findFragmentById(page);
        assertTrue("after rotating the details page shows " + texts(shownDetails.getView()), texts(shownDetails.getView()).contains(chosen.getDisplayName()));
        shownDetails.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        rotated.getSupportFragmentManager().findFragmentById(page).getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertEquals("FULFILLED", bank.bank().store().find("incomingMoneyRequests", "referenceNumber", "RQ1").get("status").getAsString());
        assertEquals(before.subtract(new BigDecimal("30.00")), balance("A109"));
    }

    /**
     * Autodeposit from the settings: the side panel's Settings, its Autodeposit row opens the
     * autodeposit settings; with no registration yet the register page shows. The contact method
     * sheet's Email row keys the registration by the client's email address, the accounts sheet
     * gives its account, Register sends it: the bank holds the registration waiting for
     * confirmation and the confirmation page shows; leaving it lists the registration on the
     * manage page, whose row's cancel removes it from the bank.
     */
    @Test
    public void autodepositRegistersTheEmailAddressFromTheSettings() {
        com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity autodeposit = openAutodepositSettings();
        assertTrue("with no registration the screen shows " + shown(autodeposit),
                shown(autodeposit) instanceof com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositFragment);

        autodeposit.findViewById(R.id.contact_method_input).performClick();
        idle();
        DialogFragment methods = (DialogFragment) top(autodeposit);
        methods.getDialog().findViewById(R.id.bottom_sheet_hub_contact_type_email).performClick();
        idle();
        assertEquals("alex.martin@example.com",
                ((android.widget.TextView) autodeposit.findViewById(R.id.when_money_is_sent_to_input)).getText().toString());

        autodeposit.findViewById(R.id.automatically_deposit_to_input).performClick();
        idle();
        Fragment sheet = top(autodeposit);
        androidx.recyclerview.widget.RecyclerView rows = sheet.getView().findViewById(R.id.bottom_sheet_recycler_view);
        rows.getChildAt(0).findViewById(R.id.row_container_layout).performClick();
        idle();
        Account to = autodeposit.getModel().getActiveAccount().getValue();
        assertNotNull("the accounts sheet chose no account", to);

        deviceIsOnline(autodeposit);
        shown(autodeposit).getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        JsonObject registration = bank.bank().store().find("autodepositRegistrations", "emailAddress", "alex.martin@example.com");
        assertNotNull("the bank holds no registration; the screen shows " + autodeposit.getSupportFragmentManager().getFragments()
                + " " + top(autodeposit) + " " + texts(autodeposit.getWindow().getDecorView()), registration);
        assertEquals(to.getId(), registration.get("accountId").getAsString());
        assertEquals("PENDING_CONFIRMATION", registration.get("status").getAsString());
        assertTrue("registering left " + shown(autodeposit), shown(autodeposit)
                instanceof com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositConfirmationFragment);

        // The confirmation's button: the manage page lists the registration; its cancel removes it.
        shown(autodeposit).getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        Fragment manage = shown(autodeposit);
        assertTrue("leaving the confirmation shows " + manage, manage
                instanceof com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsManageAutodepositsFragment);
        assertTrue(texts(manage.getView()).contains("alex.martin@example.com"));
        manage.getView().findViewById(R.id.autodeposit_row_action).performClick();
        idle();
        DialogFragment verification = (DialogFragment) autodeposit.getSupportFragmentManager().findFragmentByTag("tagCancelVerification");
        assertNotNull("cancel asked nothing", verification);
        verification.getDialog().findViewById(R.id.positive).performClick();
        idle();
        assertNull("the bank still holds the registration",
                bank.bank().store().find("autodepositRegistrations", "emailAddress", "alex.martin@example.com"));
    }

    /**
     * An active autodeposit registration, edited and deleted from the settings: the side panel's
     * Settings, its Autodeposit row lists the registration on the manage page; its row's edit opens
     * the edit page, the e-Transfer account from the accounts sheet in place of the savings, Save: the bank's registration
     * deposits into it and the list shows again; the edit page's Delete, after its question: the
     * bank holds no registration and the register page shows.
     */
    @Test
    public void anActiveAutodepositIsEditedAndDeleted() {
        JsonObject active = com.google.gson.JsonParser.parseString("{\"registrationId\": \"AD-ACTIVE\", \"registrationType\": \"EMAIL\", "
                + "\"emailAddress\": \"alex.martin@example.com\", \"status\": \"ACTIVE\", \"customerId\": \"C1\", \"accountId\": \"A101\", "
                + "\"account\": {\"accountId\": \"A101\", \"displayNickName\": \"Savings\", \"number\": \"00102-7654321\"}}").getAsJsonObject();
        bank.bank().store().list("autodepositRegistrations").add(active);
        com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity autodeposit = openAutodepositSettings();
        Fragment manage = shown(autodeposit);
        assertTrue("with a registration the screen shows " + manage, manage
                instanceof com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsManageAutodepositsFragment);
        assertTrue(texts(manage.getView()).contains("alex.martin@example.com"));

        manage.getView().findViewById(R.id.autodeposit_row_action).performClick();
        idle();
        Fragment edit = shown(autodeposit);
        assertTrue("the row's edit opened " + edit, edit
                instanceof com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsEditAutodepositFragment);
        edit.getView().findViewById(R.id.autodeposit_settings_edit_account).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView rows = top(autodeposit).getView().findViewById(R.id.bottom_sheet_recycler_view);
        rows.getChildAt(0).findViewById(R.id.row_container_layout).performClick();
        idle();
        Account to = autodeposit.getModel().getActiveAccount().getValue();
        assertFalse("the sheet kept the account", "A101".equals(to.getId()));
        edit.getView().findViewById(R.id.frame_button_right).performClick();
        idle();
        assertEquals(to.getId(), bank.bank().store().find("autodepositRegistrations", "registrationId", "AD-ACTIVE").get("accountId").getAsString());
        assertTrue("saving left " + shown(autodeposit), shown(autodeposit)
                instanceof com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsManageAutodepositsFragment);

        // The same row's edit page: Delete, and Yes to its question.
        shown(autodeposit).getView().findViewById(R.id.autodeposit_row_action).performClick();
        idle();
        shown(autodeposit).getView().findViewById(R.id.frame_button_left).performClick();
        idle();
        DialogFragment question = (DialogFragment) autodeposit.getSupportFragmentManager().findFragmentByTag("tagUnregisterVerification");
        assertNotNull("Delete asked nothing", question);
        question.getDialog().findViewById(R.id.positive).performClick();
        idle();
        assertNull("the bank still holds the registration", bank.bank().store().find("autodepositRegistrations", "registrationId", "AD-ACTIVE"));
        assertTrue("deleting left " + shown(autodeposit), shown(autodeposit)
                instanceof com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositFragment);
    }

    /** Signs on; the side panel's Settings, its row [rowId]: the screen that row opens. */
    private static FragmentActivity openFromUserSettings(int rowId) {
        Launcher.start();
        LandingActivity landing = (LandingActivity) SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        idle();
        FragmentActivity settings = (FragmentActivity) Launcher.startActivity(HomeJobTest.pressSidePanelItem(landing, R.id.side_panel_settings_user));
        idle();
        View row = settings.findViewById(rowId);
        assertTrue("the settings show no such row: " + texts(settings.getWindow().getDecorView()), row != null && row.isShown());
        row.performClick();
        Intent opened = Launcher.nextStarted();
        assertNotNull("the settings row opened no screen", opened);
        FragmentActivity screen = (FragmentActivity) Launcher.startActivity(opened);
        idle();
        return screen;
    }

    /** Signs on; the side panel's Settings, its Autodeposit row: the autodeposit settings. */
    private static com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity openAutodepositSettings() {
        return (com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity) openFromUserSettings(R.id.autodeposit_settings_view);
    }

    /**
     * The registered client's contact methods, from the side panel's Settings, its e-Transfer row:
     * the e-Transfer settings form shows the profile (Change, Save); the text-messages switch shows
     * the mobile number field; a number too short, Save: the field's own message, nothing sent; a
     * whole number, Save: the bank's profile has the number, the email address is kept, and the
     * profile-updated confirmation shows.
     */
    @Test
    public void aMobileNumberIsAddedToTheETransferProfile() {
        com.norledex.rallaren.settings.RallarenSettingsActivity eSettings =
                (com.norledex.rallaren.settings.RallarenSettingsActivity) openFromUserSettings(R.id.settings_user_rallaren_view);
        Fragment form = eSettings.getSupportFragmentManager().findFragmentById(R.id.rallaren_settings_container);
        android.widget.TextView save = form.getView().findViewById(R.id.frame_button_right);
        assertEquals("the form shows " + texts(form.getView()), eSettings.getString(R.string.rallaren_settings_button_save), save.getText().toString());
        assertEquals("alex.martin@example.com",
                ((TextFieldComponent) form.getView().findViewById(R.id.rallaren_registration_email)).getEditText().getText().toString());

        ((android.widget.CompoundButton) form.getView().findViewById(R.id.rallaren_registration_enable_text_notifications)).setChecked(true);
        TextFieldComponent mobile = form.getView().findViewById(R.id.rallaren_registration_mobile_number);
        assertTrue("the switch shows no mobile number field", mobile.isShown());
        mobile.getEditText().setText("416 555");
        save.performClick();
        idle();
        java.util.List<com.norledex.framework.ui.views.state.State> states = new androidx.lifecycle.ViewModelProvider(eSettings)
                .get(com.norledex.rallaren.settings.RallarenSettingsViewModel.class).getRallarenSettingsRegistrationMobileNumberState().getValue();
        assertFalse("a short number passed", states == null || states.isEmpty());
        assertTrue("the number's message is not shown: " + texts(form.getView()), texts(form.getView()).contains(states.get(0).getStateText().toString()));
        assertFalse(bank.bank().store().find("emtProfiles", "customerId", "C1").has("mobileNumber"));

        mobile.getEditText().setText("416 555 0199");
        save.performClick();
        idle();
        JsonObject profile = bank.bank().store().find("emtProfiles", "customerId", "C1");
        assertTrue("the bank's profile has no mobile number; the screen shows " + texts(eSettings.getWindow().getDecorView()), profile.has("mobileNumber"));
        assertEquals("4165550199", profile.get("mobileNumber").getAsString().replaceAll("[^0-9]", ""));
        assertEquals("alex.martin@example.com", profile.get("email").getAsString());
        assertNotNull("no confirmation shows", eSettings.getSupportFragmentManager().findFragmentByTag("TAG_RALLAREN_PROFILE_UDPATED_CONFIRMATION"));
    }

    /**
     * Registration: a client the bank holds no e-Transfer profile for (and so not entitled as
     * registered) opens Move Money's Interac e-Transfer entry, which leads to the registration form;
     * Next with no name shows the form's own message; a name, an email address and the terms box,
     * Next: the bank holds the client's profile and the confirmation shows.
     */
    @Test
    public void registrationFromMoveMoneyHoldsTheProfile() {
        JsonObject client = bank.bank().store().find("customers", "id", "C1");
        client.getAsJsonArray("entitlements").remove(new com.google.gson.JsonPrimitive("EMT_REGISTERED"));
        client.getAsJsonArray("entitlements").add("EMT_REGISTER");
        bank.bank().store().list("emtProfiles").remove(bank.bank().store().find("emtProfiles", "customerId", "C1"));
        Launcher.start();
        LandingActivity landing = (LandingActivity) SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        idle();
        MoveMoneyViewModel.MoveMoneyEntryPoint register = null;
        for (MoveMoneyViewModel.MoveMoneyEntryPoint entry : landing.getMoveMoneyViewModel().getStateFlow().getValue().getEveryDayBankingList()) {
            if (entry.getRoute() == SidePanelDrawerType.E_TRANSFER_REGISTER_MOVE_MONEY) {
                register = entry;
            }
        }
        assertNotNull("Move Money offers no e-Transfer registration entry", register);
        landing.handleSideNavNavigationMoveMoney(register.getRoute(), register.getData() != null ? register.getData() : register);
        Intent next = Launcher.nextStarted();
        assertNotNull("the registration entry opened no screen", next);
        com.norledex.rallaren.settings.RallarenSettingsActivity registration =
                (com.norledex.rallaren.settings.RallarenSettingsActivity) Launcher.startActivity(next);
        idle();
        com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment form = (com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment)
                registration.getSupportFragmentManager().findFragmentById(R.id.rallaren_settings_container);
        View next0 = form.getView().findViewById(R.id.frame_button_right);
        assertTrue("the form shows no Next: " + texts(form.getView()), next0.isShown());

        // Next with nothing typed: the name's own message, nothing sent.
        next0.performClick();
        idle();
        java.util.List<com.norledex.framework.ui.views.state.State> nameStates = new androidx.lifecycle.ViewModelProvider(registration)
                .get(com.norledex.rallaren.settings.RallarenSettingsViewModel.class).getRallarenSettingsRegistrationNicknameState().getValue();
        assertFalse(nameStates.isEmpty());
        assertTrue("the name's message is not shown: " + texts(form.getView()), texts(form.getView()).contains(nameStates.get(0).getStateText().toString()));
        assertNull(bank.bank().store().find("emtProfiles", "customerId", "C1"));

        ((TextFieldComponent) form.getView().findViewById(R.id.rallaren_registration_nickname)).getEditText().setText("Alex M");
        ((TextFieldComponent) form.getView().findViewById(R.id.rallaren_registration_email)).getEditText().setText("alex.m@example.com");
        ((android.widget.CheckBox) form.getView().findViewById(R.id.rallaren_registration_terms_and_conditions_checkbox)).setChecked(true);
        next0.performClick();
        idle();
        JsonObject profile = bank.bank().store().find("emtProfiles", "customerId", "C1");
        assertNotNull("the bank holds no profile; the screen shows " + texts(registration.getWindow().getDecorView()), profile);
        assertEquals("Alex M", profile.get("name").getAsString());
        assertEquals("alex.m@example.com", profile.get("email").getAsString());
        assertNotNull("no confirmation shows", registration.getSupportFragmentManager().findFragmentByTag("TAG_RALLAREN_PROFILE_REGISTERED_CONFIRMATION"));
    }

    /** The device has a working internet connection (a validated network). */
    private static void deviceIsOnline(android.content.Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * The limits sheet the e-Transfer screens show when the bank refuses a transfer over the limit
     * (error 0132), then the device rotates: the screen is made again without the sheet, whose
     * content is gone, and shows the e-Transfer landing.
     */
    @Test
    public void theLimitsSheetClosesWhenTheDeviceRotates() {
        RallarenActivity eTransfer = openETransfer();
        com.norledex.rallaren.DynamicLimitsPopupKt.showPopupForRallarenDynamicLimitError0132(eTransfer, eTransfer.getDynamicLimitsViewModel());
        idle();
        assertNotNull("no limits sheet shows", eTransfer.getSupportFragmentManager().findFragmentByTag("TAG_DYNAMIC_LIMITS_SHEET"));

        org.robolectric.android.controller.ActivityController<?> screen = org.robolectric.util.ReflectionHelpers.getField(shadowOf(eTransfer), "controller");
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange().visible();
        idle();
        RallarenActivity rotated = (RallarenActivity) screen.get();
        assertTrue("the screen was not made again", rotated != eTransfer);
        assertNull(rotated.getSupportFragmentManager().findFragmentByTag("TAG_DYNAMIC_LIMITS_SHEET"));
        assertTrue("after rotating the screen shows " + shown(rotated), shown(rotated) instanceof RallarenLandingFragment);
    }
}
