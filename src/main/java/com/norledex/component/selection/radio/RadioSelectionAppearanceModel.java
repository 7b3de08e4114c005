package com.norledex.component.selection.radio;

/** Colours of a radio selection in one state (selected or not): fill, pressed fill, text, stroke. */
public final class RadioSelectionAppearanceModel {
    private final int color;
    private final int pressedColor;
    private final int textColor;
    private final int strokeColor;

    public RadioSelectionAppearanceModel(int color, int pressedColor, int textColor, int strokeColor) {
        this.color = color;
        this.pressedColor = pressedColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }

    public int getColor() {
        return color;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
