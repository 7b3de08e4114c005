package dialogmodel;

/** The button bar (bj.ButtonBarModel) under the names the new-password step uses. */
public class ButtonBarModel extends bj.ButtonBarModel {

    public int getMainButtonFill() {
        return options;
    }

    public void setMainButtonFill(int mainButtonFill) {
        this.options = mainButtonFill;
    }

    public bj.ButtonModel getMainButton() {
        return rightButton;
    }

    public void setMainButton(bj.ButtonModel mainButton) {
        this.rightButton = mainButton;
    }
}
