package com.norledex.stories.tools;

import android.view.View;

import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;
import com.norledex.stories.ResourceIds;

/**
 * Builds the action bar models of the stories screens.
 */
public class StoriesFrameGenerator {

    /**
     * The stories action bar: a close button on the left calling the listener given, and no button
     * bar.
     */
    public BindingDialogHeaderModel prepareLandingFrame(View.OnClickListener closeListener) {
        BindingDialogHeaderModel model = new BindingHeaderModelBuilder()
                .setActionBarTitle(ResourceIds.string.myaccounts_stories_landing_page_title)
                .useNavigationBackButton(closeListener)
                .setBindingButtonBar(new BindingButtonbarModelBuilder().setIsVisible(false).create())
                .create();
        model.leftNavigation.text = new InfoText(ResourceIds.string.spotlight_landing_page_close);
        return model;
    }
}
