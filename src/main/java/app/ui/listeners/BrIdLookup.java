package app.ui.listeners;

import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Data-binding property ids mapped to their names, for DataBinderMapper.convertBrIdToString. The
 * ids are the same in every module's BR class, so the table is read from one of them (the OTVC
 * module's); id 0, "_all", is the data binding library's id for all properties.
 */
public final class BrIdLookup {
    public static final SparseArray<String> brIdToName = new SparseArray<>();

    static {
        for (Field field : com.norledex.otvc.BR.class.getFields()) {
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                try {
                    brIdToName.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException e) {
                    // Public static fields are always readable.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private BrIdLookup() {
    }
}
