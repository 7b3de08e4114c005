package delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import viewmodelfactory.ViewModelLocator
import kotlin.reflect.KProperty

/** A fragment's view model shared with its activity, looked up on each read. */
class ViewModelProperty<T : ViewModel>(private val modelClass: Class<T>) {

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        ViewModelLocator.forActivity(thisRef.requireActivity()).get(modelClass)
}
