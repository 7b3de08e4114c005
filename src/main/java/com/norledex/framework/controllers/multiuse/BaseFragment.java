/*
 * Base screen that can show inline, as a plain dialog or as a bottom sheet, chosen by the mode and
 * theme kept in a serializable state object. The state is written under "KEY_STATE" on save and
 * read back in onCreate, so setFragmentMode and setTheme must run before onCreateDialog reads
 * them. onViewCreated wires the toolbar, runs the subclass hooks and makes any entry announcement,
 * at once in dialogs and deferred otherwise. Empty hooks such as initViewModel, onSetupToolbar and
 * setupFragment are there for subclasses to override.
 */
package com.norledex.framework.controllers.multiuse;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.BoolRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import accessibility.AccessibilityActionDelegate;

import com.adobe.marketing.mobile.internal.eventhub.DeferredViewAction;
import com.norledex.framework.FrameworkResources;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.system.AccessibilityUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BaseFragment extends DialogFragment implements Toolbar.OnMenuItemClickListener, SystemBackHandlingPresenter.Listener {

    public Toolbar toolbar;
    /**
     * Holds the mode and theme, and is replaced wholesale by the saved copy when the fragment is
     * recreated.
     */
    public BaseFragmentState state = new BaseFragmentState();

    public BaseFragment() {

    }

    public BaseFragment(@LayoutRes int layout) {
        super(layout);
    }

    public View.OnClickListener createBackListener() {
        return new BackButtonClickListener(this);
    }

    public boolean getBoolean(@BoolRes int resid) {
        return getContext().getResources().getBoolean(resid);
    }

    /**
     * Null means onViewCreated makes no announcement; a subclass returns text to have it spoken
     * when the screen appears.
     */
    public String getEntryAnnouncement() {
        return null;
    }

    public int getStateTheme() {
        return state.theme;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public boolean isDialog() {
        return getDialog() != null;
    }

    @Deprecated
    public void onAttachViewModels() {
    }

    /** Gets the screen's view models from its activity; runs when the screen is created. */
    public void initViewModel() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View models are fetched before the saved state replaces state, so initViewModel still
        // sees the default mode and theme.
        initViewModel();
        onRestoreInstanceState(savedInstanceState);

        if (isDialog()) {
            setupDialog(getDialog());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Mode fragmentMode = state.fragmentMode;
        // Both bottom sheet modes build the same dialog and differ only in backOnStatusBar. DIALOG
        // and INLINE both fall through to a plain themed Dialog.
        if (fragmentMode == Mode.BOTTOM_SHEET) {
            BaseBottomSheetDialog bottomSheetDialog = new BaseBottomSheetDialog(getActivity(), state.theme);
            bottomSheetDialog.backOnStatusBar = true;
            setupDialog(bottomSheetDialog);
            return bottomSheetDialog;
        } else if (fragmentMode == Mode.BOTTOM_SHEET_NO_STATUS_BAR_TINT) {
            BaseBottomSheetDialog bottomSheetDialog = new BaseBottomSheetDialog(getActivity(), state.theme);
            bottomSheetDialog.backOnStatusBar = false;
            setupDialog(bottomSheetDialog);
            return bottomSheetDialog;
        } else {
            Dialog dialog = new Dialog(getContext(), state.theme);
            setupDialog(dialog);
            return dialog;
        }
    }

    @Override
    public void onDestroyView() {
        // With a retained instance the dialog outlives this view; clearing its dismiss message
        // means no dismiss message is sent when the dialog goes away during view teardown.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
        onDetachViewModels();
    }

    public void onDetachViewModels() {
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Toolbar menu clicks go to the activity's options handler, so they are handled the same
        // way as options-menu items.
        return requireActivity().onOptionsItemSelected(item);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null)
            state = (BaseFragmentState) savedInstanceState.getSerializable("KEY_STATE");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("KEY_STATE", state);
    }

    public void onSetupBehaviourBottomSheet(BottomSheetBehavior mBottomSheetBehavior) {
        // Phone layouts get a peek height of Integer.MAX_VALUE, larger than any content, so the
        // sheet shows at full height. Other layouts cannot be hidden by dragging and peek at the
        // fixed_width dimension.
        mBottomSheetBehavior.setSkipCollapsed(true);

        if (DisplayUtils.isPhoneLayout(getContext()))
            mBottomSheetBehavior.setPeekHeight(Integer.MAX_VALUE);
        else {
            mBottomSheetBehavior.setHideable(false);
            mBottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(FrameworkResources.dimen.fixed_width));
        }

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetDismissCallback(this));
    }

    public void onSetupToolbar(Toolbar toolbar) {
    }

    @Override
    public boolean onSystemBackKeyPressed() {
        // Always returns true after handing the back press to the activity.
        getActivity().onBackPressed();
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.addOnAttachStateChangeListener(new BottomSheetAttachListener(this));

        toolbar = view.findViewById(FrameworkResources.id.toolbar_base_fragment);

        if (toolbar != null) {
            // The click listener is set before onSetupToolbar, so a subclass can replace it there.
            toolbar.setOnMenuItemClickListener(this);
            onSetupToolbar(toolbar);
        }

        // Only inline screens get setupFragment; dialogs are prepared through setupDialog.
        if (!isDialog())
            setupFragment(view);

        onAttachViewModels();

        // In a dialog the announcement is made at once, while an inline screen defers it by 200 ms
        // after view creation.
        if (isDialog()) {
            if (getView() != null && getEntryAnnouncement() != null) {
                getView().setAccessibilityDelegate(new AccessibilityActionDelegate(6));
                AccessibilityUtils.makeAccessibilityAnnouncement(getContext(), getEntryAnnouncement());
            }
        } else {
            if (getView() != null && getEntryAnnouncement() != null) {
                getView().postDelayed(new DeferredViewAction(this, 15), 200);
            }
        }
    }

    public void setFragmentMode(Mode fragmentMode) {
        state.fragmentMode = fragmentMode;
    }

    public Mode getFragmentMode() {
        return state.fragmentMode;
    }

    public void setTheme(int theme) {
        state.theme = theme;
    }

    public void setupDialog(Dialog dialog) {
        // Window.requestFeature only works before the window has content, so this has to run on a
        // freshly built dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public void setupFragment(View view) {
    }

    public enum Mode {
        BOTTOM_SHEET,
        BOTTOM_SHEET_NO_STATUS_BAR_TINT,
        DIALOG,
        INLINE,
    }
}
