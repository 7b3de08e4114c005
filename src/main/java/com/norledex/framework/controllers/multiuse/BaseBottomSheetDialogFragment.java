/*
 * Builds the sheet's frame in code from the model returned by getFrameBindingDataModel and picks
 * the dialog type from the display mode. The mode is saved into the instance state and read back
 * in onCreate, which runs before onCreateDialog reads it, so a recreated sheet keeps its mode.
 * onCreateView creates the drag bar and close button that onViewCreated then wires to onClick.
 * onClick either passes the tap to the host listener or dismisses the sheet itself.
 */
package com.norledex.framework.controllers.multiuse;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norledex.framework.FrameworkResources;
import com.norledex.framework.R;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel;

/**
 * Base of the bottom sheets: a frame with a drag bar, a header (and sub-header) with a close
 * button and a divider, over the sheet's content. onCreateView returns the content container;
 * subclasses inflate their content into it and return its root view. Taps on the close button or
 * the drag bar are passed to the host when it is a {@link BaseBottomSheetDialogListener}.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Set only when the attaching context implements the listener interface, and cleared on
     * detach, so after detach onClick falls back to dismissing the sheet.
     */
    protected BaseBottomSheetDialogListener listener;
    /**
     * Both views are created in onCreateView and stay null until then; onViewCreated and onClick
     * depend on them existing.
     */
    private View dragBar;
    private ImageButton closeButton;
    /** How the sheet is shown: a bottom sheet unless set otherwise before it is shown. */
    private BaseFragment.Mode displayMode = BaseFragment.Mode.BOTTOM_SHEET;
    /**
     * The instance state key under which the display mode survives recreation.
     */
    private static final String KEY_DISPLAY_MODE = "BaseBottomSheetDialogFragment.displayMode";

    /** Bottom sheet modes slide up from the bottom; the other modes show a plain dialog. */
    public void setDisplayMode(@NonNull BaseFragment.Mode displayMode) {
        this.displayMode = displayMode;
    }

    @NonNull
    public BaseFragment.Mode getDisplayMode() {
        return displayMode;
    }

    /** The name the host uses to tell its sheets apart. */
    @NonNull
    public abstract String getActiveSlideUpFragmentName();

    /** The frame of the sheet. */
    @NonNull
    public abstract BaseBottomSheetDialogDataModel getFrameBindingDataModel();

    /** Whether the sheet takes the full width of wide screens. */
    public boolean shouldShowFullWidth() {
        return false;
    }

    /** Called once the view is created, for the sheet to attach its view models. */
    public void onAttachViewModels() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseBottomSheetDialogListener) {
            listener = (BaseBottomSheetDialogListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key yields null, which fails the instanceof test, so a first start keeps the
        // default BOTTOM_SHEET mode.
        if (savedInstanceState != null && savedInstanceState.getSerializable(KEY_DISPLAY_MODE) instanceof BaseFragment.Mode) {
            displayMode = (BaseFragment.Mode) savedInstanceState.getSerializable(KEY_DISPLAY_MODE);
        }
        // The style is set here, before the dialog exists, so that getTheme in onCreateDialog
        // returns this bottom sheet theme.
        setStyle(STYLE_NORMAL, FrameworkResources.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(KEY_DISPLAY_MODE, displayMode);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Any mode other than the two bottom sheet modes gets a plain Dialog without the sheet
        // theme; both sheet modes get the same sheet dialog here.
        if (displayMode != BaseFragment.Mode.BOTTOM_SHEET && displayMode != BaseFragment.Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT) {
            return new Dialog(requireContext());
        }
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());
        // The sheet opens fully expanded, and because collapsing is skipped, dragging it down
        // hides it instead of stopping at the peek height.
        dialog.getBehavior().setSkipCollapsed(true);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        BaseBottomSheetDialogDataModel model = getFrameBindingDataModel();
        // Pixel sizes follow screen density; for example, at density 2.0 the 16 dp padding is 32
        // px.
        int padding = dp(16);

        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);

        dragBar = new View(context);
        dragBar.setId(R.id.bottom_sheet_drag_bar);
        dragBar.setBackgroundColor(0x66000000);
        dragBar.setContentDescription(model.getDragBarDescription());
        // The model's value is used directly as the view visibility, so the model decides whether
        // the bar shows.
        dragBar.setVisibility(model.getDragBarVisibility());
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(dp(40), dp(4));
        barParams.gravity = Gravity.CENTER_HORIZONTAL;
        barParams.topMargin = dp(8);
        frame.addView(dragBar, barParams);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, 0);
        TextView title = new AppCompatTextView(context);
        title.setId(R.id.bottom_sheet_header);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setAccessibilityHeading(true);
        showInfoText(title, model.getHeaderDescription());
        // A zero width with weight 1 gives the title all the space left over, which pushes the
        // close button to the end of the row.
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        closeButton = new AppCompatImageButton(context);
        closeButton.setId(R.id.bottom_sheet_close_button);
        closeButton.setImageResource(R.drawable.ic_close);
        closeButton.setBackground(null);
        closeButton.setContentDescription(getString(R.string.framework_close));
        closeButton.setVisibility(model.getCloseButtonVisibility());
        header.addView(closeButton, new LinearLayout.LayoutParams(dp(48), dp(48)));
        frame.addView(header);

        TextView subHeader = new AppCompatTextView(context);
        subHeader.setPadding(padding, dp(4), padding, 0);
        showInfoText(subHeader, model.getSubHeaderDescription());
        frame.addView(subHeader);

        View divider = new View(context);
        divider.setBackgroundColor(0x1F000000);
        divider.setVisibility(model.getDividerVisibility());
        // Half a dp, but never under one pixel: at density 1.5, dp(1) is 2 and the height is 1 px;
        // at density 4, dp(1) is 4 and the height is 2 px.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2));
        dividerParams.topMargin = dp(12);
        frame.addView(divider, dividerParams);

        FrameLayout content = new FrameLayout(context);
        content.setId(R.id.bottom_sheet_container);
        frame.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the content container is returned; the drag bar, header, sub-header and divider
        // stay in the frame that holds it.
        return content;
    }

    private void showInfoText(TextView view, @Nullable InfoText text) {
        // A null InfoText gives a null text and content description, and an empty or null text
        // hides the view with GONE, so it takes no room.
        String value = text == null ? null : text.getText(view.getContext());
        view.setText(value);
        view.setContentDescription(text == null ? null : text.getInfo(view.getContext()));
        view.setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; for example, 40 dp at density 1.5 gives 60 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here because onCreateView has built both views by now;
        // onAttachViewModels runs last so subclasses see a fully wired view.
        closeButton.setOnClickListener(this);
        dragBar.setOnClickListener(this);
        onAttachViewModels();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window exists by onStart, so its width can be forced to match the screen here; with
        // the default false the window keeps its themed width.
        if (dialog != null && dialog.getWindow() != null && shouldShowFullWidth()) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Close button and drag bar taps go to the host; without a host listener the sheet closes. */
    @Override
    public void onClick(View view) {
        // Taps on any other view are ignored, so a subclass can send its own views to this
        // listener without closing the sheet.
        if (view == closeButton || view == dragBar) {
            if (listener != null) {
                listener.onBottomSheetCloseButtonClicked(view, getActiveSlideUpFragmentName());
            } else {
                dismiss();
            }
        }
    }
}
