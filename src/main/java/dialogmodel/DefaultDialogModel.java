package dialogmodel;

import com.norledex.framework.ui.binding.InfoText;

/** The dialog frame's model (bj.DefaultDialogModel) under the names the new-password step uses. */
public class DefaultDialogModel extends bj.DefaultDialogModel {

    /** Whether the overflow menus keep their bottom margin (the frame shows no overflow menu). */
    public boolean overflowMenusMarginBottom = true;

    public InfoText getTitleInfoText() {
        return masthead;
    }

    public void setTitleInfoText(InfoText titleInfoText) {
        this.masthead = titleInfoText;
    }

    public bj.ButtonBarModel getButtonBarSettings() {
        return buttonBarModel;
    }

    public void setButtonBarSettings(bj.ButtonBarModel buttonBarSettings) {
        this.buttonBarModel = buttonBarSettings;
    }
}
