/*
 * Holds a lookup table, filled once when the class loads, that turns a BranchContact.ContactType
 * ordinal into a small case number: MORTGAGE is 1, PERSONAL is 2 and BUSINESS is 3.
 */
package app.findus;

import com.norledex.ebanking.models.BranchContact;

// Maps BranchContact.ContactType ordinals to switch case indexes.
public abstract class BranchContactTypeMap {
    public static final int[] $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType = new int[BranchContact.ContactType.values().length];

    static {
        // Each entry is set in its own try block. A constant that is absent at runtime only leaves
        // its slot at 0, the value every other ordinal also keeps.
        try {
            $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType[BranchContact.ContactType.MORTGAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType[BranchContact.ContactType.PERSONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$ebanking$models$BranchContact$ContactType[BranchContact.ContactType.BUSINESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
