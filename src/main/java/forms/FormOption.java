package forms;

import org.jetbrains.annotations.Nullable;

/** One choice of a form field: its shown name, the value sent and whether it is available. */
public class FormOption {

    @Nullable
    public String name;

    @Nullable
    public String value;

    public boolean available = true;

    /** The words shown for its availability ("Online", ...), if any. */
    @Nullable
    public String availableLabel;

    public FormOption() {
    }

    public FormOption(@Nullable String name, @Nullable String value) {
        this.name = name;
        this.value = value;
    }
}
