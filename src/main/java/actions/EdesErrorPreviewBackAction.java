package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callbacks of the EDES error screen previews (EdesErrorScreenLambda), by kind: kinds 14 to 17
 * are the preview screens' back actions, which have nothing to go back to and do nothing.
 */
public final class EdesErrorPreviewBackAction implements Function0<Unit> {
    public final int kind;

    public EdesErrorPreviewBackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 14:
            case 15:
            case 16:
            case 17:
                // A preview has no navigation host: its back action is empty.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No error action of kind " + kind);
        }
    }
}
