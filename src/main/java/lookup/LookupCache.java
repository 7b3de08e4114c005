/*
 * Holds one shared, untyped HashMap that starts empty and is reachable through the static field.
 */
package lookup;

import java.util.HashMap;

public abstract class LookupCache {

	public static final HashMap cache = new HashMap<>(0);

}
