package bj;

import android.view.View;

import com.norledex.framework.ui.binding.InfoText;

/** A button of the frame's button bar: its label and what a press does. */
public class ButtonModel {

    public InfoText label;
    public View.OnClickListener listener;

    public View.OnClickListener getAction() {
        return listener;
    }

    public void setAction(View.OnClickListener action) {
        this.listener = action;
    }
}
