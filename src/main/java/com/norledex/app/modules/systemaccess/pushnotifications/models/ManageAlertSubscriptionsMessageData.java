package com.norledex.app.modules.systemaccess.pushnotifications.models;

import androidx.annotation.Nullable;

import com.norledex.tools.models.TextData;
import com.norledex.tools.models.ValueGetter;

/**
 * A heading row of the manage-alert lists: its title, and a message under it shown only when
 * showMessage is set (the notice of change rows show the statement delivery address that way).
 * As a TextData it reads as its title.
 */
public class ManageAlertSubscriptionsMessageData implements TextData {

    public final ValueGetter.Text title;
    public final boolean showMessage;
    @Nullable
    public final ValueGetter.Text message;

    public ManageAlertSubscriptionsMessageData(ValueGetter.Text title, boolean showMessage, @Nullable ValueGetter.Text message) {
        this.title = title;
        this.showMessage = showMessage;
        this.message = message;
    }

    public ManageAlertSubscriptionsMessageData(ValueGetter.TextGetterImpl title, boolean showMessage,
            @Nullable ValueGetter.TextGetterImpl message) {
        this(title == null ? null : title.getTextInfo(), showMessage, message == null ? null : message.getTextInfo());
    }

    @Override
    public ValueGetter.Text getTextInfo() {
        return title;
    }

    public ValueGetter.Text getTitle() {
        return title;
    }

    public boolean isShowMessage() {
        return showMessage && message != null;
    }

    @Nullable
    public ValueGetter.Text getMessage() {
        return message;
    }
}
