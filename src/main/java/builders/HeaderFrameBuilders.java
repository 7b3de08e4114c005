package builders;

import android.view.View;

import androidx.annotation.StringRes;

import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;

/**
 * Finishes a dialog header whose button bar ends with one action button.
 */
public final class HeaderFrameBuilders {

    private HeaderFrameBuilders() {
    }

    /**
     * Makes the right button of the bar from the text and listener, puts the bar on the header and
     * returns the header.
     */
    public static BindingDialogHeaderIconModel buildHeaderWithButton(BindingButtonModelBuilder buttonBuilder,
            @StringRes int textRes, View.OnClickListener clickListener, BindingButtonbarModelBuilder buttonbarBuilder,
            BindingHeaderModelBuilder headerBuilder) {
        buttonbarBuilder.setRightButtonModel(buttonBuilder.setText(textRes).setClickListener(clickListener).create());
        headerBuilder.setBindingButtonBar(buttonbarBuilder.create());
        return headerBuilder.create();
    }
}
