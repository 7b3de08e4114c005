package com.norledex.databinding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The BR classes, which no annotation processor makes here: one id per bindable name, "_all" 0,
 * and the same ids in every package's BR.
 */
public class BrIdsTest {

    @Test
    public void everyBrClassGivesEachNameOneIdAndTheSameIdsAsTheOthers() throws Exception {
        Map<String, Integer> app = ids(com.norledex.app.BR.class);
        assertEquals(Integer.valueOf(0), app.get("_all"));
        assertEquals(app.size(), new HashSet<>(app.values()).size());
        assertEquals(app, ids(com.norledex.welcome.BR.class));
        assertEquals(app, ids(com.norledex.otvc.BR.class));
        assertEquals(app, ids(com.norledex.android.mobi.banking.BR.class));
    }

    @Test
    public void theIdsAreTheOnesTheGeneratedBindingsCompare() throws Exception {
        Map<String, Integer> app = ids(com.norledex.app.BR.class);
        // read in setVariable and notifyPropertyChanged by the binding classes
        assertEquals(Integer.valueOf(264), app.get("presenter"));
        assertEquals(Integer.valueOf(348), app.get("transfer"));
        assertEquals(Integer.valueOf(24), app.get("activeTransfer"));
    }

    private static Map<String, Integer> ids(Class<?> br) throws IllegalAccessException {
        Map<String, Integer> ids = new HashMap<>();
        for (Field field : br.getFields()) {
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }
}
