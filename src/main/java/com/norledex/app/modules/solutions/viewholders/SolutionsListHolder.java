/*
 * Fills a solutions list row from a SolutionLink. The localized link text and description go to
 * the component view, and null is passed through when either is absent. An external-link action
 * icon is added and exposed to accessibility services, and the link's image is loaded when the
 * layout has an icon view.
 */
package com.norledex.app.modules.solutions.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;

public class SolutionsListHolder extends ComponentSubtitleViewHolder<SolutionLink> {

    public SolutionsListHolder(ViewGroup parent, int resId) {
        super(parent, resId);
    }

    public SolutionsListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(SolutionLink item) {
        super.onBind(item);
        // The row shows the link's text, with its description below.
        getComponentView().setTitle(item.getLinkText() == null ? null : item.getLinkText().getLocalizedValue());
        getComponentView().setContent(item.getDescription() == null ? null : item.getDescription().getLocalizedValue());
        getComponentView().setActionIcon(R.drawable.ic_external_link_icon);
        View v = getComponentView().getActionView();
        v.setContentDescription(getString(R.string.access_description_external_link));
        // Marking the action icon important for accessibility lets screen readers focus it and
        // read the external-link description set just above.
        ViewCompat.setImportantForAccessibility(v,
                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);

        if(getIconView() != null) {
            valueSetter.setImage(item.getImageInfo(), getIconView());
        }

    }

}
