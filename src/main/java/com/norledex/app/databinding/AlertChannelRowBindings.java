package com.norledex.app.databinding;

import android.view.View;

import androidx.databinding.Observable;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.framework.views.component.SelectableComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.framework.views.component.SwitchComponentView;

/**
 * Shows an alert delivery channel (AlertContactMethodPresenter) on its row of the activation
 * screens and keeps the row in step with it: a switch row for alerts delivered on several
 * channels, a selectable row for alerts delivered on one. The user's choice goes back to the
 * presenter, which tells the screen.
 */
final class AlertChannelRowBindings {

    private AlertChannelRowBindings() {
    }

    static void bind(final AlertContactMethodPresenter presenter, final SubtitleComponentView row) {
        if (row == null) {
            return;
        }
        watch(presenter, row);
        if (presenter == null) {
            row.setVisibility(View.GONE);
            return;
        }
        row.setVisibility(presenter.isVisible() ? View.VISIBLE : View.GONE);
        if (presenter.getContentText() != 0) {
            row.setContent(presenter.getContentText());
        }
        row.setSubtitle(presenter.getSubtitleText());
        if (presenter.getMessageText() != 0) {
            row.setMessage(presenter.getMessageText());
        } else {
            row.setMessage((CharSequence) null);
        }
        if (row instanceof SwitchComponentView) {
            SwitchComponentView switchRow = (SwitchComponentView) row;
            switchRow.getSwitchView().setOnCheckedChangeListener(null);
            switchRow.setChecked(presenter.isChecked());
            switchRow.getSwitchView().setEnabled(presenter.isEditable() && presenter.isEnabled());
            switchRow.getSwitchView().setOnCheckedChangeListener((button, checked) -> {
                if (checked != presenter.isChecked()) {
                    presenter.setChecked(checked);
                }
            });
        } else if (row instanceof SelectableComponentView) {
            final SelectableComponentView selectableRow = (SelectableComponentView) row;
            selectableRow.setChecked(presenter.isChecked());
            View.OnClickListener choose = view -> {
                if (presenter.isEditable() && presenter.isEnabled() && !presenter.isChecked()) {
                    presenter.setChecked(true);
                }
            };
            selectableRow.getContentView().setOnClickListener(choose);
            selectableRow.getSubtitleView().setOnClickListener(choose);
        }
    }

    /**
     * The row follows later changes of its presenter (a new user, the checked state); a row given
     * another presenter stops following the old one.
     */
    private static void watch(final AlertContactMethodPresenter presenter, final SubtitleComponentView row) {
        Object old = row.getTag(R.id.alert_channel_row_presenter);
        if (old == presenter) {
            return;
        }
        Object oldCallback = row.getTag(R.id.alert_channel_row_callback);
        if (old instanceof AlertContactMethodPresenter && oldCallback instanceof Observable.OnPropertyChangedCallback) {
            ((AlertContactMethodPresenter) old).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) oldCallback);
        }
        row.setTag(R.id.alert_channel_row_presenter, presenter);
        if (presenter == null) {
            row.setTag(R.id.alert_channel_row_callback, null);
            return;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                row.post(() -> bind(presenter, row));
            }
        };
        row.setTag(R.id.alert_channel_row_callback, callback);
        presenter.addOnPropertyChangedCallback(callback);
    }
}
