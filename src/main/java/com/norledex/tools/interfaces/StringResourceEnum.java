package com.norledex.tools.interfaces;

import androidx.annotation.StringRes;

/**
 * An enum whose constants are shown to the client as a string resource.
 */
public interface StringResourceEnum {

    /** The string resource that names the constant on screen. */
    @StringRes
    int getStringResourceId();
}
