package compat.api;

import android.os.Bundle;
import android.view.ViewStructure;

import androidx.annotation.DoNotInline;

/**
 * Methods that can be called on a {@link ViewStructure}.
 */
public abstract class ViewStructureApi {

    /**
     * Calls {@link ViewStructure#getExtras()}
     * @param structure the receiver of the call
     * @return return value of {@link ViewStructure#getExtras()}
     */
    @DoNotInline
    public static Bundle getExtras(ViewStructure structure) {
        // Kept in its own DoNotInline method so the ViewStructure call is not inlined into
        // callers.
        return structure.getExtras();
    }
}
