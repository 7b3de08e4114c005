package com.norledex.tools.models;

/**
 * A one-method callback that hands back a single untyped value; each implementation casts the
 * value to the type it expects.
 */
public interface GenericCallback {
    void call(Object value);
}
