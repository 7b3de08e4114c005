/*
 * Manages the sign-on notifications through the Android notification APIs, always using the
 * application context from BANKING. A persistent foreground notification with id 1 marks a
 * signed-in session. An auto-cancelling notification with id 2 reports an expired session. Both
 * display methods first cancel id 1. setupNotificationChannels registers two groups and six
 * channels. Both builders post to the sign-on channel id, so on Android versions with channels
 * that channel has to be created first.
 */
package com.norledex.app.modules.systemaccess.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.utilities.SignOnNotifications;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.ebanking.SERVICES;
import com.norledex.welcome.WelcomeActivity;

import java.util.Date;

/**
 * This handles the sign on notification
 * This class creates the notification
 */
public class BasicSignonNotification implements  SignOnNotifications  {

    /**
     * Public so other code can post to these channels; each id is registered in
     * setupNotificationChannels.
     */
    public static final String NOTIFICATION_CHANNEL_OTHER_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_OTHER_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_FRAUD_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_FRAUD_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_TRANSACTIONS_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_TRANSACTIONS_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_REMINDERS_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_REMINDERS_ID";
    public static final String NOTIFICATION_CHANNEL_ALERTS_INSIGHTS_ID = "com.norledex.android.mobi.NOTIFICATION_CHANNEL_ALERTS_INSIGHTS_ID";

    /*
     * (non-Javadoc)
     *
     * @see com.norledex.android.mobi.banking.integration.utilities.
     * SignOnNotifications#displaySignonNotification(android.app.Service)
     */
    @Override
    public void displaySignonNotification(Service service) {
        // Removes any earlier id 1 notification before the service posts again under the same id.
        dismissSignonNotification();

        // This intent backs the Sign out action. The DISPLAY_SIGNOUT extra is the only thing
        // separating it from a plain welcome launch.
        Intent welcome = WelcomeActivity.createIntent(getContext());
        welcome.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        welcome.setAction(Intent.ACTION_MAIN);
        welcome.addCategory(Intent.CATEGORY_LAUNCHER);
        welcome.putExtra("DISPLAY_SIGNOUT", true);

        SidePanelDrawerController drawerController = new SidePanelDrawerController();

        // Becomes the notification's tap target. It goes to
        // SidePanelDrawerController.resolveLauncher with the application context before its flags
        // and category are added.
        Intent myAccounts = new Intent("com.norledex.mobi.android.MY_ACCOUNTS");
        drawerController.resolveLauncher(SERVICES.getApplicationContext(), myAccounts);
        myAccounts.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        myAccounts.addCategory(Intent.CATEGORY_LAUNCHER);

        // Both PendingIntents use request code 0 but carry different actions, so Android keeps
        // them as two separate PendingIntents. FLAG_IMMUTABLE is required when targeting Android
        // 12 or later.
        PendingIntent currentAccountPending = PendingIntent.getActivity(getContext(), 0, welcome,
                PendingIntent.FLAG_IMMUTABLE);
        // setOngoing(true) and setAutoCancel(false) keep the notification in place while signed
        // in, even after it is tapped or swiped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), "com.norledex.android.mobi.SIGNON_NOTIFICATION_CHANNEL_ID")
                .setOngoing(true).setWhen(0)
                .setContentIntent(PendingIntent.getActivity(getContext(), 0, myAccounts, PendingIntent.FLAG_IMMUTABLE))
                .setContentTitle(getString(R.string.signon_main_noti_title_summary)).setContentText(getString(R.string.signon_main_noti_signed_in_title))
                .setColor(ContextCompat.getColor(getContext(), R.color.primary_red_40))
                .setSmallIcon(R.drawable.notification_icon)
                .addAction(R.drawable.icon_arrow_up_24px,
                        getString(R.string.signon_main_sign_out), currentAccountPending)
                .setAutoCancel(false);

        // The expanded style repeats the content text so the expanded view shows the same message.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle(builder)
                .bigText(getString(R.string.signon_main_noti_signed_in_title));

        Notification notification = bigTextStyle.build();
        // Id 1 ties the notification to the service's foreground state. dismissSignonNotification
        // cancels that same id.
        service.startForeground(1, notification);
    }


