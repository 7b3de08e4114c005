/*
 * Binds a message counter to a notification view, in one of two ways chosen by kind. Kind 0 swaps
 * the envelope image depending on whether the count is above zero. Any other kind writes the
 * formatted count and its description into a text view and shows or hides it. Both paths attach a
 * click listener wrapping the same onClick.
 */
package com.norledex.composeui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norledex.composeui.R;
import com.norledex.composeui.data.MessageNotificationCounter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.click.ClickActionListener;

public final class NotificationBadgeBinder implements Function1 {
    // 0 binds the envelope icon, anything else binds the counter text
    public final int kind;
    /**
     * Read when invoke runs, so the view reflects the count at bind time and not later changes.
     */
    public final MessageNotificationCounter counter;
    public final Function0 onClick;

    public NotificationBadgeBinder(MessageNotificationCounter counter, Function0 onClick, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        switch (kind) {
            case 0:
                {
                    ImageView imageView = (ImageView) view.findViewById(R.id.actionbar_notification_imageview);
                    // Any count above zero selects the notification envelope. Zero or a negative
                    // count selects the plain one.
                    if (counter.getCount() > 0) {
                        imageView.setImageResource(R.drawable.ic_envelope_notification);
                    } else {
                        imageView.setImageResource(R.drawable.ic_envelope);
                    }
                    // Replaces any listener already on the view. The second argument differs from
                    // the other branch's 4.
                    view.setOnClickListener(new ClickActionListener(onClick, 5));
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextView textView = (TextView) view.findViewById(R.id.actionbar_notifcation_textview);
                    textView.setText(counter.getCountFormatted());
                    textView.setContentDescription(counter.getDescription());
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, a count of 3
                    // shows the text and a count of 0 hides it without keeping its space.
                    textView.setVisibility(counter.getCount() > 0 ? 0 : 8);
                    // Counts below 10, including 0, get the circular background. For 12 this call
                    // is skipped and the background already on the view stays.
                    if (counter.getCount() < 10) {
                        textView.setBackgroundResource(R.drawable.drawable_circular_background);
                    }
                    view.setOnClickListener(new ClickActionListener(onClick, 4));
                    return Unit.INSTANCE;
                }
        }
    }
}
