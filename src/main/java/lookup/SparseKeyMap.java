/*
 * Shared SparseArray created with capacity one and preloaded so key 0 maps to "_all".
 */
package lookup;

import android.util.SparseArray;

public abstract class SparseKeyMap {

	public static final SparseArray titles;
	static {
		titles = new SparseArray<>(1);
		titles.put(0, "_all");
	}

}
