package com.norledex.app.modules.systemaccess.pushnotifications;

import android.content.Context;
import android.text.Html;

import com.norledex.app.R;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionsMapping;

/**
 * Texts of the manage-alert rows: an alert's title from the content mapping in the display
 * language, and the channels it is delivered on.
 */
public class ManageAlertSubscriptionsFormatter {

    public final AlertSubscriptionsMapping mappings;
    public final boolean isEnglish;

    public ManageAlertSubscriptionsFormatter(AlertSubscriptionsMapping mappings, boolean isEnglish) {
        this.mappings = mappings;
        this.isEnglish = isEnglish;
    }

    /**
     * The mapping's glossary title in the display language (it may hold HTML markup); empty when
     * the mapping has none.
     */
    public CharSequence getRowTitle(AlertSubscriptionMapping mapping) {
        if (mapping == null || mapping.getContent() == null || mapping.getContent().getGlossaryTitle() == null) {
            return "";
        }
        String title = isEnglish ? mapping.getContent().getGlossaryTitle().getEn() : mapping.getContent().getGlossaryTitle().getFr();
        return title == null ? "" : title;
    }

    /**
     * The title of the alert with this purpose code for the product category (a template such as
     * "Low balance on <account name> <account number>").
     */
    public CharSequence getCategoryRowTitle(String purposeCode, AlertSubscriptionProductCategory productCategory) {
        if (mappings != null && purposeCode != null) {
            AlertSubscriptionMapping fallback = null;
            for (AlertType type : AlertType.values()) {
                AlertSubscriptionMapping[] byType = mappings.getMappingsByType(type);
                if (byType == null) {
                    continue;
                }
                for (AlertSubscriptionMapping mapping : byType) {
                    if (mapping != null && purposeCode.equals(mapping.getPurposeCode())) {
                        if (productCategory == null || productCategory == mapping.getProductCategory()) {
                            return Html.fromHtml(getRowTitle(mapping).toString()).toString();
                        }
                        if (fallback == null) {
                            fallback = mapping;
                        }
                    }
                }
            }
            if (fallback != null) {
                return Html.fromHtml(getRowTitle(fallback).toString()).toString();
            }
        }
        return "";
    }

    /**
     * The channels the alert is delivered on, in channel order, separated by commas; empty when
     * the alert is off or none is chosen. The business phone is left out when the work phone has
     * an extension (no alert can reach it).
     */
    public String getRowSubtitle(Context context, User user, AlertSubscription subscription,
            boolean workExtExists, boolean onlyWhenSelected) {
        if (subscription == null || (onlyWhenSelected && !subscription.isSelected())) {
            return "";
        }
        StringBuilder channels = new StringBuilder();
        for (AlertContactType type : AlertContactType.values()) {
            if (type == AlertContactType.UNKNOWN_TYPE || (type == AlertContactType.BUSINESS_TYPE && workExtExists)) {
                continue;
            }
            AlertSubscriptionDeliveryChannel channel = subscription.getDeliveryChannelByType(type);
            if (channel != null && channel.isSelected()) {
                if (channels.length() > 0) {
                    channels.append(", ");
                }
                channels.append(context.getString(channelName(type)));
            }
        }
        return channels.toString();
    }

    public static int channelName(AlertContactType type) {
        switch (type) {
            case PUSH_TYPE:
                return R.string.manage_alerts_channel_push;
            case INBOX_TYPE:
                return R.string.manage_alerts_channel_inbox;
            case EMAIL_TYPE:
                return R.string.manage_alerts_channel_email;
            case SMS_TYPE:
                return R.string.manage_alerts_channel_sms;
            case HOME_TYPE:
                return R.string.manage_alerts_channel_home_phone;
            default:
                return R.string.manage_alerts_channel_business_phone;
        }
    }
}
