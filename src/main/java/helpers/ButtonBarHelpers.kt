package helpers

import android.view.View
import androidx.annotation.StringRes
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/** Builds the header and button bar models of the e-Transfer frames. */
object ButtonBarHelpers {

    /** See [bindinghelpers.buildHeaderWithButton]: the header over a bar whose right button is the main action. */
    fun buildHeaderWithButton(
        buttonTextModelBuilder: BindingButtonModelBuilder,
        @StringRes stringId: Int,
        listener: View.OnClickListener,
        buttonBarModelBuilder: BindingButtonbarModelBuilder,
        headerModelBuilder: BindingHeaderModelBuilder,
    ): BindingDialogHeaderIconModel = bindinghelpers.buildHeaderWithButton(
        buttonTextModelBuilder, stringId, listener, buttonBarModelBuilder, headerModelBuilder
    )
}
