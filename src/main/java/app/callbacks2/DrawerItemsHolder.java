/*
 * Keeps one factory instance in a static final field; being abstract, the class is never
 * instantiated directly.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideDrawerItemsFactory;

public abstract class DrawerItemsHolder {
    public static final AppModule_ProvideDrawerItemsFactory factory =
            new AppModule_ProvideDrawerItemsFactory();
}
