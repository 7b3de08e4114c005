package io.ktor.http;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Bundle helpers used by the screens that pass one string argument to a fragment or launch.
 */
public final class StringBundle {

    private StringBundle() {
    }

    /**
     * A new bundle holding the one string value under the key.
     */
    public static Bundle of(String key, @Nullable String value) {
        final Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }
}
