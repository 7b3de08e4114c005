package com.norledex.framework.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.norledex.framework.FrameworkResources;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.views.ButtonBarComponent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A DFA screen: a header (back button and title), the subclass's content, and a bar of a left and a
 * right button. It shows as a dialog over the caller (isDialog) or inside a host activity; see
 * BaseDFALauncher. Subclasses supply the content through getContentView, or the whole layout
 * through getRootView.
 */
public abstract class BaseDialogHeaderFragment extends BaseFragment {

    /** toolbarLocation: no button bar. */
    public static final int TOOLBAR_NONE = 0;
    /** toolbarLocation: the button bar under the content. */
    public static final int TOOLBAR_BOTTOM = 1;

    /** True while shown as a dialog over the caller rather than inside a host activity. */
    public boolean isDialog;
    /** The host activity this screen's own DFA launches use. */
    public Class<? extends Activity> dfaActivityClass;

    public boolean hasBackButton;
    @Nullable
    public CharSequence leftButtonLabel;
    @Nullable
    public CharSequence rightButtonLabel;
    @Nullable
    public View.OnClickListener leftButtonListener;
    @Nullable
    public View.OnClickListener rightButtonListener;
    /** Listeners set by id before or after the view exists; they win over the defaults. */
    public final Map<Integer, View.OnClickListener> buttonListeners = new LinkedHashMap<>();

    /**
     * Inflates the content into the frame's content container (attaching it).
     */
    public abstract void getContentView(LayoutInflater inflater, ViewGroup container);

    /**
     * The title shown in the header.
     */
    public String getDescriptionTitle() {
        return null;
    }

    /**
     * Inflates the whole screen into the container: by default the header frame with the content
     * from getContentView inside it.
     */
    public void getRootView(LayoutInflater inflater, ViewGroup container) {
        View frame = inflater.inflate(FrameworkResources.layout.layout_dialog_header_frame, container, true);
        ViewGroup content = frame.findViewById(FrameworkResources.id.dialog_content);
        getContentView(inflater, content);
    }

    /**
     * The host activity's title while shown inside it; by default the header title.
     */
    public String getTitle() {
        return getDescriptionTitle();
    }

    /**
     * Whether the host activity keeps its navigation drawer while showing this screen.
     */
    public boolean hasDrawer() {
        return true;
    }

    /**
     * Where the button bar goes: TOOLBAR_BOTTOM by default, or TOOLBAR_NONE.
     */
    public int toolbarLocation() {
        return TOOLBAR_BOTTOM;
    }

    /**
     * Called with the id of a header or bar button after its click was handled. Subclasses
     * override it to follow up.
     */
    public void onButtonClick(@IdRes int id) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog fragment added to a container does not show as a dialog.
        isDialog = isDialog || getShowsDialog();
        if (savedInstanceState != null)
            isDialog = savedInstanceState.getBoolean("KEY_IS_DIALOG", isDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getRootView(inflater, root);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("KEY_IS_DIALOG", isDialog);
    }

    /**
     * Sets the header's title and back button. The back button acts as the system back key unless
     * a listener was set for it.
     */
    public void onSetupHeader(View headerView) {
        TextView title = headerView.findViewById(FrameworkResources.id.dialog_header_title);
        if (title != null)
            title.setText(getDescriptionTitle());
    }

    /**
     * Sets the bar's labels and listeners; the left button is Cancel (the system back key) unless
     * set otherwise, and the right button shows once it has a label.
     */
    public void onSetupToolbar(ButtonBarComponent buttonBar) {
    }

    @Override
    public boolean onSystemBackKeyPressed() {
        if (isDialog) {
            dismiss();
            return true;
        }
        return super.onSystemBackKeyPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isDialog && getActivity() != null && getTitle() != null)
            getActivity().setTitle(getTitle());

        View header = view.findViewById(FrameworkResources.id.dialog_header);
        if (header != null)
            onSetupHeader(header);

