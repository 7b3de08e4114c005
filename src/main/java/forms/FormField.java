package forms;

import com.garrilio.bold.boldchat.visitor.api.FormFieldType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * One field of a chat's pre-chat or post-chat form: what it asks (label, or the text under
 * labelKey in the form's values), how it is answered (its type, its options for a choice), whether
 * it must be, and the answer given.
 */
public class FormField {

    /** The name the answer is sent under. */
    @Nullable
    public String name;

    /** Key of the field's name in the form's values (a translated text), if any. */
    @Nullable
    public String nameKey;

    @Nullable
    public String label;

    /** Key of the field's label in the form's values, if any. */
    @Nullable
    public String labelKey;

    @NotNull
    public FormFieldType type = FormFieldType.Text;

    public boolean required;

    /** A text field that takes more than one line. */
    public boolean multiLine;

    /** The message shown when the answer is refused; a default one when null. */
    @Nullable
    public String errorMessage;

    /** The choices of a select, radio or rating field. */
    @Nullable
    public List<FormOption> options;

    @Nullable
    public FormOption selectedOption;

    /** Choices show whether each is available (a department's agents online). */
    public boolean showAvailability;

    @Nullable
    public String defaultValue;

    /** The answer given. */
    @Nullable
    public String value;

    public FormField() {
    }

    public FormField(@Nullable String name, @Nullable String label, @NotNull FormFieldType type, boolean required) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.required = required;
    }
}
