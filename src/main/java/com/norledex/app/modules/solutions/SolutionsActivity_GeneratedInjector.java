/*
 * Hilt entry point in the activity component through which a SolutionsActivity instance receives
 * its injected fields.
 */
package com.norledex.app.modules.solutions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolutionsActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SolutionsActivity_GeneratedInjector {
  void injectSolutionsActivity(SolutionsActivity solutionsActivity);
}
