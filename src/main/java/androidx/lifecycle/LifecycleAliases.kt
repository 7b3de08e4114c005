package androidx.lifecycle

/** The owner of the view models a chat delegate hands to its screens. */
typealias m0_2 = ViewModelStoreOwner

/** The factory that builds those view models. */
typealias p_2 = ViewModelProvider.Factory
