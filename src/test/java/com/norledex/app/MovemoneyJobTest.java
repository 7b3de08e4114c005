package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonObject;
import com.norledex.app.home.LandingActivity;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Locale;

/**
 * Jobs of moving money, each from the landing that signing on opens, through the side panel the
 * landing's menu button opens, with the stand-in bank answering.
 */
@RunWith(RobolectricTestRunner.class)
public class MovemoneyJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /** Signs on, then opens the side panel's entry from the landing's menu; returns its screen. */
    protected Activity open(int entry) {
        Launcher.start();
        Intent welcome = Launcher.nextStarted();
        Activity landing = SignOnSteps.signOnAndLand(welcome, SignOnSteps.CARD, SignOnSteps.PASSWORD);
        assertTrue(landing instanceof LandingActivity);
        // The side panel opens from the masthead's menu button, or by the swipe from the screen's
        // edge while the landing still shows its loading screen over the masthead.
        long end = System.currentTimeMillis() + 5000;
        while (!ComposeSteps.shows(landing, "Menu") && System.currentTimeMillis() < end) {
            ComposeSteps.frames();
        }
        if (ComposeSteps.shows(landing, "Menu")) {
            ComposeSteps.click(landing, "Menu");
        } else {
            ((DrawerLayout) landing.findViewById(R.id.navigation_drawer).getParent()).openDrawer(GravityCompat.START);
            ComposeSteps.frames();
        }
        ComposeSteps.clickView(landing, landing.getString(entry));
        Intent next = Launcher.awaitStarted();
        assertNotNull("the side panel's entry opened no screen", next);
        Activity screen = Launcher.startActivity(next);
        ComposeSteps.frames();
        return screen;
    }

    /** Opens the form's drop-down under the title and picks the item from its list (below the field). */
    private static void pick(Activity screen, String title, String item) {
        ComposeSteps.click(screen, title);
        ComposeSteps.clickExact(screen, item, Collections.frequency(ComposeSteps.shown(screen), item) - 1);
    }

    private BigDecimal balance(String accountId) {
        return bank.bank().store().find("accounts", "id", accountId).get("balance").getAsBigDecimal();
    }

    @Test
    public void transferFundsBetweenOwnAccounts() {
        BigDecimal chequing = balance("A100");
        BigDecimal savings = balance("A101");
        Activity transfer = open(R.string.drawer_item_transfer_funds);
        String from = transfer.getString(R.string.tf_label_from_account).toUpperCase(Locale.ROOT);
        String next = transfer.getString(R.string.label_next);
        ComposeSteps.await(transfer, from);
        // Nothing chosen: the form says what is missing.
        ComposeSteps.click(transfer, next);
        assertTrue(ComposeSteps.shows(transfer, transfer.getString(R.string.transfer_funds_error_accounts_required)));
        pick(transfer, from, "Everyday chequing");
        pick(transfer, transfer.getString(R.string.label_to_account).toUpperCase(Locale.ROOT), "Savings");
        ComposeSteps.click(transfer, next);
        assertTrue(ComposeSteps.shows(transfer, transfer.getString(R.string.transfer_funds_error_amount_required)));
        ComposeSteps.type(transfer, transfer.getString(R.string.transfer_funds_label_amount), "0");
        ComposeSteps.click(transfer, next);
        assertTrue(ComposeSteps.shows(transfer, transfer.getString(R.string.transfer_funds_error_amount_required)));

        ComposeSteps.type(transfer, transfer.getString(R.string.transfer_funds_label_amount), "125.50");
        ComposeSteps.click(transfer, next);
        ComposeSteps.click(transfer, transfer.getString(R.string.label_yes));

        assertTrue(ComposeSteps.shows(transfer, transfer.getString(R.string.transfer_funds_confirmation_message)));
        assertEquals(chequing.subtract(new BigDecimal("125.50")), balance("A100"));
        assertEquals(savings.add(new BigDecimal("125.50")), balance("A101"));
    }

    @Test
    public void chequeDeposit() {
        Activity deposit = open(R.string.drawer_item_e_deposit);
        BigDecimal chequing = balance("A100");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        android.widget.EditText amount = firstEdit(deposit.findViewById(R.id.amountView));
        amount.setText("250.00");
        capture(deposit, R.id.front_cheque_view, R.string.edeposit_button_review_front_photo);
        capture(deposit, R.id.back_cheque_view, R.string.edeposit_button_review_back_photo);
        deposit.findViewById(R.id.buttons).findViewById(R.id.positiveAction).performClick();
        ComposeSteps.await(deposit, deposit.getString(R.string.edeposit_validation_title));
        // The bank read the cheque: the client confirms the deposit of the amount.
        ComposeSteps.clickView(deposit, deposit.getString(R.string.edeposit_validation_deposit));
        ComposeSteps.await(deposit, deposit.getString(R.string.edeposit_confirmation_button_deposit_another));
        assertEquals(chequing.add(new BigDecimal("250.00")), balance("A100"));
    }

    @Test
    public void upcomingTransactionCancelled() {
        Activity upcoming = open(R.string.drawer_item_upcoming_transactions);
        ComposeSteps.await(upcoming, "Toronto Hydro");
        ComposeSteps.clickView(upcoming, "Toronto Hydro");
        ComposeSteps.await(upcoming, upcoming.getString(R.string.upcoming_transaction_details_delete));
        ComposeSteps.clickView(upcoming, upcoming.getString(R.string.upcoming_transaction_details_delete));
        ComposeSteps.frames();
        assertEquals(null, bank.bank().store().find("upcoming", "id", "BP900"));
    }

    @Test
    public void payABillToAPayee() {
        BigDecimal chequing = balance("A100");
        Activity bills = open(R.string.drawer_item_bill_payments);
        ComposeSteps.await(bills, bills.getString(R.string.pay_a_bill));
        landingSettled(bills);
        ComposeSteps.click(bills, bills.getString(R.string.pay_a_bill));
        onRoute(bills, "PayABillScreens");
        ComposeSteps.await(bills, bills.getString(R.string.bill_payment_from_account_dialog_label));
        // Nothing chosen: the form says what is missing.
        ComposeSteps.click(bills, bills.getString(R.string.label_next));
        ComposeSteps.await(bills, bills.getString(R.string.bill_payment_error_payee_required));
        ComposeSteps.click(bills, bills.getString(R.string.label_cancel));

        ComposeSteps.click(bills, bills.getString(R.string.bill_payment_payee_label));
        ComposeSteps.click(bills, "Toronto Hydro");
        ComposeSteps.click(bills, bills.getString(R.string.bill_payment_from_account_dialog_label));
        ComposeSteps.click(bills, "Everyday chequing");
        ComposeSteps.type(bills, bills.getString(R.string.bill_payment_amount_label), "42.50");
        ComposeSteps.click(bills, bills.getString(R.string.label_next));
        ComposeSteps.click(bills, bills.getString(R.string.label_yes));
        ComposeSteps.await(bills, bills.getString(R.string.payment_confirmed_message));
        // The spoken reference is its label, then the number.
        assertTrue(ComposeSteps.shown(bills).toString(),
                ComposeSteps.shown(bills).stream().anyMatch(w -> w.matches("Reference number \\w.*")));
        assertEquals(chequing.subtract(new BigDecimal("42.50")), balance("A100"));
        JsonObject paid = bank.bank().store().find("transactions", "description", "Bill payment Toronto Hydro");
        assertNotNull("the account's transactions show no payment", paid);
        assertEquals("A100", paid.get("accountId").getAsString());
    }

    @Test
    public void addPayeeFoundBySearchThenRenameAndDeleteIt() {
        Activity bills = open(R.string.drawer_item_bill_payments);
        ComposeSteps.await(bills, bills.getString(R.string.billpayment_add_payee));
        landingSettled(bills);
        ComposeSteps.click(bills, bills.getString(R.string.billpayment_add_payee));
        onRoute(bills, "SearchPayeeScreen");
        ComposeSteps.type(bills, bills.getString(R.string.billpayment_addpayee_search_label), "rog");
        ComposeSteps.await(bills, "Rogers");
        ComposeSteps.click(bills, "Rogers");
        String accountNumber = bills.getString(R.string.bill_payment_add_payee_account_number_label);
        ComposeSteps.await(bills, accountNumber);
        ComposeSteps.type(bills, accountNumber, "778899001");
        ComposeSteps.click(bills, bills.getString(R.string.label_next));
        ComposeSteps.click(bills, bills.getString(R.string.label_yes));
        // The payee is added: the payees list shows it (below the others).
        ComposeSteps.await(bills, bills.getString(R.string.bill_payment_last_payment_label));
        JsonObject added = bank.bank().store().find("payees", "accountNumber", "778899001");
        assertNotNull("the stand-in bank has no new payee", added);
        assertEquals("Rogers", added.get("name").getAsString());
        ComposeSteps.scrollTo(bills, "778899001");

        // Its details give it a nickname, then delete it.
        ComposeSteps.click(bills, "778899001");
        ComposeSteps.await(bills, bills.getString(R.string.billpayment_delete_payee_text_add));
        ComposeSteps.type(bills, bills.getString(R.string.bill_payment_add_payee_nickname), "Cell");
        ComposeSteps.click(bills, bills.getString(R.string.bill_payment_edit_payee_button_save));
        ComposeSteps.scrollTo(bills, "Cell (Rogers)");
        assertEquals("Cell", bank.bank().store().find("payees", "accountNumber", "778899001").get("nickname").getAsString());
        ComposeSteps.click(bills, "778899001");
        ComposeSteps.await(bills, bills.getString(R.string.billpayment_delete_payee_text_add));
        ComposeSteps.click(bills, bills.getString(R.string.billpayment_delete_payee_text_add));
        ComposeSteps.click(bills, bills.getString(R.string.label_yes));
        ComposeSteps.frames();
        assertEquals(null, bank.bank().store().find("payees", "accountNumber", "778899001"));
    }

    @Test
    public void aBillPaymentLinkOpensTheBillPaymentsLanding() {
        Launcher.start();
        SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        for (int i = 0; i < 3; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Launcher.settle();
        }
        // The app's own link to pay a bill, opened while signed on: on a phone it leads to the
        // bill payments landing.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.deeplink_url_base) + "://billpayment")).addCategory(Intent.CATEGORY_BROWSABLE);
        Launcher.startActivity(SignOnSteps.resolved(view));
        // The launcher follows the link once its start-up steps have run (they wait on the clock).
        Intent next = Launcher.nextStarted();
        for (int i = 0; next == null && i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Launcher.settle();
            next = Launcher.nextStarted();
        }
        assertNotNull("the link opened no screen", next);
        assertEquals("com.norledex.mobi.android.BILL_PAYMENTS_LANDING", next.getAction());
        Activity bills = Launcher.startActivity(next);
        ComposeSteps.await(bills, bills.getString(R.string.pay_a_bill));
        landingSettled(bills);
    }

    /**
     * Takes the picture of one side of the cheque: its button opens the camera screen; once the
     * camera shows, its capture button takes the picture, the screen hands it back as its result,
     * and the deposit form shows that side's photo (its button turns to reviewing it).
     */
    private static void capture(Activity deposit, int side, int reviewButton) {
        deposit.findViewById(side).findViewById(R.id.cheque_button).performClick();
        ComposeSteps.frames();
        Intent camera = Launcher.awaitStarted();
        assertNotNull("the cheque button opened no camera", camera);
        Activity capture = Launcher.startActivity(camera);
        // The photo tips come first; the camera runs once they are read.
        ComposeSteps.await(capture, capture.getString(R.string.ok));
        ComposeSteps.clickView(capture, capture.getString(R.string.ok));
        until(() -> {
            androidx.fragment.app.Fragment preview = ((androidx.fragment.app.FragmentActivity) capture)
                    .getSupportFragmentManager().findFragmentByTag("MiSnapFragment");
            return preview != null && preview.getView() != null && preview.getView().getWidth() > 0;
        }, "the camera preview never showed");
        capture.findViewById(R.id.capture_text).performClick();
        until(() -> shadowOf(capture).getResultCode() == Activity.RESULT_OK, "the camera screen handed back no picture");
        shadowOf(deposit).receiveResult(camera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        String review = deposit.getString(reviewButton);
        until(() -> ComposeSteps.viewTexts(deposit).contains(review), "the deposit form never showed the photo taken");
    }

    /**
     * Lets the bill payments screen run until its graph has settled on the landing: the graph's
     * controller has the landing on top and has resumed it (the host ends the opening transition
     * first), so a press on the landing moves the graph on from there.
     */
    private static void landingSettled(Activity bills) {
        until(() -> {
            androidx.navigation.NavBackStackEntry top = graph(bills).getCurrentBackStackEntry();
            return top != null && "SetUpBillPaymentLandingScreen".equals(top.getDestination().getRoute())
                    && top.getLifecycle().getCurrentState() == androidx.lifecycle.Lifecycle.State.RESUMED;
        }, "the bill payments graph never settled on its landing");
    }

    /** Lets the bill payments screen run until its graph shows the route (says where it stayed). */
    private static void onRoute(Activity bills, String route) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            androidx.navigation.NavBackStackEntry top = graph(bills).getCurrentBackStackEntry();
            String shown = top == null ? null : top.getDestination().getRoute();
            if (route.equals(shown)) {
                return;
            }
            assertTrue("the bill payments graph went to " + route + " but shows " + shown, System.currentTimeMillis() < end);
            ComposeSteps.frames();
        }
    }

    /** The controller of the bill payments screen's graph (the one its composition set last). */
    private static androidx.navigation.NavHostController graph(Activity bills) {
        return ((com.norledex.billpayment.ui.BillPaymentActivity) bills).getNavController();
    }

    /** Lets the app run until the condition holds. */
    private static void until(java.util.function.BooleanSupplier condition, String failure) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue(failure, System.currentTimeMillis() < end);
            ComposeSteps.frames();
        }
    }

    private static android.widget.EditText firstEdit(android.view.View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = firstEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A long reference number on a confirmation page shows split in two halves, and the same again
     * each time the page binds its views once more.
     */
    @Test
    public void aLongReferenceNumberShowsTheSameWhenItsPageBindsAgain() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.norledex.app.databinding.LayoutInstallmentPaymentCancellationConfirmationBinding page =
                com.norledex.app.databinding.LayoutInstallmentPaymentCancellationConfirmationBinding.inflate(android.view.LayoutInflater.from(context));
        page.setReferenceNumberPresenter(new com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter("CA12345678AB"));
        page.executePendingBindings();
        page.invalidateAll();
        page.executePendingBindings();
        assertEquals(context.getString(R.string.sendmoney_reference_number, "CA1234<br/>5678AB"), page.referenceNumber.getText().toString());
    }
}
