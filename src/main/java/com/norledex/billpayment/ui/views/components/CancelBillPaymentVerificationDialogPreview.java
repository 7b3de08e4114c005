/*
 * Builds a fixed sample transaction and a one-element account list, then renders
 * CancelBillPaymentVerificationDialog with them. Three click callbacks are created once and cached
 * in the composer's remembered slots, so recompositions reuse the same callback objects. The
 * account data is constructed field by field before the remembered slots are read. The slot reads
 * must happen inside one start/end replace group, and in the same order on every composition.
 */
package com.norledex.billpayment.ui.views.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ScreenHelpers;

import com.norledex.app.modules.managedebitcard.ui.screens.dialogs.ClickActionFunction;
import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.data.model.TransactionFunds;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.Categorization;
import com.norledex.ebanking.models.Funds;
import com.norledex.ebanking.types.AccountOwnerType;
import com.norledex.ebanking.types.AccountStatusType;
import com.norledex.ebanking.types.AccountType;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CancelBillPaymentVerificationDialogPreview implements Function2 {
    /**
     * Stateless singleton. All sample data is rebuilt inside invoke, not held on the instance.
     */
    public static final CancelBillPaymentVerificationDialogPreview INSTANCE = new CancelBillPaymentVerificationDialogPreview();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Render unless the composer allows skipping this unchanged group.
        if (!(((i & 3) == 2) && composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2087856073, i, -1, "com.norledex.billpayment.ui.views.components.ComposableSingletons$CancelBillPaymentVerificationDialogKt.lambda$2087856073.<anonymous> (CancelBillPaymentVerificationDialog.kt:313)");
            }
            // Sample transaction whose funds are "CAD" with the amount "10" given as a string.
            // Empty strings and nulls fill the fields the dialog preview does not need.
            BillPaymentTransaction billPaymentTransaction = new BillPaymentTransaction(new TransactionFunds("CAD", "10", null), "998877", "11223344", "DEPOSIT", "", "type", "John Doe", "", null, "", "123123", "98765", "2022-10-31", null, "", null, 8192, null);
            Funds funds = new Funds();
            // Both Funds objects get the same amount, 100. Setting each one separately keeps them
            // as distinct objects rather than one shared reference.
            funds.setAmount(new BigDecimal(100));
            Funds funds2 = new Funds();
            funds2.setAmount(new BigDecimal(100));
            Categorization categorization = new Categorization("category", "subCategory", "extraSubCategory", "instance", "holding", "taxPlan", "domicile");
            // The account is given an empty list, not null, for its list-valued field.
            List emptyList = CollectionsKt__CollectionsKt.emptyList();
            AccountStatusType accountStatusType = AccountStatusType.ACTIVE;
            AccountType accountType = AccountType.CHEQUING;
            AccountOwnerType accountOwnerType = AccountOwnerType.INTERNAL_ACCOUNT;
            AccountQuickDetails accountQuickDetails = new AccountQuickDetails();
            accountQuickDetails.liabilityType = AccountQuickDetails.LiabilityType.PERSONAL;
            accountQuickDetails.cardHolderType = AccountQuickDetails.CardHolderType.AUTHORIZED;
            accountQuickDetails.businessCardHolderRole = AccountQuickDetails.BusinessCardHolderRole.NONE;
            Boolean bool = Boolean.FALSE;
            accountQuickDetails.spendLimitSet = bool;
            accountQuickDetails.familyCardEnabled = bool;
            accountQuickDetails.creditCardStatus = AccountQuickDetails.CreditCardStatus.UNBLOCKED;
            // All three quick-detail timestamps read the clock when the preview composes. Their
            // values therefore change from one render to the next, while every other field is
            // constant.
            accountQuickDetails.blockedDate = Date.from(Instant.now());
            accountQuickDetails.lostStolenDate = Date.from(Instant.now());
            accountQuickDetails.asOfDate = Date.from(Instant.now());
            accountQuickDetails.setInArrears(false);
            accountQuickDetails.accessLevel = AccountQuickDetails.AccessLevel.ACCOUNT;
            accountQuickDetails.designation = "designation";
            accountQuickDetails.statementConsent = false;
            accountQuickDetails.digitallyActive = false;
            // Wraps the single sample Account in a list, which is the shape the dialog expects for
            // its account choices.
            List listOf = CollectionsKt.listOf(new Account("id", "12345", null, null, "nickname", null, funds, funds2, "transit", "123", emptyList, null, accountQuickDetails, accountStatusType, 0, accountOwnerType, accountType, categorization, null, null, null, null, null, 8144940, null));
            // Opens a replace group under a fixed key, so the three remembered reads that follow
            // land in the same slots on every composition.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            // The composer returns its Empty marker only when the slot has never been written. A
            // new callback is created and stored only then, and later compositions get the stored
            // instance back.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ClickActionFunction(21);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 firstCallback = (Function0) rememberedValue;
            // The second and third slots are read through ScreenHelpers.nextReplaceGroup with the
            // same key. When a slot is empty it is filled the same way as the first.
            Object rememberedValue2 = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ClickActionFunction(22);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 secondCallback = (Function0) rememberedValue2;
            Object rememberedValue3 = ScreenHelpers.nextReplaceGroup(composer, 1849434622);
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ClickActionFunction(23);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Closes the group before the dialog call, so the dialog's own slots stay outside the
            // remembered-callback group.
            composer.endReplaceGroup();
            // The first two callbacks go in as the fourth and fifth arguments and the third goes
            // last, after the false flag. Swapping them would attach each action to a different
            // control.
            CancelBillPaymentVerificationDialogKt.CancelBillPaymentVerificationDialog(null, billPaymentTransaction, listOf, firstCallback, secondCallback, false, (Function0) rememberedValue3, composer, 1797120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
