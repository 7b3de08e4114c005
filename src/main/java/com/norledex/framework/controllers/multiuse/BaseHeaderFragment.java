/*
 * Wraps a subclass's content in a header bar on phone-sized layouts, while tablet layouts get the
 * content alone. onCreateView picks the layout, onInflateContainer supplies the content, and
 * onViewCreated shows the header toolbar. The title and subtitle setters write into headerBinding
 * and then call updateTitleVisibility, so an empty line collapses. Without a header binding, as on
 * tablets, the setters change nothing but still run the visibility check.
 */
package com.norledex.framework.controllers.multiuse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.norledex.framework.FrameworkResources;
import com.norledex.framework.ui.databinding.LayoutBindingActionbarBinding;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;

/**
 * This class is deprecated.
 */
@Deprecated
public abstract class BaseHeaderFragment extends BaseFragment {

    /**
     * Stays null on tablet layouts, which turns every header setter into a no-op.
     */
    public LayoutBindingActionbarBinding headerBinding;

    public LayoutBindingActionbarBinding getHeaderBinding() {
        return headerBinding;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared after super, so this screen contributes no options-menu items;
        // header actions go through the toolbar menu in setupHeaderLayout.
        menu.clear();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // On tablets the subclass view is the whole screen, with isNested false. Otherwise it is
        // inflated into the header's mainContainer with isNested true, its return value goes
        // unused, and the header root is returned.
        if (DisplayUtils.isTabletLayout(getContext()))
            return onInflateContainer(inflater, container, false);
        else {
            headerBinding = LayoutBindingActionbarBinding.inflate(inflater, container, false);

            onInflateContainer(inflater, headerBinding.mainContainer, true);

            return headerBinding.getRoot();
        }
    }

    public abstract View onInflateContainer(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean isNested);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The base class may already have passed its toolbar_base_fragment toolbar to
        // onSetupToolbar, so a subclass can be called once for each toolbar found.
        if (DisplayUtils.isPhoneLayout(getContext())) {
            Toolbar toolbar = view.findViewById(FrameworkResources.id.actionbar);

            if (toolbar != null) {
                toolbar.setVisibility(View.VISIBLE);
                onSetupToolbar(toolbar);
            }
        }

        updateTitleVisibility();
    }

    /**
     * A line whose text equals the empty string is hidden, and any other text shows it.
     */
    public final void updateTitleVisibility() {
        if (null != headerBinding) {
            if (null != headerBinding.navigationTitle) {
                if (headerBinding.navigationTitle.getText().equals("")) {
                    headerBinding.navigationTitle.setVisibility(View.GONE);
                } else {
                    headerBinding.navigationTitle.setVisibility(View.VISIBLE);
                }
            }
            if (null != headerBinding.navigationSubtitle) {
                if (headerBinding.navigationSubtitle.getText().equals("")) {
                    headerBinding.navigationSubtitle.setVisibility(View.GONE);
                } else {
                    headerBinding.navigationSubtitle.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Unlike setHeaderTitle, any text is written, including an empty one, so passing an empty
     * subtitle hides the line.
     */
    public void setHeaderSubtitle(CharSequence title) {
        if (null != headerBinding && null != headerBinding.navigationSubtitle) {
            headerBinding.navigationSubtitle.setText(title);
        }
        updateTitleVisibility();
    }

    public void setHeaderSubtitleContentDescription(CharSequence description) {
        if (null != headerBinding && null != headerBinding.navigationSubtitle) {
            headerBinding.navigationSubtitle.setContentDescription(description);
        }
        updateTitleVisibility();
    }

    public void setHeaderTitle(CharSequence title) {
        if ((null != headerBinding && null != headerBinding.navigationTitle)) {
            // An empty title is ignored, so the previous title stays; non-empty text passes
            // through convertHtml before it is shown.
            if (!StringUtils.isEmpty(title)) {
                headerBinding.navigationTitle.setText(SupportUtils.convertHtml(String.valueOf(title)));
            }
        }
        updateTitleVisibility();
    }

    /**
     * Everything here depends on a non-empty title: with an empty one, no icon or menu is set. A
     * zero menuIcon or menu skips that part, and descriptionId applies only together with an icon.
     * For example, menuIcon 0 with a menu id still inflates the menu and sets its listener.
     */
    public void setupHeaderLayout(CharSequence title, @DrawableRes int menuIcon, @StringRes int descriptionId, final View.OnClickListener backListener, @MenuRes int menu, final Toolbar.OnMenuItemClickListener listener) {
        if ((null != headerBinding && null != headerBinding.navigationTitle)) {
            if (!StringUtils.isEmpty(title)) {
                setHeaderTitle(title);
                if (menuIcon != 0) {
                    headerBinding.actionbar.setNavigationIcon(menuIcon);
                    if (descriptionId != 0) {
                        headerBinding.actionbar.setNavigationContentDescription(descriptionId);
                    }
                    headerBinding.actionbar.setNavigationOnClickListener(backListener);
                }
                if (menu != 0) {
                    headerBinding.actionbar.inflateMenu(menu);
                    headerBinding.actionbar.setOnMenuItemClickListener(listener);
                }
            }
        }
        updateTitleVisibility();
    }
}
