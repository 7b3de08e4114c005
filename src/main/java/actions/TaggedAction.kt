package actions

/**
 * The button and dialog actions of the alert pop-up previews, one class for all, told apart by
 * [tag]. A preview has nothing to do on a click, so every tag does nothing.
 */
class TaggedAction(@JvmField val tag: Int) : () -> Unit {
    override fun invoke() = Unit
}