        ButtonBarComponent buttonBar = view.findViewById(FrameworkResources.id.dialog_button_bar);
        if (buttonBar != null) {
            if (toolbarLocation() == TOOLBAR_NONE) {
                buttonBar.setVisibility(View.GONE);
            } else {
                buttonBar.setVisibility(View.VISIBLE);
                onSetupToolbar(buttonBar);
            }
        }

        applyHeader();
        applyButtonBar();
        applyButtonListeners();
    }

    /**
     * Sets the listener of the button with this id in this screen's view, now or once the view
     * exists. The screen's own handling of that button is replaced.
     */
    public void setButtonListener(@IdRes int id, View.OnClickListener listener) {
        buttonListeners.put(id, listener);
        applyButtonListeners();
    }

    public void setHasBackButton(boolean hasBackButton) {
        this.hasBackButton = hasBackButton;
        applyHeader();
    }

    public void setLeftButtonLabel(CharSequence label) {
        leftButtonLabel = label;
        applyButtonBar();
    }

    public void setLeftButtonLabel(@StringRes int label) {
        setLeftButtonLabel(getString(label));
    }

    public void setLeftButtonListener(View.OnClickListener listener) {
        leftButtonListener = listener;
        applyButtonBar();
    }

    public void setRightButtonLabel(CharSequence label) {
        rightButtonLabel = label;
        applyButtonBar();
    }

    public void setRightButtonLabel(@StringRes int label) {
        setRightButtonLabel(getString(label));
    }

    public void setRightButtonListener(View.OnClickListener listener) {
        rightButtonListener = listener;
        applyButtonBar();
    }

    /**
     * The click of a header or bar button: the listener set for it, else the default (back and
     * left act as the system back key), then onButtonClick.
     */
    public void dispatchButtonClick(View view, @Nullable View.OnClickListener listener) {
        if (listener != null)
            listener.onClick(view);
        else
            onSystemBackKeyPressed();
        onButtonClick(view.getId());
    }

    public void applyHeader() {
        View view = getView();
        if (view == null)
            return;
        View back = view.findViewById(FrameworkResources.id.back_button);
        if (back != null && view.findViewById(FrameworkResources.id.dialog_header) != null) {
            back.setVisibility(hasBackButton ? View.VISIBLE : View.GONE);
            if (!buttonListeners.containsKey(FrameworkResources.id.back_button))
                back.setOnClickListener(new DialogHeaderBackListener(this, null));
        }
    }

    public void applyButtonBar() {
        View view = getView();
        if (view == null)
            return;
        ButtonBarComponent buttonBar = view.findViewById(FrameworkResources.id.dialog_button_bar);
        if (buttonBar == null || toolbarLocation() == TOOLBAR_NONE)
            return;

        CharSequence left = leftButtonLabel != null ? leftButtonLabel : getString(FrameworkResources.string.framework_cancel);
        buttonBar.setButtonText(FrameworkResources.id.negative, left);
        if (!buttonListeners.containsKey(FrameworkResources.id.negative))
            buttonBar.setButtonListener(FrameworkResources.id.negative, new DialogHeaderBackListener(this, leftButtonListener));

        buttonBar.setButtonText(FrameworkResources.id.positive, rightButtonLabel);
        if (!buttonListeners.containsKey(FrameworkResources.id.positive) && rightButtonListener != null)
            buttonBar.setButtonListener(FrameworkResources.id.positive, new DialogHeaderBackListener(this, rightButtonListener));
    }

    public void applyButtonListeners() {
        View view = getView();
        if (view == null)
            return;
        for (Map.Entry<Integer, View.OnClickListener> entry : buttonListeners.entrySet()) {
            View button = view.findViewById(entry.getKey());
            if (button != null)
                button.setOnClickListener(new DialogHeaderBackListener(this, entry.getValue()));
        }
    }
}
