/*
 * Declares an empty public class with no fields, methods or constructors of its own.
 */
package com.norledex.app.integration.binding;

public class EmptyListBindingModel {
}
