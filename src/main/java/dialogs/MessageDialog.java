package dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

/**
 * An alert built by BaseDialog.Builder: an AlertFragment whose message may be read out with
 * another text than it shows (its content description).
 */
public class MessageDialog extends AlertFragment {

    static final String ARG_CONTENT_DESCRIPTION = "ARG_CONTENT_DESCRIPTION";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CharSequence description = requireArguments().getCharSequence(ARG_CONTENT_DESCRIPTION);
        TextView message = view.findViewById(R.id.alert_message);
        if (message != null && description != null) {
            message.setContentDescription(description);
        }
    }
}
