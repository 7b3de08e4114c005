package bj;

import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.InfoText;

/**
 * What the dialog frame (masthead, description, scrolling content, button bar) shows around a
 * screen: the masthead title, whether the description shows, the masthead's navigation (a
 * MastheadNavigationType id) and the button bar.
 */
public class DefaultDialogModel extends BindingDialogHeaderModel {

    public InfoText masthead;
    public boolean showDescription = true;
    public int mastheadNavigationType;
    public ButtonBarModel buttonBarModel;
    /** Whether a tap outside or back dismisses the dialog (a screen's frame: false). */
    public boolean cancelable = true;
    /** Whether the frame's header row shows. */
    public boolean showHeader = true;

    public InfoText getTitle() {
        return masthead;
    }

    public void setTitle(InfoText title) {
        this.masthead = title;
    }

    public int getNavigationType() {
        return mastheadNavigationType;
    }

    public void setNavigationType(int navigationType) {
        this.mastheadNavigationType = navigationType;
    }

    public ButtonBarModel getButtonBar() {
        return buttonBarModel;
    }

    public void setButtonBar(ButtonBarModel buttonBar) {
        this.buttonBarModel = buttonBar;
    }
}
