package com.norledex.app.modules.systemaccess.pushnotifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.braze.Braze;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.app.modules.systemaccess.notifications.BasicSignonNotification;
import com.norledex.threeds.ThreeDsPushData;
import com.norledex.threeds.ui.ThreeDsActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The app's push messaging service (Firebase Cloud Messaging). A message the bank sends shows as a
 * notification on the alerts channel it names (the channels BasicSignonNotification registers; any
 * other name falls back to the "others" channel). Tapping it starts the launcher, MainActivity,
 * with the message's link as its data, which MainActivity follows as a deep link
 * (DeepLinkHelper), the notification's id in "KEY_NOTIFICATION_UNIQUE_ID" (MainActivity cancels
 * the notification with it) and the recipient in "KEY_NOTIFICATION_BRAZE_ID" (the link is
 * followed only by the user it was sent to). A 3-D Secure request (its data give the purchase:
 * "uuid", "cardNumber", "transactionAmount", "transactionCurrencyCode", "expiryTime",
 * "merchantName"; its link is the app's "threeds" link) also carries the purchase as
 * ThreeDsActivity's push data, which MainActivity passes on to the 3-D Secure screen with the
 * launch's extras. A new registration token goes to Braze, which sends the pushes.
 */
public class PushNotificationsMessagingService extends FirebaseMessagingService {

    private static final List<String> ALERT_CHANNELS = Arrays.asList(
            BasicSignonNotification.NOTIFICATION_CHANNEL_ALERTS_FRAUD_ID,
            BasicSignonNotification.NOTIFICATION_CHANNEL_ALERTS_TRANSACTIONS_ID,
            BasicSignonNotification.NOTIFICATION_CHANNEL_ALERTS_REMINDERS_ID,
            BasicSignonNotification.NOTIFICATION_CHANNEL_ALERTS_INSIGHTS_ID,
            BasicSignonNotification.NOTIFICATION_CHANNEL_OTHER_ID);

    @Override
    public void onNewToken(@NonNull String token) {
        Braze.getInstance(getApplicationContext()).setRegisteredPushToken(token);
    }

    /**
     * Title, text, link and channel come from the message's notification part, else from its data
     * ("title", "body", "link", "channel"); a message with neither title nor text shows nothing.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification part = message.getNotification();
        String title = part != null && part.getTitle() != null ? part.getTitle() : data.get("title");
        String body = part != null && part.getBody() != null ? part.getBody() : data.get("body");
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }
        Uri link = part != null && part.getLink() != null ? part.getLink()
                : TextUtils.isEmpty(data.get("link")) ? null : Uri.parse(data.get("link"));
        String channel = part != null && part.getChannelId() != null ? part.getChannelId() : data.get("channel");
        if (!ALERT_CHANNELS.contains(channel)) {
            channel = BasicSignonNotification.NOTIFICATION_CHANNEL_OTHER_ID;
        }

        // Ids 1 and 2 belong to the sign-on and session-expired notifications.
        String key = message.getMessageId() != null ? message.getMessageId() : String.valueOf(System.currentTimeMillis());
        int id = key.hashCode() & 0x7fffffff;
        if (id < 3) {
            id += 3;
        }

        Intent open = new Intent(this, MainActivity.class)
                .setAction(link != null ? Intent.ACTION_VIEW : Intent.ACTION_MAIN)
                .setData(link)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("KEY_NOTIFICATION_UNIQUE_ID", id);
        String recipient = data.get(DeepLinkHelper.KEY_NOTIFICATION_BRAZE_ID);
        if (!TextUtils.isEmpty(recipient)) {
            open.putExtra(DeepLinkHelper.KEY_NOTIFICATION_BRAZE_ID, recipient);
        }
        ThreeDsPushData purchase = threeDsRequest(data);
        if (purchase != null) {
            open.putExtra(ThreeDsActivity.EXTRA_PUSH_DATA, purchase);
        }
        PendingIntent contentIntent = PendingIntent.getActivity(this, id, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        BANKING.getUtilities().getNotifications().setupNotificationChannels();
        Notification notification = new NotificationCompat.Builder(this, channel)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setWhen(message.getSentTime() > 0 ? message.getSentTime() : System.currentTimeMillis())
                .setColor(ContextCompat.getColor(this, R.color.primary_red_40))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        NotificationManagerCompat.from(this).notify(id, notification);
    }

    /** The purchase a 3-D Secure request's data give; null for other messages. */
    private static ThreeDsPushData threeDsRequest(Map<String, String> data) {
        String uuid = data.get("uuid");
        String expiry = data.get("expiryTime");
        if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(expiry) || !TextUtils.isDigitsOnly(expiry)) {
            return null;
        }
        return new ThreeDsPushData(uuid, valueOf(data, "cardNumber"), valueOf(data, "transactionAmount"),
                valueOf(data, "transactionCurrencyCode"), Long.parseLong(expiry), valueOf(data, "merchantName"));
    }

    private static String valueOf(Map<String, String> data, String key) {
        String value = data.get(key);
        return value == null ? "" : value;
    }
}
