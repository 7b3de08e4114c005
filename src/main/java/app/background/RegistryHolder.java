/*
 * Holds one shared, raw-typed HashMap, created empty with initial capacity 0 when the class is
 * initialized.
 */
package app.background;

import java.util.HashMap;

public abstract class RegistryHolder {
    public static final HashMap registry;

    static {
        registry = new HashMap(0);
    }
}
