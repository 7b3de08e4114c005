package io.ktor.http;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Bundle helpers used by the screens that pass one string argument to a fragment or launch.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * A new bundle holding the one string value under the key.
     */
    public static Bundle a(String key, @Nullable String value) {
        final Bundle bundle = new Bundle(1);
        bundle.putString(key, value);
        return bundle;
    }
}
