package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.android.material.tabs.TabLayout;
import com.norledex.accounts.gic.ui.AccountDetailsGicActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsListActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsLoanActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsMortgageActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsMutualFundActivity;
import com.norledex.app.modules.accounts.activities.CipsDrillDownActivity;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Accounts jobs, each from the launcher: the client signs on (SignOnSteps), and on the landing
 * presses the card of one of the accounts the stand-in bank holds for them; the account's details
 * screen opens and shows what the stand-in answers for that account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AccountsJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /** A deposit account's details show its balance and the stand-in's transactions. */
    @Test
    public void depositAccountDetailsShowTheAccountsTransactions() {
        Activity details = openAccountFromLanding("Everyday chequing");
        assertTrue("the card opened " + details, details instanceof AccountDetailsDepositActivity);
        View root = details.getWindow().getDecorView();
        assertTrue("no balance shown", hasText(root, "2,450.75"));
        assertTrue("the stand-in's transaction is not listed", hasText(root, "Grocery store"));
        assertTrue("the stand-in's transaction is not listed", hasText(root, "Payroll deposit"));
    }

    /** A loan's details show its balance and its next payment from the stand-in. */
    @Test
    public void loanDetailsShowTheBalanceAndNextPayment() {
        Activity details = openAccountFromLanding("Car loan");
        assertTrue("the card opened " + details, details instanceof AccountDetailsLoanActivity);
        View root = details.getWindow().getDecorView();
        assertTrue("no balance shown", hasText(root, "12,800.00"));
        // 12,800 over 60 months plus a month's interest at 6.1 %: 213.33 + 65.07.
        assertTrue("no next payment shown", hasText(root, "278.40"));
    }

    /** A GIC's details show its balance, and its certificates the stand-in's certificate. */
    @Test
    public void gicDetailsShowTheCertificate() {
        Activity details = openAccountFromLanding("GIC 1 year");
        assertTrue("the card opened " + details, details instanceof AccountDetailsGicActivity);
        String shown = String.join(" | ", composeTexts(details));
        assertTrue("the GIC's balance is not shown: " + shown, shown.contains("5,000") || shown.contains("5000"));
        // Its certificates (MyGicsScreen) list the stand-in's certificate.
        press(details, "View my GICs");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        shown = String.join(" | ", composeTexts(details));
        assertTrue("the certificate is not listed: " + shown, shown.contains("My GICs") && shown.contains("00102-5550001-1"));
        // A tap on the certificate opens its details; their maturity link opens the maturity sheet
        // with the stand-in's value at maturity (5,000 at 3.25 % for a year) and renewal offer.
        pressCertificate(details);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        shown = String.join(" | ", composeTexts(details));
        assertTrue("the certificate's details are not shown: " + shown,
                shown.contains("Certificate details") && shown.contains("Renew principal and interest for the same term"));
        press(details, "Switch to a new GIC");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the maturity sheet did not open", sheet);
        shown = String.join(" | ", composeTexts(sheet.getWindow().getDecorView()));
        assertTrue("the maturity sheet lacks the certificate's values: " + shown,
                shown.contains("5,162.50") && shown.contains("1 year at 3.40%"));
    }

    /** Guards the GIC screen's restoring from its saved state: its graph is set again, so it still leads to the certificates. */
    @Test
    public void gicDetailsStillLeadToTheCertificatesAfterTheScreenIsRestored() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        press(landing, "GIC 1 year");
        Intent gic = Launcher.awaitStarted();
        Bundle state = new Bundle();
        ActivityController<AccountDetailsGicActivity> first = Robolectric.buildActivity(AccountDetailsGicActivity.class, gic).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        first.pause().stop().saveInstanceState(state).destroy();
        // Restored as the system does after the screen was let go (the landing's endless animation
        // keeps the choreographer paused, which ActivityController.recreate() cannot wait out).
        Activity details = Robolectric.buildActivity(AccountDetailsGicActivity.class, gic).setup(state).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        press(details, "View my GICs");
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
        String shown = String.join(" | ", composeTexts(details));
        assertTrue("the restored screen lists no certificate: " + shown, shown.contains("My GICs") && shown.contains("00102-5550001-1"));
    }

    /** A GIC's transactions list the stand-in's transactions of that account for the period. */
    @Test
    public void gicTransactionsListTheAccountsTransactions() {
        Activity details = openAccountFromLanding("GIC 1 year");
        press(details, "View transactions");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        String shown = String.join(" | ", composeTexts(details));
        assertTrue("the GIC's transaction is not listed: " + shown,
                shown.contains("GIC interest payment") && shown.contains("13.54"));
    }

    /**
     * The GIC transactions' search options (SearchOptionsGicContent)
     * change the period searched: the list says the new period and still lists the transaction.
     */
    @Test
    public void gicTransactionSearchOptionsChangeThePeriod() {
        Activity details = openAccountFromLanding("GIC 1 year");
        press(details, "View transactions");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        press(details, "Showing: Last 4 weeks");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        String shown = String.join(" | ", composeTexts(details));
        assertTrue("the search options are not shown: " + shown,
                shown.contains("12M") && shown.contains("Tutorial") && shown.contains("Reset"));
        press(details, "12M");
        press(details, "Search");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        shown = String.join(" | ", composeTexts(details));
        assertTrue("the period searched is not the one picked: " + shown,
                shown.contains("Showing: Last 12 months") && shown.contains("GIC interest payment"));
    }

    /** Taps a GIC certificate of the list (its section, which a long press copies). */
    static void pressCertificate(Activity activity) {
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())
                        && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    Launcher.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no certificate to tap");
    }

    /**
     * A dormant account's details show the dormant banner; its action opens the
     * reactivation instructions for that account, whose eDeposit link opens the app's deposit.
     */
    @Test
    public void dormantAccountBannerOpensTheReactivationInstructions() {
        Activity details = openAccountFromLanding("4506445077778888", "Fourth4Pass", "Dormant savings");
        assertTrue("the card opened " + details, details instanceof AccountDetailsDepositActivity);
        View banner = details.findViewById(R.id.account_row_banner);
        assertTrue("no dormant banner", banner != null && banner.isShown());
        banner.performClick();
        Intent next = Launcher.awaitStarted();
        assertNotNull("the dormant banner opened no screen", next);
        Activity instructions = Launcher.startActivity(next);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
        View root = instructions.getWindow().getDecorView();
        assertTrue("the instructions do not name the account", shownText(root, "Reactivate Dormant savings in a branch"));
        instructions.findViewById(R.id.textView9).performClick();
        Intent deposit = Launcher.awaitStarted();
        assertNotNull("the eDeposit link opened nothing", deposit);
        System.out.println("eDeposit link started " + deposit);
    }

    /**
     * The deposit account's transactions heading opens the transaction search; a search
     * for amounts between 80 and 100 dollars leaves only the stand-in's transaction of that size.
     */
    @Test
    public void transactionSearchByAmountListsTheMatches() {
        Activity details = openAccountFromLanding("Everyday chequing");
        searchTransactions(details, "80", "100");
        View root = details.getWindow().getDecorView();
        assertTrue("the matching transaction is not listed", hasText(root, "Grocery store"));
        assertTrue("a transaction that does not match is still listed", !hasText(root, "Payroll deposit"));
    }

    /** A search that matches nothing says so with the empty list's message (code 0121). */
    @Test
    public void transactionSearchWithoutMatchesSaysSo() {
        Activity details = openAccountFromLanding("Everyday chequing");
        searchTransactions(details, "5000", "6000");
        View root = details.getWindow().getDecorView();
        TextView empty = details.findViewById(R.id.txtEmptyTransaction);
        assertNotNull("no empty-list message", empty);
        assertTrue("the empty-list message is not shown: \"" + empty.getText() + "\"",
                empty.isShown() && empty.getText().toString().contains("no transactions for the search you chose") && empty.getText().toString().contains("(0121)"));
        assertTrue("a transaction is still listed", !hasText(root, "Grocery store"));
    }

    /**
     * A mortgage's details show its balance and its next payment from the stand-in, its
     * Summary tab the rate, and its Payments tab the payments made (the first page of the
     * stand-in's mortgagePayments, six of its eight; scrolled to its end, the next page).
     */
    @Test
    public void mortgageDetailsShowTheBalanceAndPayment() {
        Activity details = openAccountFromLanding("Home mortgage");
        assertTrue("the card opened " + details, details instanceof AccountDetailsMortgageActivity);
        View root = details.getWindow().getDecorView();
        assertTrue("no balance shown", hasText(root, "312,400.00"));
        // 312,400 over 60 months plus a month's interest at 4.89 %: 5,206.67 + 1,273.03.
        assertTrue("no payment shown", hasText(root, "6,479.70"));
        // Its Summary tab: the rate.
        assertTrue("the summary's rate is not shown", shownText(root, "4.89%"));
        pressTab(root, "Payments");
        // The first page's newest payment (5,206.67 + 1,294.25).
        assertTrue("the newest payment is not listed", shownText(root, "6,500.92"));
        assertTrue("the summary is still shown", !shownText(root, "4.89%"));
        // Scrolled to its end, the list asks for the next page: its first payment (5,206.67 + 1,419.33).
        scrollToEnd(details.findViewById(R.id.recycler));
        assertTrue("the second page's payment is not listed", shownText(root, "6,626.00"));
    }

    /** The client scrolls a mortgage's payments to their end and switches away while the bank sends the next page; back on the screen, that page is listed. */
    @Test
    public void mortgagePaymentsPageAnsweredWhileAwayIsListedOnReturn() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        press(landing, "Home mortgage");
        Intent mortgage = Launcher.awaitStarted();
        assertEquals(AccountDetailsMortgageActivity.class.getName(), mortgage.getComponent().getClassName());
        ActivityController<AccountDetailsMortgageActivity> screen = Robolectric.buildActivity(AccountDetailsMortgageActivity.class, mortgage).setup();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
        View root = screen.get().getWindow().getDecorView();
        pressTab(root, "Payments");
        assertTrue("the newest payment is not listed", shownText(root, "6,500.92"));
        // The list reaches its last row and asks for the next page; the client switches to
        // another app at once, and the bank answers while the screen is stopped.
        screen.get().findViewById(R.id.recycler).scrollBy(0, 20000);
        screen.pause().stop();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        // Back on the screen, the client scrolls on to the end of the list.
        screen.restart().resume();
        scrollToEnd(screen.get().findViewById(R.id.recycler));
        assertTrue("back on the screen, the next page's payment is not listed", shownText(root, "6,626.00"));
    }

    /** Swipes the list up to its last row, as a finger would, until no row is left below. */
    private static void scrollToEnd(View list) {
        for (int i = 0; i < 4; i++) {
            list.scrollBy(0, 20000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
    }

    /** A registered investment (the client's TFSA) shows its balance. */
    @Test
    public void tfsaDetailsShowTheBalance() {
        Activity details = openAccountFromLanding("TFSA");
        assertTrue("the card opened " + details, details instanceof AccountDetailsListActivity);
        assertTrue("no balance shown", hasText(details.getWindow().getDecorView(), "15,320.40"));
    }

    /**
     * A credit card's details show its balance and the cash back it earned, its Summary
     * tab the stand-in's credit limit, and its
     * Transactions tab (bound through the app's data-binding mapper) lists the stand-in's
     * purchases on the card.
     */
    @Test
    public void creditCardDetailsShowTheTransactions() {
        Activity details = openAccountFromLanding("Dividend Visa");
        assertTrue("the card opened " + details, details instanceof AccountDetailsCreditCardActivity);
        View root = details.getWindow().getDecorView();
        assertTrue("no balance shown", hasText(root, "845.12"));
        assertTrue("the card's cash back is not shown", hasText(root, "42.18"));
        pressTab(root, "Summary");
        assertTrue("the Summary tab shows no credit limit from the stand-in", shownText(root, "Credit limit") && shownText(root, "5,000.00"));
        pressTab(root, "Transactions");
        assertTrue("the stand-in's purchase is not listed", shownText(root, "Coffee shop"));
        assertTrue("the stand-in's purchase is not listed", shownText(root, "Online store"));
    }

    /**
     * A warehouse card's header offers its gift certificates; the screen lists the
     * certificates the bank holds for the card, and a redeemed one tells where it was redeemed.
     */
    @Test
    public void warehouseCardGiftCertificatesListTheBanksCertificates() {
        Activity details = openAccountFromLanding("4506445077778888", "Fourth4Pass", "Warehouse Mastercard");
        assertTrue("the card opened " + details, details instanceof AccountDetailsCreditCardActivity);
        View button = details.findViewById(R.id.view_gift_certificate);
        assertTrue("the header offers no gift certificates", button != null && button.isShown());
        button.performClick();
        Intent next = Launcher.awaitStarted();
        assertNotNull("the gift certificates button opened no screen", next);
        Activity certificates = Launcher.startActivity(next);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
        String shown = String.join(" | ", composeTexts(certificates));
        assertTrue("the bank's certificates are not listed: " + shown,
                shown.contains("2025 gift certificate") && shown.contains("2024 gift certificate"));
        press(certificates, "2024 gift certificate");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Launcher.settle();
        shown = String.join(" | ", composeTexts(certificates));
        assertTrue("the redeemed certificate does not tell where: " + shown, shown.contains("Etobicoke warehouse, ON"));
    }

    /** Presses the tab of the screen's tab strip that carries the title, as a finger would. */
    private static void pressTab(View root, String title) {
        List<String> seen = new ArrayList<>();
        for (View strip : withClass(root, TabLayout.class, new ArrayList<>())) {
            TabLayout tabs = (TabLayout) strip;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                seen.add(String.valueOf(tab.getText()));
                if (title.equalsIgnoreCase(String.valueOf(tab.getText()))) {
                    tab.view.performClick();
                    for (int j = 0; j < 3; j++) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                        Launcher.settle();
                    }
                    return;
                }
            }
        }
        throw new AssertionError("no tab \"" + title + "\"; tabs: " + seen);
    }

    private static List<View> withClass(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withClass(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /** A mutual fund account lists its holdings and their market value from the stand-in. */
    @Test
    public void mutualFundDetailsShowTheHoldings() {
        Activity details = openAccountFromLanding("Balanced fund");
        assertTrue("the card opened " + details, details instanceof AccountDetailsMutualFundActivity);
        View root = details.getWindow().getDecorView();
        // Each asset class lists its holdings folded; the client opens them.
        for (View box : withId(root, R.id.mutual_fund_expand_checkbox, new ArrayList<>())) {
            if (((CompoundButton) box).isChecked()) {
                box.performClick();
            }
        }
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
        assertTrue("a holding is not shown", shownText(root, "Global growth index fund"));
        // 150 units at 34.00.
        assertTrue("the holding's market value is not shown", shownText(root, "5,100.00"));
    }

    /**
     * An investment account opens its CIPS details, whose section cards show its cash (the
     * balance less its investments), each investment's unrealized gain or loss and the totals,
     * as the stand-in computes them from the account's holdings.
     */
    @Test
    public void investmentAccountDetailsShowCashMarketValueAndGain() {
        Activity details = openAccountFromLanding("Investment account");
        assertTrue("the card opened " + details, details instanceof CipsDrillDownActivity);
        String shown = "";
        for (int i = 0; i < 20 && !shown.contains("Total market value"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Launcher.settle();
            shown = String.join(" | ", composeWords(details));
        }
        // 7,015.00 less 200 units at 19.75 and 150 units at 12.10.
        assertTrue("no cash: " + shown, shown.contains("Amount $1,250.00"));
        assertTrue("no total market value: " + shown, shown.contains("Total market value $5,765.00"));
        assertTrue("no total gain: " + shown, shown.contains("$265.00"));
        assertTrue("no loss on the bond fund: " + shown, shown.contains("Bond fund") && shown.contains("-$85.00"));
    }

    /** The texts and spoken descriptions of the activity's compose elements. */
    private static List<String> composeWords(Activity activity) {
        List<String> seen = composeTexts(activity);
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), false, true)) {
                List<String> spoken = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (spoken != null) {
                    seen.addAll(spoken);
                }
            }
        }
        return seen;
    }

    /** True when a text view of the tree holds the text and takes room on the screen. */
    private static boolean shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<View> withId(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
        return found;
    }

    // ------------------------------------------------------------------ steps

    /** Signs on, lets the landing load the accounts and presses the card named [name]. */
    private Activity openAccountFromLanding(String name) {
        return openAccountFromLanding(SignOnSteps.CARD, SignOnSteps.PASSWORD, name);
    }

    /** Signs on with the card and password, and presses the card named [name] on the landing. */
    private Activity openAccountFromLanding(String card, String password, String name) {
        Launcher.start();
        Intent welcome = Launcher.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        Activity landing = SignOnSteps.signOnAndLand(welcome, card, password);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        press(landing, name);
        Intent next = Launcher.awaitStarted();
        assertNotNull("pressing " + name + " opened no screen", next);
        Activity details = Launcher.startActivity(next);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
        return details;
    }

    /**
     * Presses "Showing: ..." above the transactions, types the amounts into the search form,
     * presses Search and hands the form's answer back to the details screen.
     */
    private static void searchTransactions(Activity details, String from, String to) {
        details.findViewById(R.id.txt_export_title).performClick();
        Intent searchIntent = Launcher.awaitStarted();
        assertNotNull("the transactions heading opened no screen", searchIntent);
        Activity search = Launcher.startActivity(searchIntent);
        Launcher.settle();
        ((CurrencyComponentView) search.findViewById(R.id.lowerLimit)).getContentView().setText(from);
        ((CurrencyComponentView) search.findViewById(R.id.upperLimit)).getContentView().setText(to);
        search.findViewById(R.id.positive).performClick();
        Launcher.settle();
        assertTrue("the search screen stayed open", search.isFinishing());
        shadowOf(details).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
    }

    /** Presses the compose element of the activity that shows the text, as a finger would. */
    static void press(Activity activity, String text) {
        List<String> seen = new ArrayList<>();
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (texts == null) {
                    continue;
                }
                boolean shows = false;
                for (AnnotatedString t : texts) {
                    seen.add(t.getText());
                    shows |= t.getText().contains(text);
                }
                if (shows && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    Launcher.settle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing pressable shows \"" + text + "\"; shown: " + seen);
    }

    /** The texts the activity's compose elements show. */
    static List<String> composeTexts(Activity activity) {
        return composeTexts(activity.getWindow().getDecorView());
    }

    /** The texts the compose elements of a window show. */
    static List<String> composeTexts(View decor) {
        List<String> seen = new ArrayList<>();
        for (ViewRootForTest root : composeRoots(decor, new ArrayList<>())) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), false, true)) {
                List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (texts != null) {
                    for (AnnotatedString t : texts) {
                        seen.add(t.getText());
                    }
                }
            }
        }
        return seen;
    }

    private static List<ViewRootForTest> composeRoots(View view, List<ViewRootForTest> found) {
        if (view instanceof ViewRootForTest) {
            found.add((ViewRootForTest) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                composeRoots(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** True when a shown text view of the tree holds the text. */
    static boolean hasText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
