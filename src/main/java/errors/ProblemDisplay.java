package errors;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.framework.services.models.Problems;

/** Shows the bank's refusal the way the banking screens show their errors. */
public final class ProblemDisplay {

    private ProblemDisplay() {
    }

    public static void show(FragmentActivity activity, Problems problems) {
        if (activity instanceof ParityActivity) {
            ((ParityActivity) activity).showError(problems);
        }
    }
}
