package com.norledex.faq.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, whose implementation fills FaqActivity's injected
 * fields.
 */
@OriginatingElement(
        topLevelClass = FaqActivity.class
)
@GeneratedEntryPoint
@InstallIn({
        ActivityComponent.class
})
public interface FaqActivity_GeneratedInjector {
    void injectFaqActivity(
            FaqActivity faqActivity);
}
