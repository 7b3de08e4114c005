package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.models.Account;
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment;
import com.google.gson.JsonElement;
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
        return (RallarenActivity) Launcher.startActivity(next);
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
    public void sendMoneyTakesAContactFromTheClientsList() {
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
}
