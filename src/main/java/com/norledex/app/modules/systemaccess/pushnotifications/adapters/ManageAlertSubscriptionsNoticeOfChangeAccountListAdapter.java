/*
 * Builds the statement preference list for alert subscriptions, grouped by product type. The
 * constructor seeds an empty row list for each product type in the subscription mapping. prepare
 * first sorts each statement preference's account into its group's list as a title/subtitle row.
 * It then walks the fixed product type order and, for each mapped type with rows, emits a type-103
 * heading cell followed by one type-121 cell per row. The per-type subtitles passed in feed each
 * heading's message and its switch flag.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.integration.ServicesFormatIntegration;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementDeliveryPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.tools.AccountPresenter;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter extends BaseFactoryRecyclerAdapter {
    /**
     * Maps each product type in the subscription mapping to the rows collected for it; keys are
     * fixed at construction, so a group outside the mapping never gets a list.
     */
    public final HashMap productTypeRows;
    public final StatementPreferences statementPreferences;
    /**
     * Per-type text shown under the "delivered to" heading; it also sets that heading's switch
     * flag through a non-empty check.
     */
    public final HashMap productTypeSubtitles;
    public final AlertSubscriptionMapping subscriptionMapping;

    public ManageAlertSubscriptionsNoticeOfChangeAccountListAdapter(AlertSubscriptionMapping subscriptionMapping, StatementPreferences statementPreferences, HashMap<AlertSubscriptionProductType, String> productTypeSubtitles) {
        this.subscriptionMapping = subscriptionMapping;
        this.statementPreferences = statementPreferences;
        this.productTypeSubtitles = productTypeSubtitles;
        productTypeRows = new HashMap();
        // Seeding every mapped type here lets prepare add rows to a type's list without first
        // creating it.
        for (AlertSubscriptionProductType productType : subscriptionMapping.getProductTypes()) {
            productTypeRows.put(productType, new ArrayList<TitleSubtitleDescriptionActionIconData>());
        }
    }

    @Override
    public void prepare(List<ViewHolderModel> cells) {
        if (statementPreferences != null) {
            StatementPreference statementPreferencesArray[] = statementPreferences.getStatementPreferenceArray();
            // A null or empty array produces no cells at all, not even headings.
            if (statementPreferencesArray != null && statementPreferencesArray.length > 0) {
                ServicesFormatIntegration servicesFormatIntegration = SERVICES.getFormat();
                // One presenter is reused for every account; setAccount must run before its
                // display and content-description strings are read, or the previous account's text
                // would be used.
                AccountPresenter accountPresenter = new AccountPresenter(null, servicesFormatIntegration);
                for (StatementPreference statementPreference : statementPreferences.getStatementPreferenceArray()) {
                    final Account account = statementPreference.getAccount();
                    // The account is dereferenced without a check, so every preference must carry
                    // an account.
                    final AccountQuickDetails accountQuickDetails = account.getDetails();

                    accountPresenter.setAccount(account);

                    final AlertSubscriptionProductType alertSubscriptionProductType = statementPreference.getGroup();
                    // Preferences whose group is not in the mapping are dropped, which also keeps
                    // the add below from reaching a type that has no list.
                    if (subscriptionMapping.containsProductType(alertSubscriptionProductType)) {
                        // A row is kept unless the account is PLC, has details, and those details
                        // show no statement consent; e.g. a PLC account with details and
                        // statementConsent false is skipped, while a PLC account without details,
                        // or any non-PLC account, is kept.
                        if (account.getType() != AccountType.PLC
                                || accountQuickDetails == null
                                || accountQuickDetails.statementConsent
                        ) {
                            TitleSubtitleDescriptionActionIconData row = new TitleSubtitleDescriptionActionIconData.Builder()
                                    .setTitle(accountPresenter.getDisplayAccount(), accountPresenter.getContentDescriptionAccount())
                                    .setSubtitle(
                                            getSubtitle(statementPreference.getStatementDeliveryPreference())
                                    )
                                    .build();

                            ((ArrayList) productTypeRows.get(alertSubscriptionProductType)).add(row);
                        }
                    }
                }

                // The outer loop over the fixed ordered list sets display order, so headings
                // follow that order however the mapping lists its types; the inner loop only
                // checks membership in the mapping.
                for (AlertSubscriptionProductType alertSubscriptionProductType : AlertSubscriptionProductType.getOrderedProductTypes()) {
                    for (AlertSubscriptionProductType selectedAlertSubscription : subscriptionMapping.getProductTypes()) {
                        if (alertSubscriptionProductType == selectedAlertSubscription) {
                            ArrayList<TitleSubtitleDescriptionActionIconData> productTypeRows = (ArrayList) this.productTypeRows.get(selectedAlertSubscription);
                            // Types whose rows were all filtered out get no heading.
                            if (productTypeRows != null && productTypeRows.size() > 0) {
                                final ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl(
                                        getProductTitleResource(alertSubscriptionProductType)

                                );

                                // The same subtitle drives both the heading's switch flag, true
                                // only when non-empty, and the second line of the message below.
                                final String subtitle = (String)productTypeSubtitles.get(selectedAlertSubscription);

                                // The message is the localized "delivered to" heading with the
                                // subtitle on a new line, built as one plain string from the
                                // application context.
                                final ValueGetter.TextGetterImpl message =
                                        new ValueGetter.TextGetterImpl(
                                                BANKING.getApplicationContext().getString(R.string.manage_alert_subscriptions_headings_statements_delivered_to) + "\n" + subtitle
                                        );

                                cells.add(new ViewHolderModelImpl(
                                        103,
                                        new ManageAlertSubscriptionsMessageData(
                                                title,
                                                StringUtils.isNotEmpty(subtitle),
                                                message)));
                                // Each collected row is re-wrapped: its title and subtitle text
                                // move into message data with the switch flag fixed at true and
                                // appear as type-121 cells under the heading.
                                for (TitleSubtitleDescriptionActionIconData row : productTypeRows) {
                                    final ValueGetter.Text productTitle = row.getTitle().getTextInfo();
                                    final ValueGetter.Text productSubtitle = row.getSubtitle().getTextInfo();
                                    ViewHolderModelImpl holder = new ViewHolderModelImpl(
                                            121,
                                            new ManageAlertSubscriptionsMessageData(
                                                    productTitle,
                                                    true,
                                                    productSubtitle));

                                    cells.add(holder);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps product types to group heading titles; any type not listed falls back to the
     * empty-selection string.
     */
    private int getProductTitleResource(AlertSubscriptionProductType productType) {
        switch (productType) {
            case DEP:
                return R.string.tab_chequing_savings_accounts;
            case PLC:
                return R.string.notification_settings_lines_of_credit;
            case CARD:
                return R.string.notification_settings_customer_credit_cards;
            case VISA:
                return R.string.notification_settings_visa_credit_cards;
            default:
                return R.string.notification_settings_empty_selection;
        }
    }

    /**
     * Turns a delivery preference into row subtitle text: mail-only for PAPER, online-banking-only
     * for PAPERLESS, and an empty string for anything else, including null, since equals is called
     * on the constant.
     */
    private String getSubtitle(StatementDeliveryPreference statementDeliveryPreference) {
        if (StatementDeliveryPreference.PAPER.equals(statementDeliveryPreference)) {
            return BANKING.getApplicationContext().getString(R.string.manage_alert_subscriptions_statements_delivered_via_mail_only);
        } else if (StatementDeliveryPreference.PAPERLESS.equals(statementDeliveryPreference)) {
            return BANKING.getApplicationContext().getString(R.string.manage_alert_subscriptions_statements_delivered_via_online_banking_only);
        } else {
            return "";
        }
    }
}
