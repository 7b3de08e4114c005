/*
 * Turns alert subscriptions into row data for the manage alerts screens. createRowsData walks the
 * configured mappings for one alert category, gathers the subscriptions each mapping matches, and
 * emits a row for each mapping that matched anything, with a title and subtitle from the shared
 * ManageAlertSubscriptionsFormatter and an active or inactive label. generateSpendCategoryRows
 * builds one switch row per spend category value and turns the switch on where the model marks
 * that value selected. Both rely on the mappings and formatter set by the two-argument
 * constructor.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.holders.formatters;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsFormatter;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSpendCategoryViewModel;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionLevel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.SpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.SpendCategoryValue;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.LowBalanceAlertHelpers;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;

public class ManageAlertSubscriptionsCategoryRowFormatter
{
    public ManageAlertSubscriptionsFormatter formatter;
    public AlertSubscriptionsMapping mappings;

    /**
     * Leaves mappings and formatter null; both must be assigned before createRowsData is called,
     * since it dereferences them.
     */
    public ManageAlertSubscriptionsCategoryRowFormatter() {}

    public ManageAlertSubscriptionsCategoryRowFormatter(AlertSubscriptionsMapping mappings, boolean lowBalanceFlagActive)
    {
        this.mappings = mappings;
        formatter = new ManageAlertSubscriptionsFormatter(mappings, lowBalanceFlagActive);
    }

    /**
     * Create rows in the Manage Alerts list based on alert (aka notification) subscriptions
     * @param context
     * @param alertCategory
     * @param subs
     */
    public ArrayList<TitleSubtitleDescriptionActionIconData> createRowsData(Context context, AlertType alertCategory, AlertSubscription[] subs, @Nullable User user)
    {
        ArrayList<TitleSubtitleDescriptionActionIconData> rowsData = new ArrayList<>();
        // Ignite rows come from their own insight list; every other category is looked up by type.
        AlertSubscriptionMapping[] alertRows =
                alertCategory == AlertType.ALERT_TYPE_IGNITE ?
                        mappings.getIgniteInsightsAlerts() :
                        mappings.getMappingsByType(alertCategory);
        // True only when every link from the passed user down to a non-empty work phone extension
        // is present; a null user gives false. It is computed once and reused for each
        // single-subscription subtitle.
        boolean workExtExists = (user != null) && user.hasCustomerInfo() && user.getCustomerInfo().getContactInfo() != null &&
                user.getCustomerInfo().getContactInfo().getWorkPhone() != null && StringUtils.isNotEmpty(user.getCustomerInfo().getContactInfo().getWorkPhone().getExtension());

        // Declared outside the loop and reassigned only for Ignite rows, so other categories
        // always hand an empty sub-category to the builder.
        String subCategory = "";
        // the row's position in the mappings is used as its id
        for(int id = 0; id < alertRows.length; id++)
        {
            AlertSubscriptionMapping currRow = alertRows[id];
            // Collects every subscription this mapping matches. For example, a mapping with
            // purpose code P and product types A and B, given subscriptions (P, A), (P, C) and (Q,
            // A), keeps only (P, A).
            ArrayList<AlertSubscription> currentSubs = new ArrayList<>();
            String purposeCode = currRow.getPurposeCode();
            AlertSubscriptionProductType[] productTypes = currRow.getProductTypes();
            for(AlertSubscription sub : subs)
            {
                // Low balance alerts are not listed under ALERT_TYPE_REMINDER
                if(LowBalanceAlertHelpers.isLowBalanceAlert(sub) && alertCategory == AlertType.ALERT_TYPE_REMINDER)
                {
                    // Skipped before the purpose code check, so a low balance subscription matches
                    // no reminder row even if its purpose code fits.
                    continue;
                }

                // Each mapping must carry a purpose code, since it is the receiver of equals; a
                // subscription with a null code simply does not match.
                if(purposeCode.equals(sub.getPurposeCode()))
                {
                    // A product-type level mapping with no product type list falls to the else
                    // branch and accepts every subscription with the purpose code.
                    if(AlertSubscriptionLevel.PRODUCT_TYPE.equals(currRow.getAlertLevel()) && productTypes != null)
                    {
                        // Only subscription level rows with correct product types will be added
                        for(AlertSubscriptionProductType productType : productTypes)
                        {
                            if(productType != null && productType.equals(sub.getProductType()))
                            {
                                currentSubs.add(sub);
                                // Stops at the first matching product type so a subscription is
                                // added at most once per row.
                                break;
                            }
                        }
                    }
                    else
                    {
                        currentSubs.add(sub);
                    }
                }
            }

            // Mappings that matched nothing produce no row, so custom ids can skip values: if only
            // mappings 0 and 2 match, the rows carry ids 0 and 2.
            if(currentSubs.size() > 0)
            {
                if(alertCategory == AlertType.ALERT_TYPE_IGNITE)
                {
                    subCategory = mappings.getSubCategoryByPurposeCode(currRow.getPurposeCode());
                }

                String title = formatter.getRowTitle(currRow).toString();

                TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                        .setCustomId(id).setTitleWithHtml(title)
                        .setSubCategoryAlertType(subCategory);

                if(currentSubs.size() == 1)
                {
                    // The subtitle is formatted for the session's user, while the work extension
                    // flag comes from the user passed in.
                    User sessionUser = BANKING.getSessionInfo().getUser();
                    AlertSubscription sub = currentSubs.get(0);
                    // The subtitle is upper-cased, then shown only if non-empty; otherwise its
                    // view is hidden.
                    String subTitle = formatter.getRowSubtitle(context, sessionUser, sub, workExtExists, true).toUpperCase();

                    if (StringUtils.isNotEmpty(subTitle))
                    {
                        builder.setSubtitle(subTitle);
                        builder.setSubtitleVisibility(View.VISIBLE);
                    }
                    else
                    {
                        builder.setSubtitleVisibility(View.GONE);
                    }
                }
                else
                {
                    // Rows that group several subscriptions never show a subtitle.
                    builder.setSubtitleVisibility(View.GONE);
                }

                // A row counts as active when at least one of its subscriptions is selected and
                // has the active status, compared ignoring case; both branches below apply this
                // same test.
                boolean isAnyActive = false;

                if(currentSubs.size() == 1)
                {
                    AlertSubscription sub = currentSubs.get(0);
                    if(sub.isSelected() && AlertSubscriptionStatus.ACTIVE_STATUS.getStatus().equalsIgnoreCase(sub.getStatus()))
                    {
                        isAnyActive = true;
                    }
                }
                else
                {
                    for(AlertSubscription sub : currentSubs)
                    {
                        if(sub.isSelected() && AlertSubscriptionStatus.ACTIVE_STATUS.getStatus().equalsIgnoreCase(sub.getStatus()))
                        {
                            isAnyActive = true;
                            break;
                        }
                    }
                }

                if(isAnyActive)
                {
                    builder.setActionIconText(R.string.alerts_manage_active);
                }
                else
                {
                    builder.setActionIconText(R.string.alerts_manage_inactive);
                }
                rowsData.add(builder.build());
            }
        }

        return rowsData;
    }

    /**
     * Returns an empty list when no spend category set exists for the model's purpose code. Each
     * row hides its subtitle, which carries the category type code as text, and uses the value
     * code as its custom id.
     */
    public ArrayList<TitleSubtitleDescriptionActionIconData> generateSpendCategoryRows(AlertSubscriptionSpendCategoryAndThreshold spendCategoryAndThreshold, ManageAlertSubscriptionsSpendCategoryViewModel modelObject)
    {
        ArrayList<TitleSubtitleDescriptionActionIconData> rowsData = new ArrayList<>();

        AlertSubscriptionSpendCategory alertSpendCategoryTypes = spendCategoryAndThreshold.getAlertCategoriesByPurposeCode(modelObject.getPurposeCode());
        if(alertSpendCategoryTypes != null)
        {
            for(SpendCategory spendCategory : alertSpendCategoryTypes.getSpendCategories())
            {
                for(SpendCategoryValue spendCategoryValue : spendCategory.getSpendCategoryValues())
                {
                    // Every switch starts off and is turned on only by a matching selection below.
                    TitleSubtitleDescriptionActionIconData.Builder builder = new TitleSubtitleDescriptionActionIconData.Builder()
                            .setSubtitle(Integer.toString(spendCategory.getCategoryTypeCode())).setSubtitleVisibility(View.GONE)
                            .setCustomId(spendCategoryValue.getCategoryValueCode()).setSwitchOn(false)
                            .setTitle(spendCategoryValue.getCategoryValueDesc());

                    // Selections are compared as strings against the numeric codes: a value with
                    // type 3 and code 12 is switched on by a selection with type "3", value "12"
                    // and selected true, and a later unselected duplicate cannot switch it back
                    // off.
                    for(AlertSubscriptionSelectedSpendCategory selectedCategory : modelObject.getSelectedSpendCategories())
                    {
                        if(selectedCategory.getCategoryType().equals(Integer.toString(spendCategory.getCategoryTypeCode())))
                        {   //if we are looking at the same category type
                            if(selectedCategory.getCategoryValue().equals(Integer.toString(spendCategoryValue.getCategoryValueCode())))
                            {   //if we are looking at the same category value and it is selected, toggle the switch on
                                if(selectedCategory.isSelected())
                                {   builder.setSwitchOn(true);  }
                            }
                        }
                    }

                    rowsData.add(builder.build());
                }
            }
        }

        return rowsData;
    }

    /**
     * Null when the no-argument constructor was used and the field was not set afterwards.
     */
    public ManageAlertSubscriptionsFormatter getManageAlertSubscriptionsFormatter()
    {
        return formatter;
    }
}
