/*
 * Delivers each non-null value once. Observers receive the value, after which it is reset to null,
 * and null values are never passed on.
 */
package com.welrolix.convesationui.structure;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleLiveData<T> extends MutableLiveData<T> {

    @Override
    public void observe(@NotNull LifecycleOwner owner, @NotNull Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                if (t != null) {
                    observer.onChanged(t);
                    // postValue applies the null later on the main thread, and the wrapper skips
                    // that null, so the reset never reaches the observer.
                    SingleLiveData.this.postValue(null);
                }
            }
        });
    }
}
