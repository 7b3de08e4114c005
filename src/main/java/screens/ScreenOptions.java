package screens;

import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;

/** The host screen's options for a launched screen: its side-panel item and its layout. */
public class ScreenOptions extends ActivityArgsBuilder {

    /** The side-panel item the host shows as selected. */
    public ScreenOptions setDrawerId(int drawerId) {
        setModule(drawerId);
        return this;
    }
}
