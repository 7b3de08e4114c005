package androidx.lifecycle

/**
 * A MutableLiveData under the name the data-binding classes of some forms use for their
 * view models' two-way fields (password change, post-chat survey).
 */
open class x_2<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
