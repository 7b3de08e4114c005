package com.norledex.ebanking.models.systemaccess.pushnotifications;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.pcfinancial.mobile.R;

/**
 * The categories of alerts a client can subscribe to and receive in the message centre, with the
 * code the alert services use, the category name screens pass around, and the title and icon the
 * message centre shows.
 */
public enum AlertType {

    ALERT_TYPE_FRAUD("FRAUD", "fraud", R.string.notifications_name_fraud, R.drawable.ic_shield),
    ALERT_TYPE_TRANSACTION("TRANSACTION", "transaction", R.string.notifications_name_txns, R.drawable.ic_bell),
    ALERT_TYPE_REMINDER("REMINDER", "reminder", R.string.notifications_name_reminders, R.drawable.ic_calendar),
    ALERT_TYPE_INSIGHTS("INSIGHTS", "insights", R.string.notifications_name_insights, R.drawable.ic_quick_links_my_plans_insights),
    ALERT_TYPE_LOW_BALANCE("LOW_BALANCE", "lowBalance", R.string.alert_type_low_balance_title, R.drawable.ic_bell),
    ALERT_TYPE_IGNITE("IGNITE", "ignite", R.string.alert_type_ignite_title, R.drawable.ic_quick_links_my_plans_insights);

    private final String code;
    private final String categoryName;
    @StringRes
    private final int description;
    @DrawableRes
    private final int icon;

    AlertType(String code, String categoryName, @StringRes int description, @DrawableRes int icon) {
        this.code = code;
        this.categoryName = categoryName;
        this.description = description;
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public String getCategoryName() {
        return categoryName;
    }

    @StringRes
    public int getDescription() {
        return description;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    /**
     * The category whose code or category name matches, ignoring case; null for null or an unknown
     * value.
     */
    public static AlertType fromValue(String value) {
        if (value != null) {
            for (AlertType type : values()) {
                if (type.code.equalsIgnoreCase(value) || type.categoryName.equalsIgnoreCase(value)) {
                    return type;
                }
            }
        }
        return null;
    }
}
