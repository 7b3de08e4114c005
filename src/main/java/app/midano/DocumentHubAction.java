/*
 * Wraps a document hub fragment and a callback type in a Kotlin no-argument function, so the
 * fragment's handleCallback can be passed wherever a Function0 is expected. Invoking it calls
 * handleCallback and returns Unit.
 */
package app.midano;

import com.norledex.android.mobi.banking.modules.web.midaNo.DocumentHubFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocumentHubAction implements Function0 {
    public final int callbackType;
    public final DocumentHubFragment fragment;

    public DocumentHubAction(DocumentHubFragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DocumentHubFragment this$0 = this.fragment;
        // Every callback type triggers the same fragment action
        switch (callbackType) {
            case 0: {
                DocumentHubFragment.Companion companion = DocumentHubFragment.Companion;
                this$0.handleCallback();
                // Unit.INSTANCE is the Kotlin no-value result that a Function0 caller receives.
                return Unit.INSTANCE;
            }
            default: {
                DocumentHubFragment.Companion companion = DocumentHubFragment.Companion;
                this$0.handleCallback();
                return Unit.INSTANCE;
            }
        }
    }
}
