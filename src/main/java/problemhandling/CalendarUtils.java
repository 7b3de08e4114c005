package problemhandling;

import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;

import cdifragments.AddressEditFragment;
import navigation.FlowNavigator;

/**
 * Handles the problems of one kind that a screen resolves itself rather than showing them. Kind 2
 * is the address problems of the client data review (an address the postal records don't know, a
 * postal code or branch that doesn't match): the review opens its address editor for them.
 */
public class CalendarUtils {

    public static final int KIND_ADDRESS = 2;

    public final int kind;
    /** The code of the problem handled last, until the screen that resolves it opens. */
    private String handledCode;

    public CalendarUtils(int kind) {
        this.kind = kind;
    }

    /** Whether the problems are of this handler's kind (any of them). */
    public boolean handles(Problems problems) {
        if (problems == null || kind != KIND_ADDRESS) {
            return false;
        }
        for (ErrorModel model : problems.getModels()) {
            if (model != null && isAddressProblem(model)) {
                handledCode = model.getCode();
                return true;
            }
        }
        return false;
    }

    /** Whether the problems of an address check are of this handler's kind. */
    public boolean handlesAddress(Problems problems) {
        return handles(problems);
    }

    /**
     * Opens the screen that resolves the problems: for addresses, the address editor, told that
     * the address is to be checked when it opens for the problems handled last.
     */
    public void attach(FlowNavigator navigator) {
        if (kind == KIND_ADDRESS) {
            androidx.fragment.app.Fragment editor = navigator.create(AddressEditFragment.class);
            android.os.Bundle args = new android.os.Bundle();
            args.putString(AddressEditFragment.ARG_PROBLEM_CODE, handledCode);
            editor.setArguments(args);
            handledCode = null;
            navigator.show(editor, true);
        }
    }

    private static boolean isAddressProblem(ErrorModel model) {
        String code = model.getCode() == null ? "" : model.getCode().toUpperCase(java.util.Locale.ROOT);
        String field = model.getField() == null ? "" : model.getField().toLowerCase(java.util.Locale.ROOT);
        return code.contains("ADDRESS") || code.contains("POSTAL") || code.contains("BRANCH")
                || field.contains("address") || field.contains("postal");
    }
}
