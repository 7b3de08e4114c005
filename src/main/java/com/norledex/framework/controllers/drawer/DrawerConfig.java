/*
 * Configuration type handed out by ActionCallback.getConfig(); it has no fields.
 */
package com.norledex.framework.controllers.drawer;

public class DrawerConfig {
}
