package com.adobe.marketing.mobile.internal.eventhub;

import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * Runnable the build merged from several deferred view actions: kind selects the action, target
 * is the object it acts on.
 * - 15: announces a BaseFragment's entry announcement, if the fragment still has a view, a
 *   context and an announcement.
 */
public final class DeferredViewAction implements Runnable {

    private final int kind;
    private final Object target;

    public DeferredViewAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                BaseFragment fragment = (BaseFragment) target;
                String announcement = fragment.getEntryAnnouncement();
                if (fragment.getView() != null && fragment.getContext() != null && announcement != null) {
                    AccessibilityUtils.makeAccessibilityAnnouncement(fragment.getContext(), announcement);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("DeferredViewAction: no action of kind " + kind);
        }
    }
}
