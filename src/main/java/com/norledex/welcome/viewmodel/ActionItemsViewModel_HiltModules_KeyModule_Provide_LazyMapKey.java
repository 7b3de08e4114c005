/*
 * Holds the fully qualified ActionItemsViewModel class name that KeyModule's LazyClassKey refers
 * to by string.
 */
package com.norledex.welcome.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ActionItemsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.norledex.welcome.viewmodel.ActionItemsViewModel";
}
