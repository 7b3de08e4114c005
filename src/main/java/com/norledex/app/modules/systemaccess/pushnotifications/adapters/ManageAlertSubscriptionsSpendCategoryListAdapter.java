/*
 * Builds a spend category alert list: one type-103 heading cell with the given title, a fixed
 * spend-category message and the switchOn flag, followed by one type-401 cell per category row.
 * Before each row is added, its switch state is synced from the selected spend categories.
 * setSelectedSpendCategories followed by notifyContentRowsChanged rebuilds the cells with new
 * selections.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import androidx.annotation.StringRes;

import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.AlertSubscriptionsViewHolderFactory;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsMessageData;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.models.ValueGetter;

import java.util.ArrayList;
import java.util.List;

public class ManageAlertSubscriptionsSpendCategoryListAdapter extends BaseFactoryRecyclerAdapter {
    public final boolean switchOn;
    public final ArrayList spendCategoryRows;
    public @StringRes
    final int titleResId;
    public AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories;

    public ManageAlertSubscriptionsSpendCategoryListAdapter(@StringRes int titleResId, final boolean switchOn,
                                                            ArrayList<TitleSubtitleDescriptionActionIconData> spendCategoryRows,
                                                            AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        this.titleResId = titleResId;
        this.switchOn = switchOn;
        this.spendCategoryRows = spendCategoryRows;
        this.selectedSpendCategories = selectedSpendCategories;
        factory = new AlertSubscriptionsViewHolderFactory();
    }

    /**
     * Clears the existing cells and runs prepare again on the same list, so switch states are
     * re-synced from whatever selectedSpendCategories now holds.
     */
    public void notifyContentRowsChanged() {
        getCells().clear();
        prepare(getCells());
    }

    @Override
    public void prepare(List<ViewHolderModel> cells) {
        final ValueGetter.TextGetterImpl title = new ValueGetter.TextGetterImpl(titleResId);
        final ValueGetter.TextGetterImpl message = new ValueGetter.TextGetterImpl(R.string.manage_alert_subscriptions_subtitle_spend_categories);
        // The heading gets fixed id -1; category rows use their own custom ids.
        ViewHolderModelImpl holder = new ViewHolderModelImpl(103, -1,
                new ManageAlertSubscriptionsMessageData(title, switchOn, message));
        cells.add(holder);

        if (spendCategoryRows != null && spendCategoryRows.size() > 0) {
            for (Object o : spendCategoryRows) {
                TitleSubtitleDescriptionActionIconData row = (TitleSubtitleDescriptionActionIconData) o;
                // selectedSpendCategories must be non-null whenever rows exist, since it is
                // iterated without a check; the row object itself is changed, so the switch state
                // also sticks in the caller's list.
                for (AlertSubscriptionSelectedSpendCategory selectedSpendCategory : selectedSpendCategories) {
                    // A match needs the row's subtitle text equal to the category type and the
                    // row's custom id, as a decimal string, equal to the category value, both
                    // ignoring case; e.g. a row with subtitle "Dining" and custom id 12 matches
                    // type "dining", value "12" and takes its selected flag. If several match, the
                    // last one wins; unmatched rows keep their current state.
                    if (row.getSubtitle().getTextInfo().getText().toString().equalsIgnoreCase(selectedSpendCategory.getCategoryType())
                            && Integer.toString(row.getCustomId()).equalsIgnoreCase(selectedSpendCategory.getCategoryValue())) {
                        row.setIsSwitchOn(selectedSpendCategory.isSelected());
                    }
                }
                holder = new ViewHolderModelImpl(401, row.getCustomId(), row);
                cells.add(holder);
            }
        }
    }

    public void setSelectedSpendCategories(AlertSubscriptionSelectedSpendCategory[] selectedSpendCategories) {
        this.selectedSpendCategories = selectedSpendCategories;
    }
}
