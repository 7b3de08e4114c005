package app.dispatch4;

import androidx.fragment.app.Fragment;

import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentrePanelStateManipulator;

import java.util.function.Consumer;

/**
 * Fragment consumers of the panel manipulators; kind picks the action. Kind 1 (and any other)
 * removes the fragment from the manipulator's fragment manager.
 */
public final class RemoveFragmentConsumer implements Consumer<Object> {
    public final MessageCentrePanelStateManipulator manipulator;
    public final int kind;

    public RemoveFragmentConsumer(MessageCentrePanelStateManipulator manipulator, int kind) {
        this.manipulator = manipulator;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        Fragment fragment = (Fragment) obj;
        manipulator.getFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
