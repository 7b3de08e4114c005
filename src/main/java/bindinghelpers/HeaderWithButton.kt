package bindinghelpers

import android.view.View
import androidx.annotation.StringRes
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * The model of a frame: the header of [headerModelBuilder] over the button bar of
 * [buttonBarModelBuilder], whose right button (the main action) gets the text [stringId] and the
 * click [listener].
 */
fun buildHeaderWithButton(
    buttonTextModelBuilder: BindingButtonModelBuilder,
    @StringRes stringId: Int,
    listener: View.OnClickListener,
    buttonBarModelBuilder: BindingButtonbarModelBuilder,
    headerModelBuilder: BindingHeaderModelBuilder,
): BindingDialogHeaderIconModel {
    val rightButton = buttonTextModelBuilder
        .setText(stringId)
        .setClickListener(listener)
        .create()
    return headerModelBuilder
        .setBindingButtonBar(buttonBarModelBuilder.setRightButtonModel(rightButton).create())
        .create()
}
