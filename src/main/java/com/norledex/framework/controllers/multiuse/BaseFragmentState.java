/*
 * Serializable holder for a fragment's display mode and theme, so BaseFragment can save it whole;
 * the defaults are INLINE with DialogTheme.
 */
package com.norledex.framework.controllers.multiuse;

import com.norledex.framework.FrameworkResources;

import java.io.Serializable;

class BaseFragmentState implements Serializable {
    BaseFragment.Mode fragmentMode = BaseFragment.Mode.INLINE;
    int theme = FrameworkResources.style.DialogTheme;

    public BaseFragmentState() {
    }
}
