/*
 * getText/setText and getClickAction/setClickAction read and write the inherited label and
 * listener fields, so a change made under either name is seen under the other.
 */
package dialogmodel;

import android.view.View;

import com.norledex.framework.ui.binding.InfoText;

/** A button (bj.ButtonModel) under the names the new-password step uses. */
public class ButtonModel extends bj.ButtonModel {

    public InfoText getText() {
        return label;
    }

    public void setText(InfoText text) {
        this.label = text;
    }

    public View.OnClickListener getClickAction() {
        return listener;
    }

    public void setClickAction(View.OnClickListener clickAction) {
        this.listener = clickAction;
    }
}
