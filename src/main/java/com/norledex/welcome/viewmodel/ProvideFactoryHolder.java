/*
 * Holds the single shared KeyModule provide factory that its create() returns.
 */
package com.norledex.welcome.viewmodel;

public abstract class ProvideFactoryHolder {

    public static final ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new ActionItemsViewModel_HiltModules_KeyModule_ProvideFactory();
}
