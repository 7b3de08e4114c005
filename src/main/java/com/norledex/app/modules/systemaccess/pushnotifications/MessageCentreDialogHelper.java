/*
 * Declares a final class in this package that has no fields, constructors or methods of its own.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

public final class MessageCentreDialogHelper {}
