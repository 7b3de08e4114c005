/*
 * prepare resets the builder, the setters feed a DialogBuilder.Builder, and build wraps that
 * builder's arguments, plus the content description, in a new MessageDialog. The same Builder can
 * make several dialogs; without prepare between them, buttons added for one dialog stay for the
 * next.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/** Builds MessageDialogs: DialogBuilder's alerts with a content description for the message. */
public final class BaseDialog {

    private BaseDialog() {
    }

    public static final class Builder {

        private DialogBuilder.Builder builder = new DialogBuilder.Builder();
        private CharSequence contentDescription;

        /** Starts a new dialog: what was set before is dropped. */
        public Builder prepare() {
            builder = new DialogBuilder.Builder();
            contentDescription = null;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setContentDescription(CharSequence contentDescription) {
            this.contentDescription = contentDescription;
            return this;
        }

        public Builder addButton(@IdRes int id, @StringRes int label, int style) {
            builder.addButton(id, label, style);
            return this;
        }

        public MessageDialog build() {
            // Reuses the bundle DialogBuilder made, so title, message, layout and buttons carry
            // over unchanged.
            Bundle args = builder.build().getArguments();
            if (args == null) {
                args = new Bundle();
            }
            // Stored even when null; MessageDialog then leaves the message's own text to be read
            // out.
            args.putCharSequence(MessageDialog.ARG_CONTENT_DESCRIPTION, contentDescription);
            MessageDialog dialog = new MessageDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