    /*
     * (non-Javadoc)
     *
     * @see com.norledex.android.mobi.banking.integration.utilities.
     * SignOnNotifications#dismissSignonNotification()
     */
    @Override
    public void dismissSignonNotification() {
        NotificationManagerCompat.from(getContext()).cancel(1);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.norledex.android.mobi.banking.integration.utilities.
     * SignOnNotifications#displayExpiredSessionNotification()
     */
    @Override
    public void displayExpiredSessionNotification() {
        // The signed-in notification is removed first, so the two are never shown together.
        dismissSignonNotification();
        Intent welcome = WelcomeActivity.createIntent(getContext());
        welcome.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        welcome.setAction(Intent.ACTION_MAIN);
        welcome.addCategory(Intent.CATEGORY_LAUNCHER);
        welcome.putExtra("DISPLAY_SIGNOUT", true);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                getContext(), 0, welcome, PendingIntent.FLAG_IMMUTABLE);

        // Unlike the sign-on notification, this one is dismissible, carries the current time, and
        // closes when tapped.
        Notification notification = new NotificationCompat.Builder(getContext(), "com.norledex.android.mobi.SIGNON_NOTIFICATION_CHANNEL_ID")
                .setOngoing(false)
                .setWhen(new Date().getTime())
                .setContentIntent(pendingIntent)
                .setContentTitle(getString(R.string.signon_expired_noti_title))
                .setContentText(getString(R.string.signon_main_noti_signed_in_title))
                .setColor(ContextCompat.getColor(getContext(), R.color.primary_red_40))
                .setSmallIcon(R.drawable.notification_icon).setAutoCancel(true).build();

        // Posted with notify rather than startForeground, so no service is needed. Id 2 keeps it
        // apart from the sign-on notification.
        NotificationManagerCompat.from(getContext()).notify(2, notification);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.norledex.android.mobi.banking.integration.utilities.
     * SignOnNotifications#dismissExpiredSessionNotification()
     */
    @Override
    public void dismissExpiredSessionNotification() {
        NotificationManagerCompat.from(getContext()).cancel(2);
    }

    /**
     * This will setup all the notification channels and groups
     * A notification channel is what will be seen in notification permission
     * and they are grouped together if part of a group
     */
    @Override
    public void setupNotificationChannels() {
        // All channel setup is skipped when the service is unavailable.
        NotificationManager notificationManager = getContext().getSystemService(NotificationManager.class);
        if (notificationManager != null) {

            // Other Group
            NotificationChannelGroup othersNotificationGroup = new NotificationChannelGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_OTHERS_ID",
                    getString(R.string.notifications_group_name_others));
            notificationManager.createNotificationChannelGroup(othersNotificationGroup);

            // Sign On
            NotificationChannel signOnChannel = new NotificationChannel("com.norledex.android.mobi.SIGNON_NOTIFICATION_CHANNEL_ID",
                    getString(R.string.notifications_name_sign_on),
                    NotificationManager.IMPORTANCE_LOW);
            signOnChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_OTHERS_ID");
            // Creating a channel that already exists is allowed, so this method can run
            // repeatedly. Android then updates only the name and description, and keeps the user's
            // importance setting.
            notificationManager.createNotificationChannel(signOnChannel);

            // Others
            NotificationChannel othersChannel = new NotificationChannel(NOTIFICATION_CHANNEL_OTHER_ID,
                    getString(R.string.notifications_group_name_others),
                    NotificationManager.IMPORTANCE_DEFAULT);
            othersChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_OTHERS_ID");
            notificationManager.createNotificationChannel(othersChannel);

            // Group Alerts
            NotificationChannelGroup alertsNotificationGroup = new NotificationChannelGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID",
                    getString(R.string.notifications_group_name_alerts));
            notificationManager.createNotificationChannelGroup(alertsNotificationGroup);

            // Fraud
            NotificationChannel fraudAlertChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_FRAUD_ID,
                    getString(R.string.notifications_name_fraud),
                    NotificationManager.IMPORTANCE_HIGH);
            fraudAlertChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(fraudAlertChannel);

            // Transactions
            NotificationChannel transactionAlertChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_TRANSACTIONS_ID,
                    getString(R.string.notifications_name_txns),
                    NotificationManager.IMPORTANCE_DEFAULT);
            transactionAlertChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(transactionAlertChannel);

            // Reminders
            NotificationChannel reminderAlertChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_REMINDERS_ID,
                    getString(R.string.notifications_name_reminders),
                    NotificationManager.IMPORTANCE_DEFAULT);
            reminderAlertChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(reminderAlertChannel);

            // Insights
            NotificationChannel insightsAlertChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ALERTS_INSIGHTS_ID,
                    getString(R.string.notifications_name_insights),
                    NotificationManager.IMPORTANCE_DEFAULT);
            insightsAlertChannel.setGroup("com.norledex.android.mobi.NOTIFICATION_CHANNEL_GROUP_ALERTS_ID");
            notificationManager.createNotificationChannel(insightsAlertChannel);
        }
    }

    /**
     * Every method resolves the context through this, so notifications always use the application
     * context.
     */
    public Context getContext() {
        return BANKING.getApplicationContext();
    }

    /**
     * Final, so subclasses cannot change how strings are resolved.
     */
    public final String getString(int resId) {
        return getContext().getString(resId);
    }
}
