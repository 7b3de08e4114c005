package bj;

/**
 * The frame's button bar: its layout options and its two buttons, the left (secondary) and the
 * right (primary).
 */
public class ButtonBarModel {

    public int options;
    public ButtonModel leftButton;
    public ButtonModel rightButton;

    public int getLayoutType() {
        return options;
    }

    public void setLayoutType(int layoutType) {
        this.options = layoutType;
    }

    public ButtonModel getSecondaryButton() {
        return leftButton;
    }

    public void setSecondaryButton(ButtonModel secondaryButton) {
        this.leftButton = secondaryButton;
    }

    public ButtonModel getPrimaryButton() {
        return rightButton;
    }

    public void setPrimaryButton(ButtonModel primaryButton) {
        this.rightButton = primaryButton;
    }
}
