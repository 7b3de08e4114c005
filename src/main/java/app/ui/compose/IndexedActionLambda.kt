package app.ui.compose

/**
 * The click handlers of the button previews, one class for all, told apart by [index]. A preview
 * has nothing to do on a click, so every index does nothing.
 */
class IndexedActionLambda(@JvmField val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
