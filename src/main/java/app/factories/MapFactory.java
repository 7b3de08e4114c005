/*
 * Base for factories that keep a read-only map of providers.
 */
package app.factories;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import java.util.Collections;
import java.util.Map;

public abstract class MapFactory implements Factory {
    public final Map providers;

    public MapFactory(Map providers) {
        // The caller's map is wrapped, not copied, so later edits to it show through while writes
        // through this view throw.
        this.providers = Collections.unmodifiableMap(providers);
    }
}
