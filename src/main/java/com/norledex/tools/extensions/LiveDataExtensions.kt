package com.norledex.tools.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

/** The value of this live data passed through the transform, updated with each change. */
fun <X, Y> LiveData<X>.transform(transform: (X) -> Y): LiveData<Y> = map(transform)

/**
 * A live data computed by the block, recomputed whenever any of the sources changes (the block
 * reads the sources' values itself).
 */
fun <T> dependantLiveData(vararg sources: LiveData<*>, block: () -> T): LiveData<T> =
    MediatorLiveData<T>().apply {
        sources.forEach { source -> addSource(source) { value = block() } }
    }

/** As dependantLiveData, for a block that may give null. */
fun <T> dependantNullableLiveData(vararg sources: LiveData<*>, block: () -> T?): LiveData<T?> =
    MediatorLiveData<T?>().apply {
        sources.forEach { source -> addSource(source) { value = block() } }
    }

/**
 * The values of this live data and of the other one passed through the transform, updated when
 * either changes (a source with no value yet gives null).
 */
fun <A, B, R> LiveData<A>.dependantTransform(other: LiveData<B>, transform: (A?, B?) -> R): LiveData<R> {
    val first = this
    return MediatorLiveData<R>().apply {
        addSource(first) { value = transform(it, other.value) }
        addSource(other) { value = transform(first.value, it) }
    }
}

/** Observes every change of this live data for as long as the owner lives. */
fun <T> LiveData<T>.multipleObserve(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

/** Observes every change of the live data given for as long as the owner lives. */
fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observe(owner) { value -> block(value) }
}
